package com.evsavel.app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SearchType;

/**
 * The router opens the activity it names, with the extras that activity reads.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void openProfileStartsProfileActivityForTheUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new Router(activity).openProfile("42");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("user_id"));
    }

    @Test
    public void openSearchForUserGivesTheFollowersSearchTheOwnProfileFlagItReads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new Router(activity).openSearchForUser(SearchType.FOLLOWERS, "42", true);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("user_id"));
        // FriendsSearchPresenter.restoreState reads it
        assertTrue(started.getBooleanExtra("is_auth_user", false));
    }
}
