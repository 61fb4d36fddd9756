/*
 * Gson model holding one already formatted line of text; nothing is parsed here.
 */
package com.evsavel.app.data.hotels_search.model;

import com.google.gson.annotations.SerializedName;

/** One score line of a reviewer type, as shown (e.g. "Cleanliness 8.9"). */
public final class ReviewerScore {
    @SerializedName("text") private String text;

    public String getText() { return text; }
}
