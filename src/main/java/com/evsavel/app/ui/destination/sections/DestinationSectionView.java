/*
 * Receives from DestinationSectionPresenter the loaded page, the error outcomes, and the title of
 * the list a place was saved into.
 */
package com.evsavel.app.ui.destination.sections;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.ui.destination.model.DestinationContent;

/** A screen showing a destination page or one of its sections (the fragment, the grid of a section). */
public interface DestinationSectionView extends BaseView {

    void showInfo(DestinationContent destination, boolean isLogged);

    void showError();

    void showErrorMessage();

    /**
     * Gets the title of the list the save just created; onPoiSaved gets the title of the existing
     * list.
     */
    void onNewListCreated(String destination);

    void onPoiSaved(String destination);
}
