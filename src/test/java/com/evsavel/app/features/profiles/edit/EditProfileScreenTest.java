/*
 * Tests the profile settings screen in a small-screen configuration, reached the way a user would
 * get there from the home screen's profile tab. setUp seeds a city on the server and signs up an
 * account through the app's AuthApiDataSource, built over Retrofit with Gson and RxJava2. It saves
 * the account and accepted terms, performs the tab's edit item, builds the settings activity from
 * the started intent and waits for its loader to hide. The tests toggle edit mode through the
 * options menu and pick a hometown or a gallery picture by feeding activity results back. They
 * verify outcomes by logging in again through the same data source. tap and scrolledIntoView send
 * real touch events to a view's centre after scrolling it into the window.
 */
package com.evsavel.app.features.profiles.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.auth.AuthApiDataSource;
import com.evsavel.app.data.base.ApiCallsUtils;
import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.data.base.Signature;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.features.lists.ListSteps;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.data.auth.model.User;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.ui.activities.SelectHomeTownActivity;
import com.google.gson.JsonParser;
import com.evsavel.app.ui.activities.EditProfileActivity;
import com.evsavel.app.utils.SharedPreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.ApiServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The logged user's profile settings, opened from the profile tab's edit item: the name and the
 * hometown (picked on the hometown screen) edited and saved from the toolbar reach the server, and a
 * picture picked from the gallery becomes the avatar. The screen is a small phone's (320x470 dp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp")
public class EditProfileScreenTest {

    /**
     * Started in setUp and stopped in tearDown; the null check there covers a setUp that failed
     * before the server was assigned.
     */
    private ApiServer server;
    /**
     * The same data source signs the account up in setUp and, in the tests, logs in again to read
     * what the server keeps.
     */
    private AuthApiDataSource auth;
    private FragmentActivity screen;
    /**
     * The server-assigned id of the seeded city; the edited hometown must come back as this id.
     */
    private String lisbon;

    @Before
    public void setUp() throws Exception {
        server = AppLauncherAccess.startServer();
        // The admin call returns the created destination as JSON, and its id is read from there
        // because the seeded body gives none.
        lisbon = JsonParser.parseString(AppLauncher.admin(server, "destinations",
                "{\"name\":\"Lisbon\",\"level\":\"city\"}")).getAsJsonObject().get("id").getAsString();
        Context app = RuntimeEnvironment.getApplication();
        auth = new AuthApiDataSource(new RetrofitBuilder(new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), app, new Signature(app)), new ApiCallsUtils());
        GetUserData account = new GetUserData();
        // blockingGet waits for the sign-up on the test thread; only the returned id and the name
        // are copied into the locally saved account.
        account.user.id = auth.signUp("Ana Viajera", "ana@example.com", "secret5").blockingGet().getUser().getId();
        account.user.name = "Ana Viajera";
        SharedPreferenceManager preferences = new SharedPreferenceManager(app);
        preferences.put("has_already_rate", true);
        // From the home screen: the profile tab of the account (logged in, terms accepted), its edit item
        Activity home = AppLauncherAccess.start();
        // The account is saved after the app starts and before the tab is tapped, so the tab reads
        // a logged-in user.
        new UserAccountsRepository(app, preferences, null, null).saveUserData(account);
        preferences.putBoolean("permission_accepted", true);
        home.findViewById(R.id.icon_profile).performClick();
        // The edit item exists only once the tab has built its toolbar menu, so both are awaited
        // before the item is performed.
        assertTrue(ListSteps.waitFor(() -> home.findViewById(R.id.toolbar) != null
                && ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.edit_profile) != null));
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.edit_profile, 0);
        // The settings screen is started for a result, and its intent is built into a real
        // activity here.
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        screen = (FragmentActivity) Robolectric.buildActivity(EditProfileActivity.class, settings.intent).setup().get();
        // The account's profile loaded: its loader hides
        assertTrue(ListSteps.waitFor(() -> screen.findViewById(R.id.loader_layer).getVisibility() == View.GONE));
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void editedNameAndHometownAreTheOnesTheServerKeeps() throws Exception {
        // The languages and social-network rows, with their headings, read out of edit mode and are hidden in it
        View[] rows = {screen.findViewById(R.id.profile_edit_languages), screen.findViewById(R.id.profile_edit_network),
                screen.findViewById(R.id.social_networks_button), screen.findViewById(R.id.languages)};
        // All four rows must be on screen before edit mode is entered.
        for (View row : rows) assertTrue(row.isShown());
        // getTop and getBottom are relative to each view's parent, which is why the languages
        // check also requires both views to share a parent.
        assertTrue("the social button lies below its heading", rows[2].getTop() >= rows[1].getBottom());
        assertTrue("the languages lie below their heading", rows[0].getParent() == rows[3].getParent()
                && rows[0].getTop() >= rows[3].getBottom());
        assertFalse("no about counter out of edit mode", screen.findViewById(R.id.counter_about).isShown());
        Menu menu = shadowOf(screen).getOptionsMenu();
        // The save item stays hidden until edit mode is entered through the edit item.
        assertFalse(menu.findItem(R.id.action_save_profile).isVisible());
        menu.performIdentifierAction(R.id.action_edit_profile, 0);
        assertTrue(ListSteps.waitFor(() -> shadowOf(screen).getOptionsMenu().findItem(R.id.action_save_profile).isVisible()));
        // The menu is fetched again so that the save action later goes through the menu as it
        // stands in edit mode.
        menu = shadowOf(screen).getOptionsMenu();
        for (View row : rows) assertFalse(row.isShown());
        assertTrue(screen.findViewById(R.id.counter_about).isShown());

        // The hometown row is reached by a real touch, so it must be fully on screen and on top at
        // its centre.
        tap(screen.findViewById(R.id.profile_city));
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("a tap on the hometown row opens the hometown search", picker);
        assertEquals(SelectHomeTownActivity.class.getName(), picker.intent.getComponent().getClassName());
        Activity hometown = Robolectric.buildActivity(SelectHomeTownActivity.class, picker.intent).setup().get();
        ((EditText) hometown.findViewById(R.id.hometown_search)).setText("Lisb");
        // Clicking the filtered city finishes the picker, and its result is then handed back to
        // the settings screen by hand.
        ScreenSteps.click(hometown, "Lisbon");
        assertTrue(ListSteps.waitFor(hometown::isFinishing));
        shadowOf(screen).receiveResult(picker.intent, shadowOf(hometown).getResultCode(), shadowOf(hometown).getResultIntent());
        // The row shows the picked city's name, while the server is expected to keep the city's
        // id.
        assertEquals("Lisbon", ((TextView) screen.findViewById(R.id.profile_city)).getText().toString());

        ((EditText) screen.findViewById(R.id.profile_edit_name)).setText("Anita");
        ((EditText) screen.findViewById(R.id.profile_edit_about)).setText("Walks");
        // Saving goes through the menu item, and the check below logs in again until the server
        // returns both the new name and the city id.
        menu.performIdentifierAction(R.id.action_save_profile, 0);

        assertTrue(ListSteps.waitFor(() -> {
            // Each poll makes a new login call and reads the user from that response.
            User kept = auth.login("ana@example.com", "secret5").blockingGet().getUser();
            return "Anita".equals(kept.getName()) && lisbon.equals(kept.getHometownId());
        }));
    }

    @Test
    public void pictureFromTheGalleryBecomesTheAvatar() throws Exception {
        screen.findViewById(R.id.profile_avatar).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 1, 1); // the gallery
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());

        // A 64x64 PNG is written to the activity's cache dir so the screen receives a readable
        // image file, returned by URI as the result's data.
        File picture = new File(screen.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with a file URI as data has the shape of a completed gallery pick.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The avatar counts as set once the user the server returns has a non-empty avatar.
        assertTrue(ListSteps.waitFor(() -> !auth.login("ana@example.com", "secret5").blockingGet().getUser().getAvatar().isEmpty()));
    }

    @Test
    public void theLanguagesRowIsLabelledWithTheAppsName() {
        assertEquals("My languages on Evsavel", ((TextView) screen.findViewById(R.id.languages)).getText().toString());
    }

    @Test
    public void theToolbarLeadsAndEachRowReadsAndIsReachable() throws Exception {
        int[] toolbar = new int[2];
        int[] top = new int[2];
        screen.findViewById(R.id.profile_edit_toolbar).getLocationInWindow(toolbar);
        screen.findViewById(R.id.edit_profile_container).getLocationInWindow(top);
        // The toolbar must sit at the very top of the container: the same y position in the
        // window.
        assertEquals(top[1], toolbar[1]);
        // A new account's empty fields say what they hold
        assertEquals("Your city", String.valueOf(((TextView) screen.findViewById(R.id.profile_city)).getHint()));
        assertEquals("About me", String.valueOf(((TextView) screen.findViewById(R.id.profile_edit_about)).getHint()));
        assertEquals("Your blog or web page", String.valueOf(((TextView) screen.findViewById(R.id.profile_edit_web)).getHint()));
        assertEquals("Your social networks", ((TextView) screen.findViewById(R.id.profile_edit_network)).getText().toString());
        assertEquals("Linked when you sign in with Facebook or Google", ((TextView) screen.findViewById(R.id.social_networks_button)).getText().toString());
        // On the small screen the last row may lie below the fold; scrolledIntoView has to bring
        // it fully into view.
        assertTrue("the delete-account row scrolls into view", scrolledIntoView(screen.findViewById(R.id.delete_user_data)));

        TextView logout = screen.findViewById(R.id.logout_layer);
        assertEquals("Log out", logout.getText().toString());
        // tap dispatches real touch events, so any view overlapping the row would take the tap
        // instead.
        tap(logout);
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        // The confirmation dialog is identified by its title text among the shown views.
        assertNotNull(ScreenSteps.findShown(asked.getWindow().getDecorView(), "Log out?"));
        // Dismissed without confirming, so the test goes on with the same settings screen.
        asked.dismiss();

        assertEquals("Invite your friends", ((TextView) screen.findViewById(R.id.followers_layer)).getText().toString());
        // Because tap clears earlier started activities, the next started activity is the one this
        // tap launched.
        tap(screen.findViewById(R.id.followers_layer));
        Intent followers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, followers.getAction());
        // The invite row opens the base URL from the app's resources in a VIEW intent.
        assertEquals(screen.getString(R.string.baseurl), followers.getDataString());
    }

    /** Scrolls the view whole into the window, as a swipe would; whether it is then shown whole. */
    private static boolean scrolledIntoView(View view) {
        // With immediate set to true the ancestors scroll without animation, so positions are
        // final once the looper idles.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        // A zero height would trivially pass, so it is excluded; the visible rect's height must
        // equal the view's, meaning neither edge is clipped.
        return view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /**
     * A finger's tap on the middle of the view, once it is scrolled into the window: whatever lies on top there
     * takes it. The activities started so far are forgotten first.
     */
    private void tap(View view) {
        // The view must be fully visible first, or the centre point could land on another view.
        assertTrue(scrolledIntoView(view));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates: a view at x 16 with width 288 is tapped at 16 + 144 =
        // 160.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, are delivered as a click, not a drag.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the handlers the click posted before the caller checks their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
