package com.evsavel.app.data.lists.model

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/** list/get-related-lists: other lists near the one shown. */
@Keep
data class RelatedLists(
        @SerializedName("total")
        val total: Int,
        @SerializedName("elements")
        val elements: List<ListApiModel>)
