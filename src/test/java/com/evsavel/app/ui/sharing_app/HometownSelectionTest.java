/*
 * Checks that the logged user's hometown reaches the server from two places: the suggestions
 * dialog opened for a sticky hometown message, and the hometown screen. setUp starts a server,
 * creates Lisbon through its admin call, signs a user up through an AuthApiDataSource built
 * outside the app, and saves that account so the app treats the user as logged in. Each test then
 * drives the screens and logs in again through the same data source to read the hometown id back,
 * while waitUntil idles the main looper until the answer is in.
 */
package com.evsavel.app.ui.sharing_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.auth.AuthApiDataSource;
import com.evsavel.app.data.base.ApiCallsUtils;
import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.data.base.Signature;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.activities.SelectHomeTownActivity;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import apiserver.ApiServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.MessageHolder;

/**
 * Choosing the logged user's hometown: in the dialog that the home screen opens for a pending
 * hometown_suggestions message (another city searched with the cities search), and on the
 * hometown screen (a city typed and picked). Either way the server keeps it as the hometown.
 */
@RunWith(RobolectricTestRunner.class)
public class HometownSelectionTest {

    private ApiServer server;
    private AuthApiDataSource auth;
    /**
     * Lisbon's id as the server assigned it, compared with the hometown id read back.
     */
    private String lisbon;

    @Before
    public void setUp() throws Exception {
        server = AppLauncherAccess.startServer();
        // The admin call returns the created destination as JSON, and its id is kept.
        lisbon = JsonParser.parseString(AppLauncher.admin(server, "destinations",
                "{\"name\":\"Lisbon\",\"level\":\"city\"}")).getAsJsonObject().get("id").getAsString();
        Context app = RuntimeEnvironment.getApplication();
        // Gson converter and RxJava2 adapter, so calls return singles that blockingGet waits on.
        auth = new AuthApiDataSource(new RetrofitBuilder(new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), app, new Signature(app)), new ApiCallsUtils());
        GetUserData account = new GetUserData();
        account.user.id = auth.signUp("Ana Viajera", "ana@example.com", "secret5").blockingGet().getUser().getId();
        // Saving the account marks this user as logged in for the app's screens.
        new UserAccountsRepository(app, new SharedPreferenceManager(app), null, null).saveUserData(account);
    }

    @After
    public void tearDown() {
        // Sticky events outlive the test, so a pending message left here would reach the next
        // test's home screen.
        EventBus.getDefault().removeAllStickyEvents();
        server.stop();
    }

    @Test
    public void aCitySearchedFromTheSuggestionsDialogIsTheHometown() throws Exception {
        MessageHolder pending = new MessageHolder();
        pending.message = new Message();
        pending.message.json = "[{\"city_id\":\"1\",\"city_name\":\"Sevilla\"}]";
        // Posted before start, so the home screen finds the message and opens the dialog.
        EventBus.getDefault().postSticky(pending); // as the polling leaves it for the home screen

        Activity dialog = AppLauncher.start();
        assertTrue(dialog.getClass().getName(), dialog instanceof SelectHomeTownDialog);
        // The dialog's accept button is labelled with the suggested city.
        assertEquals("Sevilla", ((TextView) dialog.findViewById(R.id.acceptButton)).getText().toString());
        dialog.findViewById(R.id.searchButton).performClick();
        ShadowActivity.IntentForResult search = shadowOf(dialog).getNextStartedActivityForResult();
        Activity cities = Robolectric.buildActivity(SearchActivity.class, search.intent).setup().get();
        ((EditText) cities.findViewById(R.id.search_query)).setText("lis");
        ScreenSteps.click(cities, "Lisbon");
        // Hands the chosen city from the search screen back to the dialog.
        shadowOf(dialog).receiveResult(search.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // With null, the loop never ends early and waits the full 60 rounds of 50 ms, about 3 s.
        waitUntil(null);

        // Logging in again returns the user as the server keeps it, with the hometown set.
        assertEquals(lisbon, auth.login("ana@example.com", "secret5").blockingGet().getUser().getHometownId());
        assertTrue(new SharedPreferenceManager(dialog).getBoolean("hometown_selected", false));
    }

    @Test
    public void aCityPickedOnTheHometownScreenIsTheHometown() throws Exception {
        Activity screen = Robolectric.buildActivity(SelectHomeTownActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectHomeTownActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.hometown_search)).setText("Lisb");
        ScreenSteps.click(screen, "Lisbon");
        // Waits until the screen finishes, or at most 60 rounds.
        waitUntil(screen);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(lisbon, auth.login("ana@example.com", "secret5").blockingGet().getUser().getHometownId());
    }

    private static void waitUntil(Activity finishing) throws InterruptedException {
        // Stops after 60 rounds or as soon as the given activity is finishing; each round sleeps
        // first, then runs what reached the main looper.
        for (int i = 0; i < 60 && (finishing == null || !finishing.isFinishing()); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
