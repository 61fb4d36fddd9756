/*
 * Assembles a profile's summary and friends lists from the server. It falls back to the Realm
 * store only when the profile is the logged-in user's own and the device is offline. Server
 * summaries are mapped to view models and, for the own profile, written back to the store, which
 * later feeds the offline path of getUserSummary and syncTrips. The friends methods choose between
 * the stored lists and the server's by the same own-and-offline test, with connectivity read
 * through haveInternetConnection from BaseRepository.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.datasources.profile.FriendsRealmDatasource;
import com.evsavel.app.datasources.profile.ProfileApiDatasource;
import com.evsavel.app.datasources.profile.ProfileSummaryRealmDatasource;
import com.evsavel.app.features.profiles.new_profile.friends.FriendMapper;
import com.evsavel.app.model.apiresults.GetUserSummaryResult;
import com.evsavel.app.model.mappers.SummaryAPIToViewModelMapper;
import com.evsavel.app.model.mappers.SummaryRealmToViewModelMapper;
import com.evsavel.app.model.mappers.SummaryViewModelToRealmMapper;
import com.evsavel.app.model.realm.UserSummaryRealmObject;
import com.evsavel.app.model.viewmodel.UserSummaryViewModel;
import com.evsavel.app.model.viewmodel.profile.User;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.GenericException;
import unnamed.UnknownServerException;

/**
 * The profile's data: summary and friends come from the server, and for the logged-in user's
 * own profile from what is stored when there is no connection. The own summary is stored on
 * every successful load.
 */
public class ProfileRepository extends BaseRepository {

    /**
     * Server side of every summary and friends request.
     */
    private final ProfileApiDatasource profileApiDatasource;
    /**
     * Store of summaries: getStoredSummary and syncTrips read it, and storeSummary writes it.
     */
    private final ProfileSummaryRealmDatasource profileSummaryRealmDatasource;
    /**
     * Selects all stored summaries; picking one by id happens in Java, not in the query.
     */
    private final GetAllSummaryCriteria getAllSummaryCriteria;
    private final FriendsRealmDatasource friendsRealmDatasource;
    private final TripsRealmDatasource tripsRealmDatasource;
    private final SavedListsPoisRealmDatasource savedListsPoisRealmDatasource;
    private final UserPoisRealmDatasource userPoisRealmDatasource;
    /**
     * Maps both the server's friends and the stored followers or followings into User lists.
     */
    private final FriendMapper friendMapper;
    private final SummaryViewModelToRealmMapper summaryViewModelToRealmMapper;
    private final SummaryRealmToViewModelMapper summaryRealmToViewModelMapper;
    private final SummaryAPIToViewModelMapper summaryApiToViewModelMapper;

    @Inject
    public ProfileRepository(ProfileApiDatasource profileApiDatasource,
                             ProfileSummaryRealmDatasource profileSummaryRealmDatasource,
                             GetAllSummaryCriteria getAllSummaryCriteria,
                             FriendsRealmDatasource friendsRealmDatasource,
                             TripsRealmDatasource tripsRealmDatasource,
                             SavedListsPoisRealmDatasource savedListsPoisRealmDatasource,
                             UserPoisRealmDatasource userPoisRealmDatasource,
                             FriendMapper friendMapper,
                             SummaryViewModelToRealmMapper summaryViewModelToRealmMapper,
                             SummaryRealmToViewModelMapper summaryRealmToViewModelMapper,
                             SummaryAPIToViewModelMapper summaryApiToViewModelMapper) {
        this.profileApiDatasource = profileApiDatasource;
        this.profileSummaryRealmDatasource = profileSummaryRealmDatasource;
        this.getAllSummaryCriteria = getAllSummaryCriteria;
        this.friendsRealmDatasource = friendsRealmDatasource;
        this.tripsRealmDatasource = tripsRealmDatasource;
        this.savedListsPoisRealmDatasource = savedListsPoisRealmDatasource;
        this.userPoisRealmDatasource = userPoisRealmDatasource;
        this.friendMapper = friendMapper;
        this.summaryViewModelToRealmMapper = summaryViewModelToRealmMapper;
        this.summaryRealmToViewModelMapper = summaryRealmToViewModelMapper;
        this.summaryApiToViewModelMapper = summaryApiToViewModelMapper;
    }

    public UserSummaryViewModel getUserSummary(String profileId, String currentUserId) throws ApiException {
        // A profile is own only when profileId is non-null and equals currentUserId, so a null
        // profileId always goes to the server.
        boolean own = profileId != null && profileId.equals(currentUserId);
        // When the profile is own and the device is offline, the stored copy is returned if one
        // matches. If none matches, control falls through to the server call rather than returning
        // null.
        if (own && !haveInternetConnection()) {
            UserSummaryViewModel stored = getStoredSummary(profileId);
            if (stored != null) {
                return stored;
            }
        }
        GetUserSummaryResult result = profileApiDatasource.fetchUserSummary(profileId, currentUserId);
        if (result == null) {
            // A null answer becomes UnknownServerException with code 500, so this method never
            // returns a null summary.
            throw new UnknownServerException(500);
        }
        UserSummaryViewModel summary = summaryApiToViewModelMapper.map(result);
        // Only the own summary is stored, which lets the offline path find it later; other
        // profiles are never written.
        if (own) {
            storeSummary(summary);
        }
        return summary;
    }

    /** Page and limit as the friends lists count them: offset is the page, from 0. */
    public ArrayList<User> getFollowers(String profileUserId, String currentUserId, String cursor,
                                        int offset, int limit, String userId) throws ApiException {
        // Same own-and-offline test as getUserSummary. Offline, the own followers come from the
        // store with the same offset and limit; for example, offset 2 and limit 20 ask for the
        // third page of 20.
        if (profileUserId != null && profileUserId.equals(currentUserId) && !haveInternetConnection()) {
            return friendMapper.mapStoredFollowers(friendsRealmDatasource.getFollowers(offset, limit));
        }
        // Online, or for another user's profile, the server gets offset, limit and cursor, and the
        // trailing argument is always null here.
        return friendMapper.mapFriends(profileApiDatasource.fetchFollowers(profileUserId, currentUserId,
                offset, limit, cursor, null));
    }

    public ArrayList<User> getFollowings(String profileUserId, String currentUserId, String cursor,
                                         int offset, int limit, String userId) throws ApiException {
        // Mirrors getFollowers, reading the stored followings and mapping them with
        // mapStoredFollowings; the online path shares mapFriends.
        if (profileUserId != null && profileUserId.equals(currentUserId) && !haveInternetConnection()) {
            return friendMapper.mapStoredFollowings(friendsRealmDatasource.getFollowings(offset, limit));
        }
        return friendMapper.mapFriends(profileApiDatasource.fetchFollowings(profileUserId, currentUserId,
                offset, limit, cursor, null));
    }

    /**
     * Brings the stored own summary (its trip and list counters) up to date after the saved
     * trips changed; nothing is done when no summary is stored or there is no connection. A
     * failed request is a GenericException.
     */
    public void syncTrips() throws GenericException {
        // Copies the stored summaries into a list so that emptiness can be checked and the first
        // one read by index.
        ArrayList<UserSummaryRealmObject> stored = new ArrayList<>(profileSummaryRealmDatasource.queryUserSummary(getAllSummaryCriteria));
        if (stored.isEmpty() || !haveInternetConnection()) {
            return;
        }
        // The first stored summary's id is taken as the own id and sent as both the profile id and
        // the current user id.
        String ownId = stored.get(0).getId();
        try {
            GetUserSummaryResult result = profileApiDatasource.fetchUserSummary(ownId, ownId);
            // A null answer is ignored rather than treated as a failure, which leaves the stored
            // summary as it was.
            if (result != null) {
                storeSummary(summaryApiToViewModelMapper.map(result));
            }
        } catch (ApiException e) {
            // Any ApiException becomes a bare GenericException, and the original exception is not
            // passed on.
            throw new GenericException();
        }
    }

    /**
     * Linear scan of all stored summaries, matching by id; returns null when none match. profileId
     * must be non-null, which the own test in getUserSummary ensures.
     */
    private UserSummaryViewModel getStoredSummary(String profileId) {
        for (UserSummaryRealmObject object : profileSummaryRealmDatasource.queryUserSummary(getAllSummaryCriteria)) {
            if (profileId.equals(object.getId())) {
                return summaryRealmToViewModelMapper.map(object);
            }
        }
        return null;
    }

    private void storeSummary(UserSummaryViewModel summary) {
        // The view model goes through the Realm mapper before saving, so the stored form is the
        // one getStoredSummary later maps back.
        profileSummaryRealmDatasource.saveUserSummary(summaryViewModelToRealmMapper.map(summary));
    }
}
