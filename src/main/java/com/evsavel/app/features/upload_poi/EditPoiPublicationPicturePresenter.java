/*
 * Presenter for editing a publication's pictures: it keeps the picture URLs and the starred one,
 * and tells the view about stars and deletions.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;

import javax.inject.Inject;

public class EditPoiPublicationPicturePresenter
    extends BasePresenter<EditPoiPublicationPictureView> {

  private String starredPicture;
  private ArrayList<String> pictureUrls;
  @Inject Router router;

  @Inject public EditPoiPublicationPicturePresenter() {
    super();
  }

  /**
   * Must be called before the other methods, which all read pictureUrls; the list reference is
   * kept, so deletions also change the caller's list.
   */
  public void setPictures(ArrayList<String> pictureUrls, String starredPicture) {
    this.pictureUrls = pictureUrls;
    this.starredPicture = starredPicture;
  }

  public void starPicture(int position) {
    starredPicture = pictureUrls.get(position);
    getView().onPictureStarred(position);
  }

  public void deletePicture(int position) {
    // At least one picture is kept: with 2 URLs one is removed, with 1 the view shows an info
    // message instead.
    if (pictureUrls.size() > 1) {
      pictureUrls.remove(position);
      getView().onPictureDeleted(position);
    } else {
      getView().showSnackBarWithInfoMessage();
    }
  }

  public void openPicture(int position) {
    router.finishActivityWithStrings(position, pictureUrls);
  }
}
