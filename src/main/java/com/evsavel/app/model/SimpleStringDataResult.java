/*
 * Gson target for a JSON response whose payload is one string under data.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

public class SimpleStringDataResult {

    @SerializedName("data")
    public String data;
}
