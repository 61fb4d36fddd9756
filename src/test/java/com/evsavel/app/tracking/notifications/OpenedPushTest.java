/*
 * Creates MainActivity with an intent carrying an int trigger_id of 77 and a deep_link. It then
 * scans Amplitude's logged events for the last one of type "open_push_notification" and checks
 * that both values arrived as its string properties.
 */
package com.evsavel.app.tracking.notifications;

import android.content.Intent;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.evsavel.app.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * A push opens the app with its trigger id and deep link; the screen it opens tracks the open.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenedPushTest {

    @Test
    public void anOpenedPushIsTrackedWithItsTriggerAndDeepLink() throws Exception {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("trigger_id", 77)
                .putExtra("deep_link", "evsavel://discover");

        // Only create() runs, so the open must be tracked during onCreate.
        Robolectric.buildActivity(MainActivity.class, push).create();

        // Stays null if no such event was logged, and then the property lookups below fail the
        // test.
        AmplitudeClient.LoggedEvent open = null;
        List<AmplitudeClient.LoggedEvent> events = Amplitude.getInstance().getLoggedEvents();
        // Each match overwrites the last one, so the final "open_push_notification" event is the
        // one checked.
        for (AmplitudeClient.LoggedEvent event : events) {
            if ("open_push_notification".equals(event.eventType)) {
                open = event;
            }
        }
        // The extra was put as the int 77 but is expected back as the string "77".
        assertEquals("77", open.eventProperties.getString("trigger_id"));
        assertEquals("evsavel://discover", open.eventProperties.getString("deep_link"));
    }
}
