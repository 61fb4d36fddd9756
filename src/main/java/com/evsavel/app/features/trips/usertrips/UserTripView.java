/*
 * Contract the user-trip screen implements for UserTripPresenter. The presenter appends pager
 * pages through the add methods and calls refreshPreview once the preview is complete. It uses the
 * other methods for errors, the uncompleted-trip cover, the publish hint and closing after
 * deletion.
 */
package com.evsavel.app.features.trips.usertrips;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.model.User;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlock;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiCover;

import java.util.Collection;
import java.util.List;

public interface UserTripView extends BaseView {

    void addTripCoverPage(User user, String title, String date, String duration,
                          String cityName, int photoCount, String tripUrl);

    void addCityCoverPage(String cityName, List<String> countryName, Integer totalDataAccess, Collection<PoiMapViewModel> poiMapViewModel);

    void addPoiBlockPage(PreviewPoiBlock poiPreview, PreviewPoiCover poiCover);

    void refreshPreview();

    /**
     * Shown when loading the preview fails with error code 18; every other error goes to
     * showMessage with a string resource id.
     */
    void showNoPermissionsDialog();

    void showMessage(int messageId);

    void finishWithPictureRemoved();

    void showUncompletedTripCover(String uploadId, String tripId, String cityName, String title,
                                  String coverUrl, boolean completed);

    void showPublishAdviceMessage();
}
