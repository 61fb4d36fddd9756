package com.evsavel.app.features.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evsavel.app.R;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.ui.activities.LoginActivity;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.facebook.login.LoginManager;
import com.karumi.dexter.Dexter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.evsavel.app.ui.permissions.dialog.PermissionDialog;

import apiserver.ApiServer;

/**
 * Signing in with a social network from the home screen's profile tab: the Facebook sign-in's
 * token (answered here for the Facebook app, see the LoginManager stand-in) logs in the server's
 * account of that token, once its terms are accepted; Google's sign-in, with no Play services on this device, opens their store
 * page instead.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    private ApiServer server;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        server = AppLauncherAccess.startServer();
        new SharedPreferenceManager(RuntimeEnvironment.getApplication()).put("has_already_rate", true);
        Activity home = AppLauncherAccess.start();
        home.findViewById(R.id.icon_profile).performClick();
        idle();
        home.findViewById(R.id.login_button).performClick();
        idle();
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

        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "token-of-ana").putExtra(LoginManager.EXTRA_USER_ID, "77"));
        // A new account accepts the terms first
        ShadowActivity.IntentForResult terms = null;
        for (int i = 0; i < 100 && (terms == null || !terms.intent.getComponent().getClassName().equals(PermissionDialog.class.getName())); i++) {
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
        shadowOf(login).receiveResult(terms.intent, shadowOf(dialog).getResultCode(), null);
        for (int i = 0; i < 100 && !login.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        UserAccountsRepository accounts = new UserAccountsRepository(login, new SharedPreferenceManager(login), null, null);
        assertTrue(accounts.isLoggedIn());
    }

    @Test
    public void googleWithoutPlayServicesOpensTheirStorePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Dexter keeps its permission request in a static: one an earlier test left open would refuse this one
        java.lang.reflect.Field request = Dexter.class.getDeclaredField("instance");
        request.setAccessible(true);
        request.set(null, null);
        login.findViewById(R.id.login_google).performClick();
        idle();

        assertEquals("market://details?id=com.google.android.gms", shadowOf(login).getNextStartedActivity().getDataString());
        assertFalse(login.isFinishing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
