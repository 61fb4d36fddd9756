/*
 * Launches the real application through AppLauncher and inspects Robolectric's shadow AlarmManager
 * and NotificationManager. Alarms are read back through their saved PendingIntents and fired by
 * hand, and the main looper is then idled so the receiver's work shows up as posted notifications.
 * Scheduling does not finish inside the launch call, so waitForAlarms polls until the expected
 * count exists. The trip test also needs a local API server and trips stored through
 * TripTestSupport, and it drives the my trips screen to delete one. The heartbeat test calls
 * ScheduleHeartBeat directly.
 */
package com.evsavel.app.core.notifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.R;
import com.evsavel.app.base.executor.ThreadExecutorImpl;
import com.evsavel.app.core.heartbeat.HeartBeatReceiver;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.core.notifications.base.EvsavelAlarmReceiver;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.domain.heartbeat.ScheduleHeartBeat;
import com.evsavel.app.features.trips.TripTestSupport;
import com.evsavel.app.model.viewmodel.NotificationModel;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.onboarding.OnboardingActivity;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import apiserver.ApiServer;
import unnamed.AlbumTripsAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Local notifications and the heartbeat in the running app (EvsavelApplication from the manifest):
 * the home screen that the start opens stores and schedules the lifecycle notifications, and an
 * alarm that fires shows its notification, which opens the page it names; a first run reminds of
 * each unpublished trip, and a trip deleted from my trips is no longer reminded of.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationsTest {

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, used for the two-day bound and
     * the weekly interval.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private EvsavelApplication app;
    private AlarmManager alarmManager;

    @Before
    public void setUp() {
        // The cast throws ClassCastException if the test runs under any other application class.
        app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    private void waitForAlarms(int count) throws InterruptedException {
        // Polls for at most 250 × 20 ms = 5 s and idles the main looper each round; it returns
        // without failing if the count is never reached, which leaves the assertions that follow
        // to catch it.
        for (int i = 0; i < 250 && shadowOf(alarmManager).getScheduledAlarms().size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theHomeScreenSchedulesTheLifecycleNotificationsAndTheFirstOneShowsItsPage() throws Exception {
        // Read before launch, so the lower bound below allows for any time spent launching.
        long start = System.currentTimeMillis();
        assertTrue(AppLauncher.start() instanceof MainActivity);

        waitForAlarms(3);
        // The alarm the test treats as the first lifecycle notification.
        ShadowAlarmManager.ScheduledAlarm first = shadowOf(alarmManager).peekNextScheduledAlarm();
        // At least two days after launch: a launch at time T must not schedule it before T +
        // 172,800,000 ms.
        assertTrue(first.getTriggerAtMs() >= start + 2 * DAY);
        assertEquals(EvsavelAlarmReceiver.class.getName(),
                shadowOf(first.operation).getSavedIntent().getComponent().getClassName());

        // Firing sends the saved broadcast; the idle then lets the receiver run and post its
        // notification.
        shadowOf(alarmManager).fireAlarm(first);
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one notification shows that firing one alarm does not post the others.
        assertEquals(1, shown.size());
        // The text must be the first entry of lifecycle_notification_messages, which ties this
        // alarm to the first message.
        assertEquals(app.getResources().getStringArray(com.evsavel.app.R.array.lifecycle_notification_messages)[0],
                shadowOf(shown.get(0)).getContentText().toString());
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        // The first lifecycle notification must target INSPIRATOR_PAGE and be flagged as opened
        // from a notification.
        assertEquals("INSPIRATOR_PAGE", opens.getStringExtra("home_page"));
        assertTrue(opens.getBooleanExtra("from_notification", false));
    }

    @Test
    public void aFirstRunWithTwoUnpublishedTripsSchedulesEachTripsReminderApart() throws Exception {
        // Stopped in finally, so a failed assertion does not leave the server running for later
        // tests.
        ApiServer server = AppLauncher.startServer();
        try {
            new BaseDatabaseSqlite(app).close();
            TripsDataSource trips = TripTestSupport.tripsDataSource();
            // Kept as a set because only membership is compared with the reminded trips.
            Set<String> tripIds = new HashSet<>(Arrays.asList(
                    TripTestSupport.storedTrip(app, trips), TripTestSupport.storedTrip(app, trips)));
            assertTrue(AppLauncher.startFirstRun() instanceof OnboardingActivity);

            // the three lifecycle notifications, the heartbeat and one reminder for each trip
            waitForAlarms(6);
            Set<String> reminded = new HashSet<>();
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
                String json = shadowOf(alarm.operation).getSavedIntent().getStringExtra("notification");
                // Only alarms whose notification JSON mentions revive_trip count as trip
                // reminders, and their tripId is read back through Gson.
                if (json != null && json.contains("revive_trip")) {
                    reminded.add(new Gson().fromJson(json, NotificationModel.class).tripId);
                }
            }
            // Equal sets mean every stored trip has a reminder and no reminder names an unknown
            // trip.
            assertEquals(tripIds, reminded);
            // Six in total (three lifecycle, one heartbeat, two trips) also rules out a duplicate
            // reminder, which the set comparison alone would miss.
            assertEquals(6, shadowOf(alarmManager).getScheduledAlarms().size());

            // "Delete trip" on the first trip of my trips: its reminder, come due, shows nothing; the other's shows
            RecyclerView list = TripTestSupport.tripList(TripTestSupport.openMyTrips());
            // The id at position 0 is captured before deletion so its stored reminders can be
            // checked afterwards.
            String deleted = ((AlbumTripsAdapter) list.getAdapter()).getTrip(0).id;
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_options).performClick();
            ListView sheet = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // The delete entry is found by its label rather than a fixed position, so a reordered
            // sheet still works.
            for (int i = 0; i < sheet.getCount(); i++) {
                if (app.getString(R.string.mytrips_action_delete).equals(sheet.getAdapter().getItem(i).toString())) {
                    sheet.performItemClick(null, i, 0);
                }
            }
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // the trip goes, then its stored reminders (on the app's executor)
            SQLiteDatabase store = new BaseDatabaseSqlite(app).getDatabase();
            // Waits up to 5000 ms until no notifications row has this trip_id; only then are
            // alarms fired, so the deleted trip's reminder finds nothing stored.
            TripTestSupport.waitFor(() -> DatabaseUtils.queryNumEntries(store, "notifications", "trip_id = ?", new String[]{deleted}) == 0, 5000);
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Fires every revive_trip alarm still scheduled; only the surviving trip is expected
            // to produce a notification.
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
                String json = shadowOf(alarm.operation).getSavedIntent().getStringExtra("notification");
                if (json != null && json.contains("revive_trip")) {
                    shadowOf(alarmManager).fireAlarm(alarm);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            List<Notification> shown = shadowOf(notifications).getAllNotifications();
            // A single notification means the deleted trip's reminder showed nothing.
            assertEquals(1, shown.size());
            tripIds.remove(deleted);
            // After removal the set holds only the surviving id, and the notification's intent
            // must carry it as trip_id.
            assertEquals(tripIds.iterator().next(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getStringExtra("trip_id"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theHeartbeatIsScheduledWeeklyAndABeatIsNotSentToAmplitude() throws Exception {
        SharedPreferenceManager preferences = new SharedPreferenceManager(app);
        // With enabled_events on, a disabled-events setting cannot be the reason that no beat is
        // logged.
        preferences.putBoolean("enabled_events", true);
        // The count taken here lets the check below skip events logged before the beat.
        int logged = Amplitude.getInstance().getLoggedEvents().size();

        new ScheduleHeartBeat(app, new ThreadExecutorImpl(), preferences).run();

        ShadowAlarmManager.ScheduledAlarm beat = shadowOf(alarmManager).peekNextScheduledAlarm();
        // RTC_WAKEUP schedules by wall-clock time and wakes the device when due.
        assertEquals(AlarmManager.RTC_WAKEUP, beat.getType());
        // Weekly repeat: 7 × 86,400,000 = 604,800,000 ms.
        assertEquals(7 * DAY, beat.getIntervalMs());
        assertEquals(HeartBeatReceiver.class.getName(),
                shadowOf(beat.operation).getSavedIntent().getComponent().getClassName());
        // The stored flag marks the heartbeat as already scheduled.
        assertTrue(preferences.getBoolean(ScheduleHeartBeat.Companion.getAlreadyScheduled(), false));

        // Firing and idling let HeartBeatReceiver run, so any event it logs would show up in
        // Amplitude's logged events.
        shadowOf(alarmManager).fireAlarm(beat);
        shadowOf(Looper.getMainLooper()).idle();

        // "heartbeat" is on the Amplitude behaviour's exclusion list, and the behaviour that an
        // event builds with new has no preferences to read "enabled_events" from.
        List<AmplitudeClient.LoggedEvent> events = Amplitude.getInstance().getLoggedEvents();
        // Only events logged after the earlier count are checked, so events of other kinds logged
        // earlier cannot fail the test.
        for (AmplitudeClient.LoggedEvent event : events.subList(logged, events.size())) {
            assertFalse("heartbeat".equals(event.eventType));
        }
    }
}
