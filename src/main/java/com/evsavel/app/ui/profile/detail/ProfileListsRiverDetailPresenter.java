/*
 * Presenter for a user's saved lists. loadProfile records the user and whether the lists belong to
 * the signed-in user, and loadPage fetches pages of lists and marks each one editable to match.
 * The remaining methods route to other screens, run delete and merge interactors, and send
 * tracking events. loadProfile must run before loadPage, reload and the list actions, since it
 * stores userId and the ProfileListDetailView that the callbacks use. Interactor callbacks report
 * back through listView or getView.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.R;
import com.evsavel.app.core.tracking.EvsavelProfileTracker;
import com.evsavel.app.core.tracking.events.lists.DeleteDownloadedListTrack;
import com.evsavel.app.core.tracking.events.lists.MergeListsTrack;
import com.evsavel.app.core.tracking.events.save.DeleteSavedListTrack;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.mappers.ProfileListTripItemToProfileListViewModelMapper;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.model.viewmodel.ProfileRiverListViewModel;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import unnamed.CallbackHelper;
import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import unnamed.InteractorCallback;
import com.evsavel.app.features.savedtrips.interactors.MergeListsInteractor;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import unnamed.SearchType;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.features.savedtrips.interactors.RemoveSavedListInteractor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class ProfileListsRiverDetailPresenter
    extends ProfileDetailPresenter<ProfileDetailView, ProfileRiverListViewModel> {

  private Router router;
  private GetSavedListsInteractor userListsInteractor;
  private UserAccountsRepository accountsRepository;
  private DeleteDownloadedListInteractor downloadedListsInteractor;
  private RemoveSavedListInteractor savedListsInteractor;
  private MergeListsInteractor mergeListsInteractor;
  private EvsavelProfileTracker profileTracker;
  /**
   * Cached in loadProfile by casting the attached view, so that view must implement
   * ProfileListDetailView. It is null until loadProfile runs.
   */
  private ProfileListDetailView listView;
  private ProfileListTripItemToProfileListViewModelMapper listMapper;
  /**
   * Set true in loadProfile when userId matches the current account. It drives the editable flag
   * on loaded items and is passed to the user search in reload.
   */
  private boolean ownLists;
  private String userId;

  @Inject public ProfileListsRiverDetailPresenter() {
  }

  public ProfileListsRiverDetailPresenter(Router router, GetSavedListsInteractor userListsInteractor,
      UserAccountsRepository accountsRepository,
      DeleteDownloadedListInteractor downloadedListsInteractor, RemoveSavedListInteractor savedListsInteractor,
      MergeListsInteractor mergeListsInteractor, EvsavelProfileTracker profileTracker,
      ProfileListTripItemToProfileListViewModelMapper listMapper) {
    this.router = router;
    this.userListsInteractor = userListsInteractor;
    this.accountsRepository = accountsRepository;
    this.downloadedListsInteractor = downloadedListsInteractor;
    this.savedListsInteractor = savedListsInteractor;
    this.mergeListsInteractor = mergeListsInteractor;
    this.profileTracker = profileTracker;
    this.listMapper = listMapper;
  }

  @Override public void loadPage(int page) {
    // Passes false and the mapper through to the interactor. On success, each item's editable flag
    // is set before the items are copied into a new list for the view.
    userListsInteractor.load(userId, page, new CollectionDataListener<ProfileRiverListViewModel>() {
      @Override public void onSuccess(Collection<ProfileRiverListViewModel> result) {
        setEditable(result, ownLists);
        getView().addItems(new ArrayList<>(result));
      }

      @Override public void onError(int errorCode) {
        getView().showState(errorCode);
      }
    }, false, listMapper);
  }

  /**
   * Mutates the given models in place, so the view receives items that are already flagged. An
   * empty collection leaves nothing to change.
   */
  private void setEditable(Collection<ProfileRiverListViewModel> result, boolean isEditable) {
    for (ProfileRiverListViewModel profileRiverListViewModel : result) {
      profileRiverListViewModel.isEditable = isEditable;
    }
  }

  public void openList(ProfileRiverListViewModel item) {
    router.openList(item.id, item.title, item.picturePath, true);
  }

  @Override public void reload() {
    router.openSearchForUser(SearchType.FILTER_SAVED_LISTS, userId, isOwnLists());
  }

  @Override public void loadNextPage() {
    profileTracker.trackSearchCardTrack(Section.LISTS_PAGE);
  }

  public void onListCreated(String originBlock) {
    profileTracker.trackListCreated(Section.PROFILE, originBlock);
  }

  @Override public void loadProfile(String userId, boolean forceRefresh) {
    listView = (ProfileListDetailView) getView();
    // Example: with current account "42", loadProfile("42") sets ownLists true. loadProfile("7")
    // leaves ownLists as it was, which is false on a new presenter.
    if (accountsRepository.getCurrentUserId().equals(userId)) {
      ownLists = true;
    }
    this.userId = userId;
  }

  public void renameList(ProfileRiverListViewModel item) {
    router.openEditListName(item.id, item.title);
  }

  public void openListDetail(ProfileRiverListViewModel item) {
    router.openListChooser(item);
  }

  public void showListInView(ProfileRiverListViewModel list) {
    listView.showList(list);
  }

  public void deleteDownloadedList(final ProfileRiverListViewModel item) {
    // On success, the result is cast to ListTripItem, a delete event is sent with its id and the
    // toolbar is set up again. Any error shows the generic error message, whatever the code.
    downloadedListsInteractor.deliverResult(item.id, new InteractorCallback() {
      @Override public void onSuccess(Object result) {
        onDownloadedListDeleted((ListTripItem) result);
      }

      public void onDownloadedListDeleted(ListTripItem item) {
        new DeleteDownloadedListTrack(item.id).send();
        listView.setupToolbar();
      }

      @Override public void onError(int errorCode) {
        getView().showState(R.string.error_generic);
      }

      // When the interactor finishes, this callback is handed to CallbackHelper.complete.
      @Override public void onFinnish() {
        CallbackHelper.complete(this);
      }
    });
  }

  public void mergeLists(final String firstListId, final String secondListId) {
    // On merge, the tracking event uses the two ids passed in. Both the merged and the old list
    // are mapped to view models before the view shows them.
    mergeListsInteractor.mergeLists(firstListId, secondListId, new MergeListsInteractor.MergeListListener() {
      @Override public void onMerged(ListTripItem mergedList, ListTripItem oldList) {
        new MergeListsTrack(firstListId, secondListId).send();
        listView.showMergedLists(listMapper.map(mergedList), listMapper.map(oldList));
      }

      @Override public void onFailure() {
        getView().showState(R.string.error_generic);
      }
    });
  }

  public void deleteSavedList(final ProfileRiverListViewModel item) {
    // The view receives the result, cast to a view model, together with the login state. The
    // delete event uses the id of the item passed in rather than the result's id.
    savedListsInteractor.submit(item, new InteractorCallback() {
      @Override public void onSuccess(Object result) {
        onSavedListDeleted((ProfileRiverListViewModel) result);
      }

      public void onSavedListDeleted(ProfileRiverListViewModel result) {
        listView.showSavedList(result, accountsRepository.isLoggedIn());
        new DeleteSavedListTrack(item.id).send();
      }

      @Override public void onError(int errorCode) {
        // Errors here show a delete-list message instead of the generic one used by the other
        // actions.
        getView().showState(R.string.error_delete_save_list);
      }

      @Override public void onFinnish() {
        CallbackHelper.complete(this);
      }
    });
  }

  public void createList() {
    // Opens search in create-list-from-destination mode and passes null for the parameters.
    router.openSearchForResultWithParams(1036, SearchType.CREATE_LIST_FROM_DESTINATION, null);
  }

  public void trackSettingsClick(Section listsPage) {
    profileTracker.trackListSettingsClick(listsPage);
  }

  public void trackSettingsSelection(Section settingsClick, String settingsSelection) {
    profileTracker.trackListSettingsSelection(settingsClick, settingsSelection);
  }

  public void trackAutomatedListClick() {
    profileTracker.trackClickAutomatedList(Section.LISTS_PAGE);
  }

  public boolean isOwnLists() {
    // Reflects only what loadProfile has set; it is false before loadProfile runs.
    return ownLists;
  }
}
