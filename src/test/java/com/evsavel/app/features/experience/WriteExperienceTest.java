/*
 * Two Robolectric tests of WriteExperienceActivity. One goes from a trip stored on the device to
 * its editor and writes a text under its first place. It then saves, hands the result back to the
 * editor, and reads the text both in the row and from the server. The other builds the writing
 * screen for ids that are not on the device and checks that the screen stays open with a toast.
 */
package com.evsavel.app.features.experience;

import static com.evsavel.app.features.experience.TripPlaceSteps.firstPlace;
import static com.evsavel.app.features.experience.TripPlaceSteps.firstPlaceText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.R;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.TripTestSupport;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.ui.activities.EditTripActivity;
import com.evsavel.app.ui.activities.WriteExperienceActivity;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Write an experience: in a trip's editor, the text under one of its places opens the writing
 * screen; the text saved closes it (result 3009), the place's row shows it and the server gives it
 * back among the experiences of the place. A text the device can't keep leaves the screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteExperienceTest {

    /**
     * The rule provides device.server, which the tests post to.
     */
    @Rule public final TripTestSupport.Device device = new TripTestSupport.Device();

    @Test
    public void theExperienceWrittenForATripPlaceIsReadBackOnThePlace() throws Exception {
        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        // Seeds poi 81 on the server so that the experience can be posted against it.
        TripTestSupport.post(device.server, "/_admin/pois", "id=81&name=Sagrada%20Familia&latitude=41.4036&longitude=2.1744");
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        String tripId = TripTestSupport.storedTrip(app, trips);
        // Links the stored trip's first place to server poi 81, so the experience saved for it
        // reaches the server under that id.
        ApiRequestsV2.setPoi(app, trips.getTripItemWithPois(tripId).pois.get(0).poiId, "81");

        EditTripActivity editor = TripPlaceSteps.openEditor(tripId);
        // The experience text of the first place's row opens the writing screen.
        firstPlace(editor, R.id.experience_text).performClick();
        // next builds the activity that the click started.
        WriteExperienceActivity writing = TripTestSupport.next(WriteExperienceActivity.class);
        ((EditText) writing.findViewById(R.id.write_experience_text)).setText("Worth the queue");
        writing.findViewById(R.id.write_experience_save).performClick();
        // Saving runs asynchronously, so the looper keeps running until the screen is finishing.
        TripPlaceSteps.until(writing::isFinishing);

        assertTrue(writing.isFinishing());
        assertEquals(3009, shadowOf(writing).getResultCode());
        // The shadow does not deliver results by itself, so the writing screen's result code is
        // passed to the editor by hand.
        shadowOf(editor).receiveResult(writing.getIntent(), 3009, null);
        // The editor updates its row later, so the test polls until the first place's text reads
        // the saved text.
        TripPlaceSteps.until(() -> "Worth the queue".equals(firstPlaceText(editor, R.id.experience_text)));
        assertEquals("Worth the queue", firstPlaceText(editor, R.id.experience_text));
        // The server returns each experience with its text in the content field of a Comment
        // object.
        JsonArray experiences = TripTestSupport.post(device.server, "/pois/render/get-experiences", "poi_id=81").getAsJsonArray();
        assertEquals("Worth the queue",
                experiences.get(0).getAsJsonObject().getAsJsonObject("Comment").get("content").getAsString());
    }

    @Test
    public void aTextForAPlaceNotOnTheDeviceKeepsTheScreenOpenWithAMessage() throws Exception {
        // The ids 404 name no trip or place stored on the device.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteExperienceActivity.class)
                .putExtra("trip_id", "404").putExtra("poi_id", "404");
        WriteExperienceActivity writing = Robolectric.buildActivity(WriteExperienceActivity.class, intent).setup().get();
        ((EditText) writing.findViewById(R.id.write_experience_text)).setText("Lost");
        writing.findViewById(R.id.write_experience_save).performClick();
        // The save answers asynchronously, so the test waits for a toast to appear.
        TripPlaceSteps.until(() -> ShadowToast.getLatestToast() != null);

        // The screen stays open, and the toast's text must equal the string the activity resolves
        // for that resource id.
        assertFalse(writing.isFinishing());
        assertEquals(writing.getString(2131756165), ShadowToast.getTextOfLatestToast());
    }
}
