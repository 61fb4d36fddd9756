/*
 * Abstract base for profile detail presenters: subclasses load a user's profile and page through
 * its items by reload, explicit page or next page.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;

public abstract class ProfileDetailPresenter<T extends ProfileDetailView, V extends ProfileRiverViewModel> extends BasePresenter<T> {

  abstract public void reload();

  abstract public void loadPage(int page);

  abstract public void loadNextPage();

  public abstract void loadProfile(String userId, boolean firstLoad);
}
