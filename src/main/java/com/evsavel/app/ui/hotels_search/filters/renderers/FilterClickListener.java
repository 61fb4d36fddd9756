package com.evsavel.app.ui.hotels_search.filters.renderers;

/** Taps on the rows of the hotel filters screen (CheckFilterRenderer). */
public interface FilterClickListener {

    /** A filter row's box, now checked or not; selectionId is the row's Filters.getSelectionId(). */
    void onCheckClick(String selectionId, boolean checked);

    /** A row that is not a filter (FiltersKt.TYPE_OTHERS). */
    void onOthersClick();
}
