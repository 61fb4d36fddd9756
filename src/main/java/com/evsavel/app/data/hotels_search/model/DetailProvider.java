/*
 * Gson model of one detail offer, filled by field name and read through getters only. Every field
 * is a boxed type, so a key missing from the answer reads as null rather than 0 or false. Callers
 * must check for null before unboxing price, freeCancellation or providerIndex.
 */
package com.evsavel.app.data.hotels_search.model;

import com.google.gson.annotations.SerializedName;

/**
 * One offer of a hotel's detail: the room, the price for the stay, free cancellation, the
 * booking address, and which provider makes it (an index into the answer's providers_info).
 */
public final class DetailProvider {
    @SerializedName("room_name") private String roomName;
    @SerializedName("price") private Integer price;
    @SerializedName("free_cancellation") private Boolean freeCancellation;
    @SerializedName("provider_index") private Integer providerIndex;
    @SerializedName("url") private String url;

    public String getRoomName() { return roomName; }
    public Integer getPrice() { return price; }
    public Boolean getFreeCancellation() { return freeCancellation; }
    public Integer getProviderIndex() { return providerIndex; }
    public String getUrl() { return url; }
}
