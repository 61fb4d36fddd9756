/*
 * Maps flag_name plus a filter_params object holding lang, version and env.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class FeaturedFlagParams {

    @SerializedName("flag_name")
    public String flagName;

    @SerializedName("filter_params")
    public FilterParam filterParams;

    /**
     * Gson writes this as a nested JSON object, and its boxed version can stay null.
     */
    public static class FilterParam {

        @SerializedName("lang")
        public String lang;

        @SerializedName("version")
        public Integer version;

        @SerializedName("env")
        public String env;
    }

}
