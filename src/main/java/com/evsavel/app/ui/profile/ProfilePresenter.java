/*
 * Drives a user profile screen: it fetches experiences, saved lists, trips, followers, followings
 * and a user summary through injected interactors, pads each section with placeholder items up to
 * a fixed size, and hands the result to the view from getView. setUserId should run after
 * injection, because it needs userAccountsRepository, and before other calls, because it resolves
 * the userId and the ownProfile flag that loads, tracking and navigation read. Navigation goes
 * through Router, tracking through EvsavelProfileTracker or event objects that are built and sent
 * on the spot. Results arrive through listener or callback objects whose handlers call back into
 * the view.
 */
package com.evsavel.app.ui.profile;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.EvsavelProfileTracker;
import com.evsavel.app.core.tracking.events.lists.DeleteDownloadedListTrack;
import com.evsavel.app.core.tracking.events.lists.MergeListsTrack;
import com.evsavel.app.core.tracking.events.profile.UserProfileTrackPageView;
import com.evsavel.app.core.tracking.events.save.DeleteSavedListTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends;
import com.evsavel.app.features.profiles.new_profile.friends.GetFollowingsFriends;
import com.evsavel.app.model.mappers.ProfileListTripItemToProfileListViewModelMapper;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.model.viewmodel.ProfileRiverExperienceViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverListViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverTripViewModel;
import com.evsavel.app.model.viewmodel.UserSummaryViewModel;
import com.evsavel.app.model.viewmodel.profile.User;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.DensityUtils;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import unnamed.CallbackHelper;
import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.features.profiles.new_profile.friends.FollowUser;
import com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractor;
import unnamed.InteractorCallback;
import com.evsavel.app.features.savedtrips.interactors.RemoveSavedListInteractor;
import com.evsavel.app.features.savedtrips.interactors.MergeListsInteractor;
import com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois;
import unnamed.ProfileSectionType;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import unnamed.SearchType;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import unnamed.StringUtils;
import com.evsavel.app.features.profiles.user_trips.GetUserTrips;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Generic over ProfileView, so getView() returns the screen interface that every callback below
 * renders into.
 */
public class ProfilePresenter extends BasePresenter<ProfileView> {

  @Inject RemoveSavedListInteractor removeSavedListInteractor;
  @Inject DeleteDownloadedListInteractor deleteDownloadedListInteractor;
  @Inject FollowUser followUser;
  @Inject MergeListsInteractor mergeListsInteractor;
  @Inject Router router;
  @Inject GetUserPois getUserPois;
  @Inject GetSavedListsInteractor getSavedListsInteractor;
  @Inject GetUserTrips getUserTrips;
  @Inject UserAccountsRepository userAccountsRepository;
  @Inject GetUserSummaryInteractor getUserSummaryInteractor;
  @Inject DensityUtils densityUtils;
  @Inject GetFollowersFriends getFollowersFriends;
  @Inject GetFollowingsFriends getFollowingsFriends;
  @Inject ProfileListTripItemToProfileListViewModelMapper mapper;
  @Inject Lazy<UserProfileTrackPageView> userProfileTrackPageView;
  @Inject EvsavelProfileTracker evsavelProfileTracker;

  /**
   * Target size for padded trip, list and experience results; padUsers uses its own literal 6
   * instead of this field.
   */
  private int minItemCount = 6;

  /**
   * True only after setUserId receives an empty id; no method here resets it to false.
   */
  private boolean ownProfile = false;

  /**
   * The profile being viewed; after setUserId it holds either the given id or the logged-in user's
   * id.
   */
  private String userId;

  @Inject
  public ProfilePresenter() {
  }

  /**
   * Stores the id first so a non-empty value is kept as given; only when StringUtils.isEmpty
   * accepts it does the presenter switch to the logged-in user and mark the profile as its own.
   */
  public void setUserId(String userId) {
    this.userId = userId;
    if (StringUtils.isEmpty(userId)) {
      ownProfile = true;
      this.userId = userAccountsRepository.getCurrentUserId();
    }
  }

  /**
   * Lazy.get builds the event on the first call and returns that same instance afterwards, so each
   * send carries the userId and ownProfile current at that moment.
   */
  public void trackPageView() {
    UserProfileTrackPageView event = userProfileTrackPageView.get();
    event.setData(userId, ownProfile);
    event.send();
  }

  /**
   * Uses the ownProfile argument, not the field, for the POI request; 11 and the empty string pass
   * through unchanged to GetUserPois.
   */
  public void loadExperiences(String userId, int visitingType, boolean ownProfile) {
    getUserPois.load(userId, visitingType, 11, "", ownProfile,
        new CollectionDataListener<ProfileRiverExperienceViewModel>() {
          @Override public void onSuccess(Collection<ProfileRiverExperienceViewModel> collection) {
            ArrayList<ProfileRiverExperienceViewModel> list = padExperiences(collection);
            getView().showExperiences(list);
          }

          @Override public void onError(int errorType) {
            // Error type 3 is handled like an empty result, so the view still gets six
            // placeholders; any other error goes to showError and no list is shown.
            if (errorType == 3) {
              ArrayList<ProfileRiverExperienceViewModel> list =
                  padExperiences(new ArrayList<ProfileRiverExperienceViewModel>());
              getView().showExperiences(list);
            } else {
              getView().showError(errorType);
            }
          }
        });
  }


  public void loadSavedLists(String userId, int savedListType) {

    getSavedListsInteractor.load(userId, savedListType,
        new CollectionDataListener<ProfileRiverListViewModel>() {
          @Override public void onSuccess(Collection<ProfileRiverListViewModel> collection) {
            // The editable state of every returned list follows the ownProfile field at the moment
            // the result arrives, not when the load started.
            ArrayList<ProfileRiverListViewModel> list = padLists(collection, ownProfile);

            getView().showLists(list);
          }

          @Override public void onError(int errorType) {

            // Error type 3 shows six placeholders as an empty result would; other errors reach
            // showError.
            if (errorType == 3) {
              ArrayList<ProfileRiverListViewModel> list =
                  padLists(new ArrayList<ProfileRiverListViewModel>(), false);
              getView().showLists(list);
            } else {
              getView().showError(errorType);
            }
          }
        }, false, mapper);
  }

  /**
   * The profile type is fixed to MY_PROFILE here; type, the empty string and 11 are passed on
   * unchanged.
   */
  public void loadTrips(String userId, int type) {
    getUserTrips.load(userId, GetUserTrips.ProfileType.MY_PROFILE, type, "", 11,
        new CollectionDataListener<ProfileRiverTripViewModel>() {
          @Override public void onSuccess(Collection<ProfileRiverTripViewModel> collection) {
            ArrayList<ProfileRiverTripViewModel> list = padTrips(collection);
            getView().showTrips(list);
          }

          @Override public void onError(int errorType) {
            // Same fallback as the other loaders: error 3 yields six placeholder trips.
            if (errorType == 3) {
              getView().showTrips(padTrips(new ArrayList<ProfileRiverTripViewModel>()));
            } else {
              getView().showError(errorType);
            }
          }
        });
  }

  public void openExperience(ProfileRiverExperienceViewModel item) {
    router.openPoi(item.id, item.imageUrl, item.name);
  }

  public void openPoiSearch() {
    router.openPoisRatingSearchForResult(Section.PROFILE.toString(), "",
        1047, SearchType.CAROUSEL_SEARCH_POIS);
  }

  public void openList(ProfileRiverListViewModel item) {
    router.openList(item.id, item.title, item.picturePath, true);
  }

  public void showListSettings(ProfileRiverListViewModel item) {
    getView().showListSettings(item);
  }

  public void openListFromFragment(Fragment fragment, ProfileRiverListViewModel item) {
    router.openEditListNameForFragment(fragment, item.id, item.title);
  }

  /**
   * On success the interactor returns the deleted ListTripItem; its id goes into a tracking event
   * and the summary of the current profile is reloaded.
   */
  public void deleteDownloadedList(final ProfileRiverListViewModel item) {
    deleteDownloadedListInteractor.deliverResult(item.id, new InteractorCallback() {
      @Override public void onSuccess(Object resultObject) {
        handleDeleted((ListTripItem) resultObject);
      }

      public void handleDeleted(ListTripItem deletedItem) {
        DeleteDownloadedListTrack deleteDownloadedListTrack =
            new DeleteDownloadedListTrack(deletedItem.id);
        deleteDownloadedListTrack.send();

        // Reloads with ownProfile true regardless of the field, using the id resolved by
        // setUserId.
        loadUserSummary(getUserId(), true);
      }

      @Override public void onError(int errorId) {
        getView().showError(R.string.ActionDownloadNotCompleted);
      }

      // Hands this callback to CallbackHelper.release once the interactor reports it has finished;
      // the other callbacks in this class do the same.
      @Override public void onFinnish() {
        CallbackHelper.release(this);
      }
    });
  }

  public void openListWithFragment(Fragment fragment, ProfileRiverListViewModel item) {
    router.openListChooserForFragmentModel(fragment, item);
  }

  /**
   * listA and listB are captured for the tracking event; the view receives the mapped original
   * list and the mapped result, and only the result's isEditable is set from ownProfile.
   */
  public void mergeLists(final String listA, final String listB) {

    MergeListsInteractor.MergeListListener listener = new MergeListsInteractor.MergeListListener() {
      @Override public void onMerged(ListTripItem original, ListTripItem resulting) {

        MergeListsTrack mergeListsTrack = new MergeListsTrack(listA, listB);
        mergeListsTrack.send();
        ProfileRiverListViewModel resultingViewModel = mapper.map(resulting);
        resultingViewModel.isEditable = ownProfile;
        getView().showMergedLists(mapper.map(original), resultingViewModel);
      }

      @Override public void onFailure() {
        getView().showError(R.string.ActionDownloadNotCompleted);
      }
    };
    mergeListsInteractor.mergeLists(listA, listB, listener);
  }

  /**
   * The interactor's result is the removed view model; the view is also told whether the user is
   * logged in, and the tracking event uses the id of the item passed in.
   */
  public void removeSavedList(final ProfileRiverListViewModel item) {

    removeSavedListInteractor.submit(item, new InteractorCallback() {
      @Override public void onSuccess(Object result) {
        handleRemoved((ProfileRiverListViewModel) result);
      }

      public void handleRemoved(ProfileRiverListViewModel removedItem) {
        getView().showRemovedList(removedItem, userAccountsRepository.isLoggedIn());
        DeleteSavedListTrack deleteSavedListTrack = new DeleteSavedListTrack(item.id);
        deleteSavedListTrack.send();
      }

      @Override public void onError(int errorId) {
        getView().showError(R.string.LikeFailed);
      }

      @Override public void onFinnish() {
        CallbackHelper.release(this);
      }
    });
  }

  /**
   * The ownProfile argument is captured and passed to showUserSummary, so each caller decides it:
   * deleteDownloadedList passes true and reloadProfile passes false. Any failure shows error 24
   * whatever errorId was.
   */
  public void loadUserSummary(String userId, final boolean ownProfile) {
    getUserSummaryInteractor.execute(userId, new InteractorCallback() {
      @Override public void onSuccess(Object resultObject) {
        showSummary((UserSummaryViewModel) resultObject);
      }

      public void showSummary(UserSummaryViewModel item) {
        getView().showUserSummary(item, ownProfile);
      }

      @Override public void onError(int errorId) {
        getView().showError(24);
      }

      @Override public void onFinnish() {
        CallbackHelper.release(this);
      }
    });
  }

  // Fills the list up to minItemCount with placeholder entries (type 2)
  private ArrayList<ProfileRiverTripViewModel> padTrips(
      Collection<ProfileRiverTripViewModel> collection) {
    // Example: 4 trips become a list of 6, the last two new view models with type 2; 9 trips come
    // back as all 9, because padding never removes items. Copying leaves the caller's collection
    // unchanged.
    ArrayList<ProfileRiverTripViewModel> list = new ArrayList<>(collection);

    if (list.size() < minItemCount) {
      for (int i = list.size(); i < minItemCount; i++) {
        ProfileRiverTripViewModel profileRiverTripViewModel = new ProfileRiverTripViewModel();
        profileRiverTripViewModel.type = 2;
        list.add(profileRiverTripViewModel);
      }
    }
    return list;
  }

  private ArrayList<ProfileRiverListViewModel> padLists(
      Collection<ProfileRiverListViewModel> collection, boolean isEditable) {
    // Only references are copied, so setting isEditable below also changes the caller's view
    // models.
    ArrayList<ProfileRiverListViewModel> list = new ArrayList<>(collection);

    for (int i = 0; i < list.size(); i++) {
      list.get(i).isEditable = isEditable;
    }

    // Example with 2 lists: both get the isEditable flag, then four type-2 placeholders follow,
    // which keep their default flag because the loop above has already run.
    if (list.size() < minItemCount) {

      for (int i = list.size(); i < minItemCount; i++) {
        ProfileRiverListViewModel profileRiverListViewModel = new ProfileRiverListViewModel();
        profileRiverListViewModel.type = 2;
        list.add(profileRiverListViewModel);
      }
    }
    return list;
  }

  private ArrayList<ProfileRiverExperienceViewModel> padExperiences(
      Collection<ProfileRiverExperienceViewModel> collection) {
    // Same padding as padTrips: with 0 experiences the result is six type-2 placeholders.
    ArrayList<ProfileRiverExperienceViewModel> list = new ArrayList<>(collection);

    if (list.size() < minItemCount) {
      for (int i = list.size(); i < minItemCount; i++) {
        ProfileRiverExperienceViewModel profileRiverExperienceViewModel =
            new ProfileRiverExperienceViewModel();
        profileRiverExperienceViewModel.type = 2;
        list.add(profileRiverExperienceViewModel);
      }
    }
    return list;
  }

  public void openTrip(ProfileRiverTripViewModel trip) {
    // Example: a non-migrated trip on the user's own profile opens with true; a migrated trip, or
    // any trip on another user's profile, opens with false.
    router.openUserTrip(trip.id, !trip.isMigrated && isOwnProfile());
  }

  /**
   * Passes ownProfile, 0 and 8 to the interactor; any error shows six placeholder users rather
   * than an error message.
   */
  public void loadFollowers(String usernameOrProfileUrl) {
    getFollowersFriends.load("", usernameOrProfileUrl, ownProfile, 0, 8, "",
        new CollectionDataListener<User>() {
          @Override public void onSuccess(Collection<User> collection) {
            getView().showFollowers(padUsers(new ArrayList<User>(collection)));
          }

          @Override public void onError(int errorType) {
            getView().showFollowers(padUsers(new ArrayList<User>()));
          }
        });
  }

  public void loadFollowings(String usernameOrProfileUrl) {
    getFollowingsFriends.load("", usernameOrProfileUrl, ownProfile, 0, 8, "",
        new CollectionDataListener<User>() {
          @Override public void onSuccess(Collection<User> collection) {
            getView().showFollowings(padUsers(new ArrayList<User>(collection)));
          }

          @Override public void onError(int errorType) {
            getView().showFollowings(padUsers(new ArrayList<User>()));
          }
        });
  }

  /**
   * Appends to and returns the same list it receives, which is why callers pass a fresh ArrayList;
   * with 8 users nothing is added.
   */
  private ArrayList<User> padUsers(ArrayList<User> collection) {

    if (collection.size() < 6) {
      for (int i = collection.size(); i < 6; i++) {
        collection.add(new User(2));
      }
    }

    return collection;
  }

  /**
   * A logged-out user goes straight to login with no tracking; a logged-in user is tracked before
   * the follow request is sent.
   */
  public void followUser(final String username, String profileUri) {
    if (userAccountsRepository.isLoggedIn()) {
      trackFollowUser(username, profileUri);
      followUser.execute(username, new InteractorCallback() {
        @Override public void onSuccess(Object resultObject) {
          handleFollowed((Boolean) resultObject);
        }

        public void handleFollowed(Boolean followed) {
          // Reloads only on the user's own profile and when the followed name equals userId; the
          // Boolean result itself is not checked.
          if (ownProfile && isProfileUser(username)) {
            reloadProfile();
          }
        }

        @Override public void onError(int errorId) {
          // Error 23 sends the user to login instead of showing an error; every other error shows
          // error 1.
          if (errorId == 23) {
            router.openLoginWithTitle(1018,
                R.string.NewProfileTitleTripPlanned, InitBy.FOLLOW, Section.PROFILE);
          } else {
            getView().showError(1);
          }
        }

        @Override public void onFinnish() {
          CallbackHelper.release(this);
        }
      });
    } else {
      router.openLogin(R.string.NewProfileTitleTripPlanned, InitBy.FOLLOW, Section.PROFILE);
    }
  }

  /**
   * Compares against the id from setUserId; username must not be null, since equals is called on
   * it.
   */
  public boolean isProfileUser(String username) {
    return username.equals(userId);
  }

  public boolean isLoggedInUser(String username) {
    return username.equals(userAccountsRepository.getCurrentUserId());
  }

  private void reloadProfile() {
    // Both loads use the logged-in user's id, and the summary is shown with ownProfile false.
    loadUserSummary(userAccountsRepository.getCurrentUserId(), false);
    loadFollowings(userAccountsRepository.getCurrentUserId());
  }

  public void openUserProfile(String username) {
    router.openProfile(username);
  }

  public void openFollowList(String username, boolean getFollowers, String title) {
    // getFollowers picks between the FOLLOWERS and FOLLOWINGS sections; title and username are
    // passed as given.
    router.openDetail(getFollowers ? ProfileSectionType.FOLLOWERS : ProfileSectionType.FOLLOWINGS,
        title, username);
  }

  public void openExperiences(String sharedElementTransitionName, String username, Activity activity,
      Pair<View, String>... sharedViews) {
    router.openDetailWithTransition(ProfileSectionType.EXPERIENCES, username,
        sharedElementTransitionName, activity, sharedViews);
  }

  public void openLists(String sharedElementTransitionName, String username, int count,
      Activity activity, Pair<View, String>... sharedViews) {
    router.openDetailWithCount(ProfileSectionType.LISTS, username, count,
        sharedElementTransitionName, activity, sharedViews);
  }

  /**
   * Back navigation here always opens the albums screen through the router.
   */
  public void navigateBack() {
    router.openAlbums();
  }

  public void createListFromDestination() {

    evsavelProfileTracker.trackClickAutomatedList(Section.LISTS_RIVER);
    // The click is tracked before the search opens; 1036 and null pass through to the router
    // unchanged.
    router.openSearchForResultWithParams(1036,
        SearchType.CREATE_LIST_FROM_DESTINATION, null);
  }

  public boolean isOwnProfile() {
    return ownProfile;
  }

  public void openTrips(String sharedElementTransitionName, String userId, int count,
      Activity activity, Pair<View, String>... sharedViews) {
    router.openDetailWithCount(ProfileSectionType.TRIPS, userId, count, sharedElementTransitionName,
        activity, sharedViews);
  }

  public void trackListCreation(String listId) {
    evsavelProfileTracker.trackListCreated(Section.PROFILE, listId);
  }

  public void trackShowAll(String userId, String profileSection) {
    evsavelProfileTracker.trackShowAll(userId, profileSection, ownProfile);
  }

  public void trackCardClick(Section section) {
    evsavelProfileTracker.trackCardClick(section, ownProfile);
  }

  public void trackListSettingsClick(Section section) {
    evsavelProfileTracker.trackListSettingsClick(section);
  }

  public void trackListSettingsSelection(Section section, String option) {
    evsavelProfileTracker.trackListSettingsSelection(section, option);
  }

  public void trackUploadPoiClick() {
    evsavelProfileTracker.trackUploadPoiClick(Section.PROFILE);
  }

  public void trackSearchCancel() {
    evsavelProfileTracker.trackSearchCancel(Section.CAROUSEL);
  }

  private void trackFollowUser(String username, String profileUri) {
    evsavelProfileTracker.trackFollowUser(Section.PROFILE, username, profileUri, ownProfile);
  }

  /**
   * Returns the id resolved by setUserId, or null if setUserId has not run.
   */
  public String getUserId() {
    return userId;
  }
}
