/*
 * Base for the cards of a preview sequence. Each card carries an int type picked from the
 * constants below, plus the name, id, category and city of the point it shows. Subclasses must
 * implement setType and setPoiNumber and decide whether those change state. The other setters are
 * protected, so only subclasses and this package can call them.
 */
package com.evsavel.app.model;

public abstract class PreviewCard {

    /**
     * The thirteen values 0 to 12 are all distinct. 0 is also the default type, so a card whose
     * type is never set reads as a trip cover card.
     */
    public static final int PREVIEW_TRIP_COVER_CARD = 0;
    public static final int PREVIEW_MAP_COVER_CARD = 1;
    public static final int PREVIEW_POI_IMAGES_CARD_SINGLE_IMAGE = 2;
    public static final int PREVIEW_POI_IMAGES_CARD_TWO_IMAGES = 3;
    public static final int PREVIEW_POI_IMAGES_CARD_THREE_IMAGES = 4;
    public static final int PREVIEW_POI_IMAGES_CARD_SIX_IMAGES = 5;
    public static final int PREVIEW_POI_IMAGES_CARD_ONLY_TEXT = 6;
    public static final int PREVIEW_POI_IMAGES_CARD_IMAGE_AND_TEXT = 7;
    public static final int PREVIEW_POI_COVER = 8;
    public static final int PREVIEW_POI_IMAGES_CARD_FOUR_IMAGES = 9;
    public static final int PREVIEW_POI_IMAGES_CARD_MUCH_IMAGES = 10;
    public static final int USER_TRIP_COVER_CARD = 11;
    public static final int PREVIEW_END_CARD = 12;

    /**
     * Private with no default, so getPoiName returns null until a subclass calls setPoiName.
     */
    private String poiName;

    protected int type = PREVIEW_TRIP_COVER_CARD;
    protected int poiNumber = 1;
    protected String poiId = "";
    protected String poiCategory = "";
    protected String poiCity = "";

    public int getType(){
        return type;
    }

    public int getPoiNumber(){
        return poiNumber;
    }

    public abstract void setType(int type);

    public abstract void setPoiNumber(int poiNumber);

    public String getPoiId() {
        return poiId;
    }

    protected void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getPoiCategory() {
        return poiCategory;
    }

    protected void setPoiCategory(String poiCategory) {
        this.poiCategory = poiCategory;
    }

    public String getPoiCity() {
        return poiCity;
    }

    protected void setPoiCity(String poiCity) {
        this.poiCity = poiCity;
    }

    public String getPoiName() {
        return poiName;
    }

    protected void setPoiName(String poiName) {
        this.poiName = poiName;
    }
}
