/*
 * Sets up the server with raw HTTP calls and a real sign-up client: a logged user followed by a
 * second user and seven more accounts, and the second user with an about text, a website and an
 * avatar. The logged user is then saved and the app started; the test goes from the profile tab to
 * her followers' page and its search, opens the second user's profile, follows him from the
 * toolbar and unfollows him through the dialog. Server state is checked after each step with
 * ProfileApiDatasource, while waitFor and idle let background calls finish and posted UI work run.
 */
package com.evsavel.app.datasources.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.evsavel.app.R;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.auth.AuthApiDataSource;
import com.evsavel.app.data.auth.model.UserLogedResource;
import com.evsavel.app.data.base.ApiCallsUtils;
import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.data.base.Signature;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.features.lists.ListSteps;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.poi.PoiDetailTest;
import com.evsavel.app.ui.profile.ProfileActivity;
import com.evsavel.app.ui.profile.detail.FriendsRiverDetailActivity;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The logged user's followers: all of them, from the profile tab's river, and searched among from
 * their page; another user's profile, opened from her followers on the profile tab, shows his name,
 * about and blog: the logged user follows them back from the toolbar menu, and unfollows them again
 * through the confirmation dialog, which leaves their own follow in place.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowProfileTest {

    private ApiServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void loggedUserFollowsAFollowerBackAndUnfollowsThem() throws Exception {
        server = AppLauncherAccess.startServer();
        Context app = RuntimeEnvironment.getApplication();
        // Sign-ups go through AuthApiDataSource with Gson and RxJava2, and blockingGet makes each
        // one finish before the next step.
        AuthApiDataSource auth = new AuthApiDataSource(new RetrofitBuilder(new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), app, new Signature(app)), new ApiCallsUtils());
        UserLogedResource anaAccount = auth.signUp("Ana Viajera", "ana@example.com", "secret5").blockingGet();
        String ana = anaAccount.getUser().getId();
        // Only the first account accepts the permissions, using its token.
        call("/user/permissions/set", "{\"token\":\"" + anaAccount.getToken() + "\",\"accepted\":true}");
        UserLogedResource bruno = auth.signUp("Bruno Caminante", "bruno@example.com", "walks77").blockingGet();
        String brunoId = bruno.getUser().getId();
        // The second user follows the first, so he is already among her followers when the app
        // starts.
        call("/user/follow-user", "{\"token\":\"" + bruno.getToken() + "\",\"target_user_id\":\"" + ana + "\"}");
        // The about text and website set here are what his profile must show later.
        call("/users/edit_user", "{\"id\":\"" + brunoId + "\",\"about\":\"Walks the Camino\",\"website\":\"https://bruno.example.com\"}");
        File picture = new File(app.getCacheDir(), "bruno.jpg"); // his avatar, uploaded as the app uploads one
        // A 600 × 600 JPEG is written to the cache dir, then uploaded as his avatar so that his
        // profile has an image to load.
        ImageIO.write(new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        new UserAccountsRepository(app, null, null, null).uploadAvatar(picture.getPath(), brunoId);
        // i runs from 1 to 7: seven more followers, eight with the second user.
        for (int i = 1; i < 8; i++) { // eight followers: her followers' river offers them all
            String fan = auth.signUp("Fan " + i, "fan" + i + "@example.com", "secret5").blockingGet().getToken();
            call("/user/follow-user", "{\"token\":\"" + fan + "\",\"target_user_id\":\"" + ana + "\"}");
        }
        SharedPreferenceManager preferences = new SharedPreferenceManager(app);
        preferences.put("has_already_rate", true);
        GetUserData account = new GetUserData();
        account.user.id = ana;
        account.user.username = "ana";
        // Only id and username are saved, and that is enough to make the first account the logged
        // user when the app starts.
        new UserAccountsRepository(app, preferences, null, null).saveUserData(account);
        ProfileApiDatasource profiles = new ProfileApiDatasource();
        profiles.context = app;

        Activity home = AppLauncherAccess.start();
        home.findViewById(R.id.icon_profile).performClick();
        // all her followers, and the search among them that their page opens
        assertTrue(ListSteps.waitFor(() -> home.findViewById(R.id.profile_user_followers) != null
                && home.findViewById(R.id.profile_user_followers).findViewById(R.id.music_card_more).isShown()));
        home.findViewById(R.id.profile_user_followers).findViewById(R.id.music_card_more).performClick();
        shadowOf(PoiDetailTest.follow(FriendsRiverDetailActivity.class)).clickMenuItem(R.id.action_search);
        assertNotNull(ScreenSteps.waitForShown(PoiDetailTest.follow(SearchActivity.class), "Bruno Caminante"));

        // He is clicked in the home's followers card, not on the search page.
        ScreenSteps.click(home, "Bruno Caminante"); // among her followers
        FragmentActivity profile = PoiDetailTest.follow(ProfileActivity.class);
        assertTrue(ListSteps.waitFor(() -> ((ImageView) profile.findViewById(R.id.user_avatar)).getDrawable() != null));
        waitFor(profile);
        View name = ScreenSteps.findShown(profile.getWindow().getDecorView(), "Bruno Caminante"); // his avatar, name, about and blog
        // getGlobalVisibleRect returns true only when part of the view is on screen, so name,
        // about and blog are checked as visible, not just present.
        assertTrue(name != null && name.getGlobalVisibleRect(new Rect()));
        assertTrue(ScreenSteps.findShown(profile.getWindow().getDecorView(), "Walks the Camino").getGlobalVisibleRect(new Rect()));
        assertTrue(profile.findViewById(R.id.web).getGlobalVisibleRect(new Rect()));
        Toolbar toolbar = (Toolbar) profile.findViewById(R.id.toolbar);
        // Follow is offered because the logged user does not follow him yet.
        assertTrue(toolbar.getMenu().findItem(R.id.action_follow).isVisible());

        toolbar.getMenu().performIdentifierAction(R.id.action_follow, 0);
        waitFor(profile);
        // The logged user is now the first of his followers on the server.
        assertEquals(ana, profiles.fetchFollowers(brunoId, ana, 0, 10, null, null).get(0).id);

        toolbar.getMenu().performIdentifierAction(R.id.action_unfollow, 0);
        idle();
        // The unfollow item only opens this dialog, found by its tag; the accept button is what
        // sends the unfollow.
        DialogFragment dialog = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("UnfollowMessageDialog");
        dialog.getDialog().findViewById(R.id.unfollow_accept).performClick();
        waitFor(profile);
        assertEquals(0, profiles.fetchFollowers(brunoId, ana, 0, 10, null, null).size());
        // His own follow of the logged user stays in place.
        assertEquals(brunoId, profiles.fetchFollowers(ana, ana, 0, 10, null, null).get(0).id);
    }

    /**
     * setDoOutput makes HttpURLConnection send a POST carrying the JSON body, and every call must
     * answer 200.
     */
    private void call(String path, String json) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:" + server.port() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(json.getBytes("UTF-8"));
        assertEquals(200, connection.getResponseCode());
    }

    /**
     * Twenty rounds of 50 ms, about one second, idling the main looper each time so that responses
     * posted back can run.
     */
    private static void waitFor(Activity activity) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
