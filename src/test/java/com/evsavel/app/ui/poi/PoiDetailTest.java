package com.evsavel.app.ui.poi;

import static com.evsavel.app.features.discover.ScreenSteps.click;
import static com.evsavel.app.features.discover.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v7.app.AlertDialog;
import com.evsavel.app.R;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.lists.ListActivity;
import com.evsavel.app.ui.tours.TourActivity;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import apiserver.ApiServer;

/**
 * A place's detail from the app's start: the place card of the home destination's page opens it
 * (Router.openPoi), and it shows the place with its experiences; the logged user's like of an
 * experience and a report reach the server, and its share is the place's link; the place's tours
 * and the lists holding it open.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiDetailTest {

    @Rule public final Prado prado = new Prado();
    private String ana;

    @Before
    public void setUp() throws Exception { // (AppLauncher.start turns ButterKnife's clicks back on)
        ana = userId(post("/user/sso/signup", "email=ana@example.com&password=secret"));
    }

    /** seedPrado's server stand-in for each test, stopped after it. */
    public static class Prado extends org.junit.rules.ExternalResource {
        public ApiServer server;
        @Override protected void before() throws Throwable { server = seedPrado(); }
        @Override protected void after() { server.stop(); }
    }

    /** The server stand-in with Madrid's Prado Museum (place 70), which the home page then shows. */
    public static ApiServer seedPrado() throws Exception {
        return seedPrado(AppLauncher.startServer());
    }

    public static ApiServer seedPrado(ApiServer server) throws Exception {
        AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Spain\",\"level\":\"country\"}");
        AppLauncher.admin(server, "destinations", "{\"id\":7,\"name\":\"Madrid\",\"level\":\"city\",\"country_id\":1}");
        AppLauncher.admin(server, "pois", "{\"id\":70,\"name\":\"Prado Museum\",\"category\":\"tosee\",\"city_id\":7}");
        AppLauncher.admin(server, "pictures", "{\"poi_id\":70}"); // the header shows it (no map picture)
        return server;
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's clicks come back on through it
    }

    @Test
    public void thePlaceCardOpensItsDetailWithItsExperiencesAndALikeReachesTheServer() throws Exception {
        String author = userId(post("/user/sso/signup", "email=goya@example.com&password=secret&name=Goya"));
        publish(author, "The%20black%20paintings");
        // another place of Madrid: a related place of the Prado, which no list holds
        AppLauncher.admin(prado.server, "pois", "{\"id\":71,\"name\":\"Reina Sofia\",\"category\":\"tosee\",\"city_id\":7}");
        PoiActivity detail = openPrado(ana, "The black paintings");
        List<String> texts = waitFor(detail, "Goya");
        assertTrue(texts.toString(), texts.contains("Goya"));
        assertTrue(texts.toString(), waitFor(detail, "Reina Sofia").contains("Reina Sofia"));
        assertTrue(texts.toString(), texts.contains(detail.getString(R.string.poi_no_ratings_text)));
        assertTrue(texts.toString(), texts.contains("1/1")); // its pictures' counter
        assertEquals("Prado Museum", ((CollapsingToolbarLayout) detail.findViewById(
                R.id.stripe_collapsing_toolbar_layout_content_main_poi)).getTitle().toString());

        TextView likes = (TextView) detail.findViewById(R.id.poi_experience_likes_count);
        assertEquals("", likes.getText().toString());
        detail.findViewById(R.id.poi_experience_like_icon).performClick();
        assertEquals("1", likes.getText().toString());
        for (int i = 0; i < 100 && !likedByAna(); i++) Thread.sleep(50);
        assertTrue("the like reached the server", likedByAna());

        // sharing the place shares its link (the server's base_uri "poi" in the app's template)
        shadowOf(detail).clickMenuItem(R.id.action_share);
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(detail.getString(R.string.share_poi_url_brackets).replace("_POIBASEURI_", "poi")
                .replace("_POIID_", "70").replace("_USERID_", ana), shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Double taps on an experience's picture like it, unlike it and like it again while its burst still plays: it shows liked. */
    @Test
    public void anExperienceLikedAgainDuringItsBurstShowsLiked() throws Exception {
        String author = userId(post("/user/sso/signup", "email=goya@example.com&password=secret&name=Goya"));
        publish(author, "The%20black%20paintings");
        AppLauncher.admin(prado.server, "pictures", "{\"poi_id\":70,\"user_id\":" + author + "}"); // the experience's
        PoiActivity detail = openPrado(ana, "The black paintings");
        View picture = detail.findViewById(R.id.poi_experience_image);
        long now = SystemClock.uptimeMillis();
        for (int tap = 0; tap < 6; tap++, now += 100) { // three double taps; the looper stands still, so the first burst plays on
            picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            picture.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        assertEquals(R.drawable.edittrip_like_pressed,
                shadowOf(detail.findViewById(R.id.poi_experience_like_icon).getBackground()).getCreatedFromResId());
    }

    /** Scrolled down, an experience without a title takes a card that showed another's title: it shows none. */
    @Test
    public void anExperienceWithoutATitleShowsNoOtherTitleWhenScrolledTo() throws Exception {
        for (int i = 1; i <= 8; i++) {
            String author = userId(post("/user/sso/signup", "email=a" + i + "@example.com&password=secret&name=A" + i));
            publish(author, i < 8 ? "Visit%20" + i + "&dataCommentTitle=Room%20" + i : "Untitled%20visit");
        }
        PoiActivity detail = openPrado(ana, "Visit 1");
        RecyclerView experiences = (RecyclerView) detail.findViewById(R.id.recycler_view);
        for (int i = 0; i < 100 && experiences.findViewHolderForAdapterPosition(8) == null; i++) {
            experiences.scrollBy(0, 50);
        }
        View last = experiences.findViewHolderForAdapterPosition(8).itemView;
        assertEquals("Untitled visit", ((TextView) last.findViewById(R.id.poi_experience_content)).getText().toString());
        assertEquals("", ((TextView) last.findViewById(R.id.poi_experience_title)).getText().toString());
    }

    /** The report dialog's reasons go to the server in the order the dialog lists them. */
    @Test
    public void aReportedClosingReachesTheServer() throws Exception {
        PoiActivity detail = openPrado(ana, "Prado Museum");
        detail.findViewById(R.id.poi_report_button).performClick();
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(detail.getString(R.string.element_alert_trip_closing), reasons.getAdapter().getItem(1));
        reasons.performItemClick(null, 1, 1);
        waitFor(detail, detail.getString(R.string.poi_report_sent));
        String reports = post("/_admin/reports", null);
        assertTrue(reports, reports.contains("\"report_type\":\"Closed\"") && reports.contains("\"poi_id\":\"70\""));
    }

    /** The place's tours and a list that holds the place show in its detail, and open. */
    @Test
    public void thePlacesToursAndAListHoldingItOpenFromItsDetail() throws Exception {
        AppLauncher.admin(prado.server, "tours", "{\"id\":\"41\",\"title\":\"Goya tour\",\"status\":\"1\",\"poi_id\":70,"
                + "\"categories\":[],\"rating\":{\"average\":4,\"total\":2},\"picture\":{\"url\":\"\"},\"provider\":{\"name\":\"Acme\"}}");
        String listId = JsonParser.parseString(post("/list/poi/save", "user_id=" + ana + "&poi_id=70&name=Museums"))
                .getAsJsonObject().getAsJsonObject("trip").getAsJsonObject("Trip").get("id").getAsString();
        PoiActivity detail = openPrado(ana, "Museums");
        click(detail, "Museums");
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(listId, list.getStringExtra("trip_id"));
        click(detail, "Goya tour");
        Intent tour = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TourActivity.class.getName(), tour.getComponent().getClassName());
        assertEquals("41", tour.getStringExtra("id"));
    }

    /** From the start, the home page's card of the place opens its detail (user logged in). */
    public static PoiActivity openPrado(String user, String shownText) throws Exception {
        Activity home = AppLauncher.start();
        List<String> texts = waitFor(home, "Prado Museum");
        assertTrue(home.getClass().getName() + texts, texts.contains("Prado Museum"));
        logIn(user, "Ana");
        click(home, "Prado Museum");
        PoiActivity detail = follow(PoiActivity.class);
        texts = waitFor(detail, shownText);
        assertTrue(texts.toString(), texts.contains(shownText));
        return detail;
    }

    /** The author's experience (text, form-encoded) of the place, published on the server. */
    public static void publish(String author, String text) throws Exception {
        String draft = JsonParser.parseString(post("/pois/create_draft", "user_id=" + author + "&poi_id=70"))
                .getAsJsonObject().getAsJsonObject("response").getAsJsonObject("data").get("id").getAsString();
        post("/pois/publish", "draft_id=" + draft + "&dataCommentContent=" + text);
    }

    /** Logs the app in as the user, the account stored where the app keeps it. */
    public static void logIn(String user, String name) {
        GetUserData account = new GetUserData();
        account.user.id = user;
        account.user.name = name;
        new UserAccountsRepository(RuntimeEnvironment.getApplication(),
                new SharedPreferenceManager(RuntimeEnvironment.getApplication()), null, null).saveUserData(account);
    }

    /** The activity that the app started last, as it started it (it must be of the type). */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private boolean likedByAna() throws Exception {
        return post("/pois/get_likes", "poi_id=70").contains("\"id\":\"" + ana + "\"");
    }

    public static String userId(String login) {
        return JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("user").get("id").getAsString();
    }

    /** Idles the main looper until done (10 s at most). */
    public static void await(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    /** A POST of the keys and values as a form; the answer read as JSON. */
    public static JsonElement json(String path, String... keyValues) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8").replace("+", "%20"));
        }
        return JsonParser.parseString(post(path, body.toString()));
    }

    /** A POST of body to the server stand-in on the app's address (a GET when null); the answer's text. */
    public static String post(String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                RuntimeEnvironment.getApplication().getString(R.string.baseurl) + path).openConnection();
        if (body != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
