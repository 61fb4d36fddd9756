/*
 * Row model that FiltersActivity builds and the filter renderer reads. Title, type and selectionId
 * are fixed when the row is built. checked is the one field that changes: the activity sets it
 * when a box is tapped or when every filter is cleared.
 */
package com.evsavel.app.ui.hotels_search.filters.model;

/**
 * A row of the hotel filters screen: a filter the user checks (type FiltersKt.TYPE_FILTER, its
 * selectionId "group:value", e.g. "starRating:4") or another action (FiltersKt.TYPE_OTHERS).
 */
public final class Filters {

    private final String title;
    private final String type;
    private final String selectionId;
    private boolean checked;

    public Filters(String title, String type, String selectionId, boolean checked) {
        this.title = title;
        this.type = type;
        this.selectionId = selectionId;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Calling equals on the constant means a null type gives false.
     */
    public boolean isFilter() {
        return FiltersKt.TYPE_FILTER.equals(type);
    }

    public String getSelectionId() {
        return selectionId;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
