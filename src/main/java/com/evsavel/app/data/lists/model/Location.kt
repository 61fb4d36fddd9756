package com.evsavel.app.data.lists.model

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Where a list is: its level ("c" city, "z" zone, "p" country) and the places of each level. */
@Keep
data class Location(
        @SerializedName("Level")
        val level: String,
        @SerializedName("city_id")
        val cityId: String?,
        @SerializedName("City")
        val city: Place?,
        @SerializedName("Zone")
        val zone: Place?,
        @SerializedName("Country")
        val country: Place?)
