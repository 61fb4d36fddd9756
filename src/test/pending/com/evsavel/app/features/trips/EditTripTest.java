package com.evsavel.app.features.trips;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.edit.EditTripPresenter;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.ui.activities.EditTripActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/** Edit a trip: the edit screen renames a trip and the server keeps the new name. */
@RunWith(RobolectricTestRunner.class)
public class EditTripTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(8089);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void editScreenRenamesTheTrip() throws Exception {
        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        TripsDataSource trips = app.getApplicationObjectGraph().get(TripsDataSource.class);
        String tripId = TripTestSupport.storedTrip(app, trips);

        EditTripActivity screen = Robolectric.buildActivity(EditTripActivity.class,
                new Intent().putExtra("trip_id", tripId)).setup().get();
        EditTripPresenter presenter = screen.getActivityObjectGraph().get(EditTripPresenter.class);
        AlbumTripItem trip = trips.getTripItem(tripId);
        trip.tripName = "Barcelona";
        presenter.attachView((com.evsavel.app.features.trips.edit.EditTripView)
                screen.getSupportFragmentManager().findFragmentById(com.evsavel.app.R.id.edit_trip_container));
        presenter.changeTitle(trip);

        TripTestSupport.waitFor(() -> {
            try {
                return "Barcelona".equals(ApiRequestsV2.getTrip(app, tripId).tripName);
            } catch (Exception e) {
                return false;
            }
        }, 10000);
        assertEquals("Barcelona", ApiRequestsV2.getTrip(app, tripId).tripName);
    }
}
