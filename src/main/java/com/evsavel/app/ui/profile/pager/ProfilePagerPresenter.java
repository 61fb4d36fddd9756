/*
 * Presenter for a profile pager screen. setUserId decides whether the page shows the logged-in
 * user's own profile and stores the id that later follow and unfollow results are compared
 * against. loadHeaderImage and loadUserSummary run interactors whose callbacks push results to the
 * ProfilePagerView. followUser and unfollowUser send a tracking event, run an interactor, and
 * route to login when the user is not logged in or on error code 23. Fields are filled by
 * injection, and setUserId should come before the other calls because they read ownProfile and
 * currentUserId.
 */
package com.evsavel.app.ui.profile.pager;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.EvsavelProfileTracker;
import com.evsavel.app.core.tracking.events.profile.UserProfileTrackPageView;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.viewmodel.UserSummaryViewModel;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.DensityUtils;

import dagger.Lazy;

import javax.inject.Inject;

import unnamed.CallbackHelper;
import com.evsavel.app.tracking.permissions.profile.EditPermissionClick;
import com.evsavel.app.features.profiles.new_profile.friends.FollowUser;
import com.evsavel.app.features.profiles.new_profile.interactors.GetHeaderImageInteractor;
import com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractor;
import unnamed.InteractorCallback;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import unnamed.StringUtils;
import com.evsavel.app.features.profiles.new_profile.friends.UnFollowUser;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class ProfilePagerPresenter extends BasePresenter<ProfilePagerView> {

    @Inject Router router;

    @Inject DensityUtils densityUtils;

    @Inject GetUserSummaryInteractor getUserSummaryInteractor;

    @Inject UserAccountsRepository userAccountsRepository;
    @Inject GetHeaderImageInteractor getHeaderImageInteractor;
    @Inject UnFollowUser unFollowUser;
    @Inject FollowUser followUser;

    @Inject EvsavelProfileTracker evsavelProfileTracker;

    @Inject EditPermissionClick editPermissionClick;
    @Inject PermissionDatasource permissionRepository;

    @Inject Lazy<UserProfileTrackPageView> userProfileTrackPageView;

    /**
     * Stored by loadUserSummary's success callback and read by openBlog; null until that callback
     * has run.
     */
    private UserSummaryViewModel userSummary;
    /**
     * Becomes true only in setUserId for an empty id; no method sets it back to false.
     */
    private boolean ownProfile = false;
    /**
     * Id of the profile being shown: the id that was passed, or for an empty id the logged-in
     * user's id taken from the repository.
     */
    private String currentUserId;

    @Inject
    public ProfilePagerPresenter() {
    }

    public void setUserId(String userId){
        // An empty id means the logged-in user's own profile
        boolean currentUserProfile = StringUtils.isEmpty(userId);
        // The page-view event gets the id as passed, still empty for one's own profile, before it
        // is replaced below; Lazy.get builds the event on first use.
        userProfileTrackPageView.get().setData(userId, currentUserProfile);
        currentUserId = userId;
        if(currentUserProfile){
            ownProfile = true;
            currentUserId = userAccountsRepository.getCurrentUserId();
        }
    }

    /**
     * Width and height reach the interactor as decimal strings, e.g. 720 and 480 become "720" and
     * "480".
     */
    public void loadHeaderImage(String userId, int width, int height) {
        getHeaderImageInteractor.execute(userId,
                String.valueOf(width), String.valueOf(height),
                new InteractorCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        onHeaderLoaded((String) result);
                    }

                    public void onHeaderLoaded(String path){
                        getView().showHeaderImage(path);
                    }

                    @Override
                    public void onError(int errorCode) {
                        getView().showError(errorCode);
                    }

                    // Hands this callback to CallbackHelper.release once the interactor reports it
                    // has finished.
                    @Override
                    public void onFinnish() {
                        CallbackHelper.release(this);
                    }
                });
    }


    /**
     * The own argument is only forwarded to showUserSummary; the about-and-blog decision below
     * reads the ownProfile field set by setUserId, not this argument.
     */
    public void loadUserSummary(String userId, final boolean own){
        getUserSummaryInteractor.execute(userId, new InteractorCallback() {
            @Override
            public void onSuccess(Object result) {
                onUserSummaryLoaded((UserSummaryViewModel) result);
            }

            public void onUserSummaryLoaded(UserSummaryViewModel userSummaryViewModel){
                ProfilePagerPresenter.this.userSummary = userSummaryViewModel;
                getView().showUserSummary(userSummaryViewModel, own);

                // About and blog text are shown only when the page is not the user's own profile.
                if(!isOwnProfile()){
                    getView().showAboutAndBlog(userSummaryViewModel.about, userSummaryViewModel.blog);
                }
            }

            @Override
            public void onError(int errorCode) {
                getView().showError(24);
            }

            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }
        });
    }

    public void followUser(final String userId, String screenSource) {
        // When not logged in, nothing is tracked and no request is sent; the else branch opens
        // login instead.
        if(userAccountsRepository.isLoggedIn()) {
            // Tracking happens before the request is made, so a follow that later fails has
            // already been tracked.
            trackFollow(userId, screenSource);
            followUser.execute(userId, new InteractorCallback() {
                @Override
                public void onSuccess(Object result) {
                    onFollowed((Boolean) result);
                }

                public void onFollowed(Boolean result) {
                    // The follow button changes only when the followed id equals the shown profile
                    // and that profile is not one's own; e.g. following "42" while viewing "42"
                    // sets it to following, while following "7" leaves it unchanged.
                    if (!ownProfile && isCurrentUser(userId)) {
                        getView().setFollowing(true);
                    }
                }

                @Override
                public void onError(int errorCode) {
                    // Error code 23 opens login with request code 1018 instead of showing an
                    // error; any other code shows error 1.
                    if (errorCode == 23) {
                        router.openLoginWithTitle(
                                1018,
                                R.string.login_follow,
                                InitBy.FOLLOW,
                                Section.PROFILE);
                    } else {
                        getView().showError(1);
                    }
                }

                @Override
                public void onFinnish() {
                    CallbackHelper.release(this);
                }
            });
        }else{
            router.openLogin(
                    R.string.login_follow,
                    InitBy.FOLLOW,
                    Section.PROFILE);
        }
    }

    public boolean isCurrentUser(String userId){
        // Plain string equality: a null userId throws NullPointerException, while a null
        // currentUserId (before setUserId has run) simply yields false.
        return userId.equals(currentUserId);
    }

    /**
     * Unlike followUser, there is no logged-in check before the request. The Integer id is turned
     * into its decimal string for tracking, the request and the comparison, e.g. 42 becomes "42".
     */
    public void unfollowUser(final Integer userId) {
        trackUnfollow(String.valueOf(userId));
        unFollowUser.execute(String.valueOf(userId), new InteractorCallback() {
            @Override
            public void onSuccess(Object result) {
                onUnfollowed((Boolean) result);
            }

            public void onUnfollowed(Boolean result) {
                if (!ownProfile && isCurrentUser(String.valueOf(userId))) {
                    getView().setFollowing(false);
                }
            }

            @Override
            public void onError(int errorCode) {
                // Handles errors the same way as followUser: code 23 routes to login with request
                // code 1018, and any other code shows error 1.
                if (errorCode == 23) {
                    router.openLoginWithTitle(
                            1018,
                            R.string.login_follow,
                            InitBy.FOLLOW,
                            Section.PROFILE);
                } else {
                    getView().showError(1);
                }
            }

            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }
        });
    }

    public void openFriends() {
        router.openEditProfile();
    }

    public void openBlog() {
        // Needs a successful summary load first; otherwise userSummary is null and this throws
        // NullPointerException.
        router.openUrl(userSummary.blog);
    }

    public boolean isOwnProfile() {
        return ownProfile;
    }

    public boolean isLoggedIn() {
        return userAccountsRepository.isLoggedIn();
    }

    public void openSettings() {
        router.finishActivity();
    }

    /**
     * ownProfile is passed along so the follow event records whether the page shown was the user's
     * own profile.
     */
    private void trackFollow(String uId, String screen) {
        evsavelProfileTracker.trackFollowUser(
                Section.PROFILE,
                uId,
                screen,
                ownProfile);
    }

    private void trackUnfollow(String uId){
        evsavelProfileTracker.trackUnfollowUser(
                Section.PROFILE,
                uId,
                ownProfile);
    }

    public void trackEditProfileClick() {
        evsavelProfileTracker.trackEditProfileSelected();
    }

    public String getUserId() {
        return currentUserId;
    }

    public void openEditProfile() {
        // Opens the login screen titled by title_login_post_interest, with request code 1051,
        // edit-profile as the init source and the home section.
        router.openLoginWithTitle(1051, R.string.title_login_post_interest, InitBy.EDIT_PROFILE, Section.HOME);
    }

    public void onEditPermissionClick() {
        // The click event is sent before navigating to the permission screen.
        editPermissionClick.send();
        router.openNotLoggedPermission();
    }
}
