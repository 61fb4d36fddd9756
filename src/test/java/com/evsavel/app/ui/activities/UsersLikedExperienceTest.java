package com.evsavel.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;
import com.evsavel.app.model.User;
import com.evsavel.app.ui.adapter.FriendsAdapter;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The users who liked an experience, as the router hands them over: listed by name, filtered as the
 * search text changes, and a tap opens the user's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class UsersLikedExperienceTest {

  @Before
  public void clicksOn() throws Exception {
    // ButterKnife turns clicks back on through the main looper; a test that ended before that
    // leaves them off for the next one.
    Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
    clicks.setAccessible(true);
    clicks.set(null, true);
  }

  @Test
  public void likersAreListedFilteredByNameAndOpenTheirProfile() {
    ArrayList<User> likers = new ArrayList<>();
    likers.add(new User("Ana Lopez", "ana", "5", ""));
    likers.add(new User("Bruno Silva", "bruno", "6", ""));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), UsersLikedExperienceActivity.class)
        .putExtra("users", new Gson().toJson(likers));
    UsersLikedExperienceActivity screen =
        Robolectric.buildActivity(UsersLikedExperienceActivity.class, intent).setup().visible().get();
    RecyclerView list = screen.findViewById(R.id.list_likes);
    assertEquals(2, list.getAdapter().getItemCount());

    ((SearchView) screen.findViewById(R.id.menu_search)).setQuery("silva", false);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("Bruno Silva", ((FriendsAdapter) list.getAdapter()).getFriends().get(0).name);

    list.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent profile = shadowOf(screen).getNextStartedActivity();
    assertEquals("6", profile.getStringExtra("user_id"));
  }
}
