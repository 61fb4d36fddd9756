/*
 * Screen calls for showing a loaded picture list or an integer error code.
 */
package com.evsavel.app.features.poigallery.grid;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.PicturesList;

public interface PoiGalleryGridView extends BaseView {
    void showPictures(PicturesList picturesList);
    void showError(int errorCode);
}
