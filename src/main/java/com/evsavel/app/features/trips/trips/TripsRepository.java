/*
 * Loads, maps and updates a user's trips from three sources: unpublished trips in TripsDataSource,
 * stored trips in the Realm datasource, and the remote API through ApiRequestsV2. loadTrips
 * reports local trips first, then remote drafts that are not already present locally, and finishes
 * with one onError call whose exception is null on success. getProfileTrips chooses between Realm
 * and the API according to connectivity and whose profile is shown. Results from either path are
 * turned into AlbumTripItem by the two private mappers.
 */
package com.evsavel.app.features.trips.trips;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.apiresults.GetUserTripsResult;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.mappers.ProfileTripRealmToProfileViewModelMapper;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.AlbumTripRealmItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.evsavel.app.data.ApiException;
import unnamed.ContextualException;
import unnamed.ErrorLogger;
import unnamed.GenericException;
import com.evsavel.app.features.profiles.new_profile.datasources.GetAllUserTripsCriteria;
import unnamed.StringChecks;
import unnamed.TripLoadException;
import com.evsavel.app.features.profiles.user_trips.GetUserTrips;
import com.evsavel.app.features.profiles.new_profile.datasources.TripsRealmDatasource;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import io.realm.RealmResults;

public class TripsRepository extends BaseRepository {

    /**
     * The Dagger binding sets these fields after the constructor runs. context and
     * haveInternetConnection are not declared in this class and are inherited through
     * BaseRepository.
     */
    @Inject
    SharedPreferenceManager manager;
    @Inject
    TripsDataSource dataSource;
    @Inject
    TripsRealmDatasource realmDatasource;
    @Inject
    GetAllUserTripsCriteria getAllUserTripsCriteria;
    @Inject
    UserAccountsRepository userAccountsRepository;
    @Inject
    ProfileTripRealmToProfileViewModelMapper profileTripRealmToProfileViewModelMapper;

    @Inject
    public TripsRepository() {
    }

    /**
     * Runs synchronously on the calling thread. It first calls onSuccess with the local
     * unpublished trips, which the caller gets even if the fetch fails. If the fetch succeeds it
     * calls onRemoteTrips with remote drafts whose ids are not local. Example: 2 local trips and 3
     * remote trips, one sharing a local id, give onSuccess(2 items), onRemoteTrips(2 items) and
     * onError(null, 4).
     */
    public void loadTrips(int offset, int limit, String userToken, boolean refresh, TripsCallback callback) {
        final ArrayList<AlbumTripItem> localAlbumTripItems = dataSource.getUnpublishedTrips();
        final ArrayList<AlbumTripItem> albumTripItems = new ArrayList<>();

        callback.onSuccess(localAlbumTripItems);

        int totalPictures = localAlbumTripItems.size() + 0;

        try {
            ArrayList<GetUserTripsResult> allUserTrips = fetchUserTrips(offset, limit, userToken, refresh, userAccountsRepository.getUserData());
            appendMissingTrips(localAlbumTripItems, albumTripItems, allUserTrips);
            callback.onRemoteTrips(albumTripItems);
            totalPictures += albumTripItems.size();
            // totalPictures counts trip items, not pictures. A positive total means success and is
            // reported with a null exception. Zero local trips plus zero new remote trips becomes
            // NO_TRIPS_FOUND with a total of 0.
            if (totalPictures > 0) {
                callback.onError(null, totalPictures);
            } else {
                callback.onError(new TripLoadException("no trips found", TripLoadException.ErrorReason.NO_TRIPS_FOUND),
                        totalPictures);
            }
        } catch (ApiException ex1) {
            // In both failure branches totalPictures holds only the local count, because the
            // remote size is added after the fetch succeeds. onRemoteTrips is not called in either
            // branch.
            ErrorLogger.log(ex1);
            callback.onError(
                    new TripLoadException(ex1.getMessage(), TripLoadException.ErrorReason.API_ERROR)
                    , totalPictures);
        } catch (GenericException ex) {
            // A GenericException raised anywhere in the try block is reported with reason
            // NOT_LOGGED and the same local-only count.
            ErrorLogger.log(ex);
            callback.onError(new TripLoadException(ex.getMessage(), TripLoadException.ErrorReason.NOT_LOGGED)
                    , totalPictures);
        }
    }

    private void appendMissingTrips(
            final ArrayList<AlbumTripItem> localAlbumTripItems,
            ArrayList<AlbumTripItem> albumTripItems,
            ArrayList<GetUserTripsResult> allUserTrips) {
        // Only ids already in the local list are filtered out, so a remote result repeated within
        // allUserTrips is kept each time. The remote id is converted with String.valueOf so
        // containsTripId can compare it.
        for (GetUserTripsResult albumTrip : allUserTrips) {
            if (!containsTripId(localAlbumTripItems, String.valueOf(albumTrip.id))) {
                albumTripItems.add(toAlbumTripItem(albumTrip));
            }
        }
    }

    /**
     * Requests only drafts (JUST_DRAFTS) for userData.user.id, so userData and its user must be
     * non-null.
     */
    public ArrayList<GetUserTripsResult> fetchUserTrips(int offset, int limit, String userToken, boolean refresh, GetUserData userData) throws ApiException {
        return ApiRequestsV2.getUserTrips(context, userData.user.id, offset, limit, userToken,
                GetUserTrips.ProfileType.JUST_DRAFTS, refresh);
    }

    public AlbumTripItem markPrivacyLocal(AlbumTripItem item, boolean privacy) {
        // The item is changed and returned only when setTripPrivate returns exactly 1. Any other
        // result returns null, leaves the item untouched and makes no API call.
        if (dataSource.setTripPrivate(item.id, privacy) == 1) {
            item.isPrivate = privacy;
            return item;
        }
        return null;
    }

    public AlbumTripItem changeVisibility(AlbumTripItem item, boolean privacy) {
        // Writes the local store first, then calls the API. item.isPrivate changes only after both
        // succeed, and the returned object is the same item that was passed in.
        if (dataSource.setTripPrivate(item.id, privacy) == 1) {
            try {
                ApiRequestsV2.changeTripVisibility(context, item.id);
                item.isPrivate = privacy;
                return item;
            } catch (ApiException ex) {
                ErrorLogger.log(ex);
                // Rolls back the local write by storing the opposite value, which assumes the trip
                // was !privacy before this call.
                dataSource.setTripPrivate(item.id, !privacy);
                return null;
            }
        }
        return null;
    }

    public int countStoredTrips() {
        return dataSource.countUnpublishedTrips();
    }

    public int getDraftsCounter() {
        // Reads the long stored under drafts_counter, defaulting to 0, and narrows it to int, so
        // values outside the int range wrap.
        return (int) manager.getLong("drafts_counter", 0L);
    }

    public int getTotalDraftsCount() {
        // Example: 3 unpublished trips in the data source and a stored counter of 2 give 5.
        return countStoredTrips() + getDraftsCounter();
    }

    public void resetDraftsCounter() {
        manager.putLong("drafts_counter", 0L);
    }

    public void saveTripsToRealm(List albumTripRealmAdapters) {
        realmDatasource.save(albumTripRealmAdapters);
    }

    public ArrayList<AlbumTripItem> getProfileTrips(int offset, int limit, String userId, String tripsTab,
                                                    String loggedInUserId) throws ContextualException {
        ArrayList<AlbumTripItem> albumTripItem;
        try {
            // Only the logged-in user's own profile falls back to Realm when offline. Another
            // user's profile always goes to the API, even without a connection. userId must be
            // non-null.
            if (!haveInternetConnection() && userId.equals(loggedInUserId)) {
                albumTripItem = loadStoredTrips(offset, limit);
            } else {
                GetUserTrips.ProfileType type = GetUserTrips.ProfileType.OTHER_PROFILE;
                if (userId.equals(loggedInUserId)) {
                    type = GetUserTrips.ProfileType.MY_PROFILE;
                }
                albumTripItem = fetchTripsFromApi(offset, limit, userId, tripsTab, type);
            }
            return albumTripItem;
        } catch (ApiException ex) {
            // The new exception is built without the ApiException's message or cause.
            throw new ContextualException();
        }
    }

    private ArrayList<AlbumTripItem> fetchTripsFromApi(int offset, int limit, String userId, String tripsTab, GetUserTrips.ProfileType type) throws ApiException {
        ArrayList<GetUserTripsResult> remoteTrips = ApiRequestsV2.getUserTrips(context,
                userId,
                offset,
                limit,
                tripsTab,
                type,
                false);
        ArrayList<AlbumTripItem> albumTripItem = new ArrayList<>();
        for (GetUserTripsResult remoteTrip : remoteTrips) {
            albumTripItem.add(toAlbumTripItem(remoteTrip));
        }
        return albumTripItem;
    }

    private ArrayList<AlbumTripItem> loadStoredTrips(int offset, int limit) {
        final ArrayList<AlbumTripItem> albumTripItems = new ArrayList<>();
        final RealmResults<AlbumTripRealmItem> userTripsRealm = realmDatasource.query(getAllUserTripsCriteria);

        ArrayList<AlbumTripRealmItem> albumTripRealmItems = new ArrayList<>(userTripsRealm);
        // Keeps only the first limit items when there are more. Example: 25 stored trips with
        // limit 10 keep items 0 to 9. A negative limit makes subList throw.
        if (userTripsRealm.size() > limit) {
            albumTripRealmItems = new ArrayList<>(userTripsRealm.subList(0, limit));
        }
        for (AlbumTripRealmItem tripRealmItem : albumTripRealmItems) {
            albumTripItems.add(realmItemToAlbumItem(tripRealmItem));
        }
        return albumTripItems;
    }

    private boolean containsTripId(ArrayList<AlbumTripItem> localAlbumTripItems, String albumTripId) {
        for (AlbumTripItem item : localAlbumTripItems) {
            // The comparison ignores case. A local item with a null id throws NullPointerException
            // here.
            if (item.id.equalsIgnoreCase(albumTripId)) {
                return true;
            }
        }
        return false;
    }

    private AlbumTripItem toAlbumTripItem(GetUserTripsResult remoteTrip) {
        AlbumTripItem albumTripItem = new AlbumTripItem();
        albumTripItem.setHeaderPic(new Picture(remoteTrip.mainImage.localref, remoteTrip.mainImage.url,
                remoteTrip.mainImage.urlThumbnail));
        albumTripItem.numLikes = remoteTrip.numLikes;
        albumTripItem.id = String.valueOf(remoteTrip.id);
        albumTripItem.tripName = remoteTrip.name;
        // The mapping is inverted: a remote privacy of true gives isPrivate false, and false gives
        // true.
        albumTripItem.isPrivate = !remoteTrip.privacy;
        albumTripItem.isCurrentlyProcessing = false;
        albumTripItem.totalPictures = String.valueOf(remoteTrip.numPictures);
        albumTripItem.tripState = remoteTrip.isPublished ? AlbumTripItem.TripState.PUBLISHED
                : AlbumTripItem.TripState.READY_TO_PUBLISH;
        albumTripItem.departureTime = remoteTrip.departureTime;
        albumTripItem.arrivalTime = remoteTrip.arrivalTime;
        albumTripItem.tripUrl = remoteTrip.url;
        setupMigrated(remoteTrip, albumTripItem);
        return albumTripItem;
    }

    private void setupMigrated(GetUserTripsResult remoteTrip, AlbumTripItem albumTripItem) {
        if (StringChecks.hasText(remoteTrip.migrated)) {
            // parseBoolean returns true only for "true" in any letter case, so values such as
            // "yes" or "1" give false. A migrated value without text leaves isMigrated at its
            // default.
            albumTripItem.isMigrated = java.lang.Boolean.parseBoolean(remoteTrip.migrated);
        }
    }

    private AlbumTripItem realmItemToAlbumItem(AlbumTripRealmItem tripRealmItem) {
        AlbumTripItem albumTripItem = new AlbumTripItem();
        // Stored trips carry only a local picture path with no URLs and always get state
        // PUBLISHED. Likes, picture count and trip URL are left unset.
        albumTripItem.setHeaderPic(new Picture(tripRealmItem.getPicturePath(), null, null));
        albumTripItem.id = tripRealmItem.getId();
        albumTripItem.tripName = tripRealmItem.getTripName();
        albumTripItem.isPrivate = tripRealmItem.isPrivate();
        albumTripItem.isCurrentlyProcessing = false;
        albumTripItem.tripState = AlbumTripItem.TripState.PUBLISHED;
        albumTripItem.departureTime = tripRealmItem.getDepartureTime();
        albumTripItem.arrivalTime = tripRealmItem.getArrivalTime();
        albumTripItem.isMigrated = tripRealmItem.isMigrated();
        return albumTripItem;
    }

    public void clearLocalTrips() {
        this.dataSource.clearCameraProcessData();
    }

    /**
     * loadTrips calls these methods on its own calling thread. onError doubles as the completion
     * call, and its totalPictures is the number of trip items reported so far.
     */
    public interface TripsCallback {
        void onSuccess(List<AlbumTripItem> trips);
        void onRemoteTrips(List<AlbumTripItem> trips);
        void onError(TripLoadException exception, int totalPictures);
    }
}
