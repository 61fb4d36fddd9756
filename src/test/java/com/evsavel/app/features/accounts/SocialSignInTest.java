/*
 * Checks LoginActivity's Facebook and Google sign-in buttons against the server from
 * AppLauncherAccess. setUp launches home, opens the profile tab and Log in, and builds the
 * LoginActivity that was started. Each provider's step is answered by hand: a result intent for
 * Facebook, and a granted storage permission plus an optional AccountManager account for Google.
 * acceptTheTerms then builds the PermissionDialog that login starts, accepts it, hands the result
 * back and waits for login to finish. accounts() reads the stored session to tell who is logged
 * in.
 */
package com.evsavel.app.features.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.evsavel.app.R;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.ui.activities.LoginActivity;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.facebook.login.LoginManager;
import com.evsavel.app.features.trips.TripTestSupport;
import com.evsavel.app.ui.poi.PoiDetailTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.evsavel.app.ui.permissions.dialog.PermissionDialog;

import apiserver.ApiServer;

/**
 * Signing in with a social network from the home screen's profile tab: the Facebook sign-in's
 * token (answered here for the Facebook app, see the LoginManager stand-in) logs in the server's
 * account of that token, once its terms are accepted; Google's sign-in (Google Play services, see
 * stubs/play-services) likewise with the device's Google account, and fails on a device without one.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    private ApiServer server;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        server = AppLauncherAccess.startServer();
        // Marks the rating prompt as already handled, so no rating dialog opens over home during
        // the run.
        new SharedPreferenceManager(RuntimeEnvironment.getApplication()).put("has_already_rate", true);
        Activity home = AppLauncherAccess.start();
        home.findViewById(R.id.icon_profile).performClick();
        idle();
        home.findViewById(R.id.login_button).performClick();
        idle();
        // Read from the application's started-activity queue rather than from home's for-result
        // queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void facebookTokenLogsInItsAccount() throws Exception {
        login.findViewById(R.id.login_facebook).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(LoginManager.ACTION_SIGN_IN, signIn.intent.getAction());

        // Answers the sign-in as successful, with an access token and a user id; the login then
        // resolves the server's account for that token.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "token-of-ana").putExtra(LoginManager.EXTRA_USER_ID, "77"));
        acceptTheTerms();

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(accounts().isLoggedIn());
    }

    /** Google's sign-in takes the device's Google account: the backend's account of its address logs in, named after it. */
    @Test
    public void googleAccountOfTheDeviceLogsIn() throws Exception {
        // Adds a "com.google" account to the device, which the Google sign-in picks up. The
        // expected name below is the part of its address before the @.
        shadowOf(AccountManager.get(login)).addAccount(new Account("bea.gomez@gmail.com", "com.google"));
        signInWithGoogle();
        acceptTheTerms();

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("bea.gomez", accounts().getUserData().user.name);
    }

    /** Without a Google account on the device, the sign-in ends on its error: the progress goes, nobody is logged in. */
    @Test
    public void googleWithoutAnAccountOnTheDeviceFails() throws Exception {
        signInWithGoogle();
        // Polls until the progress dialog opened by signInWithGoogle is no longer showing.
        PoiDetailTest.await(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertFalse(accounts().isLoggedIn());
    }

    /** On a device without Google Play services, the Google button opens the services' store page instead. */
    @Test
    public void googleWithoutPlayServicesOpensTheirStorePage() throws Exception {
        // Only the services package is removed. The permission is still answered as granted, so
        // the next started activity must be the store intent.
        shadowOf(login.getPackageManager()).removePackage("com.google.android.gms");
        login.findViewById(R.id.login_google).performClick();
        TripTestSupport.answerPermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);

        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.google.android.gms", store.getDataString());
    }

    /** The Google button, its permission request answered as a user who allows it. */
    private void signInWithGoogle() throws Exception {
        login.findViewById(R.id.login_google).performClick();
        // The button first asks for WRITE_EXTERNAL_STORAGE; answering it granted lets the sign-in
        // go on and show its progress dialog.
        TripTestSupport.answerPermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A new account accepts the terms first; then the login ends. */
    private void acceptTheTerms() throws Exception {
        ShadowActivity.IntentForResult terms = null;
        // Login may start other activities first, so this keeps taking the next started request
        // until one targets PermissionDialog, for up to about five seconds.
        for (int i = 0; i < 100 && (terms == null || !new ComponentName(login, PermissionDialog.class).equals(terms.intent.getComponent())); i++) {
            Thread.sleep(50);
            idle();
            terms = shadowOf(login).getNextStartedActivityForResult();
        }
        Activity dialog = Robolectric.buildActivity(PermissionDialog.class, terms.intent).setup().get();
        dialog.findViewById(R.id.acceptButton).performClick();
        for (int i = 0; i < 100 && !dialog.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Only the dialog's result code is handed back, with no data intent.
        shadowOf(login).receiveResult(terms.intent, shadowOf(dialog).getResultCode(), null);
        // Login finishes only after it gets the terms result; the loop waits up to about five
        // seconds, and the assert below fails otherwise.
        for (int i = 0; i < 100 && !login.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(login.isFinishing());
    }

    private UserAccountsRepository accounts() {
        // Built over login's context and its stored preferences; the last two constructor
        // arguments are null.
        return new UserAccountsRepository(login, new SharedPreferenceManager(login), null, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
