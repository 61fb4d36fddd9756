/*
 * Runs the publish flow end to end under Robolectric against the local ApiServer. A trip is built
 * on the server and stored on the device through TripTestSupport, then renamed on the server, and
 * each of its pictures gets an uploaded original. The app then opens it from my trips, completes
 * the edit and saves it from the preview. The test polls the server until the trip's type reads
 * published, then checks the page the app opens next. The Device rule supplies the server, resets
 * static app state before the test and waits out the polling service after it.
 */
package com.evsavel.app.features.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.features.trips.edit.EditTripPresenter;
import com.evsavel.app.features.trips.preview.TripPreviewPresenter;
import com.evsavel.app.ui.activities.EditTripActivity;
import com.evsavel.app.ui.fragments.EditTripFragment;
import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.ui.activities.PreviewActivity;
import com.evsavel.app.ui.activities.UserTripActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Preview and publish: publishing from the preview screen makes the trip published on the server,
 * and the app shows the published trip's page, whose cover reads the trip's name.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTripTest {

    /**
     * The rule starts the server before the test method and stops it afterwards; device.server is
     * only set once before() has run.
     */
    @Rule public final TripTestSupport.Device device = new TripTestSupport.Device();

    @Test
    public void previewPublishesTheTrip() throws Exception {
        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        String tripId = TripTestSupport.storedTrip(app, trips);
        TripTestSupport.post(device.server, "/camera/trip/set-name", "trip_id=" + tripId + "&name=Sevilla%20en%20abril");
        File photo = File.createTempFile("photo", ".jpg");
        // Every picture of the first group gets the same temp file as its original, so nothing is
        // left to upload when the preview opens.
        for (GetTripResult.Picture picture : ApiRequestsV2.getTrip(app, tripId).groups.get(0).pictures) {
            ApiRequestsV2.uploadOriginal(app, photo.getAbsolutePath(), picture.id);
        }

        // my trips, from the app's start: the trip's row opens the edit screen, whose preview
        // step opens the preview (nothing left to upload); publishing is the preview's button
        EditTripActivity edit = TripTestSupport.openTrip(tripId);
        // The account is stored after the edit screen is open but before the edit step is
        // completed, so the preview and the publish run with a logged-in user.
        TripTestSupport.logIn(device.server);
        EditTripFragment editor = (EditTripFragment)
                edit.getSupportFragmentManager().findFragmentById(com.evsavel.app.R.id.edit_trip_container);
        ((EditTripPresenter) editor.getPresenter()).completeTripEdit(tripId);
        PreviewActivity preview = TripTestSupport.next(PreviewActivity.class);
        TripPreviewPresenter presenter = (TripPreviewPresenter) preview.getPresenter();
        presenter.saveTrip(tripId);

        // Publishing completes in the background, so the server is asked for up to 15 s; a failing
        // request counts as not yet published instead of ending the wait.
        TripTestSupport.waitFor(() -> {
            try {
                return "published".equals(ApiRequestsV2.getTrip(app, tripId).tripType);
            } catch (Exception e) {
                return false;
            }
        }, 15000);
        // waitFor returns quietly on timeout, so this assert is what turns a trip that never got
        // published into a failure.
        assertEquals("published", ApiRequestsV2.getTrip(app, tripId).tripType);
        // then the app shows the published trip's page
        UserTripActivity page = TripTestSupport.next(UserTripActivity.class);
        assertEquals(tripId, page.getIntent().getStringExtra("trip_id"));
        // its pictures all up, the page's cover shows the trip's name, and no address
        ScreenSteps.waitForShown(page, "Sevilla en abril");
        assertNotNull(ScreenSteps.findShown(page.getWindow().getDecorView(), "Sevilla en abril"));
        // No visible text on the page may contain "://", so no raw link is shown.
        assertFalse(AppLauncherAccess.texts(page).toString().contains("://"));
    }
}
