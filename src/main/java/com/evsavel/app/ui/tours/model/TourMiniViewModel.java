/*
 * Holds one tour card's values. All are fixed at construction except position, which is set
 * afterwards by whatever places the card in a list. TourRiver passes isStarModule's answer to its
 * presenter on a tap. Until setPosition is called, position is 0, and UnlockedToursPresenter would
 * track that 0 as the tapped position.
 */
package com.evsavel.app.ui.tours.model;

/**
 * A tour card as the lists of tours show it (made by TourMiniMapper from a TourMini). A tour whose
 * status is TOUR_CARD_STATUS is one of the star module's, shown with its provider and booked on the
 * provider's page; position is its place in the list it is shown in, from 1.
 */
public final class TourMiniViewModel {

    private final String id;
    private final String categoryName;
    private final String categoryId;
    private final String name;
    private final float rating;
    private final int totalRatings;
    /**
     * The price is paired with the currency field; neither is formatted here.
     */
    private final double referencePrice;
    private final String currency;
    private final String pictureUrl;
    private final String url;
    private final String providerName;
    private final String status;
    private int position;

    public TourMiniViewModel(String id, String categoryName, String categoryId, String name, float rating,
                             int totalRatings, double referencePrice, String currency, String pictureUrl,
                             String url, String providerName, String status) {
        this.id = id;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.name = name;
        this.rating = rating;
        this.totalRatings = totalRatings;
        this.referencePrice = referencePrice;
        this.currency = currency;
        this.pictureUrl = pictureUrl;
        this.url = url;
        this.providerName = providerName;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public float getRating() {
        return rating;
    }

    public int getTotalRatings() {
        return totalRatings;
    }

    public double getReferencePrice() {
        return referencePrice;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Written as constant.equals(status), so a null status gives false instead of throwing.
     */
    public boolean isStarModule() {
        return TourMiniViewModelKt.TOUR_CARD_STATUS.equals(status);
    }

    public int getPosition() {
        return position;
    }

    /**
     * The only setter, so one instance should not be shared between lists that number their cards
     * differently.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
