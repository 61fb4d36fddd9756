/*
 * Gson model of the seller block. price is a primitive double, so a missing price reads as 0.0,
 * while offer and hasClickOut are boxed, so a missing key stays null and can be told apart from a
 * real value.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the company that sells a tour: its name, its price and whether booking goes out
 * to its own page (click_out).
 */
public final class Provider {

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private double price;

    @SerializedName("currency")
    private String currency;

    // the price before the offer, when the tour is on offer
    @SerializedName("offer")
    private Double offer;

    /**
     * null means the reply said nothing; unboxing it into a boolean without a check throws
     * NullPointerException.
     */
    @SerializedName("has_click_out")
    private Boolean hasClickOut;

    @SerializedName("click_out")
    private String clickOut;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getOffer() {
        return offer;
    }

    public Boolean getHasClickOut() {
        return hasClickOut;
    }

    public String getClickOut() {
        return clickOut;
    }
}
