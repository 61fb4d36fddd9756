/*
 * Holds the three calls the detail presenter makes to push pictures, a comment list or an integer
 * error code onto the screen.
 */
package com.evsavel.app.features.poigallery.detail;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.PictureComment;
import com.evsavel.app.model.PicturesList;

import java.util.List;

public interface PoiGalleryDetailView extends BaseView {

    void showPictures(PicturesList picturesList);

    void showComments(List<PictureComment> pictureComments);

    void showError(int errorCode);
}
