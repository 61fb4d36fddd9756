package com.evsavel.app.features.albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evsavel.app.features.trips.TripTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amplitude.api.Amplitude;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.R;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.ui.activities.AlbumsActivity;
import com.evsavel.app.ui.activities.EditTripActivity;
import com.evsavel.app.ui.activities.EvsavelAccountActivity;
import com.evsavel.app.ui.activities.LoginActivity;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.activities.UploadTripsActivity;
import com.evsavel.app.features.trips.TripTestSupport;
import com.evsavel.app.features.experience.TripPlaceSteps;
import com.evsavel.app.ui.permissions.dialog.PermissionDialog;
import com.evsavel.app.ui.permissions.profile.NotLoggedPermissionActivity;
import com.evsavel.app.ui.pois_rating.PoisRatingActivity;
import com.evsavel.app.ui.sharing_app.PollingService;
import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.model.apiresults.Group;
import com.evsavel.app.utils.ImageLoader;
import com.evsavel.app.utils.SharedPreferenceManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import javax.imageio.ImageIO;
import unnamed.AlbumTripsAdapter;
import unnamed.ToggleFlags;

/**
 * My trips: photos with their date and place are in the device's media store; from the app's start
 * the camera permission screen leads to the upload screen, whose services read the photos, register
 * them with the server (api-server stand-in on the app's address) and follow its messages, and the
 * trips the server made out of them are listed by the my-trips screen (also reached from the rating
 * screen's trips button). A trip's syncing is paused and resumed, or the trip deleted as it syncs,
 * from the my-trips screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTripsTest {

    @Rule public final TripTestSupport.Device device = new TripTestSupport.Device();

    @Test
    public void photosOfTwoPlacesBecomeTwoTripsAndASecondSyncAddsItsTrip() throws Exception {
        takeFivePhotos();
        TripsDataSource trips = TripTestSupport.tripsDataSource();

        // from the app's start: the profile tab's permissions item, the camera box ticked, the system's
        // storage prompt answered Allow, the upload screen, and the services the app starts run until
        // it moves on to my trips
        Activity home = AppLauncher.start();
        AlbumTripsAdapter shown = (AlbumTripsAdapter) syncFromCameraPermissionScreen(home, true).getAdapter();
        TripTestSupport.waitFor(() -> tripIds(trips).size() == 2, 10000);
        List<String> ids = tripIds(trips);
        assertEquals(2, ids.size());
        TripTestSupport.waitFor(() -> shown.findTrip(ids.get(0)) != null && shown.findTrip(ids.get(1)) != null, 5000);
        assertNotNull(shown.findTrip(ids.get(0)));
        assertNotNull(shown.findTrip(ids.get(1)));
        List<String> sizes = new ArrayList<>();
        for (String id : ids) {
            sizes.add(ApiRequestsV2.getTrip(RuntimeEnvironment.getApplication(), id).totalPictures);
        }
        sizes.sort(null);
        assertEquals(Arrays.asList("2", "3"), sizes);

        // once the first sync is over (its polling finished for good), a photo a week later in
        // Granada and a second sync the same way: my trips lists its trip too
        SharedPreferenceManager preferences = new SharedPreferenceManager(RuntimeEnvironment.getApplication());
        TripTestSupport.runServicesUntil(() -> preferences.getLong("polling_task_running", 0L) == 2L, 10000);
        takePhoto("granada1", "2024:03:21 09:15:00", 37.1761, -3.5881);
        AlbumTripsAdapter again = (AlbumTripsAdapter) syncFromCameraPermissionScreen(home, false).getAdapter();
        TripTestSupport.waitFor(() -> tripIds(trips).size() == 3, 10000);
        List<String> all = tripIds(trips);
        assertEquals(3, all.size());
        all.removeAll(ids);
        TripTestSupport.waitFor(() -> again.findTrip(all.get(0)) != null, 5000);
        assertNotNull(again.findTrip(all.get(0)));
    }

    /**
     * A photo whose EXIF names the camera's software (read whole, its EXIF date taken), then one of
     * another camera whose EXIF names none: the second keeps its own date, so the Sevilla trip and
     * the Lisbon trip four days later each have their photo's date.
     */
    @Test
    public void aPhotoAfterOneReadWholeKeepsItsOwnDate() throws Exception {
        ExifInterface exif = new ExifInterface(takePhoto("sevilla1", "2024:03:10 10:00:00", 37.3891, -5.9845).getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_SOFTWARE, "Camera 1.0");
        exif.saveAttributes();
        takePhoto("lisboa1", "2024:03:14 11:00:00", 38.7223, -9.1393);
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        syncFromCameraPermissionScreen(AppLauncher.start(), true);
        TripTestSupport.waitFor(() -> tripIds(trips).size() == 2, 10000);
        List<Long> arrivals = new ArrayList<>();
        for (String id : tripIds(trips)) {
            arrivals.add(Long.parseLong(ApiRequestsV2.getTrip(RuntimeEnvironment.getApplication(), id).arrivalTime));
        }
        assertEquals(2, arrivals.size());
        // (in seconds, as the app sends the photos' times)
        assertTrue(Math.abs(arrivals.get(0) - arrivals.get(1)) > Duration.ofDays(3).getSeconds());
    }

    /**
     * A new account ticks the camera box of the profile menu's permissions screen (the storage
     * prompt allowed): the upload screen's services make the photos two trips. After another start
     * the consent holds (the rating screen's trips button goes straight to my trips), and the trips'
     * originals all go up.
     */
    @Test
    public void aSignedInUsersGalleryConsentHoldsAndItsTripsOriginalsGoUp() throws Exception {
        takeFivePhotos();
        onWifi();
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        TripTestSupport.newAccount(device.server);
        syncFromCameraPermissionScreen(AppLauncher.start(), true);

        AppLauncher.start().findViewById(R.id.fab).performClick();
        TripTestSupport.next(PoisRatingActivity.class).findViewById(R.id.tripsButton).performClick();
        TripTestSupport.next(AlbumsActivity.class);
        syncEndsWithTwoTripsAndAllOriginalsUp(trips);
    }

    /**
     * A new account's sync (the camera box, the storage prompt allowed): once it is over the app posts
     * "Your trips are ready", whose tap opens my trips, listing each of the two trips once.
     */
    @Test
    public void aSyncPostsTripsReadyWhichOpensMyTrips() throws Exception {
        takeFivePhotos();
        TripTestSupport.newAccount(device.server);
        syncFromCameraPermissionScreen(AppLauncher.start(), true);
        String ready = RuntimeEnvironment.getApplication().getString(R.string.trips_ready_notification);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
        Supplier<Notification> posted = () -> notifications.getAllNotifications().stream()
                .filter(shown -> ready.equals(String.valueOf(shadowOf(shown).getContentText()))).findFirst().orElse(null);
        TripTestSupport.runServicesUntil(() -> posted.get() != null, 30000);
        assertNotNull(posted.get());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        posted.get().contentIntent.send();
        AlbumTripsAdapter shown = (AlbumTripsAdapter) TripTestSupport.tripList(TripTestSupport.next(MainActivity.class)).getAdapter();
        TripTestSupport.waitFor(() -> shown.getItemCount() == 3 && shown.getTrip(0).wasProcessed() && shown.getTrip(1).wasProcessed(), 5000);
        assertEquals(3, shown.getItemCount());
        assertNotEquals(shown.getTrip(0).id, shown.getTrip(1).id);
    }

    /**
     * A new account's sync on mobile data, the app's upload over Wi-Fi only as it comes: the photos
     * make two trips, and none of their originals goes up.
     */
    @Test
    public void aSignedInUsersOriginalsWaitForWifi() throws Exception {
        takeFivePhotos();
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        TripTestSupport.newAccount(device.server);
        syncFromCameraPermissionScreen(AppLauncher.start(), true);
        TripTestSupport.waitFor(() -> tripIds(trips).size() == 2, 10000);
        assertEquals(2, tripIds(trips).size());
        TripTestSupport.runServicesUntil(() -> originalsOnServer(trips) != 0, 15000);
        assertEquals(0, originalsOnServer(trips));
    }

    /** The pictures of the stored trips whose original the server has, whatever the trips' state. */
    private static int originalsOnServer(TripsDataSource trips) {
        int up = 0;
        try {
            for (String id : tripIds(trips)) up += originalsUp(id);
        } catch (Exception e) {
            return -1;
        }
        return up;
    }

    /** The services run until the polling ends: the five photos made two trips, and all their originals went up. */
    private static void syncEndsWithTwoTripsAndAllOriginalsUp(TripsDataSource trips) throws Exception {
        SharedPreferenceManager preferences = new SharedPreferenceManager(RuntimeEnvironment.getApplication());
        TripTestSupport.runServicesUntil(() -> originalsUp(trips) == 5 && preferences.getLong("polling_task_running", 0L) == 2L, 30000);
        assertEquals(2, tripIds(trips).size());
        assertEquals(5, originalsUp(trips));
    }

    /** The phone on Wi-Fi: originals go up over Wi-Fi only, unless the user turns that setting off. */
    static void onWifi() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * A new account's trips button on the rating screen: the gallery consent, my trips (no trips
     * yet, the storage prompt allowed), whose "Create trips from my photos" opens the upload screen:
     * the photos make two trips and their originals all go up.
     */
    @Test
    public void theRatingScreensTripsButtonBuildsTripsFromThePhotos() throws Exception {
        takeFivePhotos();
        onWifi();
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        TripTestSupport.newAccount(device.server);
        AppLauncher.start().findViewById(R.id.fab).performClick();
        PoisRatingActivity stack = TripTestSupport.next(PoisRatingActivity.class);
        stack.findViewById(R.id.tripsButton).performClick();
        PermissionDialog consent = TripTestSupport.next(PermissionDialog.class);
        TripTestSupport.acceptPermissionDialog(consent);
        shadowOf(stack).receiveResult(consent.getIntent(), shadowOf(consent).getResultCode(), null);
        AlbumsActivity myTrips = TripTestSupport.next(AlbumsActivity.class);
        TripTestSupport.answerPermissionRequest(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        TripTestSupport.waitFor(() -> myTrips.findViewById(R.id.fragment_mytrips_placeholder_included).isShown(), 5000);
        assertTrue(AppLauncherAccess.texts(myTrips).containsAll(Arrays.asList("You have no trips yet", "Create trips from my photos")));
        myTrips.findViewById(R.id.fragment_mytrips_placeholder_camera_button).performClick();
        TripTestSupport.next(UploadTripsActivity.class);
        syncEndsWithTwoTripsAndAllOriginalsUp(trips);
    }

    /**
     * A new account deletes a trip while the originals go up: no crash, the other trip's originals all
     * go up, and my trips' header then shows the uploads completed (no photos left to upload).
     */
    @Test
    public void aTripDeletedWhileItsOriginalsGoUpLeavesTheOtherTripUploading() throws Exception {
        takeFivePhotos();
        onWifi();
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        TripTestSupport.newAccount(device.server);
        RecyclerView list = syncFromCameraPermissionScreen(AppLauncher.start(), true);
        deleteFirstTrip(list);
        Activity myTrips = (Activity) list.getContext();
        SharedPreferenceManager preferences = new SharedPreferenceManager(RuntimeEnvironment.getApplication());
        TripTestSupport.runServicesUntil(() -> preferences.getLong("polling_task_running", 0L) == 2L
                && myTrips.findViewById(R.id.completed_view).isShown(), 30000);
        assertEquals(1, tripIds(trips).size());
        assertEquals(ApiRequestsV2.getTrip(RuntimeEnvironment.getApplication(), tripIds(trips).get(0)).totalPictures, String.valueOf(originalsUp(trips)));
        assertTrue(myTrips.findViewById(R.id.completed_view).isShown());
        assertTrue(AppLauncherAccess.texts(myTrips).stream().noneMatch(text -> text.contains("left to upload")));
    }

    /**
     * The upload screen, while the server builds the trips, shows what it found and the photos of a
     * trip, changing every 5 s (under Robolectric a switcher's new text or picture always goes to its
     * second view; Glide reads a photo only with the JVM option --add-opens java.base/java.io, which
     * Robolectric asks for on Java 17).
     */
    @Test
    public void theUploadScreenShowsTheServersMessageAndATripsPhotos() throws Exception {
        takeFivePhotos();
        tickCameraBox(AppLauncher.start());
        TripTestSupport.answerPermissionRequest(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        UploadTripsActivity upload = TripTestSupport.next(UploadTripsActivity.class);
        TextView text = (TextView) ((ViewGroup) upload.findViewById(R.id.title)).getChildAt(1);
        ImageView picture = (ImageView) ((ViewGroup) upload.findViewById(R.id.switcher)).getChildAt(1);
        Drawable opening = picture.getDrawable();
        TripTestSupport.runServicesUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return picture.getDrawable() != opening && text.getText().toString().startsWith("We found");
        }, 30000);
        assertEquals("We found 5 photos from 2 trips", text.getText().toString());
        // a photo as the screen loads it: cropped to the medium size
        assertEquals(ImageLoader.Size.MEDIUM.pixels, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }

    /** A visitor deletes a trip as its photos sync: my trips shows no error dialog. */
    @Test
    public void aVisitorsDeleteShowsNoErrorDialog() throws Exception {
        takeFivePhotos();
        RecyclerView list = syncFromCameraPermissionScreen(AppLauncher.start(), true);
        deleteFirstTrip(list);
        assertNull(((AlbumsActivity) list.getContext()).getSupportFragmentManager().findFragmentByTag("GenericErrorDialog"));
    }

    /**
     * A visitor's synced trip: in its editor the cover photo is deleted; the trip's new cover is a
     * photo on the device, as the trip's stored header keeps it.
     */
    @Test
    public void aDeletedCoverGivesTheTripAnotherPhotoOnTheDevice() throws Exception {
        takeFivePhotos();
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        syncFromCameraPermissionScreen(AppLauncher.start(), true);
        TripTestSupport.waitFor(() -> tripIds(trips).size() == 2, 10000);
        String tripId = tripIds(trips).stream().filter(id -> "3".equals(trips.getTripItem(id).totalPictures)).findFirst().get();
        String cover = trips.getTripItem(tripId).getHeaderPicLocalPath();
        // the first place's first photo is the cover
        EditTripActivity editor = TripPlaceSteps.openEditor(tripId);
        TripPlaceSteps.firstPlace(editor, R.id.image_1).performLongClick();
        editor.findViewById(R.id.deleteButton).performClick();
        waitFor(() -> !cover.equals(trips.getTripItem(tripId).getHeaderPicLocalPath()), 15000);
        assertTrue(new File(trips.getTripItem(tripId).getHeaderPicLocalPath()).exists());
    }

    /** A visitor's paused trip sent up from its options without Wi-Fi keeps its cover photo on the device. */
    @Test
    public void aTripUploadedWithoutWifiKeepsItsCoverPhoto() throws Exception {
        takeFivePhotos();
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        RecyclerView list = syncFromCameraPermissionScreen(AppLauncher.start(), true);
        TripTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 2, 10000);
        String tripId = ((AlbumTripsAdapter) list.getAdapter()).getTrip(0).id;
        tripOption(list, "Upload now without Wi-Fi");
        waitFor(() -> trips.getTripItem(tripId).tripState == AlbumTripItem.TripState.UPLOADING, 5000);
        assertEquals(AlbumTripItem.TripState.UPLOADING, trips.getTripItem(tripId).tripState);
        assertTrue(new File(trips.getTripItem(tripId).getHeaderPicLocalPath()).exists());
    }

    /**
     * A visitor's trips wait for an account (Wi-Fi on): my trips' header offers to log in, a new
     * account signs up from there (each screen's result handed back to the one that opened it), and
     * the trips' originals all go up.
     */
    @Test
    public void aVisitorsSignUpFromMyTripsSendsTheOriginalsUp() throws Exception {
        takeFivePhotos();
        // the phone on Wi-Fi
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        Activity myTrips = (Activity) syncFromCameraPermissionScreen(AppLauncher.start(), true).getContext();
        // my trips stopped the polling (nothing hears a resume on the bus) and its header offers to log in
        View logIn = myTrips.findViewById(R.id.cloud_save_button_waitingforlogin);
        TripTestSupport.runServicesUntil(() -> logIn.isShown() && !EventBus.getDefault().hasSubscriberForEvent(ToggleFlags.class), 10000);
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(ToggleFlags.class));
        assertTrue(logIn.isShown());
        logIn.performClick();
        LoginActivity login = TripTestSupport.next(LoginActivity.class);
        login.findViewById(R.id.signup_email).performClick();
        EvsavelAccountActivity signUp = TripTestSupport.next(EvsavelAccountActivity.class);
        ((EditText) signUp.findViewById(R.id.name_input)).setText("Ana Viajera");
        ((EditText) signUp.findViewById(R.id.email_input)).setText("ana@example.com");
        ((EditText) signUp.findViewById(R.id.password_input)).setText("secret5");
        shadowOf(Looper.getMainLooper()).idle();
        signUp.findViewById(R.id.btn_signup).findViewById(R.id.button).performClick();
        handBack(login, signUp);
        PermissionDialog terms = TripTestSupport.next(PermissionDialog.class);
        TripTestSupport.acceptPermissionDialog(terms);
        handBack(login, terms);
        handBack(myTrips, login);
        syncEndsWithTwoTripsAndAllOriginalsUp(trips);
    }

    /** Once the screen ends, its result goes to the one that opened it. */
    private static void handBack(Activity to, Activity from) throws InterruptedException {
        TripTestSupport.waitFor(from::isFinishing, 10000);
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Once my trips shows both trips, the first one's options delete it (confirmed), until the app tracks the delete (having told its screens). */
    private static void deleteFirstTrip(RecyclerView list) throws Exception {
        TripTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 2, 10000);
        tripOption(list, "Delete trip");
        int tracked = Amplitude.getInstance().getLoggedEvents().size();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TripTestSupport.waitFor(() -> Amplitude.getInstance().getLoggedEvents().stream().skip(tracked)
                .anyMatch(event -> event.eventType.equals("delete_trip")), 10000);
    }

    /** The pictures of the stored trips whose original the server has, the trips being in the uploaded state. */
    static int originalsUp(TripsDataSource trips) {
        int up = 0;
        try {
            for (AlbumTripItem trip : trips.getAllTrips()) {
                if (trip.tripState == AlbumTripItem.TripState.READY_TO_PUBLISH) up += originalsUp(trip.id);
            }
        } catch (Exception e) {
            return -1;
        }
        return up;
    }

    /** The pictures of the trip whose original the server has. */
    private static int originalsUp(String tripId) throws Exception {
        int up = 0;
        for (Group group : ApiRequestsV2.getTrip(RuntimeEnvironment.getApplication(), tripId).groups) {
            for (GetTripResult.Picture picture : group.pictures) {
                if (picture.fileUploaded) up++;
            }
        }
        return up;
    }

    /**
     * The camera permission screen from the profile tab, its box ticked (the system's storage prompt
     * answered Allow when the app asks): the upload screen's services run until it moves on to my
     * trips; returns the list of trips my trips shows.
     */
    private static RecyclerView syncFromCameraPermissionScreen(Activity home, boolean asked) throws Exception {
        tickCameraBox(home);
        if (asked) TripTestSupport.answerPermissionRequest(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        TripTestSupport.next(UploadTripsActivity.class);
        // the system's storage prompt, when the app asked above, is still among the started screens:
        // dropped, so that the wait below is for the screen that the upload screen opens
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TripTestSupport.runServicesUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 30000);
        return TripTestSupport.tripList(TripTestSupport.next(AlbumsActivity.class));
    }

    /** The camera permission screen from the profile tab's permissions item (its box and button labelled), its box ticked and saved. */
    static void tickCameraBox(Activity home) throws Exception {
        home.findViewById(R.id.icon_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_permissions, 0);
        Activity permission = TripTestSupport.next(NotLoggedPermissionActivity.class);
        assertTrue(AppLauncherAccess.texts(permission).containsAll(Arrays.asList("Let the app read my gallery", "Save")));
        ((CheckBox) permission.findViewById(R.id.permissionCheck)).setChecked(true);
        permission.findViewById(R.id.button).performClick();
    }

    @Test
    public void deniedStoragePromptShowsTheGeneralError() throws Exception {
        tickCameraBox(AppLauncher.start());
        TripTestSupport.answerPermissionRequest(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        assertEquals("Something went wrong. Please try again", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A new account pauses a trip's upload from its options as my trips opens: the other trip's
     * originals go up, none of the paused trip's (the server holds none, the trip is stored paused).
     * The header's pause then reads that the uploads are paused, its play button shown; the trip
     * resumed from its options, the app starts its polling service again (my trips stopped it), and
     * the header's play reads that the photos go up: they all do.
     */
    @Test
    public void aPausedTripsOriginalsWaitUntilItIsResumed() throws Exception {
        takeFivePhotos();
        onWifi();
        TripsDataSource trips = TripTestSupport.tripsDataSource();
        TripTestSupport.newAccount(device.server);
        RecyclerView list = syncFromCameraPermissionScreen(AppLauncher.start(), true);
        TripTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 2, 10000);
        String paused = ((AlbumTripsAdapter) list.getAdapter()).getTrip(0).id;
        tripOption(list, "Pause the upload");
        int others = 5 - Integer.parseInt(ApiRequestsV2.getTrip(RuntimeEnvironment.getApplication(), paused).totalPictures);
        TripTestSupport.runServicesUntil(() -> originalsUp(trips) == others, 15000);
        TripTestSupport.runServicesUntil(() -> false, 3000); // a poll's time more, for the paused trip's to go up if they would
        assertEquals(others, originalsUp(trips));
        assertEquals(0, originalsUp(paused));
        assertEquals(AlbumTripItem.TripState.PAUSED, trips.getTripItem(paused).tripState);

        View header = list.getRootView();
        TextView headerText = (TextView) header.findViewById(R.id.inprogress_text);
        assertEquals(View.VISIBLE, header.findViewById(R.id.pause_button).getVisibility());
        header.findViewById(R.id.pause_button).performClick();
        assertEquals(View.VISIBLE, header.findViewById(R.id.play_button).getVisibility());
        assertEquals("Uploads paused", headerText.getText().toString());

        long started = pollingStarts();
        tripOption(list, "Resume the upload");
        waitFor(() -> pollingStarts() > started, 5000);
        assertTrue(pollingStarts() > started);
        shadowOf(Looper.getMainLooper()).idle(); // a frame between the taps (the header's buttons take no second tap in one)
        header.findViewById(R.id.play_button).performClick();
        assertEquals(View.VISIBLE, header.findViewById(R.id.pause_button).getVisibility());
        assertEquals("Uploading your photos…", headerText.getText().toString());
        syncEndsWithTwoTripsAndAllOriginalsUp(trips);
    }

    /** The starts of the polling service that the app asked for and that have not run yet. */
    private static long pollingStarts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(intent -> intent.getComponent() != null && PollingService.class.getName().equals(intent.getComponent().getClassName())).count();
    }

    /** The first trip's options button, then the option reading the text (asserted to be offered). */
    private static void tripOption(RecyclerView list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_options).performClick();
        ListView sheet = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int option = 0;
        while (option < sheet.getCount() - 1 && !text.equals(sheet.getAdapter().getItem(option).toString())) {
            option++;
        }
        assertEquals(text, sheet.getAdapter().getItem(option).toString());
        sheet.performItemClick(null, option, 0);
    }


    private static List<String> tripIds(TripsDataSource trips) {
        List<String> ids = new ArrayList<>();
        for (AlbumTripItem trip : trips.getAllTrips()) {
            ids.add(trip.id);
        }
        return ids;
    }

    /** Five photos of mine: three in Sevilla one day, two in Lisbon four days later. */
    static void takeFivePhotos() throws Exception {
        takePhoto("sevilla1", "2024:03:10 10:00:00", 37.3891, -5.9845);
        takePhoto("sevilla2", "2024:03:10 12:30:00", 37.3861, -5.9926);
        takePhoto("sevilla3", "2024:03:10 17:45:00", 37.3772, -5.9869);
        takePhoto("lisboa1", "2024:03:14 11:00:00", 38.7223, -9.1393);
        takePhoto("lisboa2", "2024:03:14 16:20:00", 38.7139, -9.1335);
    }

    /**
     * A photo taken with the phone: a JPEG whose EXIF holds its date and place, listed by the device's
     * media store with the date and place its scanner reads from the EXIF; its file.
     */
    private static File takePhoto(String name, String date, double latitude, double longitude) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, new SimpleDateFormat("yyyy:MM:dd HH:mm:ss").parse(date).getTime());
        values.put(MediaStore.Images.Media.LATITUDE, latitude);
        values.put(MediaStore.Images.Media.LONGITUDE, longitude);
        values.put(MediaStore.Images.Media.WIDTH, 600);
        values.put(MediaStore.Images.Media.HEIGHT, 600);
        ContentResolver media = RuntimeEnvironment.getApplication().getContentResolver();
        File file;
        try (Cursor row = media.query(media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values),
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, date);
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, rational(latitude));
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latitude < 0 ? "S" : "N");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, rational(longitude));
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, longitude < 0 ? "W" : "E");
        exif.saveAttributes();
        return file;
    }

    /** Degrees as EXIF writes them: degrees, minutes and seconds, each a fraction. */
    private static String rational(double degrees) {
        long seconds = Math.round(Math.abs(degrees) * 3600 * 100);
        return seconds / 360000 + "/1," + seconds / 6000 % 60 + "/1," + seconds % 6000 + "/100";
    }
}
