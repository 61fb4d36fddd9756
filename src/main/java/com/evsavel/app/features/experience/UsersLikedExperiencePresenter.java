/*
 * Presenter for the list of users who liked an experience; picking a user opens that user's
 * profile through the injected router.
 */
package com.evsavel.app.features.experience;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import javax.inject.Inject;

public class UsersLikedExperiencePresenter extends BasePresenter<UsersLikedExperienceView> {
  @Inject
  Router router;

  public void showLikedUsers(String idUser) {
    router.openProfile(idUser);
  }

}
