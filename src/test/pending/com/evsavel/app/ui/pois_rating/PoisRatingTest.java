package com.evsavel.app.ui.pois_rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.model.apiresults.PoiCarousel;
import com.evsavel.app.ui.activities.PoisRatingDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import apiserver.ApiServer;

/**
 * Rating places: the stack opened for a city shows that city's places from the server, and rating
 * the top card opens the rating form for it with the stars given.
 */
@RunWith(RobolectricTestRunner.class)
public class PoisRatingTest {

  /** The port the app's base-URL strings name. */
  private static final int PORT = 8089;

  private ApiServer server;

  @Before
  public void setUp() throws Exception {
    server = ApiServer.start(PORT);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void cityStackShowsItsPlacesAndRatingOneOpensTheForm() throws Exception {
    admin("/_admin/destinations", "id", "7", "name", "Lisbon", "level", "city");
    admin("/_admin/pois", "id", "70", "name", "Belem Tower", "city_id", "7");

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoisRatingActivity.class)
        .putExtra("city_id", "7")
        .putExtra("city_name", "Lisbon");
    PoisRatingActivity activity = Robolectric.buildActivity(PoisRatingActivity.class, intent).setup().get();

    TextView poiName = waitForCard(activity);
    assertEquals("Belem Tower", poiName.getText().toString());
    assertEquals("Lisbon", ((TextView) activity.findViewById(R.id.poiCity)).getText().toString());

    ((RatingBar) activity.findViewById(R.id.ratingBar)).setRating(4f);

    Intent form = shadowOf(activity).getNextStartedActivity();
    assertNotNull(form);
    assertEquals(PoisRatingDetailActivity.class.getName(), form.getComponent().getClassName());
    assertEquals(4, form.getIntExtra("rating", 0));
    assertEquals(70L, ((PoiCarousel) form.getSerializableExtra("poi_carousel")).getIdLocatedPoi());
  }

  /** Lets the background load finish and its result reach the screen; returns the card's name. */
  private static TextView waitForCard(PoisRatingActivity activity) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      View name = activity.findViewById(R.id.poiName);
      if (name instanceof TextView && ((TextView) name).getText().length() > 0) {
        return (TextView) name;
      }
      Thread.sleep(25);
    }
    throw new AssertionError("no card was shown");
  }

  private static void admin(String path, String... keyValues) throws Exception {
    StringBuilder body = new StringBuilder();
    for (int i = 0; i < keyValues.length; i += 2) {
      if (body.length() > 0) body.append('&');
      body.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
    }
    HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + path).openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    try (OutputStream out = connection.getOutputStream()) {
      out.write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, connection.getResponseCode());
    connection.disconnect();
  }
}
