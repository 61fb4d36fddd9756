package com.evsavel.app.features.trips;

import static org.junit.Assert.assertEquals;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.edit.EditTripPresenter;
import com.evsavel.app.features.trips.preview.TripPreviewPresenter;
import com.evsavel.app.ui.activities.EditTripActivity;
import com.evsavel.app.ui.fragments.EditTripFragment;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.ui.activities.PreviewActivity;
import com.evsavel.app.ui.activities.UserTripActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Preview and publish: publishing from the preview screen makes the trip published on the server. */
@RunWith(RobolectricTestRunner.class)
public class PublishTripTest {

    @Rule public final TripTestSupport.Device device = new TripTestSupport.Device();

    @Test
    public void previewPublishesTheTrip() throws Exception {
        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        String tripId = TripTestSupport.storedTrip(app, trips);

        // my trips, from the app's start: the trip's row opens the edit screen, whose preview
        // step opens the preview (nothing left to upload); publishing is the preview's button
        EditTripActivity edit = TripTestSupport.openTrip(tripId);
        TripTestSupport.logIn(device.server);
        EditTripFragment editor = (EditTripFragment)
                edit.getSupportFragmentManager().findFragmentById(com.evsavel.app.R.id.edit_trip_container);
        ((EditTripPresenter) editor.getPresenter()).completeTripEdit(tripId);
        PreviewActivity preview = TripTestSupport.next(PreviewActivity.class);
        TripPreviewPresenter presenter = (TripPreviewPresenter) preview.getPresenter();
        presenter.saveTrip(tripId);

        TripTestSupport.waitFor(() -> {
            try {
                return "published".equals(ApiRequestsV2.getTrip(app, tripId).tripType);
            } catch (Exception e) {
                return false;
            }
        }, 15000);
        assertEquals("published", ApiRequestsV2.getTrip(app, tripId).tripType);
        // then the app shows the published trip's page
        UserTripActivity page = TripTestSupport.next(UserTripActivity.class);
        assertEquals(tripId, page.getIntent().getStringExtra("trip_id"));
    }
}
