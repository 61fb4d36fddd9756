/*
 * Screen contract driven by the preview presenter: show pictures, update POI details, show an
 * error code and toggle the edit bar.
 */
package com.evsavel.app.features.trips.preview.picture_detail;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.Poi;
import com.evsavel.app.model.viewmodel.Picture;

import java.util.List;

public interface PreviewPoiImagesView extends BaseView {
    void showError(int error);
    void setEditBarVisibility(boolean enabled);
    void showPoiPictures(List<Picture> pictures);
    void updatePoiInfo(Poi poi);
}
