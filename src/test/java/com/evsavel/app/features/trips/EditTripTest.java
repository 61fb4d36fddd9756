package com.evsavel.app.features.trips;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.R;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.ui.activities.EditTripActivity;
import com.evsavel.app.ui.adapter.holder.EditTripHeaderHolder;
import com.evsavel.app.ui.fragments.EditTripFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Edit a trip: the edit screen renames a trip and the server keeps the new name. */
@RunWith(RobolectricTestRunner.class)
public class EditTripTest {

    @Rule public final TripTestSupport.Device device = new TripTestSupport.Device();

    @Test
    public void editScreenRenamesTheTrip() throws Exception {
        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        String tripId = TripTestSupport.storedTrip(app, trips);

        // my trips, from the app's start: the trip's row opens the edit screen
        EditTripActivity screen = TripTestSupport.openTrip(tripId);
        EditTripFragment editor = (EditTripFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.edit_trip_container);
        // the header's title is edited, then the edit button saves it
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.comments_list);
        TripTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) instanceof EditTripHeaderHolder, 5000);
        EditTripHeaderHolder header = (EditTripHeaderHolder) list.findViewHolderForAdapterPosition(0);
        header.itemView.findViewById(R.id.titleLayer).performClick();
        header.etTitle.setText("Barcelona");
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.miEdit));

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
