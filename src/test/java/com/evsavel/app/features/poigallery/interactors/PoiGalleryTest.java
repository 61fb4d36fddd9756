/*
 * Follows a place's picture gallery across its screens, using PoiDetailTest's Prado rule for the
 * server and the seeded place. A user is signed up straight through the server, and the place
 * detail is opened. The gallery grid and then one picture's detail are followed as started
 * activities. A comment typed and sent there is checked both in the on-screen list and in the
 * server's stored comments. Asynchronous loads are awaited by repeated calls to idle, each loop
 * bounded at 100 rounds.
 */
package com.evsavel.app.features.poigallery.interactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.evsavel.app.ui.poi.PoiDetailTest.post;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evsavel.app.R;
import com.evsavel.app.ui.activities.PoiGalleryDetailActivity;
import com.evsavel.app.ui.activities.PoiGalleryGridActivity;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.poi.PoiDetailTest;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * A place's gallery from its detail (from the app's start): the place's pictures in the grid, one
 * tapped opens it, and a comment posted on it is read back with the picture's comments.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiGalleryTest {

  /**
   * The rule provides the server and seeded place for each test; post, openPrado and follow rely
   * on it being active.
   */
  @Rule public final PoiDetailTest.Prado prado = new PoiDetailTest.Prado();

  @Test
  public void placePicturesAreListedAndACommentIsReadBack() throws Exception {
    // The user id from the sign-up response is matched later against the stored comment's author.
    String userId = PoiDetailTest.userId(post("/user/sso/signup", "email=ana@example.com&password=secret"));
    PoiActivity place = PoiDetailTest.openPrado(userId, "Prado Museum");
    place.findViewById(R.id.grid_gallery).performClick();
    PoiGalleryGridActivity grid = PoiDetailTest.follow(PoiGalleryGridActivity.class);
    RecyclerView pictures = grid.findViewById(R.id.poiGalleryGrid);
    // Up to 100 rounds of 50 ms, about five seconds, for the grid to lay out a first child;
    // exactly one picture is then expected.
    for (int i = 0; i < 100 && pictures.getChildCount() == 0; i++) idle();
    assertEquals(1, pictures.getAdapter().getItemCount());

    pictures.getChildAt(0).performClick();
    PoiGalleryDetailActivity picture = PoiDetailTest.follow(PoiGalleryDetailActivity.class);
    RecyclerView comments = picture.findViewById(R.id.comments_list);
    // The comments adapter is null until the comments load, so null means not loaded yet; a fresh
    // picture starts with zero comments.
    for (int i = 0; i < 100 && comments.getAdapter() == null; i++) idle();
    assertEquals(0, comments.getAdapter().getItemCount());
    ((EditText) picture.findViewById(R.id.comment_content)).setText("Great view");
    picture.findViewById(R.id.send_comment).performClick();
    for (int i = 0; i < 100 && comments.getAdapter().getItemCount() == 0; i++) idle();
    assertEquals(1, comments.getAdapter().getItemCount());
    String stored = post("/media/get_picture_comments", "picture_id=" + pictureId());
    // The stored response must contain both the typed content and the poster's id. The response
    // itself is the failure message, so a mismatch prints what the server returned.
    assertTrue(stored, stored.contains("\"content\":\"Great view\"") && stored.contains("\"id\":\"" + userId + "\""));
  }

  private static void idle() throws InterruptedException {
    // The sleep gives background work time to finish, and idling the main looper then runs the
    // callbacks it posted to the UI thread.
    Thread.sleep(50);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The id of the place's (only) picture, as the server lists it. */
  private String pictureId() throws Exception {
    // Reads response.data.Pictures[0].id from the server's picture listing for poi_id 70; it
    // throws if that array is empty.
    return JsonParser.parseString(post("/pois/get_pictures", "poi_id=70")).getAsJsonObject()
        .getAsJsonObject("response").getAsJsonObject("data").getAsJsonArray("Pictures").get(0).getAsJsonObject().get("id").getAsString();
  }
}
