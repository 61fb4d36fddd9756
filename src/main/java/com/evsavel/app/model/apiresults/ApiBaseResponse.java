/*
 * Builds the POST form pairs for an API call. Caller strings of the form key=value become
 * name-value pairs in their given order. A trk flag follows when the timestamp lookup returns
 * zero, and version-specific keys come last.
 */
package com.evsavel.app.model.apiresults;

import android.content.Context;

import com.evsavel.app.R;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import unnamed.SntpClient;

public abstract class ApiBaseResponse {
    public static final int API_VERSION_1 = 1;
    public static final int API_VERSION_2 = 2;

    /**
     * params must be non-null, since its length is read at once; version 1 adds lang, public_key
     * and timestamp, version 2 adds country_code, and any other version adds nothing more.
     */
    public static ArrayList<NameValuePair> getPostParams(Context ctx, String[] params, int apiVersion) {
        ArrayList<NameValuePair> values = new ArrayList<NameValuePair>(params.length);

        for (int i = 0; i < params.length; i++) {

            // splited[0] is the text before the first '='; "a=" splits to just ["a"] because
            // trailing empty strings are dropped, so it gets the empty value.
            String[] splited = params[i].split("=");
            // Entries with a blank key, such as "" or " =x", are skipped; a kept key is stored
            // untrimmed.
            if (splited[0].trim().length() > 0) {
                if (splited.length > 1) {
                    // The value is the entry with "key=" removed, so an '=' inside the value
                    // survives: "q=x=y" gives name q and value x=y.
                    values.add(new BasicNameValuePair(splited[0], params[i].replace(splited[0] + "=", "")));
                } else {
                    values.add(new BasicNameValuePair(splited[0], ""));
                }
            }
        }

        // Read once and reused both for the trk check and as the version 1 timestamp, which is
        // then sent as "0".
        long t = SntpClient.getTimestamp(ctx);

        // no timestamp available: flag the request as sent from background
        if (t == 0) {
            values.add(new BasicNameValuePair("trk", "bg"));
        }

        switch (apiVersion) {
            case API_VERSION_1:
                values.add(new BasicNameValuePair("lang", ctx.getString(R.string.app_my_locale)));
                values.add(new BasicNameValuePair("public_key", ctx.getString(R.string.api_public_key)));
                values.add(new BasicNameValuePair("timestamp", t + ""));
                break;
            case API_VERSION_2:
                values.add(new BasicNameValuePair("country_code", ctx.getString(R.string.app_my_locale)));
                break;
        }

        return values;
    }
}
