/*
 * Kotlin data classes that Gson fills for one list item: Content pairs the type text with a
 * ContentData, which names the item's places by level and carries its position, picture and
 * rating. Gson creates them without running the constructors, so Kotlin's non-null types are not
 * enforced: a missing key leaves even geocode or picture null. @Keep stops shrinking from removing
 * them.
 */
package com.evsavel.app.data.lists.model

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One item of a list: a place ("poi") or a whole destination ("destination"). */
@Keep
data class Content(
        @SerializedName("type")
        val type: String,
        @SerializedName("data")
        val data: ContentData)

@Keep
data class ContentData(
        @SerializedName("Level")
        val level: String?,
        @SerializedName("Poi")
        val poi: ContentPoi?,
        @SerializedName("City")
        val city: Place?,
        @SerializedName("Zone")
        val zone: Place?,
        @SerializedName("Country")
        val country: Place?,
        @SerializedName("Geocode")
        val geocode: ContentGeocode,
        @SerializedName("Picture")
        val picture: HeaderThumbnail,
        @SerializedName("Rating")
        val rating: ContentRating?)

@Keep
data class ContentPoi(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("category_group")
        val categoryGroup: String?,
        @SerializedName("subcategory_name")
        val subcategoryName: String?)

/**
 * Coordinates and distance arrive as text, not numbers, so they must be parsed before any
 * arithmetic.
 */
@Keep
data class ContentGeocode(
        @SerializedName("latitude")
        val latitude: String,
        @SerializedName("longitude")
        val longitude: String,
        @SerializedName("distance")
        val distance: String?)

/**
 * The rating is also text and may be absent.
 */
@Keep
data class ContentRating(
        @SerializedName("rating")
        val rating: String?)
