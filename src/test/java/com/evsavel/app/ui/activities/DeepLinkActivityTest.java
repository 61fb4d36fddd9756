package com.evsavel.app.ui.activities;

import static com.evsavel.app.features.discover.ScreenSteps.findShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import com.evsavel.app.R;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.pois_rating.PoisRatingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import apiserver.ApiServer;

/**
 * The app's evsavel:// links (Router.openDeepLink): a place linked in a discover block's title opens
 * through DeepLinkActivity on the place's screen, a review link on the rating stack of that place;
 * a link of no known screen opens the main one.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's clicks are off when an earlier test ended before they came back on
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        // The server starts after clicks are re-enabled, so everything the test does runs with
        // clicks working.
        server = AppLauncher.startServer();
    }

    @After
    public void tearDown() {
        // Runs tasks still queued on the main looper before the server is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void aPlaceLinkedInADiscoverTitleOpensThePlacesScreen() throws Exception {
        AppLauncher.admin(server, "destinations", "{\"id\":7,\"name\":\"Madrid\",\"level\":\"city\"}");
        AppLauncher.admin(server, "pois", "{\"id\":70,\"name\":\"Prado Museum\",\"category\":\"tosee\",\"city_id\":7}");
        // The title "Art in {p}" has {p} replaced by "the Prado", which links to place 70. The
        // shown title is therefore "Art in the Prado", and its clickable span carries the link.
        AppLauncher.admin(server, "recommendations", "{\"title\":{\"text\":\"Art in {p}\",\"replaces\":[{\"key\":\"{p}\","
                + "\"value\":\"the Prado\",\"type\":\"poi\",\"id\":\"70\"}]},\"subtitle\":{\"text\":\"\",\"replaces\":[]},"
                + "\"type\":\"pois\",\"engine\":\"editors\",\"elements\":[{\"type\":\"poi\",\"id\":\"70\",\"name\":\"Prado Museum\",\"subname\":\"Madrid\",\"image\":\"\",\"count\":0}]}");
        Activity home = AppLauncher.start();
        home.findViewById(R.id.icon_inspirator).performClick();
        AppLauncher.awaitText(home, "Art in the Prado");
        TextView title = (TextView) findShown(home.getWindow().getDecorView(), "Art in the Prado");
        assertNotNull("the block's title is shown", title);
        // Clears earlier starts, so the next started activity is the one the span's click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        ((Spanned) title.getText()).getSpans(0, title.length(), ClickableSpan.class)[0].onClick(title);
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("evsavel://poi/70", link.getDataString());
        Intent place = dispatch(link);
        assertEquals(PoiActivity.class.getName(), place.getComponent().getClassName());
        // The place screen is told it was opened from a link.
        assertTrue(place.getBooleanExtra("is_deep_link_flag", false));
        Activity detail = Robolectric.buildActivity(PoiActivity.class, place).setup().get();
        AppLauncher.awaitText(detail, "Prado Museum");
        assertNotNull(findShown(detail.getWindow().getDecorView(), "Prado Museum"));
    }

    @Test
    public void aReviewLinkOpensTheRatingStackOnTheLinkedPlace() throws Exception {
        AppLauncher.admin(server, "destinations", "{\"id\":8,\"name\":\"Lisbon\",\"level\":\"city\"}");
        AppLauncher.admin(server, "pois", "{\"id\":80,\"name\":\"Belem Tower\",\"category\":\"tosee\",\"city_id\":8}");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("evsavel://review_poi/80"));
        // Restricting the intent to the app's package makes the resolution consider only the app's
        // own activities.
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent stack = dispatch(link);
        assertEquals(PoisRatingActivity.class.getName(), stack.getComponent().getClassName());
        Activity rating = Robolectric.buildActivity(PoisRatingActivity.class, stack).setup().get();
        AppLauncher.awaitText(rating, "Belem Tower");
        assertNotNull(findShown(rating.getWindow().getDecorView(), "Belem Tower"));
    }

    @Test
    public void aLinkOfNoKnownScreenOpensTheMainScreen() {
        // "news" matches no known screen, so no server data is needed and the link falls back to
        // MainActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("evsavel://news/5"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), dispatch(link).getComponent().getClassName());
    }

    /** The link as the system delivers it: to the app's activity whose filter takes it; what that one starts. */
    private static Intent dispatch(Intent link) {
        // Flags of 0 resolve the intent against the manifest's intent filters.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(DeepLinkActivity.class.getName(), handler.activityInfo.name);
        Activity dispatcher = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        // DeepLinkActivity only forwards the link: it must finish itself after starting the target
        // screen.
        assertTrue(dispatcher.isFinishing());
        // Returns the intent DeepLinkActivity started, which the caller checks or builds into its
        // screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
