/*
 * Drives the app's account screens through the launched app, against the server started by
 * AppLauncherAccess. Each screen is started by the one before it for a result. The test rebuilds
 * it from that request with build(), drives its views, and hands its result back with deliver()
 * once it is finishing. setUp launches home and opens the profile tab, which both tests start
 * from. Results arrive asynchronously, so most steps poll in 50 ms sleeps with the main looper
 * idled in between. Server state is checked with direct HTTP calls through call().
 */
package com.evsavel.app.features.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.features.lists.ListSteps;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.evsavel.app.ui.activities.EditProfileActivity;
import com.evsavel.app.ui.activities.EvsavelAccountActivity;
import com.evsavel.app.ui.activities.LoginActivity;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.auth.DeleteUserActivity;
import com.evsavel.app.ui.components.dialogs.DialogActivity;
import com.evsavel.app.ui.permissions.dialog.PermissionDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * The app's own account, from the home screen's profile tab, each screen's result handed back to
 * the one that opened it: a new account, its photo from the gallery, accepts the terms and the tab
 * shows it, until it logs out and the next one signs up with a photo from the camera;
 * an existing account is refused a wrong password, logs in and deletes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private ApiServer server;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // The server is up before home is launched, and tearDown stops it after each test.
        server = AppLauncherAccess.startServer();
        // Already asked to rate the app: a later start in the same test run (RatingBehavior) would
        // otherwise open the rating dialog over the home screen.
        new SharedPreferenceManager(RuntimeEnvironment.getApplication()).put("has_already_rate", true);
        home = AppLauncherAccess.start();

        // Every test starts on the profile tab; later clicks on login_button and the edit_profile
        // menu item assume it is showing.
        home.findViewById(R.id.icon_profile).performClick();
        idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNewAccountAcceptsTheTermsAndTheProfileTabShowsItUntilItLogsOut() throws Exception {
        // 1 picks the gallery entry in the photo chooser.
        signUp("Ana Viajera", "ana@example.com", 1);
        assertFalse(home.findViewById(R.id.login_button).isShown());

        // The tab built again keeps the account, with her avatar and name on screen, and no about row or blog icon
        home.findViewById(R.id.icon_inspirator).performClick();
        // Switching to another tab removes extended_toolbar_title from the hierarchy, so
        // nameShown() gives null until the profile tab is rebuilt.
        idle();
        assertEquals(null, nameShown());
        home.findViewById(R.id.icon_profile).performClick();
        awaitName("Ana Viajera");
        // accounts() builds a new repository over the same stored preferences, so this reads what
        // the app persisted.
        assertTrue(accounts().isLoggedIn());
        // The avatar arrives asynchronously; ListSteps.waitFor polls until the ImageView has a
        // drawable and returns whether it got one.
        assertTrue(ListSteps.waitFor(() -> ((ImageView) home.findViewById(R.id.auth_user_avatar)).getDrawable() != null));
        // getGlobalVisibleRect is true only when part of the view is actually on screen, a
        // stronger check than isShown for views inside scrolling layouts.
        assertTrue(home.findViewById(R.id.extended_toolbar_title).getGlobalVisibleRect(new Rect()));
        assertFalse(home.findViewById(R.id.about).isShown() || home.findViewById(R.id.web).isShown());

        logOut();
        assertTrue(home.findViewById(R.id.login_button).isShown());
        // nor the old account's name, about or blog: none of it on screen
        for (int id : new int[]{R.id.extended_toolbar_title, R.id.about, R.id.web}) {
            // These views may stay in the hierarchy after logging out, so each one is checked for
            // an on-screen area rather than for null.
            assertFalse(home.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        assertFalse(accounts().isLoggedIn());

        // The next account signed up on this device is the one the tab shows
        signUp("Bruno Camino", "bruno@example.com", 0);
    }

    /**
     * From the tab's Log in: a new account signed up with a photo from the chooser's camera (0) or
     * gallery (1), which ends on the server as its avatar, its terms accepted, and the tab showing it.
     */
    private void signUp(String name, String email, int photo) throws Exception {
        // Requires the logged-out tab. The second sign-up in the first test relies on logOut
        // having brought Log in back.
        assertTrue(home.findViewById(R.id.login_button).isShown());
        ShadowActivity.IntentForResult toLogin = openLogin();
        Activity login = build(toLogin);
        login.findViewById(R.id.signup_email).performClick();
        // The captured request is kept so that deliver can later hand the sign-up form's result to
        // login.
        ShadowActivity.IntentForResult toSignUp = shadowOf(login).getNextStartedActivityForResult();
        Activity signUp = build(toSignUp);
        type(signUp, R.id.name_input, name);
        type(signUp, R.id.email_input, email);
        type(signUp, R.id.password_input, "secret5");
        assertLabelled(signUp, R.id.open_tos, R.id.name_input_layout, R.id.email_input_layout, R.id.password_input_layout);
        signUp.findViewById(R.id.get_picture_button).performClick();
        // The picture button opens an AlertDialog list: item 0 is the camera and item 1 the
        // gallery, matching the photo argument.
        ListView chooser = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Take a photo, Choose from gallery", chooser.getItemAtPosition(0) + ", " + chooser.getItemAtPosition(1));
        // performItemClick takes a position and an id; both are photo, so 0 or 1 selects the entry
        // checked above.
        chooser.performItemClick(null, photo, photo);
        // A real 64x64 PNG is written to the cache, so the gallery branch gets a file Uri it can
        // decode.
        File picture = new File(signUp.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the chooser's started activity with RESULT_OK. The camera branch returns a
        // bitmap in the "data" extra; the gallery branch returns the picture file's Uri.
        shadowOf(signUp).receiveResult(shadowOf(signUp).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo == 0
                ? new Intent().putExtra("data", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)) : new Intent().setData(Uri.fromFile(picture)));
        idle();
        // press asserts that the inner button is enabled, so the name, email and password must all
        // have passed the form's checks.
        press(signUp, R.id.btn_signup);
        waitUntilFinishing(signUp);
        deliver(login, toSignUp, signUp);

        // The terms step: its accept is stored, and the login ends
        ShadowActivity.IntentForResult toTerms = null;
        // Login starts the terms step only after the sign-up result is handled, so this polls up
        // to 100 times at 50 ms. If nothing arrives, toTerms stays null and the next line fails.
        for (int i = 0; i < 100 && toTerms == null; i++) {
            Thread.sleep(50);
            idle();
            toTerms = shadowOf(login).getNextStartedActivityForResult();
        }
        assertEquals(PermissionDialog.class.getName(), toTerms.intent.getComponent().getClassName());
        Activity terms = build(toTerms);
        TextView accept = terms.findViewById(R.id.acceptButton); // "Accept", below the texts
        assertEquals("Accept", accept.getText().toString());
        assertTrue(accept.getTop() >= terms.findViewById(R.id.permissionSubtitle).getBottom());
        accept.performClick();
        waitUntilFinishing(terms);
        deliver(login, toTerms, terms);
        // Login finishes only after the terms result arrives. Its own result then goes to home,
        // where the new name must appear.
        waitUntilFinishing(login);
        deliver(home, toLogin, login);
        awaitName(name);
        // account is the login body for the new account. The avatar pattern matches a reply whose
        // "avatar" value starts with http; (?s) lets .* span line breaks.
        String account = "{\"email\":\"" + email + "\",\"password\":\"secret5\"}", avatar = "(?s).*\"avatar\":\"http[^\"]+\".*";
        // The photo upload can land after the name shows, so the login reply is polled for about
        // five seconds until it carries an avatar URL.
        for (int i = 0; i < 100 && !call("/user/sso/login", account).matches(avatar); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(call("/user/sso/login", account).matches(avatar));
    }

    /** The settings' log out, accepted. */
    private void logOut() throws Exception {
        Activity settings = openSettings();
        // The confirmation must be the latest dialog shown; its negative button is the one
        // pressed.
        settings.findViewById(R.id.logout_layer).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // accept
        waitUntilFinishing(settings);
        // settingsRequest is set by openSettings, so logOut works only after openSettings has run.
        deliver(home, settingsRequest, settings);
    }

    @Test
    public void anAccountIsRefusedAWrongPasswordLogsInAndDeletesItself() throws Exception {
        // This account is created directly on the server, so the app meets it only through the
        // login form.
        String bruno = "{\"name\":\"Bruno Caminante\",\"email\":\"bruno@example.com\",\"password\":\"walks77\"}";
        // Cuts the token out of the signup reply. If no "token" field matches, replaceAll keeps
        // the whole reply, and the permissions call below sends that text instead.
        String token = call("/user/sso/signup", bruno).replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        // The permissions are accepted on the server beforehand, and this test then delivers the
        // form's and login's results without any terms step.
        call("/user/permissions/set", "{\"token\":\"" + token + "\",\"accepted\":true}");
        ShadowActivity.IntentForResult toLogin = openLogin();
        Activity login = build(toLogin);
        login.findViewById(R.id.login_email).performClick();
        ShadowActivity.IntentForResult toForm = shadowOf(login).getNextStartedActivityForResult();
        Activity form = build(toForm);
        assertLabelled(form, R.id.forgot_password_button, R.id.email_input_layout, R.id.password_input_layout);
        type(form, R.id.email_input, "bruno@example.com");
        // An empty password keeps the inner login button disabled.
        type(form, R.id.password_input, "");
        assertFalse(inner(form, R.id.login_button).isEnabled());
        type(form, R.id.password_input, "wrong1");
        press(form, R.id.login_button);
        // Waits up to about five seconds for a dialog to appear, which is the wrong password's
        // error.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
        assertFalse(accounts().isLoggedIn());

        // The error dialog is dismissed before the retry so the form can be used again.
        ShadowDialog.getLatestDialog().dismiss();
        type(form, R.id.password_input, "walks77");
        press(form, R.id.login_button);
        waitUntilFinishing(form);
        deliver(login, toForm, form);
        waitUntilFinishing(login);
        deliver(home, toLogin, login);
        awaitName("Bruno Caminante");

        Activity settings = openSettings();
        settings.findViewById(R.id.delete_user_data).performClick();
        // Delete data starts its screen for a result, and build() creates that screen from the
        // captured intent.
        Activity delete = build(shadowOf(settings).getNextStartedActivityForResult());
        assertEquals(DeleteUserActivity.class, delete.getClass());
        delete.findViewById(R.id.deleteAccount).performClick();
        ShadowActivity.IntentForResult confirm = shadowOf(delete).getNextStartedActivityForResult();
        assertEquals(DialogActivity.class.getName(), confirm.intent.getComponent().getClassName());
        // The DialogActivity confirmation is never built; it is answered directly with RESULT_OK
        // and no data.
        shadowOf(delete).receiveResult(confirm.intent, Activity.RESULT_OK, null);
        waitUntilFinishing(delete);
        // After deleting, the delete screen starts MainActivity with a plain start, not one for a
        // result.
        assertEquals(MainActivity.class.getName(), shadowOf(delete).getNextStartedActivity().getComponent().getClassName());
        assertFalse(accounts().isLoggedIn());
        // call() returns an empty string on any reply but 200, so an empty login answer shows the
        // server no longer accepts this account.
        assertTrue(call("/user/sso/login", bruno).isEmpty());
    }

    /**
     * Written by openSettings and read by logOut to hand the settings result back to home.
     */
    private ShadowActivity.IntentForResult settingsRequest;

    /** A call to the server stand-in as the app makes it; the answer, or nothing when it is refused. */
    private String call(String path, String json) throws Exception {
        // Enabling output and writing a body makes HttpURLConnection send a POST. The "\\A"
        // delimiter reads the whole reply as one token.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:" + server.port() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(json.getBytes("UTF-8"));
        if (connection.getResponseCode() != 200) {
            return "";
        }
        try (java.util.Scanner in = new java.util.Scanner(connection.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** The own profile's edit item opens the settings (EditProfileActivity). */
    private Activity openSettings() throws Exception {
        // edit_profile is a toolbar menu item, so it is fired through the menu rather than by a
        // view click.
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.edit_profile, 0);
        settingsRequest = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(EditProfileActivity.class.getName(), settingsRequest.intent.getComponent().getClassName());
        Activity settings = build(settingsRequest);
        // Idles for a fixed 1.5 s (30 × 50 ms) so the settings screen can settle; nothing specific
        // is polled for.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            idle();
        }
        return settings;
    }

    private void awaitName(String name) throws InterruptedException {
        // Polls up to 200 × 50 ms, about ten seconds, then asserts, so a timeout fails showing the
        // name actually on screen.
        for (int i = 0; i < 200 && !name.equals(nameShown()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(name, nameShown());
    }

    private String nameShown() {
        TextView name = home.findViewById(R.id.extended_toolbar_title);
        // Null when the title view is not in the hierarchy, as while another tab is open.
        return name == null ? null : name.getText().toString();
    }

    private ShadowActivity.IntentForResult openLogin() {
        home.findViewById(R.id.login_button).performClick();
        idle();
        // Log in must start LoginActivity for a result; the request is returned so login's result
        // can later be delivered to home.
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        return login;
    }

    private static UserAccountsRepository accounts() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // A new repository on every call, over the application's stored preferences; the last two
        // constructor arguments are null.
        return new UserAccountsRepository(app, new SharedPreferenceManager(app), null, null);
    }

    /** The screen's result, handed to the one that started it. */
    private static void deliver(Activity to, ShadowActivity.IntentForResult request, Activity from) {
        // Hands the finishing screen's result code and intent to the starter as the answer to the
        // original request, then runs the main-thread work that follows.
        shadowOf(to).receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** Each field sits in its layout, which shows the field's hint; the link shows a word. */
    private static void assertLabelled(Activity form, int link, int... layouts) {
        for (int id : layouts) {
            TextInputLayout layout = form.findViewById(id);
            assertTrue(layout.getEditText() != null && layout.getHint().length() > 0);
        }
        // The link must show text and must have been laid out with a nonzero height.
        assertTrue(((TextView) form.findViewById(link)).getText().length() > 0 && form.findViewById(link).getHeight() > 0);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // setText notifies the field's text watchers; idling lets the form update its button state
        // before the next check.
        idle();
    }

    /** A ProgressButton's clicks go to its inner button, enabled once the form validates. */
    private static View inner(Activity activity, int id) {
        // findViewById looks inside the outer view only, so the inner button with id R.id.button
        // comes from this ProgressButton.
        return activity.findViewById(id).findViewById(R.id.button);
    }

    private static void press(Activity activity, int id) {
        View button = inner(activity, id);
        assertTrue("the form should validate", button.isEnabled());
        button.performClick();
    }

    private static void waitUntilFinishing(Activity activity) throws InterruptedException {
        // Waits up to 100 × 50 ms; the final assert fails if the screen never started finishing.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(activity.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static Activity build(ShadowActivity.IntentForResult started) throws Exception {
        // The class is read from the started intent's component, so the screen the app chose is
        // built with that intent and its extras. setup() carries it through its lifecycle to
        // visible.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, started.intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Callbacks posted to the main thread run only when its looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
