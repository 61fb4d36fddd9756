/*
 * Shows a user's profile screen as the view half of a ProfilePresenter pair. onCreateView inflates
 * the layout and binds the six river views. onViewCreated passes the user id from the arguments to
 * the presenter, wires click listeners and requests the user summary. showUserSummary fills
 * titles, totals and "more" buttons from the summary counts, then asks the presenter for each
 * river's content, which comes back through the other show methods. Click callbacks record a
 * tracking event and hand navigation to the presenter. onActivityResult reloads or merges data
 * when the profile is the user's own.
 */
package com.evsavel.app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.components.ProfileExperiencesRiver;
import com.evsavel.app.components.ProfileFriendsRiver;
import com.evsavel.app.components.ProfileMyTripsRiver;
import com.evsavel.app.components.ProfileSavedListRiver;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.viewmodel.ProfileRiverExperienceViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverListViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverTripViewModel;
import com.evsavel.app.model.viewmodel.UserSummaryViewModel;
import com.evsavel.app.model.viewmodel.profile.User;
import com.evsavel.app.ui.profile.ProfileModule;
import com.evsavel.app.ui.profile.ProfilePresenter;
import com.evsavel.app.ui.profile.ProfileView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ActionSheet;
import com.evsavel.app.utils.ImageLoader;

/**
 * Every presenter call casts to ProfilePresenter, which holds because createPresenter returns that
 * type. FriendsListener receives clicks from both friends rivers.
 */
public class ProfileFragment extends BaseMVPFragment implements ProfileFriendsRiver.FriendsListener, ProfileView {

  /**
   * These bound views are non-null only between ButterKnife.bind in onCreateView and
   * ButterKnife.unbind in onDestroyView.
   */
  @Bind(R.id.profile_swipe_container) SwipeRefreshLayout swipeContainer;
  @Bind(R.id.profile_experiences_river) ProfileExperiencesRiver experiencesRiver;
  @Bind(R.id.profile_user_lists) ProfileSavedListRiver listRiver;
  @Bind(R.id.profile_user_trips) ProfileMyTripsRiver myTripsRiver;
  @Bind(R.id.profile_user_followings) ProfileFriendsRiver followingsRiver;
  @Bind(R.id.profile_user_followers) ProfileFriendsRiver followersRiver;
  @Inject ImageLoader imageLoader;

  /**
   * The presenter comes from the scoped graph built with the modules from getModules.
   */
  @Override public MvpPresenter createPresenter() {
    return getProfilePresenter();
  }

  @Inject public ProfileFragment() { }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_profile, container, false);
    // Binding must happen before setupRivers in onViewCreated touches any river field.
    ButterKnife.bind(this, view);

    return view;
  }

  /**
   * Runs once per view creation, after binding. The second argument to setupRiverViews is true
   * only for the followers river.
   */
  private void setupRivers() {
    setupExperiencesRiver();
    setupListRiver();
    setupMyTripsRiver();
    followingsRiver.setupRiverViews(this, false);
    followersRiver.setupRiverViews(this, true);
    // Pull-to-refresh hides the spinner at once and requests the summary again, the same request
    // onViewCreated makes.
    swipeContainer.setOnRefreshListener(() -> {
      swipeContainer.setRefreshing(false);
      loadRivers(true);
    });
    swipeContainer.setColorSchemeResources(R.color.accent);
  }

  /**
   * Each callback records a tracking event, then asks the presenter to navigate. The grid and more
   * callbacks open the same full list and differ only in the "grid" or "card" label.
   */
  private void setupExperiencesRiver() {
    experiencesRiver.setProfileRiverListener(new ProfileExperiencesRiver.ProfileRiverListener() {
      @Override public void onPoiClick(ProfileRiverExperienceViewModel profileRiverExperienceViewModel) {
        ((ProfilePresenter) presenter).trackCardClick(Section.EXPERIENCES_RIVER);
        ((ProfilePresenter) presenter).openExperience(profileRiverExperienceViewModel);
      }

      @Override public void onAddExperienceClick() {
        ((ProfilePresenter) presenter).trackUploadPoiClick();
        ((ProfilePresenter) presenter).openPoiSearch();
      }

      @Override public void onGridClick() {
        ((ProfilePresenter) presenter).trackShowAll("experiences", "grid");
        ((ProfilePresenter) presenter).openExperiences(((ProfilePresenter) presenter).getUserId(),
            experiencesRiver.getTitle(), getActivity());
      }

      @Override public void onMoreClick() {
        ((ProfilePresenter) presenter).trackShowAll("experiences", "card");
        ((ProfilePresenter) presenter).openExperiences(((ProfilePresenter) presenter).getUserId(),
            experiencesRiver.getTitle(), getActivity());
      }
    });
  }

  private void setupListRiver() {
    listRiver.setProfileRiverListener(new ProfileSavedListRiver.ProfileRiverListener() {
      @Override public void onListClick(ProfileRiverListViewModel profileSavedListViewModel) {
        ((ProfilePresenter) presenter).trackCardClick(Section.LISTS_RIVER);
        ((ProfilePresenter) presenter).openList(profileSavedListViewModel);
      }

      @Override public void onListSettingsClick(ProfileRiverListViewModel model) {
        ((ProfilePresenter) presenter).trackListSettingsClick(Section.LISTS_RIVER);
        ((ProfilePresenter) presenter).showListSettings(model);
      }

      // The total passed on is the one showUserSummary stored with setTotal.
      @Override public void onGridClick() {
        ((ProfilePresenter) presenter).trackShowAll("lists", "grid");
        ((ProfilePresenter) presenter).openLists(((ProfilePresenter) presenter).getUserId(), listRiver.getTitle(),
            listRiver.getTotal(), getActivity());
      }

      @Override public void onMoreClick() {
        ((ProfilePresenter) presenter).trackShowAll("lists", "card");
        ((ProfilePresenter) presenter).openLists(((ProfilePresenter) presenter).getUserId(), listRiver.getTitle(),
            listRiver.getTotal(), getActivity());
      }

      @Override public void onAddListClick() {
        ((ProfilePresenter) presenter).createListFromDestination();
      }
    });
  }

  private void setupMyTripsRiver() {
    myTripsRiver.setProfileRiverListener(new ProfileMyTripsRiver.ProfileRiverListener() {
      @Override public void onTripClick(ProfileRiverTripViewModel trip) {
        ((ProfilePresenter) presenter).trackCardClick(Section.TRIPS_RIVER);
        ((ProfilePresenter) presenter).openTrip(trip);
      }

      // Adding a trip goes back to the previous screen instead of opening a creation screen.
      @Override public void onAddClick() {
        ((ProfilePresenter) presenter).navigateBack();
      }

      @Override public void onGridClick() {
        ((ProfilePresenter) presenter).trackShowAll("trips", "grid");
        ((ProfilePresenter) presenter).openTrips(((ProfilePresenter) presenter).getUserId(), myTripsRiver.getTitle(),
            myTripsRiver.getTotal(), getActivity());
      }

      @Override public void onMoreClick() {
        ((ProfilePresenter) presenter).trackShowAll("trips", "card");
        ((ProfilePresenter) presenter).openTrips(((ProfilePresenter) presenter).getUserId(), myTripsRiver.getTitle(),
            myTripsRiver.getTotal(), getActivity());
      }
    });
  }

  /**
   * Sends the follow with source "card", then sets the hosting activity's result with a count of
   * 1. The summary is reloaded without view-all only when this profile is the user's own.
   */
  @Override public void followUser(User user) {
    ((ProfilePresenter) presenter).followUser(String.valueOf(user.getUserId()), "card");
    // 3026 is the same result code that isFollowResult accepts from child screens.
    setFollowersResult(3026, 1);
    if (((ProfilePresenter) presenter).isOwnProfile()) {
      ((ProfilePresenter) presenter).loadUserSummary(((ProfilePresenter) presenter).getUserId(), false);
    }
  }

  /**
   * Replaces any earlier result of the hosting activity, so only the last call before it finishes
   * counts. The fragment must be attached, or getActivity returns null.
   */
  private void setFollowersResult(final int returnFollowActivity, int followers) {
    Intent intent = new Intent();
    intent.putExtra("followers_updated_count", followers);
    getActivity().setResult(returnFollowActivity, intent);
  }

  /**
   * The flag picks the tracking section. The profile opened is the same either way.
   */
  @Override public void onFriendClick(User user, boolean isFollower) {
    Section section = isFollower ? Section.FOLLOWERS_RIVER : Section.FOLLOWING_RIVER;
    ((ProfilePresenter) presenter).trackCardClick(section);
    ((ProfilePresenter) presenter).openUserProfile(user.getUserId());
  }

  /**
   * The tracking label is always "grid", whichever friends river was tapped.
   */
  @Override public void onMoreClick(boolean isFollowers, String title) {
    String type = isFollowers ? "followers" : "following";
    ((ProfilePresenter) presenter).trackShowAll(type, "grid");
    ((ProfilePresenter) presenter).openFollowList(((ProfilePresenter) presenter).getUserId(), isFollowers, title);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // A missing arguments bundle and a missing key both give "", so the presenter always gets a
    // non-null id.
    String userId = getArguments() != null ? getArguments().getString("user_id", "") : "";
    ((ProfilePresenter) presenter).setUserId(userId);

    ((ProfilePresenter) presenter).trackPageView();

    // The user id must be set before loading, because every loader reads it back through
    // getUserId.
    setupRivers();

    loadRivers(true);
  }

  /**
   * Fetches only the summary. showViewAll is passed on as its second argument.
   */
  private void loadRivers(boolean showViewAll) {
    ((ProfilePresenter) presenter).loadUserSummary(((ProfilePresenter) presenter).getUserId(), showViewAll);
  }

  /**
   * Loads the content of each river for the current user. Of the calls, only the experiences
   * request receives showViewAll.
   */
  private void refreshProfileData(boolean showViewAll) {
    String userId = ((ProfilePresenter) presenter).getUserId();
    ((ProfilePresenter) presenter).loadExperiences(userId, 0, showViewAll);
    ((ProfilePresenter) presenter).loadSavedLists(userId, 1);
    ((ProfilePresenter) presenter).loadTrips(userId, 1);
    ((ProfilePresenter) presenter).loadFollowers(userId);
    ((ProfilePresenter) presenter).loadFollowings(userId);
  }

  /**
   * A new list is built on each call. ProfileModule is what lets the scoped graph provide
   * ProfilePresenter.
   */
  @Override protected List<Object> getModules() {
    List<Object> result = new LinkedList<>();
    result.add(new ProfileModule());
    return result;
  }

  public ProfilePresenter getProfilePresenter() {
    return getScopedGraph().get(ProfilePresenter.class);
  }

  @Override public void showExperiences(List<ProfileRiverExperienceViewModel> experiences) {
    experiencesRiver.setContent(experiences);
  }

  @Override public void showLists(List<ProfileRiverListViewModel> lists) {
    listRiver.setContent(lists);
  }

  /**
   * Every error stops the refresh spinner. Code 24 still loads the river contents. Code 5 shows a
   * no-connection message whose retry requests the summary again. Any other code does nothing
   * more.
   */
  @Override public void showError(int error) {
    swipeContainer.setRefreshing(false);
    if (error == 24) {
      refreshProfileData(true);
    } else if (error == 5) {
      Snackbar.make(getView(), R.string.error_no_internet_connection, Snackbar.LENGTH_LONG)
          .setAction(R.string.app_retry, view -> loadRivers(true))
          .show();
    }
  }

  /**
   * Downloaded lists get a different menu. Every action except deleting the download records a
   * tracking event first. Deletion goes through a confirmation dialog.
   */
  @Override public void showListSettings(ProfileRiverListViewModel model) {
    int menuId = model.isDownloaded ? R.menu.menu_list_downloaded : R.menu.menu_list_settings;
    new ActionSheet.ActionSheetBuilder(getActivity()).setMenu(menuId).setOnItemClickListener((sheet, actionId) -> {
      if (actionId == R.id.action_delete) {
        ((ProfilePresenter) presenter).trackListSettingsSelection(Section.LISTS_RIVER, "delete");
        confirmDeleteList(model);
      } else if (actionId == R.id.action_edit_name) {
        ((ProfilePresenter) presenter).trackListSettingsSelection(Section.LISTS_RIVER, "edit_name");
        ((ProfilePresenter) presenter).openListFromFragment(this, model);
      } else if (actionId == R.id.action_merge_lists) {
        ((ProfilePresenter) presenter).trackListSettingsSelection(Section.LISTS_RIVER, "merge");
        ((ProfilePresenter) presenter).openListWithFragment(this, model);
      } else if (actionId == R.id.action_delete_download) {
        ((ProfilePresenter) presenter).deleteDownloadedList(model);
      }
    }).show();
  }

  /**
   * Removes the card, then rebuilds the title from the river's total.
   */
  @Override public void showRemovedList(ProfileRiverListViewModel list, boolean decreaseCount) {
    listRiver.removeList(list);
    updateListTitle();
  }

  /**
   * The count shown is one less than the river's total. For example, a total of 5 gives the plural
   * form for 4.
   */
  private void updateListTitle() {
    String listTitle = formatPluralCount(R.plurals.profile_lists_title, String.valueOf(listRiver.getTotal() - 1));
    listRiver.setTitle(listTitle);
  }

  /**
   * Summary counts arrive as strings and are parsed with Integer.valueOf, so a non-numeric count
   * throws NumberFormatException. Add buttons appear only on the user's own profile.
   */
  @Override public void showUserSummary(UserSummaryViewModel userSummary, boolean refresh) {
    swipeContainer.setRefreshing(false);
    boolean showMoreMyTrips = false;
    boolean showMoreMyLists = false;
    boolean showMoreMyExperiences = false;
    String myTripTitle;
    String myListTitle;
    String myExperiencesTitle;
    if (((ProfilePresenter) presenter).isOwnProfile()) {
      myTripsRiver.showAdd();
      listRiver.showAdd();
      experiencesRiver.showAdd();
    }

    // A count above 7 turns on the "more" button. For example, "7" leaves it off, while "8" shows
    // "8", and "1234" shows "1,234" in an English locale.
    if (Integer.valueOf(userSummary.trips) > 7) {
      showMoreMyTrips = true;
    }
    myTripTitle = formatPluralCount(R.plurals.profile_trips_title, userSummary.trips);
    myTripsRiver.setTotal(userSummary.trips);
    myTripsRiver.setTitle(myTripTitle);
    if (showMoreMyTrips) {
      String amount = formatNumber(userSummary.trips);
      myTripsRiver.showMore(amount);
    }

    // This is a string comparison, so only the literal "0" marks the river as empty.
    boolean listsNotEmpty = !userSummary.lists.equals("0");
    if (Integer.valueOf(userSummary.lists) > 7) {
      showMoreMyLists = true;
    }
    myListTitle = formatPluralCount(R.plurals.profile_lists_title, userSummary.lists);
    listRiver.setTotal(userSummary.lists);
    listRiver.setTitle(myListTitle);
    if (!listsNotEmpty) {
      listRiver.setEmpty();
    }
    if (showMoreMyLists) {
      String amount = formatNumber(userSummary.lists);
      listRiver.showMore(amount);
    }

    boolean experiencesNotEmpty = !userSummary.pois.equals("0");
    if (Integer.valueOf(userSummary.pois) > 7) {
      showMoreMyExperiences = true;
    }
    myExperiencesTitle = formatPluralCount(R.plurals.profile_experiences_title, userSummary.pois);
    experiencesRiver.setTitle(myExperiencesTitle);
    if (!experiencesNotEmpty) {
      experiencesRiver.setEmpty();
    }
    if (showMoreMyExperiences) {
      String amount = formatNumber(userSummary.pois);
      experiencesRiver.showMore(amount);
    }

    // The own profile uses the "mine" plural wording for the followers title.
    int followersTitle = ((ProfilePresenter) presenter).isOwnProfile() ? R.plurals.profile_followers_title_mine :
        R.plurals.profile_followers_title;
    followersRiver.setRiverTitle(formatPluralCount(followersTitle, userSummary.followers));
    if (Integer.valueOf(userSummary.followers) > 7) {
      followersRiver.showMore(formatNumber(userSummary.followers));
      followersRiver.showMore();
    }
    int followingsTitle = ((ProfilePresenter) presenter).isOwnProfile() ? R.plurals.profile_following_title_mine :
        R.plurals.profile_following_title;
    followingsRiver.setRiverTitle(formatPluralCount(followingsTitle, userSummary.following));
    if (Integer.valueOf(userSummary.following) > 7) {
      followingsRiver.showMore(formatNumber(userSummary.following));
      followingsRiver.showMore();
    }

    // The refresh flag reaches only the experiences request, as its showViewAll argument.
    refreshProfileData(refresh);
  }

  /**
   * Groups digits for the device locale. For example, "12000" becomes "12,000" in English and
   * "12.000" in German.
   */
  private String formatNumber(String amount) {
    return NumberFormat.getNumberInstance(getResources().getConfiguration().locale).format(Integer.valueOf(amount));
  }

  /**
   * The count picks the plural form, then the literal "%d" is replaced with the locale-formatted
   * number, which gives grouping separators that plain %d formatting would omit. For example,
   * "1500" with "%d trips" gives "1,500 trips". A string without "%d" is returned unchanged.
   */
  private String formatPluralCount(@PluralsRes int pluralResource, String count) {
    int integerCount = Integer.valueOf(count);
    return getResources().getQuantityString(pluralResource, integerCount)
        .replace("%d",
            NumberFormat.getNumberInstance(getResources().getConfiguration().locale).format(integerCount));
  }

  @Override public void showTrips(List<ProfileRiverTripViewModel> trips) {
    myTripsRiver.setContent(trips);
  }

  @Override public void showFollowers(ArrayList<User> users) {
    followersRiver.setContent(users);
  }

  @Override public void showFollowings(ArrayList<User> users) {
    followingsRiver.setContent(users);
  }

  /**
   * Both lists are removed, and the destination is put back at position 0 so the merged list shows
   * first.
   */
  @Override public void showMergedLists(ProfileRiverListViewModel fromList, ProfileRiverListViewModel destinationList) {
    listRiver.removeList(fromList);
    listRiver.removeList(destinationList);
    listRiver.addList(destinationList, 0);
    updateListTitle();
  }

  /**
   * The dialog cannot be dismissed by tapping outside, so the user must choose. Only accept
   * removes the list; cancel does nothing.
   */
  private void confirmDeleteList(ProfileRiverListViewModel list) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(getString(R.string.list_delete_title));
    builder.setMessage(getString(R.string.list_delete_alert));
    builder.setPositiveButton(R.string.app_accept, (dialog, which) -> ((ProfilePresenter) presenter).removeSavedList(list));
    builder.setNegativeButton(R.string.app_cancel, (dialog, which) ->{});
    builder.setCancelable(false);
    builder.show();
  }

  /**
   * After unbind the view fields are null, so the show methods must not run until the view is
   * created again.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  /**
   * Results are handled only on the user's own profile, and the first matching check wins. Because
   * the checks are joined with ||, isFollowResult runs, with its side effect on the activity
   * result, only when the select and photo checks have failed. Request 1049 appears in both the
   * photo and follow checks; the result code tells them apart.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (((ProfilePresenter) presenter).isOwnProfile()) {
      if (isLoginResult(requestCode, resultCode)) {
        ((ProfilePresenter) presenter).loadUserSummary(((ProfilePresenter) presenter).getUserId(), true);
      } else if (isListSelectResult(requestCode, resultCode)) {
        // "trip_id" holds the destination list and "source_trip_id" the list merged into it.
        String destinationListId = data.getStringExtra("trip_id");
        String fromListId = data.getStringExtra("source_trip_id");
        ((ProfilePresenter) presenter).mergeLists(fromListId, destinationListId);
      } else if (isSelectResult(requestCode, resultCode)
          || isPhotoAddResult(requestCode, resultCode)
          || isFollowResult(requestCode, resultCode)
          || isListEditResult(requestCode, resultCode)
          || isTripEditResult(requestCode, resultCode)
          || isNewExperienceResult(requestCode, resultCode)) {
        // Data may be null for these results. When it is present, its "id" extra is tracked as a
        // list creation, whichever check matched.
        if (data != null) {
          String listId = data.getStringExtra("id");
          ((ProfilePresenter) presenter).trackListCreation(listId);
        }
        ((ProfilePresenter) presenter).loadUserSummary(((ProfilePresenter) presenter).getUserId(), true);
      } else if (isRefreshResult(requestCode, resultCode)) {
        ((ProfilePresenter) presenter).trackSearchCancel();
      }
    }
    // super always runs, whether or not a branch above handled the result.
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * The result also requires the shown profile's id to belong to the logged-in user.
   */
  private boolean isLoginResult(int requestCode, int resultCode) {
    return requestCode == 1047
        && resultCode == Activity.RESULT_OK
        && ((ProfilePresenter) presenter).isLoggedInUser(((ProfilePresenter) presenter).getUserId());
  }

  /**
   * A match also forwards the result code to the hosting activity, with a followers count of 0.
   */
  private boolean isFollowResult(int requestCode, int resultCode) {
    boolean isFollowerProfileActivity = requestCode == 1051 ||
        requestCode == 1049;
    boolean isFollowingProfile = isFollowerProfileActivity
        && resultCode == 3026
        && ((ProfilePresenter) presenter).isLoggedInUser(((ProfilePresenter) presenter).getUserId());
    if (isFollowingProfile) {
      setFollowersResult(resultCode, 0);
    }
    return isFollowingProfile;
  }

  private boolean isNewExperienceResult(int requestCode, int resultCode) {
    return requestCode == 1040
        && resultCode == 3018;
  }

  private boolean isRefreshResult(int requestCode, int resultCode) {
    return requestCode == 1048
        && resultCode == Activity.RESULT_CANCELED;
  }

  private boolean isListEditResult(int requestCode, int resultCode) {
    return requestCode == 1036
        && resultCode == 3017;
  }

  private boolean isTripEditResult(int requestCode, int resultCode) {
    // Either of two result codes counts as a trip edit.
    return requestCode == 1045 && (
        resultCode == 3006 || resultCode == 3016);
  }

  private boolean isPhotoAddResult(int requestCode, int resultCode) {
    return requestCode == 1049
        && resultCode == 3025;
  }

  private boolean isListSelectResult(int requestCode, int resultCode) {
    return requestCode == 1033 && resultCode == Activity.RESULT_OK;
  }

  private boolean isSelectResult(int requestCode, int resultCode) {
    return requestCode == 1031 && resultCode == Activity.RESULT_OK;
  }
}
