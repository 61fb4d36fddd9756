/*
 * Holds a single uip string read from JSON; the field is package-private, so code elsewhere reads
 * it through getUIP.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class SearchRecommendationsResult {

    @SerializedName("uip")
    String uip;

    public String getUIP() {
        return uip;
    }

}
