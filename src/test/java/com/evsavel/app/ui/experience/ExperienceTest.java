package com.evsavel.app.ui.experience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.poi.PoiDetailTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import apiserver.ApiServer;

/**
 * One experience's detail, opened by a tap on it in its place's detail (from the app's start): it
 * shows the author and the text, and the logged-in user's like reaches the server, where the
 * place's experience then counts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {

  /** The port the app's base-URL strings name. */
  private static final int PORT = 8089;

  private ApiServer server;

  @Before
  public void setUp() throws Exception {
    server = PoiDetailTest.seedPrado();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void anExperienceIsShownAndALikeReachesThePlace() throws Exception {
    String author = userId(post("/user/sso/signup", "email", "bruno@example.com", "password", "secret", "name", "Bruno"));
    String draft = post("/pois/create_draft", "user_id", author, "poi_id", "70")
        .getAsJsonObject().getAsJsonObject("response").getAsJsonObject("data").get("id").getAsString();
    post("/pois/publish", "draft_id", draft, "dataCommentContent", "Sunset over the river");
    String reader = userId(post("/user/sso/signup", "email", "ana@example.com", "password", "secret"));
    ExperienceActivity screen = openExperience(PoiDetailTest.openPrado(reader, "Sunset over the river"));
    assertEquals("Sunset over the river", ((TextView) screen.findViewById(R.id.content)).getText().toString());
    assertEquals("Bruno", ((TextView) screen.findViewById(R.id.ownerName)).getText().toString());

    assertFalse(likedBy(reader));
    screen.findViewById(R.id.likeButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(screen.getString(R.string.experience_likes, 1),
        ((TextView) screen.findViewById(R.id.titleLikes)).getText().toString());
    for (int i = 0; i < 200 && !likedBy(reader); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(25);
    }
    assertTrue("the like reached the server", likedBy(reader));
  }

  /** A single tap on the place's (text) experience opens it (ExperienceActivity). */
  public static ExperienceActivity openExperience(PoiActivity detail) {
    View row = detail.findViewById(R.id.poi_experience_ripple);
    long now = SystemClock.uptimeMillis();
    row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // no second tap: a single one
    return PoiDetailTest.follow(ExperienceActivity.class);
  }

  /** Whether the place's experience counts the user among its likes (the server's pois/get_likes). */
  private static boolean likedBy(String userId) throws Exception {
    return post("/pois/get_likes", "poi_id", "70").toString().contains("\"id\":\"" + userId + "\"");
  }

  private static String userId(JsonElement login) {
    return login.getAsJsonObject().getAsJsonObject("user").get("id").getAsString();
  }

  private static JsonElement post(String path, String... keyValues) throws Exception {
    StringBuilder body = new StringBuilder();
    for (int i = 0; i < keyValues.length; i += 2) {
      if (body.length() > 0) body.append('&');
      body.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8").replace("+", "%20"));
    }
    HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + path).openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    try (OutputStream out = connection.getOutputStream()) {
      out.write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, connection.getResponseCode());
    try (InputStream in = connection.getInputStream()) {
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    } finally {
      connection.disconnect();
    }
  }
}
