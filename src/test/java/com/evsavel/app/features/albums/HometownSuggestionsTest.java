/*
 * Drives a new account's photo sync from the app's start up to the hometown question, then checks
 * both ways of answering it. suggestionsOffered registers two destinations on the server, takes
 * the five photos and ticks the camera box, then waits in turn for the upload screen and the
 * hometown dialog. Each test answers the dialog, by a tap or by its X.
 * assertOriginalsUpWithSevillaAsHometown then runs the services until all five originals are up
 * and the polling flag reaches 2, and reads the hometown back from the server. The sevilla and
 * trips fields carry state from the setup to that final check.
 */
package com.evsavel.app.features.albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.TripTestSupport;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.UploadTripsActivity;
import com.evsavel.app.ui.sharing_app.SelectHomeTownDialog;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A new account's photos become trips (from the profile menu's camera box, as in MyTripsTest): the
 * server offers the trips' cities as its hometown and the polling waits; the city picked in the dialog
 * that the upload screen opens (the first one when it is closed) is the account's hometown, the
 * polling goes on and the originals go up.
 */
@RunWith(RobolectricTestRunner.class)
public class HometownSuggestionsTest {

    /**
     * The device.server it holds is what the admin calls, the account creation and the login below
     * all talk to.
     */
    @Rule public final TripTestSupport.Device device = new TripTestSupport.Device();
    /**
     * The id the server gave the Sevilla destination, set by suggestionsOffered and compared with
     * the account's hometown_id at the end.
     */
    private String sevilla;
    /**
     * Taken before the account and the sync exist, and read again by the final check to count the
     * uploaded originals.
     */
    private TripsDataSource trips;

    @Test
    public void aNewAccountPicksItsTripsCityAsHometownAndItsOriginalsGoUp() throws Exception {
        // Returns only once the dialog has been started and the upload screen under it has been
        // paused and stopped.
        SelectHomeTownDialog dialog = suggestionsOffered();
        TextView firstCity = (TextView) dialog.findViewById(R.id.acceptButton);
        // The acceptButton carries the first suggestion's name, so Sevilla must be offered first.
        assertEquals("Sevilla", firstCity.getText().toString());
        // the dialog asks before the pick and confirms after it
        assertEquals("Is this your city?", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        // The tap both stores the pick and switches the title, so the title is read again after
        // it.
        firstCity.performClick();
        assertEquals("Your city is saved", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        // The same final check as in the close test, so both answers must leave the same hometown.
        assertOriginalsUpWithSevillaAsHometown();
    }

    /** Closed with its X, the dialog takes the first suggestion (SelectHomeTownDialog.finish()). */
    @Test
    public void aNewAccountClosesTheDialogAndItsOriginalsGoUp() throws Exception {
        // No city is tapped here, so the hometown can only come from the dialog's own default.
        SelectHomeTownDialog dialog = suggestionsOffered();
        dialog.findViewById(R.id.close).performClick();
        // The X ends the dialog itself, and the wait in the final check depends on the dialog
        // having passed its answer on.
        assertTrue(dialog.isFinishing());
        assertOriginalsUpWithSevillaAsHometown();
    }

    /**
     * Photos of Sevilla, a new account's: the upload screen, kept up while the services work until
     * the polling waits for the hometown, opens the dialog with the suggestions, which covers it;
     * no trip is ready yet, so the upload screen has not left for my trips.
     */
    private SelectHomeTownDialog suggestionsOffered() throws Exception {
        // The admin call returns the created destination as JSON text, and its "id" is kept to
        // compare with the account's hometown later.
        sevilla = JsonParser.parseString(AppLauncher.admin(device.server, "destinations",
                "{\"name\":\"Sevilla\",\"latitude\":37.3891,\"longitude\":-5.9845}")).getAsJsonObject().get("id").getAsString();
        // A second destination for the Lisbon photos, so the server has a city for each trip, and
        // its id is not needed.
        AppLauncher.admin(device.server, "destinations", "{\"name\":\"Lisbon\",\"latitude\":38.7223,\"longitude\":-9.1393}");
        // The photos, the Wi-Fi and the account are set up before the app starts, because the sync
        // reads all of them once the camera box is ticked.
        MyTripsTest.takeFivePhotos();
        MyTripsTest.onWifi();
        trips = TripTestSupport.tripsDataSource();
        TripTestSupport.newAccount(device.server);
        MyTripsTest.tickCameraBox(AppLauncher.start());
        TripTestSupport.answerPermissionRequest(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // The upload screen must be looked up before the dialog, because started() drains every
        // started screen it passes, and a later lookup would discard the upload screen's start.
        ActivityController<UploadTripsActivity> upload = started(UploadTripsActivity.class);
        SelectHomeTownDialog dialog = started(SelectHomeTownDialog.class).get();
        // Fails if the upload screen had already moved on to my trips instead of waiting under the
        // dialog.
        assertFalse(upload.get().isFinishing());
        // Takes the upload screen through pause and stop, as a screen covered by the dialog would
        // go.
        upload.pause().stop();
        return dialog;
    }

    /** The polling finishes, all 5 originals are up and the server holds Sevilla as the hometown. */
    private void assertOriginalsUpWithSevillaAsHometown() throws Exception {
        // Reads the same preferences in which the app keeps polling_task_running.
        SharedPreferenceManager preferences = new SharedPreferenceManager(RuntimeEnvironment.getApplication());
        // Both conditions are needed: five uploaded originals alone could come before the polling
        // has recorded its end value of 2.
        TripTestSupport.runServicesUntil(() -> MyTripsTest.originalsUp(trips) == 5 && preferences.getLong("polling_task_running", 0L) == 2L, 30000);
        // Logging in again returns the user record as the server now holds it, so the hometown is
        // read from the server and not from the app.
        assertEquals(sevilla, TripTestSupport.post(device.server, "/user/sso/login", "email=ana%40example.com&password=secret5")
                .getAsJsonObject().getAsJsonObject("user").get("hometown_id").getAsString());
        assertEquals(5, MyTripsTest.originalsUp(trips));
    }

    /** Sticky events that the app left posted are dropped (a new process holds none). */
    @After
    public void tearDown() {
        // Without this, a sticky event left by one test would reach subscribers in the next test
        // run in the same JVM.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The screen of the type once the app has started it (the services running meanwhile), shown. */
    private static <T extends Activity> ActivityController<T> started(Class<T> type) throws Exception {
        // A one-element array, because the lambda can't assign a local variable but can write into
        // an array it captures.
        Intent[] found = new Intent[1];
        TripTestSupport.runServicesUntil(() -> {
            // Drains every screen started so far: non-matching starts are dropped for good, and
            // when several match, the last one wins.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // Starts with no component, such as implicit ones, are skipped rather than
                // compared.
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        }, 30000);
        // When the wait times out without a match, this fails with the screen type's name instead
        // of a null pointer in buildActivity.
        assertNotNull("the app did not open " + type.getSimpleName(), found[0]);
        // setup() takes the new activity through create, start and resume, with the app's own
        // intent and extras.
        return Robolectric.buildActivity(type, found[0]).setup();
    }
}
