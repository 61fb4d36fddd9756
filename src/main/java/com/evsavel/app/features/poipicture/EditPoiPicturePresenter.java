/*
 * Presenter for the picture-editing screen. It holds the list of pictures and ends the screen
 * through the injected Router with one of three outcomes. Each public open method forwards its
 * argument to one Router finish call, so router must be injected before any of them runs.
 */
package com.evsavel.app.features.poipicture;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditPoiPicturePresenter extends BasePresenter<EditPoiPictureView> {

  @Inject
  Router router;

  /**
   * Holds whatever list setPictures was last given; it is null until that call.
   */
  List<Picture> pictures;

  @Inject
  public EditPoiPicturePresenter() {
    super();
  }

  public void setPictures(ArrayList<Picture> pictures) {
    this.pictures = pictures;
  }
  /**
   * Passes remoteUrl to router.finishWithPictureResult.
   */
  public void openPicture(String remoteUrl) {
    router.finishWithPictureResult(remoteUrl);
  }
  /**
   * Passes poiId to router.finishWithPictureReplace.
   */
  public void openPoiDetail(String poiId) {
    router.finishWithPictureReplace(poiId);
  }
  /**
   * Passes url to router.finishWithPictureRemove.
   */
  public void openUserProfile(String url) {
    router.finishWithPictureRemove(url);
  }
}
