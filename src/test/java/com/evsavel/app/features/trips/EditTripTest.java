package com.evsavel.app.features.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.R;
import com.evsavel.app.base.modules.BaseActivityModule;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.experience.TripPlaceSteps;
import com.evsavel.app.features.trips.edit.PublishedEditTripFragmentModule;
import com.evsavel.app.features.trips.edit.UnpublishedEditTripFragmentModule;
import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.ui.activities.EditTripActivity;
import com.evsavel.app.ui.activities.GridTripHeaderPictureActivity;
import com.evsavel.app.ui.adapter.GridTripHeaderPicturesAdapter;
import com.evsavel.app.ui.adapter.PublishedEditTripAdapter;
import com.evsavel.app.ui.adapter.holder.EditTripHeaderHolder;
import com.evsavel.app.ui.fragments.EditTripFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import dagger.ObjectGraph;
import unnamed.EditTripUnpublishedAdapter;

/**
 * Edit a trip: the edit screen renames a trip and the server keeps the new name; the header's cover
 * picker changes the trip's cover.
 */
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

    @Test
    public void headerChangesTheTripCover() throws Exception {
        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        String tripId = TripTestSupport.storedTrip(app, trips);
        String cover = ApiRequestsV2.getTrip(app, tripId).backgroundPictureId;

        // my trips, from the app's start: the trip's edit screen; its header's title offers the cover
        EditTripActivity screen = TripTestSupport.openTrip(tripId);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.comments_list);
        TripTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) instanceof EditTripHeaderHolder, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.titleLayer).performClick();
        ListView sheet = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Change cover", sheet.getAdapter().getItem(0).toString());
        sheet.performItemClick(null, 0, 0);

        // the cover picker shows the trip's pictures; the other one is picked and comes back
        GridTripHeaderPictureActivity picker = TripTestSupport.next(GridTripHeaderPictureActivity.class);
        RecyclerView grid = (RecyclerView) picker.findViewById(R.id.discover_recycler);
        TripTestSupport.waitFor(() -> grid.getAdapter().getItemCount() > 2, 5000);
        int position = 0;
        while (!(grid.findViewHolderForAdapterPosition(position) instanceof GridTripHeaderPicturesAdapter.SimpleViewHolder)
                || cover.equals(((GridTripHeaderPicturesAdapter.SimpleViewHolder) grid.findViewHolderForAdapterPosition(position)).picture.id)) {
            position++;
        }
        GridTripHeaderPicturesAdapter.SimpleViewHolder picked =
                (GridTripHeaderPicturesAdapter.SimpleViewHolder) grid.findViewHolderForAdapterPosition(position);
        picked.imageView.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        TripTestSupport.waitFor(() -> {
            try {
                return picked.picture.id.equals(ApiRequestsV2.getTrip(app, tripId).backgroundPictureId);
            } catch (Exception e) {
                return false;
            }
        }, 10000);
        assertEquals(picked.picture.id, ApiRequestsV2.getTrip(app, tripId).backgroundPictureId);
    }

    @Test
    public void headerTellsAPublicTripAndItsSwitchMakesItPrivate() throws Exception {
        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        String tripId = TripTestSupport.storedTrip(app, trips);
        assertFalse(trips.getTripItem(tripId).isPrivate);

        // my trips, from the app's start: the edit screen's header tells the trip is public
        EditTripActivity screen = TripTestSupport.openTrip(tripId);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.comments_list);
        TripTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) instanceof EditTripHeaderHolder, 10000);
        EditTripHeaderHolder header = (EditTripHeaderHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Public", header.privacyTextView.getText().toString());

        // its privacy switch makes the trip private, and the header says so
        header.privacySwitch.performClick();
        TripTestSupport.waitFor(() -> trips.getTripItem(tripId).isPrivate, 5000);
        assertTrue(trips.getTripItem(tripId).isPrivate);
        assertEquals("Private", header.privacyTextView.getText().toString());
    }

    @Test
    public void aPictureIsDeletedFromTheTrip() throws Exception {
        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        String tripId = TripTestSupport.storedTrip(app, TripTestSupport.tripsDataSource());

        // my trips, from the app's start: in the trip's editor a picture is held, then deleted
        EditTripActivity editor = TripPlaceSteps.openEditor(tripId);
        TripPlaceSteps.firstPlace(editor, R.id.image_1).performLongClick();
        editor.findViewById(R.id.deleteButton).performClick();

        // once its undo bar is gone, the picture is deleted on the server too
        TripPlaceSteps.until(() -> pictures(app, tripId) == 1);
        assertEquals(1, pictures(app, tripId));
    }

    @Test
    public void aPictureNotOnTheDeviceShowsTheServersThumbnail() throws Exception {
        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        String tripId = TripTestSupport.storedTrip(app, TripTestSupport.tripsDataSource());
        // the trip's photos are not on this device; their thumbnails are on the server
        File thumbnail = File.createTempFile("thumbnail", ".jpg");
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "jpg", thumbnail);
        for (GetTripResult.Picture picture : ApiRequestsV2.getTrip(app, tripId).groups.get(0).pictures) {
            ApiRequestsV2.uploadThumbnail(app, thumbnail.getAbsolutePath(), picture.id);
        }

        // my trips, from the app's start: the trip's editor shows the first place's picture
        EditTripActivity editor = TripPlaceSteps.openEditor(tripId);
        TripPlaceSteps.until(() -> TripPlaceSteps.firstPlace(editor, R.id.image_1) != null
                && ((ImageView) TripPlaceSteps.firstPlace(editor, R.id.image_1)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) TripPlaceSteps.firstPlace(editor, R.id.image_1)).getDrawable() instanceof BitmapDrawable);
    }

    /** The edit screen's graph with the published fragment module gives its adapter; a fragment graph with either module gives the editor that module's adapter. */
    @Test
    public void fragmentModulesGiveTheEditorTheirAdapter() throws Exception {
        String tripId = TripTestSupport.storedTrip((EvsavelApplication) RuntimeEnvironment.getApplication(), TripTestSupport.tripsDataSource());
        EditTripActivity screen = TripTestSupport.openTrip(tripId);

        ObjectGraph published = screen.createScopedGraph(new ArrayList<>(Arrays.asList(new PublishedEditTripFragmentModule())));
        assertTrue(published.get(PublishedEditTripAdapter.class) != null);
        assertTrue(adapterOf(screen, new PublishedEditTripFragmentModule()) instanceof PublishedEditTripAdapter);
        assertTrue(adapterOf(screen, new UnpublishedEditTripFragmentModule()) instanceof EditTripUnpublishedAdapter);
    }

    /** The adapter that a fragment graph of the module over the app's graph injects into an editor fragment. */
    private static Object adapterOf(EditTripActivity screen, Object module) throws Exception {
        ObjectGraph graph = ((EvsavelApplication) screen.getApplication()).createScopedGraph(
                new ArrayList<>(Arrays.asList(new BaseActivityModule(screen), module)));
        Field adapter = EditTripFragment.class.getDeclaredField("adapter");
        adapter.setAccessible(true);
        return adapter.get(graph.get(EditTripFragment.class));
    }

    /** How many pictures the server keeps for the trip. */
    private static int pictures(EvsavelApplication app, String tripId) {
        try {
            return Integer.parseInt(ApiRequestsV2.getTrip(app, tripId).totalPictures);
        } catch (Exception e) {
            return -1;
        }
    }
}
