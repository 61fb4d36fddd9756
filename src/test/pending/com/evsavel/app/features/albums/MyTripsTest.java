package com.evsavel.app.features.albums;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.MatrixCursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.evsavel.app.R;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.ui.activities.AlbumsActivity;
import com.evsavel.app.ui.sharing_app.MetadataExtractorService;
import com.evsavel.app.ui.sharing_app.PollingService;
import com.evsavel.app.ui.sharing_app.RegisterMetadataService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import apiserver.ApiServer;

/**
 * My trips: two photos taken at the same place are put in the device's media store; the sharing
 * services read them, register them with the server (api-server stand-in on the app's address),
 * follow the server's messages, and the trip the server made out of them is listed by the
 * my-trips screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTripsTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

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
        shadowOf(app.getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photos);
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);

        // the user lets the app use the phone's photos (the app's own consent, not logged in)
        app.getApplicationObjectGraph().get(com.evsavel.app.domain.permissions.PermissionDatasource.class)
                .setCameraPermission(true);

        // read the media store, then register the pictures with the server
        Robolectric.buildIntentService(MetadataExtractorService.class, new Intent()).create().handleIntent();
        Robolectric.buildIntentService(RegisterMetadataService.class, new Intent().putExtra("method", 1))
                .create().handleIntent();
        TripsDataSource trips = app.getApplicationObjectGraph().get(TripsDataSource.class);
        waitFor(() -> !trips.getAllTrips().isEmpty(), 20000, () -> {
            // follow the server's messages until the trip is stored
            Robolectric.buildService(PollingService.class).create().startCommand(0, 1);
        });

        AlbumsActivity screen = Robolectric.buildActivity(AlbumsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.fragment_mytrips_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 10000, null);

        // one trip row plus the feedback footer
        assertTrue(list.getAdapter().getItemCount() >= 2);
    }

    private static void waitFor(java.util.function.BooleanSupplier done, long millis, Runnable once) throws InterruptedException {
        if (once != null) once.run();
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
