/*
 * Write-only Gson payload: the setters fill the two language fields, which are serialized under
 * lang_iso and real_lang.
 */
package com.evsavel.app.data.news.model;

import com.google.gson.annotations.SerializedName;

/**
 * The payload of the news request: the languages the news are wanted in.
 */
public class NewsRequest {

    @SerializedName("lang_iso")
    private String langIso;

    @SerializedName("real_lang")
    private String realLang;

    public void setLangIso(String langIso) {
        this.langIso = langIso;
    }

    public void setRealLang(String realLang) {
        this.realLang = realLang;
    }
}
