package com.evsavel.app.model.viewmodel.poi;

/**
 * Enum with the different types of Poi content.
 */
public enum PoiContentTypes {

    /**
     * Each value is one kind of card on the point-of-interest screen. Code may depend on the order
     * or the spelling of the names, so keep both when editing.
     */
    FULL_COMMENT,
    ONLY_TEXT_COMMENT,
    ONLY_PHOTOS_COMMENT,
    LOAD_MORE_ITEMS_CARD,
    RATING_CARD,
    POI_INFO_CARD,
    RELATED_LIST,
    RELATED_POI,
    EXPEIENCES_COUNTER,
    EXPEIENCES,
    REPORT_ERROR
}
