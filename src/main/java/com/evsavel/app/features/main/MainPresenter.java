package com.evsavel.app.features.main;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.notifications.base.SaveExistingTripsNotifications;
import com.evsavel.app.core.notifications.base.SaveLifecycleNotifications;
import com.evsavel.app.core.tracking.events.cristaliza.CristalizaInitTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.data.permissions.model.PermissionsResource;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;

import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.permissions.GetUserPermissions;
import com.evsavel.app.tracking.HomeViewTrack;
import com.evsavel.app.domain.events.GetEventAvailability;
import com.evsavel.app.domain.auth.SaveIp;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Presenter class for the landing page, aka home screen.
 * It controls the navigation through the pages that are accessible
 * from the bottom bar: discover, inspirator, tours and profile.
 * <p/>
 * The view part of this MVP is accessed through the {@link MainView} interface.
 */
@SuppressWarnings("unchecked")
public class MainPresenter extends BasePresenter<MainView> {

    private final Router router;
    private final SharedPreferenceManager preferences;
    private final UserAccountsRepository userAccounts;
    private final HomeViewTrack homeViewTrack;
    private CristalizaInitTrack cristalizaInitTrack;
    private SaveLifecycleNotifications saveLifecycleNotifications;
    private SaveExistingTripsNotifications saveExistingTripsNotifications;
    private SaveIp saveIp;
    private GetUserPermissions permissions;
    private GetEventAvailability eventAvailability;

    /**
     * Starts as the discover page, so the first switch treats discover as the page being left.
     */
    private String currentPage = "DISCOVER_PAGE";

    /**
     * Builds a new instance.
     *
     * @param preferences    the shared preferences manager to be injected.
     * @param userAccounts   the accounts repository to be injected.
     * @param router         the implementation of the {@link Router} to be injected.
     * @param permissions    use case to get user permissions.
     * @param homeViewTrack  an implementation of {@link HomeViewTrack} the tracking utility.
     * @param saveLifecycleNotifications          use case to store notifications
     * @param saveExistingTripsNotifications      use case to save to local existing trips notifications
     */
    @Inject
    public MainPresenter(SharedPreferenceManager preferences, Router router, UserAccountsRepository userAccounts,
                         GetUserPermissions permissions, HomeViewTrack homeViewTrack, CristalizaInitTrack cristalizaInitTrack,
                         SaveLifecycleNotifications saveLifecycleNotifications, SaveExistingTripsNotifications saveExistingTripsNotifications,
                         SaveIp saveIp, GetEventAvailability eventAvailability) {
        this.router = router;
        this.preferences = preferences;
        this.userAccounts = userAccounts;
        this.permissions = permissions;
        this.homeViewTrack = homeViewTrack;
        this.cristalizaInitTrack = cristalizaInitTrack;
        this.saveLifecycleNotifications = saveLifecycleNotifications;
        this.saveExistingTripsNotifications = saveExistingTripsNotifications;
        this.saveIp = saveIp;
        this.eventAvailability = eventAvailability;
    }

    /**
     * Initialize the presenter. It stores the notifications, saves the IP and,
     * when an account is available, checks the user permissions.
     */
    public void initialize() {
        // These three saves run on every initialize, whether or not an account exists.
        saveLifecycleNotifications.saveAllLifecycleNotifications();
        saveExistingTripsNotifications.saveAllExistingTripsNotification();
        saveIp.saveCurrentIp();

        // Permissions are only fetched for a logged-in user; with no account the permissions
        // screen is never opened.
        if (userAccounts.hasAccount()) {
            permissions.getUserPermissions(new DataListener() {
                @Override
                public void onSuccess(Object object) {
                    // The cast assumes the permissions use case always delivers a
                    // PermissionsResource; any other type throws ClassCastException here.
                    handlePermissions((PermissionsResource) object);
                }

                // Errors are ignored, so a failed fetch leaves the user on the home screen with no
                // permissions prompt.
                @Override
                public void onError() {
                }

                public void handlePermissions(PermissionsResource object) {
                    // Only a resource whose accepted flag is false sends the user to the register
                    // permissions screen.
                    if (!object.getAccepted()) {
                        router.openRegisterPermissions();
                    }

                }

            });
        }

    }

    // ===========================================================
    // Public methods
    // ===========================================================

    public void navigateToPage(String page) {
        // The router receives the new page and the one being left, so currentPage must be updated
        // only after the switch.
        router.switchFragment(page, currentPage);
        this.currentPage = page;
    }


    public void showDiscoverPage(){
        navigateToPage("DISCOVER_PAGE");
    }

    public void showInspiratorPage(){
        navigateToPage("INSPIRATOR_PAGE");
    }

    public void showToursPage(){
        navigateToPage("TOURS_PAGE");
    }

    public void showProfilePage(){
        navigateToPage("PROFILE_PAGE");
    }

    public void openBottomBar() {
        // The null second argument opens the POI rating flow without a preset city.
        router.openPoisRatingWithCity(InitBy.BOTTOM_BAR.toString(), null);
    }

    public void onHomeShown() {
        homeViewTrack.send();
        // Each time home is shown the walkthrough is marked done, so repeated calls are expected
        // to be harmless.
        router.markWalkthroughDone();
    }

    public String getCurrentPage() {
        // String.valueOf returns the text "null" rather than null if currentPage was ever set to
        // null.
        return String.valueOf(currentPage);
    }

    public boolean isLoggedIn() {
        return userAccounts.hasAccount();
    }

    /**
     * Sends the Cristaliza init track.
     *
     * @param flavour the data of the track for the session.
     */
    public void sendCristalizaInit(String flavour) {
        // The flavour must be set before send, since send reports whatever data the track holds at
        // that moment.
        this.cristalizaInitTrack.setData(flavour);
        this.cristalizaInitTrack.send();
    }

    public boolean isAccountAvailable() {
        return userAccounts.hasAccount();
    }
}
