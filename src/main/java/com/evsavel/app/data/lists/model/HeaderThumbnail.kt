package com.evsavel.app.data.lists.model

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The picture at the head of a list. */
@Keep
data class HeaderThumbnail(
        @SerializedName("hashcode")
        val hashcode: String?)
