package com.evsavel.app.features.albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.evsavel.app.features.trips.TripTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.R;
import com.evsavel.app.features.albums.mytrips.MyTripsPresenter;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.ui.activities.AlbumsActivity;
import com.evsavel.app.ui.fragments.MyTripsFragment;
import com.evsavel.app.features.trips.TripTestSupport;
import com.evsavel.app.ui.sharing_app.MetadataExtractorService;
import com.evsavel.app.ui.sharing_app.PollingService;
import com.evsavel.app.ui.sharing_app.RegisterMetadataService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import unnamed.AlbumTripsAdapter;

/**
 * My trips: two photos taken at the same place are put in the device's media store; the sharing
 * services read them, register them with the server (api-server stand-in on the app's address),
 * follow the server's messages, and the trip the server made out of them is listed by the
 * my-trips screen. A trip's syncing is paused and resumed from the my-trips screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTripsTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Rule public final TripTestSupport.Device device = new TripTestSupport.Device();

    @Test
    public void myTripsListsTheTripTheServerMadeFromThePhotos() throws Exception {
        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        MatrixCursor photos = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.Media.TITLE, MediaStore.Images.Media.LATITUDE, MediaStore.Images.Media.LONGITUDE,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.DATE_MODIFIED});
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 2; i++) {
            File photo = folder.newFile("photo" + i + ".jpg");
            ImageIO.write(new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            photos.addRow(new Object[]{i, photo.getAbsolutePath(), "photo" + i, 41.3851, 2.1734, 500, 500, now - i * 60000L, now});
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreImages(photos));
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);

        // read the media store once the user lets the app use the phone's photos (the app's own
        // consent, not logged in), then register the pictures with the server
        IntentServiceController<MetadataExtractorService> extractor =
                Robolectric.buildIntentService(MetadataExtractorService.class, new Intent()).create();
        extractor.get().getPermissionRepository().setCameraPermission(true);
        extractor.handleIntent();
        IntentServiceController<RegisterMetadataService> register =
                Robolectric.buildIntentService(RegisterMetadataService.class, new Intent().putExtra("method", 1)).create();
        TripsDataSource trips = register.get().getTripsDataSource();
        // trips that earlier tests of this run left in the app's database
        List<String> earlier = tripIds(trips);
        register.handleIntent();
        // the server acknowledged the registration
        waitFor(() -> !register.get().getPreferenceManager().getBoolean("process_completed", true), 20000);
        // follow the server's messages until the trip is stored
        Robolectric.buildService(PollingService.class).create().startCommand(0, 1);
        waitFor(() -> tripIds(trips).size() > earlier.size(), 20000);
        List<String> stored = tripIds(trips);
        stored.removeAll(earlier);
        assertEquals(1, stored.size());

        // my trips, from the app's start, lists it
        AlbumTripsAdapter shown = (AlbumTripsAdapter) TripTestSupport.tripList(TripTestSupport.openMyTrips()).getAdapter();
        waitFor(() -> shown.findTrip(stored.get(0)) != null, 5000);
        assertNotNull(shown.findTrip(stored.get(0)));
    }

    @Test
    public void pausedTripSyncsAgainWhenResumed() throws Exception {
        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        String tripId = TripTestSupport.storedTrip(app, trips);
        trips.setTripState(tripId, AlbumTripItem.TripState.UPLOADING);
        AlbumsActivity screen = TripTestSupport.openMyTrips();
        TripTestSupport.tripList(screen);
        MyTripsPresenter presenter = (MyTripsPresenter) ((MyTripsFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.albums_container)).getPresenter();

        // the trip's options: pause syncing, then resume it
        presenter.pauseTrip(trips.getTripItem(tripId));
        waitFor(() -> trips.getTripItem(tripId).tripState == AlbumTripItem.TripState.PAUSED, 5000);
        assertEquals(AlbumTripItem.TripState.PAUSED, trips.getTripItem(tripId).tripState);
        presenter.resumeTrip(trips.getTripItem(tripId));
        waitFor(() -> trips.getTripItem(tripId).tripState == AlbumTripItem.TripState.UPLOADING, 5000);
        assertEquals(AlbumTripItem.TripState.UPLOADING, trips.getTripItem(tripId).tripState);
    }

    private static List<String> tripIds(TripsDataSource trips) {
        List<String> ids = new ArrayList<>();
        for (AlbumTripItem trip : trips.getAllTrips()) {
            ids.add(trip.id);
        }
        return ids;
    }

    /** The device's media store as the services query it: the images table holds the test's photos. */
    private static final class MediaStoreImages extends ContentProvider {
        private final MatrixCursor images;

        MediaStoreImages(MatrixCursor images) {
            this.images = images;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ? images : null;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
