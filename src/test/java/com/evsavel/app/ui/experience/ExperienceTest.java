/*
 * Checks an experience's detail and its like against the server run by the PoiDetailTest.Prado
 * rule. It also exports openExperience, the tap that UsersLikedExperienceTest reuses to reach the
 * same screen. The test signs up an author and a reader, publishes an experience with a picture,
 * opens the place's detail as the reader and taps into the experience. likedBy then reads the
 * server's likes for place 70, and await polls it until the like arrives.
 */
package com.evsavel.app.ui.experience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.evsavel.app.ui.poi.PoiDetailTest.await;
import static com.evsavel.app.ui.poi.PoiDetailTest.json;
import static com.evsavel.app.ui.poi.PoiDetailTest.post;
import static com.evsavel.app.ui.poi.PoiDetailTest.userId;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.PoiGalleryDetailActivity;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.poi.PoiDetailTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * One experience's detail, opened by a tap on it in its place's detail (from the app's start): it
 * shows the author, the text and its pictures, and the logged-in user's like reaches the server, where the
 * place's experience then counts it; its picture opens the place's gallery there.
 */
@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {

  @Rule public final PoiDetailTest.Prado prado = new PoiDetailTest.Prado();

  @Test
  public void anExperienceIsShownAndALikeReachesThePlace() throws Exception {
    String author = userId(post("/user/sso/signup", "email=bruno%40example.com&password=secret&name=Bruno"));
    PoiDetailTest.publish(author, "Sunset%20over%20the%20river");
    // This adds a picture of place 70 by the author. The experience shows it as "1 of 1", while
    // the gallery later counts the place's two pictures.
    AppLauncher.admin(prado.server, "pictures", "{\"poi_id\":70,\"user_id\":" + author + "}"); // the experience's
    String reader = userId(post("/user/sso/signup", "email=ana%40example.com&password=secret"));
    ExperienceActivity screen = openExperience(PoiDetailTest.openPrado(reader, "Sunset over the river"));
    assertEquals("Sunset over the river", ((TextView) screen.findViewById(R.id.content)).getText().toString());
    assertEquals("Bruno", ((TextView) screen.findViewById(R.id.ownerName)).getText().toString());
    assertEquals(screen.getString(R.string.gallery_position, 1, 1),
        ((TextView) screen.findViewById(R.id.picture_indicator)).getText().toString());

    // Checking first means a later true can come only from this click.
    assertFalse(likedBy(reader));
    screen.findViewById(R.id.likeButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The count on screen reads 1 after one click, before the server is checked.
    assertEquals(screen.getString(R.string.experience_likes, 1),
        ((TextView) screen.findViewById(R.id.titleLikes)).getText().toString());
    // await polls the server until the reader is listed. The assertion after it names the failure
    // if the like never arrived.
    await(() -> likedBy(reader));
    assertTrue("the like reached the server", likedBy(reader));

    // its picture opens the place's gallery (the place's two pictures) at that picture's position
    ((ViewPager) screen.findViewById(R.id.gallery_pager)).getChildAt(0).performClick();
    PoiGalleryDetailActivity gallery = PoiDetailTest.follow(PoiGalleryDetailActivity.class);
    // The comments adapter appears once the gallery's data has loaded, and only then is its
    // position text read.
    await(() -> ((RecyclerView) gallery.findViewById(R.id.comments_list)).getAdapter() != null);
    // The position is 1 of 2: the tapped picture is first among the place's two pictures.
    assertEquals(gallery.getString(R.string.gallery_position, 1, 2),
        ((TextView) gallery.findViewById(R.id.pictures_position)).getText().toString());
  }

  /** A single tap on the place's experience (its text, or its picture when it has one) opens it (ExperienceActivity). */
  public static ExperienceActivity openExperience(PoiActivity detail) {
    // The text's ripple view is preferred, and the picture is used when the ripple is absent.
    View row = detail.findViewById(R.id.poi_experience_ripple);
    if (row == null) row = detail.findViewById(R.id.poi_experience_image);
    long now = SystemClock.uptimeMillis();
    // A real down/up pair at (1,1), 50 ms apart, lets the row's own touch handling see one tap,
    // which performClick would skip.
    row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // no second tap: a single one
    return PoiDetailTest.follow(ExperienceActivity.class);
  }

  /** Whether the place's experience counts the user among its likes (the server's pois/get_likes). */
  private static boolean likedBy(String userId) throws Exception {
    // The check is a plain search in the JSON text: the user's id must appear as a quoted string
    // under the key id.
    return json("/pois/get_likes", "poi_id", "70").toString().contains("\"id\":\"" + userId + "\"");
  }

}
