package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

/**
 * The top-level "data" boolean becomes result; the "message" text is discarded.
 */
public class FollowsActionResult {
    /*
    * {
    * "data": true,
    * "message": "ok"
    * }
    * */

    //region Atributos
    @SerializedName("data")
    public boolean result;
    //endregion
}
