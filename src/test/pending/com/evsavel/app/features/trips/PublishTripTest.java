package com.evsavel.app.features.trips;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.preview.TripPreviewPresenter;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.ui.activities.PreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;

/** Preview and publish: publishing from the preview screen makes the trip published on the server. */
@RunWith(RobolectricTestRunner.class)
public class PublishTripTest {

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
    public void previewPublishesTheTrip() throws Exception {
        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        TripsDataSource trips = app.getApplicationObjectGraph().get(TripsDataSource.class);
        String tripId = TripTestSupport.storedTrip(app, trips);
        app.getApplicationObjectGraph().get(com.evsavel.app.utils.SharedPreferenceManager.class)
                .putBoolean("upload_only_with_wifi", false);

        ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class,
                new Intent().putExtra("trip_id", tripId).putExtra("from_notification", false)).setup();
        TripPreviewPresenter presenter = controller.get().getActivityObjectGraph().get(TripPreviewPresenter.class);
        presenter.attachView(controller.get());
        presenter.saveTrip(tripId);

        TripTestSupport.waitFor(() -> {
            try {
                return "published".equals(ApiRequestsV2.getTrip(app, tripId).tripType);
            } catch (Exception e) {
                return false;
            }
        }, 15000);
        assertEquals("published", ApiRequestsV2.getTrip(app, tripId).tripType);
    }
}
