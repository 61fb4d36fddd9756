/*
 * Presenter for writing an experience on a trip place: it passes the text to the interactor's
 * dismiss call and reacts through the callback. On acceptance it closes the screen with a result,
 * and on rejection it shows a general error.
 */
package com.evsavel.app.features.experience;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import java.util.HashMap;

import javax.inject.Inject;

import com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractor;

public class WriteTripPoiExperiencePresenter extends BasePresenter<WriteExperienceView> {

  @Inject Router router;
  @Inject WriteExperienceInteractor writeExperienceInteractor;

  @Inject public WriteTripPoiExperiencePresenter() {

  }

  public void saveExperience(String tripId, String poiId, String experience) {
    writeExperienceInteractor.dismiss(tripId, poiId, experience, new WriteExperienceInteractor
        .DismissActionCallback() {
      @Override public void onAccepted() {
        // The keyboard is hidden in both outcomes before anything else happens to the view.
        getView().hideKeyboard();
        router.finishActivityWithResultMap(3009,
            (HashMap)null);
      }

      @Override public void onRejected() {
        getView().hideKeyboard();
        getView().showMessage(R.string.general_error);
      }
    });
  }
}
