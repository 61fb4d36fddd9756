/*
 * Drives VidGenerator.regenerateIfNeeded against real preferences, where the id is kept under
 * "vid" and the traffic source under "current_source". The tests expect true when a new id is
 * written and false when the stored one is kept.
 */
package com.evsavel.app.data.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evsavel.app.utils.SharedPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The visitor id that the app's start keeps: a visit is tracked only when the id is new (first
 * run, older than 30 days, or the traffic source changed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VidGeneratorTest {

    @Test
    public void newIdOnFirstRunKeptOnNextRunRenewedWhenSourceChanges() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceManager preferences = new SharedPreferenceManager(context);
        VidGenerator generator = new VidGenerator(context, preferences);

        assertTrue(generator.regenerateIfNeeded());
        String vid = preferences.read("vid", "");
        assertTrue(vid.startsWith("a-"));

        // Same preferences and same source: the second call keeps the id.
        assertFalse(generator.regenerateIfNeeded());
        assertEquals(vid, preferences.read("vid", ""));

        // A changed current_source alone is enough to force a new id on the next call.
        preferences.write("current_source", "newsletter");
        assertTrue(generator.regenerateIfNeeded());
        assertNotEquals(vid, preferences.read("vid", ""));
    }

    @Test
    public void idOlderThanThirtyDaysIsRenewed() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceManager preferences = new SharedPreferenceManager(context);
        // 31 × 24 × 60 × 60 × 1000 = 2,678,400,000 ms, beyond the int range, so the L keeps the
        // whole product in long arithmetic.
        long thirtyOneDaysAgo = System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000;
        // The stored id ends with its creation time in milliseconds, which is what makes it 31
        // days old here.
        preferences.write("vid", "a-1-android-abc-" + thirtyOneDaysAgo);

        assertTrue(new VidGenerator(context, preferences).regenerateIfNeeded());
        // The renewed id no longer ends with the old timestamp.
        assertFalse(preferences.read("vid", "").endsWith(String.valueOf(thirtyOneDaysAgo)));
    }
}
