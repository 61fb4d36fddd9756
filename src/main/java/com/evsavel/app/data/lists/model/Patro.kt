package com.evsavel.app.data.lists.model

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The sponsor of a list; prod_flag "1" marks a sponsored list. */
@Keep
data class Patro(
        @SerializedName("id")
        val id: String?,
        @SerializedName("prod_flag")
        val prodFlag: String?,
        @SerializedName("claim")
        val claim: String,
        @SerializedName("claim_background_color")
        val claimBackgroundColor: String?,
        @SerializedName("claim_text_color")
        val claimTextColor: String?)
