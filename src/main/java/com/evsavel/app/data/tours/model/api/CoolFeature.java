/*
 * Gson holder of the highlight lines under the bullets key.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a tour's highlights, one line each.
 */
public final class CoolFeature {

    @SerializedName("bullets")
    private List<String> bullets = new ArrayList<>();

    /**
     * Returns a fresh empty list when bullets is null in the reply, so this getter never returns
     * null.
     */
    public List<String> getBullets() {
        return bullets == null ? new ArrayList<String>() : bullets;
    }
}
