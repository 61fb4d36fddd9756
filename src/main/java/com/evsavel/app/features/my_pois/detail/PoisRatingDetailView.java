package com.evsavel.app.features.my_pois.detail;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.Poi;
import com.evsavel.app.model.PoiCarouselExperince;
import com.evsavel.app.model.apiresults.GetPoi;
import com.evsavel.app.model.apiresults.MapUserInfo;

/**
 * Specifies the Ui that will be performed by the presenter
 */

public interface PoisRatingDetailView extends BaseView {

    /**
     * Fills the rating form with previous selected data in other steps
     *
     * @param poisCarouselExperince carousel data
     */
    void fillExperienceData(PoiCarouselExperince poisCarouselExperince);

    /**
     * Hides the keyboard of the screen
     */
    void hideKeyboardFromScreen();

    /***
     * Shows the rating detail information of a poi
     * @param poi Information from rating poi
     */
    void showPoiInfo(Poi poi);

    /**
     * Returns from the detail screen with the data introduced by the user
     *
     * @param userMapData User data from the experience
     * @param getPoi      Information linked with destination poi
     */
    void returnPublishedExperienceData(MapUserInfo userMapData, GetPoi getPoi);

    /**
     * Returns from the detail screen with the data introduced by the user
     *
     * @param getPoi Information linked with destination poi
     */
    void returnPublishedSearchPoiExperience(GetPoi getPoi);

    /**
     * Shows an error
     */
    void showError();

    /**
     * Shows a message when storage permission is denied
     */
    void showStoragePermissionDeniedMessage();
}
