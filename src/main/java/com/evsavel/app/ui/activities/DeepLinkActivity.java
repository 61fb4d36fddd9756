/*
 * Activity with no layout that turns the launching intent's URI into an intent for the matching
 * screen, starts it and finishes at once. screenOf matches the host and the number of path
 * segments; anything unmatched, and a missing URI, yield MainActivity without the deep-link
 * extras.
 */
package com.evsavel.app.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.ui.destination.sections.DestinationSectionActivity;
import com.evsavel.app.ui.lists.ListActivity;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.pois_rating.PoisRatingActivity;

import java.util.List;

/**
 * Takes the evsavel:// links the app opens (Router.openDeepLink) to their screens, with the extras
 * the Router gives those screens, marked as opened by a deep link ("is_deep_link_flag", so back
 * restarts MainActivity, and "deep_link_uri"), then finishes: destination/&lt;level&gt;/&lt;id&gt;,
 * poi/&lt;id&gt;, trip/&lt;id&gt; (a list) and review_poi/&lt;id&gt; (the rating carousel from that place).
 * Any other link opens the main screen, as openDeepLink does when nothing takes it.
 */
public class DeepLinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        startActivity(uri == null ? new Intent(this, MainActivity.class) : screenOf(uri));
        // Finishing right after starting keeps this activity out of the back stack.
        finish();
    }

    private Intent screenOf(Uri uri) {
        String host = uri.getHost();
        List<String> path = uri.getPathSegments();
        Intent intent;
        if ("destination".equals(host) && path.size() == 2) {
            intent = new Intent(this, DestinationSectionActivity.class);
            intent.putExtra("init_by", InitBy.DEEP_LINK);
            intent.putExtra("destination_id", path.get(1));
            intent.putExtra("level", path.get(0));
            intent.putExtra("section_id", "-1");
        } else if ("poi".equals(host) && path.size() == 1) {
            intent = new Intent(this, PoiActivity.class);
            intent.putExtra("poi_id", path.get(0));
        } else if ("trip".equals(host) && path.size() == 1) {
            intent = new Intent(this, ListActivity.class);
            intent.putExtra("trip_id", path.get(0));
        } else if ("review_poi".equals(host) && path.size() == 1) {
            intent = new Intent(this, PoisRatingActivity.class);
            intent.putExtra("poi_id", path.get(0));
        } else {
            // Returned directly, so the fallback skips the two deep-link extras below.
            return new Intent(this, MainActivity.class);
        }
        // Added after the branches so every matched screen gets both extras.
        intent.putExtra("is_deep_link_flag", true);
        intent.putExtra("deep_link_uri", uri.toString());
        return intent;
    }
}
