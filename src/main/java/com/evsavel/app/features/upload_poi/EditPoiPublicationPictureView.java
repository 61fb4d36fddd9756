/*
 * Callbacks the edit-pictures presenter uses to report stars, deletions and an info message.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.base.BaseView;

public interface EditPoiPublicationPictureView extends BaseView {
  void showSnackBarWithInfoMessage();

  void onPictureStarred(int position);

  void onPictureDeleted(int position);
}
