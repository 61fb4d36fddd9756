/*
 * Lists the calls PoiPresenter makes on the place detail screen: show the place and further pages
 * of experiences, stop the loader, show messages or errors, and react to a save.
 */
package com.evsavel.app.ui.poi;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.ExperienceItemContent;
import com.evsavel.app.model.Poi;

import java.util.ArrayList;

/**
 * A place's detail screen (PoiFragment), as PoiPresenter drives it.
 */
public interface PoiView extends BaseView {

    void showPoi(Poi poi);

    /** Stops the loading state; messageResId names why. */
    void hideLoader(int messageResId);

    void showMessage(int messageResId);

    /** One more page of the place's experiences, to add below the ones shown. */
    void showMoreComments(ArrayList<ExperienceItemContent> comments);

    void showError();

    /**
     * hide true hides the save button and false shows it; PoiPresenter passes the place's isSaved.
     */
    void hideSaveButton(boolean hide);

    /** The place is loaded: the menu's share and map items can show. */
    void enableOptionsMenu();

    void openPoiActivity();

    void updateRating(int newRating);

    /** The place went into the list named destination. */
    void onPoiSaved(String destination);
}
