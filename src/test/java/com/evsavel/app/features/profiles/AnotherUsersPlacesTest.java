/*
 * Checks that another user's profile lists only the places she rated, both for a visitor and for a
 * signed-in user who has rated places too. Two users are signed up on the Prado rule's server. The
 * first publishes an experience on the seeded place, and each user rates a different new place.
 * The loop starts the app once per viewer and follows the place's experience to its author's
 * profile. From there it opens her experiences' "more" screen and then its search, and assertHers
 * checks each screen.
 */
package com.evsavel.app.features.profiles;

import static com.evsavel.app.ui.poi.PoiDetailTest.post;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.features.lists.ListSteps;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.poi.PoiDetailTest;
import com.evsavel.app.ui.profile.ProfileActivity;
import com.evsavel.app.ui.profile.detail.ProfileExperiencesDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Another user's places: from the app's start, a place's experience, a tap on its author's name: her
 * places' "more" lists hers, and their search finds hers, for a visitor and for a signed-in user
 * with places of her own.
 */
@RunWith(RobolectricTestRunner.class)
public class AnotherUsersPlacesTest {

    @Rule public final PoiDetailTest.Prado prado = new PoiDetailTest.Prado();

    @Test
    public void herMoreAndItsSearchShowHerPlacesToAVisitorAndToASignedInUser() throws Exception {
        String karla = PoiDetailTest.userId(post("/user/sso/signup", "email=karla@example.com&password=secret&name=Karla"));
        PoiDetailTest.publish(karla, "The%20black%20paintings");
        String olga = PoiDetailTest.userId(post("/user/sso/signup", "email=olga@example.com&password=secret&name=Olga"));
        // Both new places share city_id 7, so they differ only in who rated them; a list mixing
        // the two users would show both.
        AppLauncher.admin(prado.server, "pois", "{\"id\":71,\"name\":\"Retiro Park\",\"city_id\":7}");
        AppLauncher.admin(prado.server, "pois", "{\"id\":72,\"name\":\"Alcazar\",\"city_id\":7}");
        // Each rating ties one place to one user; the test expects the author's places screens to
        // show only the place rated by her.
        post("/pois/set-rating-by-user", "user_id=" + karla + "&poi_id=71&rating=4");
        post("/pois/set-rating-by-user", "user_id=" + olga + "&poi_id=72&rating=4");

        // A null viewer runs the flow without signing in; the second pass signs in the other user,
        // whose own rated place must still stay off the author's screens.
        for (String viewer : new String[] {null, olga}) {
            Activity home = AppLauncher.start();
            if (viewer != null) PoiDetailTest.logIn(viewer, "Olga");
            ScreenSteps.click(home, "Prado Museum");
            // the place's experience, its author's name
            PoiActivity place = PoiDetailTest.follow(PoiActivity.class);
            // Waiting for the experience text makes sure the detail has loaded before the author's
            // name is clicked.
            ScreenSteps.waitForShown(place, "The black paintings");
            ScreenSteps.click(place, "Karla");
            Activity profile = PoiDetailTest.follow(ProfileActivity.class);
            // The profile's experiences river loads asynchronously, so both its presence and its
            // "more" button being shown are awaited before the click.
            ListSteps.waitFor(() -> profile.findViewById(R.id.profile_experiences_river) != null
                    && profile.findViewById(R.id.profile_experiences_river).findViewById(R.id.music_card_more).isShown());
            profile.findViewById(R.id.profile_experiences_river).findViewById(R.id.music_card_more).performClick();
            Activity more = PoiDetailTest.follow(ProfileExperiencesDetailActivity.class);
            assertHers(more);

            // The search opened from the "more" screen's menu must keep the same scoping to her
            // places.
            shadowOf(more).clickMenuItem(R.id.action_search);
            assertHers(PoiDetailTest.follow(SearchActivity.class));
        }
    }

    private static void assertHers(Activity screen) throws InterruptedException {
        View shown = screen.getWindow().getDecorView();
        // Waiting for her place first means the absence check that follows runs on a loaded
        // screen, not on a still-empty one.
        ListSteps.waitFor(() -> ListSteps.titled(shown, "Retiro Park") != null);
        assertNotNull(ListSteps.titled(shown, "Retiro Park"));
        assertNull(ListSteps.titled(shown, "Alcazar"));
    }
}
