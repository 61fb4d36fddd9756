/*
 * Presenter for the POI sharing screen: it registers a listener for current-user data and forwards
 * sharing requests to the router.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.navigation.Router;

import java.util.HashMap;

import javax.inject.Inject;

import com.evsavel.app.features.accounts.GetCurrentUserInteractor;

public class SharingPoiPresenter extends BasePresenter<SharingPoiView> {

  @Inject GetCurrentUserInteractor getCurrentUserInteractor;
  @Inject Router router;
  private GetUserData currentUser;

  public void loadCurrentUser() {
    // Only stores the user on success; a failure leaves currentUser unchanged, which is null if no
    // success came first.
    getCurrentUserInteractor.setUserDataListener(new GetCurrentUserInteractor.UserDataListener() {
      @Override public void onSuccess(GetUserData getUserData) {
        currentUser = getUserData;
      }

      @Override public void onFailure() {

      }
    });
  }

  public void openSharing() {
    // The cast gives the null argument the HashMap parameter type.
    router.navigateTo(3010, (HashMap) null);
  }

  public void openPoiShare(String accessToken, String poiId) {
    router.openViaIntentUtilsPair(accessToken, poiId);
  }
}
