/*
 * Robolectric checks of the app's launch against a local ApiServer. The first test seeds a
 * destination, starts the app, waits for the destination's name, then polls the server's admin
 * visits list until it is no longer an empty JSON array. The second test starts the app three
 * times to check that only the second start shows the rating dialog. Both tests stop the server in
 * a finally block, so a failing step does not leave it running.
 */
package com.evsavel.app.start;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.evsavel.app.R;
import com.evsavel.app.components.bottom_bar.EvsavelBottomBar;
import com.evsavel.app.ui.activities.MainActivity;

import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

  /** The server stand-in is up before the application is created: the application's first visit reaches it. */
  @Test
  public void appStartsFromTheLauncherToTheHomeScreen() throws Exception {
    ApiServer server = AppLauncher.startServer();
    AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Sevilla\"}");
    // Declared outside the try so the assertions after the finally block can use it; they run on
    // values captured while the server was still up.
    Activity screen;
    // An empty JSON array is the server's answer before any visit is recorded, so the poll below
    // starts from it.
    String visits = "[]";
    try {
      screen = AppLauncher.start();
      AppLauncher.awaitText(screen, "Sevilla");
      // At most 100 reads with a 50 ms sleep after each, about 5 s in all. The loop stops at the
      // first answer other than "[]"; if no visit arrives in time, the last assertion fails.
      for (int i = 0; i < 100 && visits.equals("[]"); i++, Thread.sleep(50)) {
        visits = read(server, "visits");
      }
    } finally {
      server.stop();
    }

    assertTrue("home screen expected, got " + screen.getClass().getName(), screen instanceof MainActivity);
    assertNotNull(screen.findViewById(R.id.bottom_bar));
    assertTrue(screen.findViewById(R.id.bottom_bar) instanceof EvsavelBottomBar);
    assertNotNull(((MainActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container));
    assertTrue(AppLauncher.texts(screen).contains("Sevilla"));
    assertNotEquals("the start's visit reached the server", "[]", visits);
  }

  /** The second home view asks once to rate the app; rating opens the app's store page. */
  @Test
  public void theSecondHomeViewAsksToRateTheApp() throws Exception {
    ApiServer server = AppLauncherAccess.startServer();
    try {
      // The first start has no fragment tagged "RatingDialog", so the lookup returns null.
      assertNull(rating(AppLauncher.start()));
      FragmentActivity home = (FragmentActivity) AppLauncher.start();
      DialogFragment dialog = rating(home);
      assertTrue(dialog.getDialog().isShowing());
      assertEquals(home.getString(R.string.rating_dialog_text),
          ((android.widget.TextView) dialog.getDialog().findViewById(R.id.dialog_ratting_title)).getText().toString());
      // Clears earlier queued starts, so the next started activity read below is the one the rate
      // button opens.
      shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
      dialog.getDialog().findViewById(R.id.dialog_ratting_button_rate).performClick();
      Intent store = shadowOf(home).getNextStartedActivity();
      // The "market" scheme shows that the rate button opened a store link rather than a screen of
      // the app.
      assertEquals("market", store.getData().getScheme());
      // A third start shows no dialog, which proves the prompt is asked once and not on every
      // later view.
      assertNull(rating(AppLauncher.start()));
    } finally {
      server.stop();
    }
  }

  /**
   * Returns null when no fragment carries the tag; the cast passes null through.
   */
  private static DialogFragment rating(Activity home) {
    return (DialogFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("RatingDialog");
  }

  private static String read(ApiServer server, String kind) throws java.io.IOException {
    try (java.util.Scanner in = new java.util.Scanner(
        new java.net.URL("http://127.0.0.1:" + server.port() + "/_admin/" + kind).openStream(), "UTF-8")) {
      // With the "\A" delimiter the Scanner returns the whole body as one token. Trimming drops a
      // trailing newline so the "[]" comparison holds. An empty body would make next() throw.
      return in.useDelimiter("\\A").next().trim();
    }
  }
}
