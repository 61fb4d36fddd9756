/*
 * One provider's offer on a hotel's detail, held as values that the constructor sets once and
 * getters only read. The offers list shows these, and HotelDetailActivity counts them for the
 * click-out.
 */
package com.evsavel.app.ui.hotels_search.detail;

/**
 * One offer on a hotel's detail: the provider (id, name, logo), the price for the stay, the room,
 * free cancellation, the booking address and the currency of the price.
 */
public final class DetailProviderViewModel {
    private final String id;
    private final String name;
    private final String logo;
    /**
     * An int, so a fractional price can't be held; it means nothing without currency.
     */
    private final int price;
    private final String roomName;
    private final boolean hasFreeCancelation;
    private final String url;
    private final String currency;

    public DetailProviderViewModel(String id, String name, String logo, int price, String roomName,
                                   boolean hasFreeCancelation, String url, String currency) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.price = price;
        this.roomName = roomName;
        this.hasFreeCancelation = hasFreeCancelation;
        this.url = url;
        this.currency = currency;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getLogo() { return logo; }
    public int getPrice() { return price; }
    public String getRoomName() { return roomName; }
    public boolean getHasFreeCancelation() { return hasFreeCancelation; }
    public String getUrl() { return url; }
    public String getCurrency() { return currency; }
}
