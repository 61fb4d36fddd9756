package com.evsavel.app.features.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evsavel.app.R;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.evsavel.app.ui.activities.EvsavelAccountActivity;
import com.evsavel.app.ui.activities.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * The app's own account, from the home screen's profile tab: sign up, log out, then log in again;
 * on the way an empty password keeps the form shut and a wrong one is refused by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private ApiServer server;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        server = AppLauncherAccess.startServer();
        // Already asked to rate the app: a later start in the same test run (RatingBehavior) would
        // otherwise open the rating dialog over the home screen.
        new SharedPreferenceManager(RuntimeEnvironment.getApplication()).put("has_already_rate", true);
        home = AppLauncherAccess.start();

        home.findViewById(R.id.icon_profile).performClick();
        idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signedUpUserLogsInAgainButNotWithAWrongOrEmptyPassword() throws Exception {
        Activity login = openLogin();
        login.findViewById(R.id.signup_email).performClick();
        Activity signUp = next(EvsavelAccountActivity.class);
        type(signUp, R.id.name_input, "Ana Viajera");
        type(signUp, R.id.email_input, "ana@example.com");
        type(signUp, R.id.password_input, "secret5");
        press(signUp, R.id.btn_signup);
        waitUntilFinishing(signUp);
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());
        UserAccountsRepository accounts = accounts(signUp);
        assertTrue(accounts.isLoggedIn());
        String userId = accounts.getUserId();
        accounts.clearUserAccount();

        Activity form = openLoginForm();
        type(form, R.id.email_input, "ana@example.com");
        type(form, R.id.password_input, "");
        assertFalse(inner(form, R.id.login_button).isEnabled());
        type(form, R.id.password_input, "wrong1");
        press(form, R.id.login_button);
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
        assertFalse(accounts.isLoggedIn());

        ShadowDialog.getLatestDialog().dismiss();
        type(form, R.id.password_input, "secret5");
        press(form, R.id.login_button);
        waitUntilFinishing(form);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(userId, accounts.getUserId());
    }

    private Activity openLogin() throws Exception {
        home.findViewById(R.id.login_button).performClick();
        return next(LoginActivity.class);
    }

    private Activity openLoginForm() throws Exception {
        Activity login = openLogin();
        login.findViewById(R.id.login_email).performClick();
        return next(EvsavelAccountActivity.class);
    }

    private static UserAccountsRepository accounts(Activity activity) {
        return new UserAccountsRepository(activity, new SharedPreferenceManager(activity), null, null);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /** A ProgressButton's clicks go to its inner button, enabled once the form validates. */
    private static View inner(Activity activity, int id) {
        return activity.findViewById(id).findViewById(R.id.button);
    }

    private static void press(Activity activity, int id) {
        View button = inner(activity, id);
        assertTrue("the form should validate", button.isEnabled());
        button.performClick();
    }

    private static void waitUntilFinishing(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(activity.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static Activity next(Class<? extends Activity> expected) throws Exception {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
