/*
 * Drives ListView for one list. checkOffline asks whether the list is on the device, loads it from
 * there or from the server, keeps the loaded item and shows its header, category tabs and filter
 * button. User actions then go through interactors whose callbacks change the status flags of that
 * same ListTripItem before telling the view, and saving, downloading and removing a place each
 * call setResult when they succeed. init must run before checkOffline for a pending save to happen
 * on load, and removals rely on the list having loaded.
 */
package com.evsavel.app.ui.lists;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.domain.lists.GetList;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;
import com.evsavel.app.features.lists.interactors.CheckIfListIsDownloaded;
import com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractor;
import com.evsavel.app.features.lists.interactors.DownloadListInteractor;
import com.evsavel.app.features.lists.interactors.SubscribeListInteractor;
import com.evsavel.app.model.apiresults.GetListResponse;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.tracking.save.SaveListTrack;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Iterator;

import unnamed.CityList;
import unnamed.SearchType;
import unnamed.TextValue;

/**
 * The list screen: loads the list (from the device when it is downloaded), saves it for the user,
 * downloads it for offline use or cancels the download, removes places and opens the filter by
 * destination.
 */
public class ListActivityPresenter extends BasePresenter<ListView> {

    private final GetList getList;
    private final SubscribeListInteractor subscribeListInteractor;
    private final CheckIfListIsDownloaded checkIfListIsDownloaded;
    private final DeletePoiFromListInteractor deletePoiFromListInteractor;
    private final UserAccountsRepository userAccountsRepository;
    private final SystemPermissionsRequester systemPermissionsRequester;
    private final DownloadListInteractor downloadListInteractor;
    private final Router router;
    private final SaveListTrack saveListTrack;

    /**
     * The list from the last successful load. deletePoi removes places from its pois in place and
     * onDeletePoiRequested reads it, so both need a load to have finished.
     */
    private ListTripItem list;
    /**
     * Cleared the first time it fires, so a later reload on the same presenter does not try to
     * save the list again.
     */
    private boolean subscribeOnLoad;
    private boolean shareOnLoad;
    private String lastPoiId;

    public ListActivityPresenter(GetList getList, SubscribeListInteractor subscribeListInteractor,
                                 CheckIfListIsDownloaded checkIfListIsDownloaded,
                                 DeletePoiFromListInteractor deletePoiFromListInteractor,
                                 UserAccountsRepository userAccountsRepository,
                                 SystemPermissionsRequester systemPermissionsRequester,
                                 DownloadListInteractor downloadListInteractor, Router router,
                                 SaveListTrack saveListTrack) {
        this.getList = getList;
        this.subscribeListInteractor = subscribeListInteractor;
        this.checkIfListIsDownloaded = checkIfListIsDownloaded;
        this.deletePoiFromListInteractor = deletePoiFromListInteractor;
        this.userAccountsRepository = userAccountsRepository;
        this.systemPermissionsRequester = systemPermissionsRequester;
        this.downloadListInteractor = downloadListInteractor;
        this.router = router;
        this.saveListTrack = saveListTrack;
    }

    /** subscribe: save the list once it is loaded (a "save" link); share: it was opened to be shared. */
    public void init(boolean subscribe, boolean share) {
        this.subscribeOnLoad = subscribe;
        this.shareOnLoad = share;
    }

    /** Loads the list, from the device when it was downloaded. */
    public void checkOffline(final String listId) {
        // The downloaded check picks the source, and its answer is passed to getList unchanged.
        checkIfListIsDownloaded.execute(listId, isDownloaded -> loadList(listId, isDownloaded));
    }

    private void loadList(String listId, boolean isDownloaded) {
        getList.execute(listId, isDownloaded, new SimpleDataListener<ListTripItem>() {
            @Override
            public void onSuccess(ListTripItem loaded) {
                list = loaded;
                getView().showContestList(loaded);
                getView().loadFragments(isAdmin(loaded), loaded.listStatus, loaded.getCategoryPois());
                // The filter is offered only when the places span at least two destinations; if
                // every place is in one city, filtering by destination would change nothing.
                if (loaded.getPoisDestinationNames().size() > 1) {
                    getView().showFilterOptions();
                } else {
                    getView().hideFilterOptions();
                }
                // A pending save runs only for a list the user has not saved yet. If no one is
                // signed in, subscribeListOrLogin opens the login instead, and because the flag is
                // already cleared, this path does not save after the login.
                if (subscribeOnLoad && !loaded.listStatus.isSaved) {
                    subscribeOnLoad = false;
                    subscribeListOrLogin(loaded);
                }
            }

            @Override
            public void onError(int errorCode) {
                // The error code is not used; every failure shows the same server message.
                getView().showMessage(R.string.err_server);
            }
        });
    }

    /**
     * Compares the signed-in user's id with each admin's id, skipping null entries. With no
     * signed-in user, or with no match, the user is not an admin.
     */
    private boolean isAdmin(ListTripItem item) {
        String userId = userAccountsRepository.getCurrentUserId();
        if (userId == null) {
            return false;
        }
        for (GetListResponse.User admin : item.admins) {
            if (admin != null && userId.equals(admin.id)) {
                return true;
            }
        }
        return false;
    }

    /** Saves the list for the signed-in user; without a user the login opens first. */
    public void subscribeListOrLogin(final ListTripItem item) {
        if (!userAccountsRepository.isLoggedIn()) {
            router.openLogin(R.string.list_login_to_save, InitBy.LIST, Section.LIST);
            return;
        }
        subscribeListInteractor.subscribe(userAccountsRepository.getCurrentUserId(), item.id,
                new SubscribeListInteractor.Callback() {
                    @Override
                    public void onSuccess() {
                        // The flag is set on the ListTripItem the screen holds, so later calls see
                        // the list as saved. Tracking is sent only after the server accepted the
                        // save.
                        item.listStatus.isSaved = true;
                        saveListTrack.send();
                        getView().setListStatus(item.listStatus);
                        getView().showSnackBarMessage(R.string.list_saved_message);
                        getView().setResult();
                    }

                    @Override
                    public void onError(int error) {
                        getView().showMessage(R.string.err_server);
                    }
                });
    }

    /** Downloading writes to the device: it asks for the storage permission, then confirms. */
    public void downloadListRequest() {
        // When a rationale would be due, the request simply continues, so the system dialog
        // appears without an extra explanation first.
        systemPermissionsRequester.requestStoragePermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                getView().showDownloadDialog();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                getView().showPermissionDeniedError();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        });
    }

    public void downloadList(final ListTripItem item) {
        // Progress shows before the interactor starts, and both callbacks clear isDownloading on
        // the same item.
        getView().startDownloading();
        downloadListInteractor.execute(item, new DownloadListInteractor.Callback() {
            @Override
            public void onSuccess() {
                item.listStatus.isDownloading = false;
                item.listStatus.isDownloaded = true;
                getView().setListStatus(item.listStatus);
                getView().setResult();
            }

            @Override
            public void onError(int error) {
                // On failure isDownloaded keeps its old value, so a list that was not downloaded
                // still shows as not downloaded.
                item.listStatus.isDownloading = false;
                getView().setListStatus(item.listStatus);
                getView().showSnackBarMessage(R.string.connection_lost);
            }
        });
    }

    /** The download stops after the item in progress (DownloadListInteractorImpl listens for it). */
    public void cancelDownload(ListTripItem item) {
        // The list's id goes out on the default bus, and the flag is cleared and shown at once
        // instead of waiting for the download's own callback.
        EventBus.getDefault().post(new TextValue(item.id));
        item.listStatus.isDownloading = false;
        getView().setListStatus(item.listStatus);
    }

    /** The last place of a list is removed only after the user confirms. */
    public void onDeletePoiRequested(String poiId) {
        // With one place left, or none, the view asks first and returns the ids through
        // onDeleteLastPoiGranted, which deletes and then closes the screen. With, say, three
        // places, the deletion happens at once and the screen stays open.
        if (list.pois.size() <= 1) {
            getView().showAttemptingToRemoveLastPoiAlert(list.id, poiId);
        } else {
            deletePoi(list.id, poiId, false);
        }
    }

    public void onDeleteLastPoiGranted(String tripId, String poiId) {
        deletePoi(tripId, poiId, true);
    }

    private void deletePoi(String tripId, final String poiId, final boolean closeAfter) {
        // The interactor takes the place's id first, then the list's.
        deletePoiFromListInteractor.execute(poiId, tripId, new DeletePoiFromListInteractor.Callback() {
            @Override
            public void onSuccess() {
                // Runs only after the removal succeeded and drops every entry with that id,
                // duplicates included. The view is then given the id so it can remove the row.
                for (Iterator<ListGenericItem> it = list.pois.iterator(); it.hasNext(); ) {
                    if (poiId.equals(it.next().id)) {
                        it.remove();
                    }
                }
                getView().removePoi(poiId);
                getView().setResult();
                if (closeAfter) {
                    router.finishActivity();
                }
            }

            @Override
            public void onError() {
                getView().showMessage(R.string.err_server);
            }
        });
    }

    public void saveLastPoiId(String poiId) {
        this.lastPoiId = poiId;
    }

    /** Opens the choice of one of the list's destinations; the answer comes back as request 1038. */
    public void onFilterClick(ListTripItem item) {
        // The search screen receives the list's id and its destination names under these keys, and
        // its answer comes back as request 1038 to whoever handles that result.
        HashMap<String, Object> params = new HashMap<>();
        params.put("trip_id", item.id);
        params.put("cities", new CityList(item.getPoisDestinationNames()));
        router.openSearchForResultWithParams(1038, SearchType.FILTER_LIST_BY_DESTINATION, params);
    }

    public void closeTagFilter() {
        getView().switchToUnfilteredListHeader();
    }

    /** A list opened from the widget goes back to the app's main screen. */
    public void goToMainActivity() {
        router.openMainActivity(true);
    }
}
