package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

/**
 * Binds only the top-level boolean "data"; the "message" value is not kept.
 */
public class ChangeVisibilityResult {

    /* ---
    * {
    *  "data": true,
    *  "message": "ok"
    *  }
    * --- */
    //region Atributos
    @SerializedName("data")
    public boolean data;
    //endregion

}
