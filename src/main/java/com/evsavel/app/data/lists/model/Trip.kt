package com.evsavel.app.data.lists.model

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The list itself, as list/get sends it ("Trip"). */
@Keep
data class Trip(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("url")
        val url: String?,
        @SerializedName("poi_count")
        val poiCount: String,
        @SerializedName("featured_color")
        val featuredColor: String?)
