/*
 * Drives the likers screen end to end against the server behind the PoiDetailTest.Prado rule.
 * Three users sign up: the author publishes an experience and the other two like it. The test then
 * opens the place's detail as the first liker, the experience and its likes counter, and checks
 * the count, a name filter and a tap that opens a profile. The steps run in this order because
 * each screen is built from the Intent that the previous screen started.
 */
package com.evsavel.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static com.evsavel.app.ui.poi.PoiDetailTest.post;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import com.evsavel.app.R;
import com.evsavel.app.ui.adapter.FriendsAdapter;
import com.evsavel.app.ui.experience.ExperienceActivity;
import com.evsavel.app.ui.experience.ExperienceTest;
import com.evsavel.app.ui.poi.PoiDetailTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The users who liked an experience, from its likes in the experience's screen (a place's detail
 * from the app's start, the experience tapped there): listed by name, filtered as the search text
 * changes, and a tap opens the user's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class UsersLikedExperienceTest {

  /**
   * This is the same rule ExperienceTest uses, so its openExperience helper can be reused here on
   * the detail that openPrado opens.
   */
  @Rule public final PoiDetailTest.Prado prado = new PoiDetailTest.Prado();

  @Test
  public void likersAreListedFilteredByNameAndOpenTheirProfile() throws Exception {
    String author = signup("goya@example.com", "Goya");
    PoiDetailTest.publish(author, "The%20black%20paintings");
    String ana = signup("ana@example.com", "Ana%20Lopez");
    String bruno = signup("bruno@example.com", "Bruno%20Silva");
    for (String liker : new String[] {ana, bruno}) {
      // After the loop, two users like the author's experience on place 70, which is why the list
      // below must hold exactly 2 rows.
      post("/pois/like", "poi_id=70&user_id=" + author + "&liker_user_id=" + liker + "&like=1");
    }
    // The detail is opened as the first liker, yet the list still shows both likers, the viewer
    // included.
    ExperienceActivity experience = ExperienceTest.openExperience(PoiDetailTest.openPrado(ana, "The black paintings"));
    experience.findViewById(R.id.likesCounter).performClick();
    UsersLikedExperienceActivity screen = PoiDetailTest.follow(UsersLikedExperienceActivity.class);
    RecyclerView list = screen.findViewById(R.id.list_likes);
    assertEquals(2, list.getAdapter().getItemCount());

    ((SearchView) screen.findViewById(R.id.menu_search)).setQuery("silva", false);
    // The filter's update runs on the main looper, so the count is read only after idling it.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("Bruno Silva", ((FriendsAdapter) list.getAdapter()).getFriends().get(0).name);

    // The click starts the profile screen, and its Intent carries the tapped user's id as user_id.
    list.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent profile = shadowOf(screen).getNextStartedActivity();
    assertEquals(bruno, profile.getStringExtra("user_id"));
  }

  /**
   * Names go into a form body URL-encoded (%20 for a space), and userId takes the new account's id
   * from the signup response.
   */
  private String signup(String email, String name) throws Exception {
    return PoiDetailTest.userId(post("/user/sso/signup", "email=" + email + "&password=secret&name=" + name));
  }
}
