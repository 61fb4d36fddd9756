/*
 * Callbacks through which the map's presenter reports how saving a place ended: in an existing
 * list, in a new list, or with an error.
 */
package com.evsavel.app.ui.map;

import com.evsavel.app.base.BaseView;

/** The destination map as its presenter tells it what happened to a place being saved. */
public interface MapView extends BaseView {
    /** The place was saved to the list (named by its destination). */
    void onPoiSaved(String destination);

    /** The place was saved to a list made for it. */
    void onNewListCreated(String destination);

    void showErrorMessage();
}
