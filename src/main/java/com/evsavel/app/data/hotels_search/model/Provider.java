/*
 * Gson model filled by field name and read through getters only; every field is text and is null
 * for an absent key. A DetailProvider's provider_index selects one of these from providers_info.
 */
package com.evsavel.app.data.hotels_search.model;

import com.google.gson.annotations.SerializedName;

/** A provider (seller) of a hotel detail's offers: its id, logo, the currency of its prices and its name. */
public final class Provider {
    @SerializedName("id") private String id;
    @SerializedName("logo") private String logo;
    @SerializedName("currency") private String currency;
    @SerializedName("name") private String name;

    public String getId() { return id; }
    public String getLogo() { return logo; }
    public String getCurrency() { return currency; }
    public String getName() { return name; }
}
