/*
 * Presenter for a user's experiences list. loadProfile fixes which user is shown, and loadPage
 * fetches that user's points of interest page by page into the view. The other methods route
 * navigation and send a tracking event. loadProfile must be called before loadPage or reload,
 * because both read the userId it stores.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.viewmodel.ProfileRiverExperienceViewModel;
import com.evsavel.app.navigation.Router;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois;
import unnamed.SearchType;
import unnamed.StringUtils;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class ProfileExperiencesRiverDetailPresenter extends
    ProfileDetailPresenter<ProfileExperiencesDetailView, ProfileRiverExperienceViewModel> {

  private Router router;
  private GetUserPois userPoisInteractor;
  private UserAccountsRepository accountsRepository;
  /**
   * Set only by loadProfile. An empty id is replaced there by the current account's id.
   */
  private String userId;
  /**
   * Passed to the user search in reload so that screen knows whether the profile belongs to the
   * signed-in user.
   */
  private boolean isCurrentUser = false;
  private Lazy<SearchCardTrack> searchCardTrack;
  private Lazy<CardClickTrack> cardClickTrack;

  @Inject
  public ProfileExperiencesRiverDetailPresenter(Router router,
      GetUserPois userPoisInteractor, UserAccountsRepository accountsRepository,
      Lazy<SearchCardTrack> searchCardTrack, Lazy<CardClickTrack> cardClickTrack) {
    this.router = router;
    this.userPoisInteractor = userPoisInteractor;
    this.accountsRepository = accountsRepository;
    this.searchCardTrack = searchCardTrack;
    this.cardClickTrack = cardClickTrack;
  }

  @Override public void loadPage(int page) {
    // The result is copied into a new ArrayList before it reaches the view. An error code is
    // handed to showState unchanged.
    userPoisInteractor.load(userId, page, 11, "", true,
        new CollectionDataListener<ProfileRiverExperienceViewModel>() {
          @Override public void onSuccess(Collection<ProfileRiverExperienceViewModel> result) {
            getView().addItems(new ArrayList<>(result));
          }

          @Override public void onError(int errorCode) {
            getView().showState(errorCode);
          }
        });
  }

  public void openExperience(final ProfileRiverExperienceViewModel item) {
    router.openPoi(item.id, item.imageUrl, item.name);
  }

  @Override public void reload() {
    router.openSearchForUser(SearchType.EXPERIENCES, userId, isCurrentUser);
  }

  @Override public void loadNextPage() {
    // Lazy.get creates the event on the first call and returns the same instance afterwards, so
    // setData overwrites the data on that one event each time.
    SearchCardTrack trackEvent = searchCardTrack.get();
    trackEvent.setData(Section.EXPERIENCES_PAGE.toString());
    trackEvent.send();
  }

  @Override public void loadProfile(String userId, boolean forceRefresh) {
    // Example: with current account id "42", loadProfile(null) and loadProfile("42") both store
    // "42" and mark the profile as the current user's. loadProfile("7") stores "7" and leaves
    // isCurrentUser as it was.
    if (StringUtils.isEmpty(userId) || userId.equals(accountsRepository.getCurrentUserId())) {
      userId = accountsRepository.getCurrentUserId();
      isCurrentUser = true;
    }
    this.userId = userId;
  }
}
