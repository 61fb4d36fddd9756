/*
 * Describes a list record parsed from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName, so the annotation strings, not the property names, must match the
 * server.
 */
package com.evsavel.app.data.lists.model

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evsavel.app.model.apiresults.GetListResponse

@Keep
data class ListApiModel(
        @SerializedName("Trip")
        val trip: Trip,
        @SerializedName("Location")
        val location: Location?,
        @SerializedName("Thumbnail")
        val headerThumbnail: HeaderThumbnail?,
        @SerializedName("Privileges")
        val privileges: Privileges,
        @SerializedName("User")
        val user: GetListResponse.User,
        @SerializedName("Content")
        val content: List<Content>,
        @SerializedName("Patro")
        val patro: Patro)
