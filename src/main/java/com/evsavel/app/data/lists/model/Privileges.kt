package com.evsavel.app.data.lists.model

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/** What the asking user may do with a list (1 yes, 0 no). */
@Keep
data class Privileges(
        @SerializedName("follower")
        val follower: Int,
        @SerializedName("could_edit")
        val couldEdit: Int,
        @SerializedName("is_admin")
        val isAdmin: Int)
