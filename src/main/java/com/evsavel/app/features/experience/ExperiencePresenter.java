/*
 * Presenter for the experience detail screen; its router, like interactor and LikeTrack provider
 * are filled by field injection before use. Liking runs the interactor and then sends one tracking
 * event, while the other methods only hand navigation to the router.
 */
package com.evsavel.app.features.experience;

import android.support.v4.app.Fragment;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.events.poi.LikeTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.User;
import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Provider;

import com.evsavel.app.features.poi.interactors.LikeExperienceInteractor;

public class ExperiencePresenter extends BasePresenter<ExperienceView> {
  @Inject
  Router router;
  @Inject
  LikeExperienceInteractor likeExperienceInteractor;

  @Inject
  Provider<LikeTrack> likeTrack;

  public void likeExperience(String poiId, WorldLocation poiLocation, int like, String experienceId, String poiName) {
    likeExperienceInteractor.execute(poiId,like,experienceId,poiName);
    // A LikeTrack is taken from the provider on each like, then filled with section, place id,
    // location and like value before it is sent.
    LikeTrack trackEvent = likeTrack.get();
    trackEvent.setData(Section.EXPERIENCE_DETAIL, poiId, poiLocation, like);
    trackEvent.send();
  }

  public void openLikeExperience(Fragment fragment) {
    // Opens login for the given fragment with request code 1005, tagged as started by a like on
    // the experience detail section.
    router.openLoginForFragment(fragment, 1005, InitBy.LIKE_EXPERIENCE,
        Section.EXPERIENCE_DETAIL);
  }

  public void openPoiDetail(String poiId, String experienceId, int type, String poiName) {
    // ExperienceFragment.onImageClick hands on (place id, place name, picture position, owner id):
    // the place's gallery, under its name, at that position.
    router.openPoiGalleryDetail("", poiId, type, "", experienceId, "", false);
  }

  public void showUsers(ArrayList<User> listUsers) {
    router.openLikers(listUsers);
  }



}
