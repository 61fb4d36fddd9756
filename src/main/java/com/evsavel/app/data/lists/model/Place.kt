package com.evsavel.app.data.lists.model

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A city, zone or country named in a list or in one of its items. */
@Keep
data class Place(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String)
