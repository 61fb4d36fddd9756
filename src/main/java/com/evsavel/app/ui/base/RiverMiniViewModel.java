/*
 * Pairs a title with its cards. The list is stored as given, not copied, so later changes to it by
 * the caller show through getItems.
 */
package com.evsavel.app.ui.base;

import java.io.Serializable;
import java.util.ArrayList;

/** A titled river of cards, as the map screen lists them to choose from. */
public final class RiverMiniViewModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String title;
    /**
     * The field is an ArrayList, which is Serializable, so the river can be serialized when its
     * cards can.
     */
    private final ArrayList<MiniViewModel> items;

    public RiverMiniViewModel(String title, ArrayList<MiniViewModel> items) {
        this.title = title;
        this.items = items;
    }

    public final String getTitle() {
        return title;
    }

    public final ArrayList<MiniViewModel> getItems() {
        return items;
    }
}
