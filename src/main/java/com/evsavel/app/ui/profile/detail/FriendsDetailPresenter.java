/*
 * Presents a paged list of users for a profile, with detailType choosing between followers and
 * followings. loadProfile only stores the id, and loadPage then fetches a page through GetFriends
 * and pushes items or an error state to the view, so loadProfile has to come first. The other
 * methods open a user's profile, follow a user, open the matching user search, send a tracking
 * event, and tell whether the list belongs to the signed-in account.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.features.profiles.new_profile.friends.GetFriends;
import com.evsavel.app.model.viewmodel.profile.User;
import com.evsavel.app.navigation.Router;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import unnamed.CollectionCallback;
import com.evsavel.app.ui.profile.detail.DetailTypes;
import com.evsavel.app.features.profiles.new_profile.friends.FollowUser;
import unnamed.ResultCallback;
import unnamed.SearchType;
import unnamed.StringUtils;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class FriendsDetailPresenter extends ProfileDetailPresenter<ProfileDetailView, User> {

    /**
     * Captured in loadProfile and never changed, so it stays true after loadPage replaces an empty
     * userId with the account id. load and the search in reload still see that no id was given.
     */
    private boolean idEmpty;
    /**
     * An empty value is replaced by the account id on the first loadPage, and later calls keep
     * that id.
     */
    private String userId;

    private Router router;
    private GetFriends getFriends;
    private FollowUser followUser;
    private UserAccountsRepository accounts;
    private DetailTypes detailType;
    private Lazy<SearchCardTrack> searchCardTrack;
    private Lazy<CardClickTrack> cardClickTrack;

    @Inject
    public FriendsDetailPresenter(Router router, GetFriends getFriends,
                                  FollowUser followUser,
                                  UserAccountsRepository accounts, DetailTypes detailType,
                                  Lazy<SearchCardTrack> searchCardTrack,
                                  Lazy<CardClickTrack> cardClickTrack) {
        this.router = router;
        this.getFriends = getFriends;
        this.followUser = followUser;
        this.accounts = accounts;
        this.detailType = detailType;
        this.searchCardTrack = searchCardTrack;
        this.cardClickTrack = cardClickTrack;
    }

    @Override
    public void loadProfile(String userId, boolean reload) {
        this.userId = userId;
        // Only stores state and starts no request; the reload flag is ignored.
        this.idEmpty = StringUtils.isEmpty(userId);
    }

    @Override
    public void loadPage(final int before) {
        // No user id means the logged-in user's own list
        if (StringUtils.isEmpty(userId)) {
            userId = accounts.getUserId();
        }
        // Passes "name", userId, idEmpty, the caller's before value, 12 and an empty string to
        // load. A success appends items to the view, and an error forwards the callback's code to
        // showState.
        getFriends.load("name", userId, idEmpty, before, 12, "", new CollectionCallback() {
            @Override
            public void onSuccess(Collection collection) {
                // The raw collection is copied into an ArrayList because addItems takes an
                // ArrayList<User>.
                getView().addItems(new ArrayList<>(collection));
            }

            @Override
            public void onError(int error) {
                getView().showState(error);
            }

        });
    }

    public void openProfile(User data) {
        // The user id is converted with String.valueOf to match the router's string parameter.
        router.openProfile(String.valueOf(data.getUserId()));
    }

    @Override
    public void reload() {
        // Any detail type other than FOLLOWERS opens a FOLLOWINGS search, and idEmpty is passed
        // along with the possibly resolved userId.
        router.openSearchForUser(detailType == DetailTypes.FOLLOWERS ?
                SearchType.FOLLOWERS : SearchType.FOLLOWINGS, userId, idEmpty);

    }

    @Override
    public void loadNextPage() {
        // Lazy.get creates the tracker on first use. This method only sends a tracking event and
        // requests no data.
        SearchCardTrack searchCardTrackEvent = searchCardTrack.get();

        // As in reload, FOLLOWERS picks its own section and every other detail type uses the
        // following page section.
        String track = detailType == DetailTypes.FOLLOWERS ?
                Section.FOLLOWERS_PAGE.toString() :
                Section.FOLLOWING_PAGE.toString();
        searchCardTrackEvent.setData(track);
        searchCardTrackEvent.send();
    }

    public void followUser(final User data) {
        followUser.follow(String.valueOf(data.getUserId()), new ResultCallback<Boolean>() {
            // A successful follow leaves the view unchanged.
            @Override public void onSuccess(Boolean result) {}

            @Override
            public void onError(int error) {
                // The callback's error code is dropped, and the view always receives state 1.
                getView().showState(1);
            }
        });

    }

    public boolean isOwnProfile() {
        // An empty userId counts as the own profile. After loadPage has run, an originally empty
        // id equals the account id, so this still returns true.
        return StringUtils.isEmpty(userId) ||
                userId.equals(accounts.getUserId());
    }
}
