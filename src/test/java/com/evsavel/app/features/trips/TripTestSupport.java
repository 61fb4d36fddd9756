/*
 * Shared helpers for the trip tests that run the app under Robolectric against ApiServer. The
 * Device rule starts the server and resets static state before a test: the database handle,
 * ButterKnife's click debounce and EventBus's default instance. After the test it destroys the
 * services left running and waits for the polling to stop. storedTrip builds a trip on the server
 * and inserts it into the device's store, and logIn signs a user up and saves the account.
 * openMyTrips and openTrip walk from the launcher to a trip's edit screen. All navigation rests on
 * next, which idles the main looper and drains started-activity intents; waitFor and
 * runServicesUntil are the timed polling loops the rest builds on.
 */
package com.evsavel.app.features.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.evsavel.app.R;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.model.apirequests.PicturesMetadataParams;
import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.model.apiresults.InitCameraResult;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.ui.activities.AlbumsActivity;
import com.evsavel.app.ui.activities.EditTripActivity;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.activities.SplashActivity;
import com.evsavel.app.ui.permissions.dialog.PermissionDialog;
import com.evsavel.app.ui.pois_rating.PoisRatingActivity;
import com.evsavel.app.ui.sharing_app.PollingService;
import com.evsavel.app.start.AppLauncher;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.karumi.dexter.DexterActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import unnamed.PollingConfig;
import butterknife.internal.DebouncingOnClickListener;
import unnamed.AlbumTripsAdapter;

/**
 * For the trip tests: a trip made on the server from two registered pictures and stored on the
 * device, a logged-in user, and the way from the app's start to the my-trips screen and a trip.
 */
public final class TripTestSupport {

    private TripTestSupport() {
    }

    /** For each test: the server stand-in running (the app's address) on a new device. */
    public static final class Device extends ExternalResource {
        /**
         * Set in before(); tests read it for the port and the rule reads lastPolled from it in
         * after().
         */
        public ApiServer server;

        /**
         * The app keeps one database handle in a static field (BaseDatabaseSqlite), which outlives the
         * application of an earlier test in the same JVM: it is closed so that this test's application
         * opens its own, empty database, as on a new device. ButterKnife's clicks on (it turns them back
         * on through the main looper, which an earlier test may have left off). EventBus's default
         * instance is static too: it is dropped for a new one, as in a new process (on the old one the
         * screens and services of earlier tests stay registered and get this test's events, and its
         * main-thread poster may wait for ever on a message that the main looper dropped when an
         * earlier test ended).
         */
        @Override
        protected void before() throws Throwable {
            server = AppLauncher.startServer();
            // services is static, so without this the controllers of an earlier test would be
            // destroyed or sent start commands in this one.
            services.clear();
            new BaseDatabaseSqlite(RuntimeEnvironment.getApplication()).close();
            // Private static fields are reached by reflection; if a library renames one,
            // getDeclaredField throws NoSuchFieldException and before() fails.
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // With defaultInstance null, EventBus.getDefault() builds a fresh bus on its next
            // call.
            bus.set(null, null);
        }

        /**
         * The app's process ends with the test: the services it left running are destroyed, and its
         * polling, which ends at its next request (at most PollingConfig.delayMillis after its last),
         * is waited for, so that it asks this test's server, not the next test's (whose ids, process
         * references among them, are the same).
         */
        @Override
        protected void after() {
            services.values().forEach(ServiceController::destroy);
            // The wait lasts while the last poll predates the destroy, and ends once delayMillis
            // plus one second have passed since that last poll. For example, with a 5000 ms delay
            // and a last poll at time t, it stops by t + 6000 at the latest; if that moment is
            // already past, the loop does not run at all.
            long destroyed = System.currentTimeMillis();
            try {
                while (server.lastPolled() < destroyed
                        && System.currentTimeMillis() < server.lastPolled() + PollingConfig.delayMillis + 1000) {
                    Thread.sleep(50);
                }
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the server is still stopped below.
                Thread.currentThread().interrupt();
            }
            server.stop();
        }
    }

    /**
     * Registers two pictures, a minute apart and a few metres apart, under a fake user's camera
     * process, then polls for the trip the server makes of them. It inserts the server's trip into
     * the device store as READY_TO_PUBLISH and returns its id.
     */
    public static String storedTrip(Context context, TripsDataSource trips) throws Exception {
        String userId = ApiRequestsV2.getFakeUserId(context);
        InitCameraResult process = ApiRequestsV2.initCameraProcess(context, userId);
        ArrayList<PicturesMetadataParams> pictures = new ArrayList<>();
        long now = System.currentTimeMillis();
        pictures.add(new PicturesMetadataParams("1", "41.3851", "2.1734", String.valueOf(now - 120000)));
        pictures.add(new PicturesMetadataParams("2", "41.3852", "2.1735", String.valueOf(now - 60000)));
        ApiRequestsV2.registerCameraPhotos(context, pictures, process.reference);
        String tripId = null;
        // the server tells what it found first; the trip is ready at a later poll
        for (int poll = 0; tripId == null && poll < 4; poll++) {
            for (Message message : ApiRequestsV2.getMessage(context, process.reference)) {
                if ("trip_ready".equals(message.type)) {
                    tripId = new Gson().fromJson(message.json, Message.MessageContentTripReady.class).tripId;
                }
            }
        }
        GetTripResult trip = ApiRequestsV2.getTrip(context, tripId);
        // The insert comes first and the state is then set on the id the server returned.
        trips.insertTripResult(trip);
        trips.setTripState(trip.id, AlbumTripItem.TripState.READY_TO_PUBLISH);
        return trip.id;
    }

    /**
     * Signs a user up on the stand-in and stores the account on the device as the app's login does
     * (the user's data fetched from the server and saved); returns the user's id.
     */
    static String logIn(ApiServer server) throws Exception {
        // The signup answer's user.id is the id whose data is then fetched and saved.
        String userId = post(server, "/user/sso/signup", "name=Ana&email=ana%40example.com&password=secret5")
                .getAsJsonObject().getAsJsonObject("user").get("id").getAsString();
        // The repository comes from a freshly created PollingService, so it carries the app's
        // injected dependencies.
        UserAccountsRepository accounts = pollingService().getUserAccountsRepository();
        accounts.saveUserData(accounts.getUserData(userId));
        return userId;
    }

    /**
     * A new account on the device (logIn) whose first start ends on the terms step, accepted; its id.
     * The home screen reads the consents on a background thread, so the terms dialog may open after
     * the start returns: it is waited for (next).
     */
    public static String newAccount(ApiServer server) throws Exception {
        String userId = logIn(server);
        Activity shown = AppLauncher.start();
        // start() may already end on the dialog; otherwise the dialog is awaited among the
        // activities started next.
        acceptPermissionDialog(shown instanceof PermissionDialog ? shown : next(PermissionDialog.class));
        return userId;
    }

    /** The app's permission dialog (PermissionDialog) accepted, once the server took it (the dialog closes). */
    public static void acceptPermissionDialog(Activity dialog) throws InterruptedException {
        dialog.findViewById(R.id.acceptButton).performClick();
        // The dialog finishing is the sign that the server took the answer; waitFor gives up
        // quietly after 5 s, so the assert turns a timeout into a failure.
        waitFor(dialog::isFinishing, 5000);
        assertTrue(dialog.isFinishing());
    }

    /** The app's stored trips, as its polling service gets them injected. */
    public static TripsDataSource tripsDataSource() {
        return pollingService().getTripsDataSource();
    }

    static PollingService pollingService() {
        // Each call creates a new service instance that is only used for its getters; it is never
        // started or destroyed here.
        return Robolectric.buildService(PollingService.class).create().get();
    }

    /**
     * From the app's start: the launcher activity opens the home screen, whose button opens the
     * rating screen, whose trips button opens my trips. (Like AppLauncher.start(), but dialogs that
     * other parts open over the home screen on their own are left aside.)
     */
    public static AlbumsActivity openMyTrips() throws InterruptedException {
        // a device past the walkthrough, as AppLauncher.start() has it: the launcher goes on to home
        new com.evsavel.app.utils.SharedPreferenceManager(RuntimeEnvironment.getApplication()).putBoolean("walkthrough_done", true);
        // setup() takes the splash activity through create, start and resume; the activity it
        // starts is then picked up by next.
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity home = next(MainActivity.class);
        home.findViewById(R.id.fab).performClick();
        Activity rating = next(PoisRatingActivity.class);
        rating.findViewById(R.id.tripsButton).performClick();
        return next(AlbumsActivity.class);
    }

    /** The my-trips list once it shows its trips (the rows plus the feedback footer). */
    public static RecyclerView tripList(AlbumsActivity screen) throws InterruptedException {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.fragment_mytrips_rv);
        // The count must exceed one because the feedback footer alone makes it 1 on an empty list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 10000);
        return list;
    }

    /** Opens the trip from the my-trips list; returns the edit screen the app goes to. */
    public static EditTripActivity openTrip(String tripId) throws InterruptedException {
        RecyclerView list = tripList(openMyTrips());
        AlbumTripsAdapter trips = (AlbumTripsAdapter) list.getAdapter();
        int position = 0;
        // The trip must be in the list; the walk stops at the first row whose id matches.
        while (!trips.getTrip(position).id.equals(tripId)) {
            position++;
        }
        // Scrolling and then idling lets the RecyclerView lay out the row, so
        // findViewHolderForAdapterPosition returns a holder for it.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_view_trip).performClick();
        return next(EditTripActivity.class);
    }

    /**
     * The activity of the given type once the app has started it (within 5 s), running; activities
     * it started meanwhile that come over the screen on their own (dialogs of other parts) are
     * passed over.
     */
    public static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        // Each round idles the looper and drains every started-activity intent. Intents for other
        // classes are consumed, so a later call to next() for them will not find them.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(intent.getComponent().getClassName())) {
                    // The activity is built from the app's own intent, so its extras (such as
                    // trip_id) reach it.
                    return Robolectric.buildActivity(type, intent).setup().get();
                }
            }
            Thread.sleep(100);
        }
        throw new IllegalStateException("The app did not open " + type.getSimpleName());
    }

    /**
     * The system's permission dialog that the app opened (Dexter's screen) for the permission,
     * answered by the user; as a device does, it grants only a permission the app's manifest declares.
     */
    public static void answerPermissionRequest(String permission, boolean allow) throws Exception {
        DexterActivity dialog = next(DexterActivity.class);
        // Only the first requested permission is checked, and a single result is sent back for it.
        ShadowActivity.PermissionsRequest request = shadowOf(dialog).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        Application app = RuntimeEnvironment.getApplication();
        // A permission that is allowed but not declared in the manifest is answered as denied.
        boolean granted = allow && Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(permission);
        if (granted) shadowOf(app).grantPermissions(permission);
        dialog.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Idling lets the app's permission callbacks run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The services the app started and has not stopped, one running instance each as on a device. */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /**
     * Runs the services that the app starts as a device would, until done (at most for the given
     * time): an IntentService handles its intent and ends; another service is created once and gets
     * each start command until the app or the service itself stops it.
     */
    public static void runServicesUntil(BooleanSupplier done, long millis) throws Exception {
        // Each round runs in this order: stop intents destroy their controller, services that
        // stopped themselves are destroyed and dropped, and then new start intents are dispatched.
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent;
            while ((intent = shadowOf(app).getNextStoppedService()) != null) {
                // Controllers are keyed by class name, so a stop for a service that was never
                // started here does nothing.
                ServiceController<?> stopped = services.remove(intent.getComponent().getClassName());
                if (stopped != null) stopped.destroy();
            }
            services.values().removeIf(running -> {
                boolean stopped = shadowOf(running.get()).isStoppedBySelf();
                if (stopped) running.destroy();
                return stopped;
            });
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                if (intent.getComponent() == null) {
                    // Intents without a component are skipped, since no class can be built from
                    // them.
                    continue; // another app's (Google Play services')
                }
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                if (IntentService.class.isAssignableFrom(type)) {
                    // An IntentService is created, handles its one intent on this thread and is
                    // destroyed in the same round.
                    Robolectric.buildIntentService(type.asSubclass(IntentService.class), intent).create().handleIntent().destroy();
                } else {
                    Intent start = intent;
                    // computeIfAbsent creates one instance per class; a later start of the same
                    // class only delivers another start command to it, always with flags 0 and
                    // startId 1.
                    services.computeIfAbsent(type.getName(), name -> Robolectric.buildService(type, start).create())
                            .withIntent(intent).startCommand(0, 1);
                }
            }
            Thread.sleep(100);
        }
    }

    /**
     * Idles the main looper every 100 ms until done is true or millis have passed; it returns
     * without failing on timeout, so callers assert afterwards where it matters.
     */
    public static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** A form POST to the server stand-in; its JSON answer. */
    public static JsonElement post(ApiServer server, String path, String body) throws Exception {
        // Plain HTTP to loopback on the server's port; the body is sent as given, so callers
        // url-encode its values themselves.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection's getInputStream throws for an error status, so a refused request
        // fails the test with an IOException instead of returning JSON.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
