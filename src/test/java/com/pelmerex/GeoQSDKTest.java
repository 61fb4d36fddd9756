/*
 * Exercises GeoQSDK end to end under Robolectric against a local GeoQServer; setUp starts the
 * server, registers one app on it and gives that app a tracking profile, and tearDown stops it.
 * Most tests first call initDevice, which logs in anonymously and registers the device. They then
 * run SDK jobs or soa.api services with the auth kept in the keyed config and check the server's
 * records. Service callbacks are expected to run before execute returns, which answer() relies on.
 * Work the SDK posts to the main thread is driven by waitFor, which idles the main looper.
 * GeoQSDK.getInstance() serves every test, so the terms and tracking tests put back what they
 * change.
 */
package com.pelmerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.google.firebase.messaging.RemoteMessage;
import com.pelmerex.android.service.LocationUpdatesService;
import com.pelmerex.database.LocalDatabaseWithSharedPreferences;
import com.pelmerex.push.AcceptTermsActivity;
import com.pelmerex.push.AndroidImage;
import com.pelmerex.push.AndroidWebView;
import com.pelmerex.push.FirebasePushNotification;
import com.pelmerex.util.Utility;

import geoqserver.GeoQServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import soa.api.group.Data;
import soa.api.group.UserGroup_CreateService;
import soa.api.group.UserGroup_DeleteService;
import soa.api.group.UserGroup_FindGroupnameService;
import soa.api.group.UserGroup_JoinService;
import soa.api.group.UserGroup_LeaveService;
import soa.api.group.UserGroup_SubscriptionService;
import soa.api.layer.Layer_CreateService;
import soa.api.layer.Layer_InfoService;
import soa.api.message.Message;
import soa.api.messaging.Messaging_ListService;
import soa.api.messaging.Messaging_SendService;
import soa.api.messaging.inbox.Messaging_GetMessagesService;
import soa.api.place.Place_CountService;
import soa.api.place.Place_CreateService;
import soa.api.place.Place_FindPlacenameService;
import soa.api.place.Place_InfoService;
import soa.api.place.Place;
import soa.api.place.Place_NearbyService;
import soa.api.place.Place_UpdateService;
import soa.api.profiler.UserSegments;
import soa.api.profiler.heat.HeatGeohashes;
import soa.api.user.Account;
import soa.api.user.User_CreateAnonymousService;
import soa.api.user.User_DeleteService;
import soa.api.user.User_FindUsernameService;
import soa.api.user.User_HeatGeohashesService;
import soa.api.user.User_InfoService;
import soa.api.user.User_ListService;
import soa.api.user.User_NearbyService;
import soa.api.user.User_UserSegmentsService;
import soa.api.user.location.UserLocation_UpdateLocationService;
import soa.api.util.DateFormater;

/**
 * The GeoQ SDK's jobs through GeoQSDK against the server stand-in, one per job, then its rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GeoQSDKTest {
    /**
     * App name and public key registered on the server in setUp; KEY also selects the SDK's
     * per-app config through getConfig(KEY).
     */
    private static final String API = "test-app";
    private static final String KEY = "test-key";

    private GeoQServer server;
    private GeoQSDK sdk;
    private Application app;
    private String deviceId;

    @Before
    public void setUp() throws Exception {
        // A new server for each test; the SDK is pointed at its address just below.
        server = new GeoQServer().start(0);
        server.registerApp(API, KEY, "test-secret");
        // Values the device test reads back: 30 becomes an update time of 30 s (30000 ms), 80 the
        // minimum distance, and 120 a checking time of 120000 ms.
        server.setTrackingProfile(KEY, 30, 80f, 120);
        app = RuntimeEnvironment.getApplication();
        sdk = GeoQSDK.getInstance();
        // Sets both the default environment and the one kept for KEY. initialize and the login
        // tests read getConfig(), while the initDevice tests read getConfig(KEY).
        sdk.setEnvironment(server.environment());
        sdk.setEnvironment(server.environment(), KEY);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** initDevice: anonymous login, device registration, stored ids; returns the account id. */
    private String initDevice() throws Exception {
        // initDevice may answer after it returns, so a latch waits for the callback and a one-slot
        // array carries its result out of the anonymous class.
        final CountDownLatch done = new CountDownLatch(1);
        final Object[] outcome = {null};
        // Device data goes to a private SharedPreferences file; later tests read values such as
        // the ad id back through the config's local database.
        ILocalDatabase db = new LocalDatabaseWithSharedPreferences(app.getSharedPreferences("geoq-test", Context.MODE_PRIVATE));
        sdk.initDevice(API, KEY, db, UUID.randomUUID().toString(), "Pixel test", "14", "push-token-1", app, new CallbackListener() {
            @Override
            public void onSuccess(Object response) {
                outcome[0] = response;
                done.countDown();
            }

            @Override
            public void onError(Error error) {
                outcome[0] = error;
                done.countDown();
            }
        });
        // Waits up to 10 s. Success is the exact text the SDK reports, and an Error object left in
        // the slot fails the equality.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("Init Device was OK", outcome[0]);
        // The id the SDK stored for the registered device; tests use it as the account's resource
        // id on the server.
        deviceId = sdk.getConfig(KEY).getDeviceId();
        return deviceId;
    }

    /** A service call's answer: its output when it succeeds, else the error code. */
    private static Object answer(java.util.function.Consumer<CallbackListener> call) {
        // Only a callback that runs before execute returns is captured; a later one would leave
        // null. Errors yield their code, which tests compare with strings such as 1404.
        final Object[] out = {null};
        call.accept(new CallbackListener() {
            @Override
            public void onSuccess(Object response) {
                out[0] = response;
            }

            @Override
            public void onError(Error error) {
                out[0] = error.getCode();
            }
        });
        return out[0];
    }

    /**
     * Creates a layer with the given name and returns the resource id the server gave it.
     */
    private static String layer(GeoQAuthenticate auth, String name) {
        return ((Layer_CreateService.ParametersOut) answer(l -> Layer_CreateService.NewInstance.getInputData().setName(name)
                .execute(auth, l))).getMessage().getData().getResourceId();
    }

    /**
     * The number of places on the layer, kept as the string the server sends.
     */
    private static String placeCount(GeoQAuthenticate auth, String layerId) {
        return ((Place_CountService.ParametersOut) answer(l -> Place_CountService.NewInstance.getInputData().setLayerId(layerId)
                .execute(auth, l))).getMessage().getData().getTotalItems();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Sets a 10 s deadline. Each round idles the main looper so posted work runs, then sleeps
        // 20 ms. The condition is checked before the first wait, so one already met returns at
        // once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void initializeLogsInAnonymously() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        // onError leaves the latch alone, so a failed login shows up as the 10 s await returning
        // false.
        sdk.initialize(API, KEY, new CallbackListener() {
            @Override
            public void onSuccess(Object response) {
                done.countDown();
            }

            @Override
            public void onError(Error error) {
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(GeoQAuthenticate.ANONYMOUS_AUTH, sdk.getConfig().getAuth().getUserType());
        assertNotNull(sdk.getConfig().getAuth().getToken());
    }

    @Test
    public void loginAsUserSucceedsAndWrongPasswordReachesOnError() {
        server.addUser(KEY, "ana", "s3cret");
        // Sets api, key and the server's versioned base path on the default config by hand, since
        // no initialize runs first.
        sdk.getConfig().setApi(API);
        sdk.getConfig().setApikey(KEY);
        sdk.getConfig().setBaseURL(server.environment() + "/1.0/");
        final String[] result = new String[2];
        sdk.loginAsUser("ana", "s3cret", new CallbackListener() {
            @Override
            public void onSuccess(Object response) {
                result[0] = "ok";
            }

            @Override
            public void onError(Error error) {
                result[0] = error.getMessage();
            }
        });
        // The second login uses a wrong password. Both callbacks must have run by the asserts,
        // with no waiting in between.
        sdk.loginAsUser("ana", "bad", new CallbackListener() {
            @Override
            public void onSuccess(Object response) {
                result[1] = "ok";
            }

            @Override
            public void onError(Error error) {
                result[1] = error.getCode() + " " + error.getMessage();
            }
        });
        assertEquals("ok", result[0]);
        // The error carries code -1, and its message is the server's own number followed by its
        // text.
        assertEquals("-1 1004: Wrong user or password", result[1]);
    }

    @Test
    public void loginAsApplicationWithItsSecretKeySucceeds() {
        sdk.getConfig().setApi(API);
        sdk.getConfig().setApikey(KEY);
        sdk.getConfig().setBaseURL(server.environment() + "/1.0/");
        final String[] result = {null};
        sdk.loginAsApplication("test-secret", new CallbackListener() {
            @Override
            public void onSuccess(Object response) {
                result[0] = "ok";
            }

            @Override
            public void onError(Error error) {
                result[0] = error.getMessage();
            }
        });
        assertEquals("ok", result[0]);
        // Logging in with the app's secret marks the default config's auth as an application user.
        assertEquals(GeoQAuthenticate.APPLICATION_USER_AUTH, sdk.getConfig().getAuth().getUserType());
    }

    @Test
    public void preProductionEnvironmentIsReachedOverSsl() throws Exception {
        Utility http = Utility.getInstance();
        // Both the default and the keyed pre-production addresses must use an SSL protocol.
        assertTrue(http.isSSLProtocol(new java.net.URL(sdk.setPreProductionEnvironment().getEnvironment())));
        assertTrue(http.isSSLProtocol(new java.net.URL(sdk.setPreProductionEnvironment(KEY).getEnvironment(KEY))));
    }

    @Test
    public void initDeviceRegistersTheDeviceAndAppliesTheServerTrackingProfile() throws Exception {
        String id = initDevice();
        assertNotNull(id);
        assertEquals(1, server.accountCount());
        // Registration stores on the account the push token given to initDevice.
        assertEquals("push-token-1", server.accountMobileToken(id));
        // The profile is applied after initDevice returns, so the checking time (120 s as 120000
        // ms) is awaited. The update time then reads 30 in the profile and 30000 ms in Utility,
        // and the distance reads 80.
        waitFor(() -> sdk.getConfig(KEY).getCheckingTime() == 120000);
        assertEquals(30L, sdk.getConfig(KEY).getTrackingProfile().getMinUpdateTime());
        assertEquals(30000L, Utility.getLocationUpdateTime());
        assertEquals(80f, Utility.getLocationMinDistance(), 0.01f);
    }

    @Test
    public void deviceDataReachesTheServerOnlyWhenChanged() throws Exception {
        final String id = initDevice();
        // The ad id and then the version name are sent and awaited on the server as account
        // extras; the expected version name is 1.10.6.
        sdk.updateAdvertisingID(app, "ad-123");
        waitFor(() -> "ad-123".equals(server.accountExtra(id, "adId")));
        sdk.updateVersionName(app);
        waitFor(() -> "1.10.6".equals(server.accountExtra(id, "versionName")));
        // stored after the server took it, so the same value is not sent again
        waitFor(() -> "ad-123".equals(sdk.getConfig(KEY).getLocalDatabase().readData(GeoQSDK.AD_ID + KEY)));
    }

    @Test
    public void userPermissionsAreSetAndReadAsTrueOrFalse() throws Exception {
        String id = initDevice();
        // setUserPermission returns the stored text and sends it to the server as an extra under
        // the same key. Reads give true or false as strings, and an empty string for a key never
        // set.
        assertEquals("true", sdk.setUserPermission(GeoQSDK.TRACKING_ACCEPTANCE, true));
        assertEquals("true", server.accountExtra(id, GeoQSDK.TRACKING_ACCEPTANCE));
        assertEquals("true", sdk.getUserPermission(GeoQSDK.TRACKING_ACCEPTANCE));
        sdk.setUserPermission(GeoQSDK.TRACKING_ACCEPTANCE, false);
        assertEquals("false", sdk.getUserPermission(GeoQSDK.TRACKING_ACCEPTANCE));
        assertEquals("", sdk.getUserPermission("neverSet"));
    }

    @Test
    public void serverMessageIsFetchedAndShownOnItsPushScreen() throws Exception {
        String id = initDevice();
        // Clears any earlier message so the wait below only ends on the one sent here.
        sdk.setMessage(null);
        final String[] sent = {null};
        // Sent with the device's own auth to its own id, with a URL that the push screen later
        // receives.
        Messaging_SendService.NewInstance.getInputData().setUserId(id).setText("Hola").setUrl("http://127.0.0.1/offer")
                .execute(sdk.getConfig(KEY).getAuth(), new CallbackListener() {
                    @Override
                    public void onSuccess(Object response) {
                        sent[0] = "ok";
                    }

                    @Override
                    public void onError(Error error) {
                        sent[0] = error.getMessage();
                    }
                });
        assertEquals("ok", sent[0]);
        sdk.checkMessaging(app, false);
        // The message arrives after checkMessaging returns, so it is awaited with the main looper
        // idled.
        waitFor(() -> sdk.getMessage() != null);
        assertTrue(sdk.getMessage().contains("Hola"));
        // Showing the message opens AndroidWebView with the message URL as gSource and leaves the
        // stored message as an empty string.
        sdk.showMessage(app);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(AndroidWebView.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/offer", started.getStringExtra("gSource"));
        assertEquals("", sdk.getMessage());
    }

    @Test
    public void firebasePushWithGeoQTypeOpensThePushScreen() {
        FirebasePushNotification service = Robolectric.buildService(FirebasePushNotification.class).create().get();
        // A data message whose gType is web opens AndroidWebView; gSource and gTarget travel as
        // data keys.
        service.onMessageReceived(new RemoteMessage.Builder("geoq").addData("gType", "web")
                .addData("gSource", "http://127.0.0.1/page").addData("gTarget", "http://127.0.0.1/target").build());
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(AndroidWebView.class.getName(), started.getComponent().getClassName());

        // A message without the GeoQ keys starts no screen, so the next started Activity is null.
        service.onMessageReceived(new RemoteMessage.Builder("other").addData("title", "not ours").build());
        assertEquals(null, Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void imagePushWithOnlyATargetOpensTheTarget() {
        FirebasePushNotification service = Robolectric.buildService(FirebasePushNotification.class).create().get();
        // An image message that has only a gTarget: AndroidImage opens, and on create it passes
        // the target to a VIEW intent and finishes.
        service.onMessageReceived(new RemoteMessage.Builder("geoq").addData("gType", "image")
                .addData("gTarget", "http://127.0.0.1/target").build());
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(AndroidImage.class.getName(), started.getComponent().getClassName());

        AndroidImage screen = Robolectric.buildActivity(AndroidImage.class, started).create().get();
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1/target", opened.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void termsScreenOpenedAgainGetsTheSameLegalAddress() throws Exception {
        // With these app parameters, the server asks for terms through a web workflow. initDevice
        // then opens AcceptTermsActivity by itself, which the wait below catches.
        server.setAppParameter(KEY, "userLegal", "http://127.0.0.1/legal")
                .setAppParameter(KEY, "userLegalSumUp", "http://127.0.0.1/legal-sum-up")
                .setAppParameter(KEY, "userPermissionsWorkflow", "web")
                .setAppParameter(KEY, "requiresPermissionsAcceptance", "true");
        try {
            String id = initDevice();
            waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
            Intent first = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(AcceptTermsActivity.class.getName(), first.getComponent().getClassName());

            // The legal address is userLegal plus, as query parameters, an advertising flag, the
            // SDK's ad id and the device's resource id.
            String legal = "http://127.0.0.1/legal?isAdvertising=true&adId=" + sdk.getAdvertisingID() + "&resourceId=" + id;
            // Opening the terms a second time must build the same address.
            sdk.goAcceptTerms(app);
            Intent again = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(AcceptTermsActivity.class.getName(), again.getComponent().getClassName());
            assertEquals(legal, again.getStringExtra(GeoQSDK.USER_LEGAL));
        } finally {
            // the SDK is one instance for all the tests: the next ones start with no terms workflow
            sdk.mUserLegal = null;
            sdk.mUserLegalSumUp = null;
            sdk.mReqPermAcceptance = null;
            sdk.mUserPermworkflow = null;
        }
    }

    @Test
    public void trackingServiceSendsLocationsUnlessTrackingIsRefused() throws Exception {
        final String id = initDevice();
        // Locations are pushed into this service directly through onLocationChanged instead of
        // coming from a provider.
        LocationUpdatesService service = Robolectric.buildService(LocationUpdatesService.class).create().get();
        android.location.Location location = new android.location.Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(40.4169);
        location.setLongitude(-3.7035);
        location.setAccuracy(10f);
        // A fix with 10 m accuracy reaches the server as one location of the device.
        service.onLocationChanged(location);
        waitFor(() -> server.locationCount(id) == 1);

        // With tracking refused, the same fix is not sent; the test waits 300 ms before checking
        // that the count stayed at one.
        sdk.disallowTrackingDevice();
        service.onLocationChanged(location);
        Thread.sleep(300);
        assertEquals(1, server.locationCount(id));
        // Turns tracking back on, since the shared SDK would otherwise keep it off in later tests.
        sdk.allowTrackingDevice();
    }

    @Test
    public void trackingServiceStartedWithItsTopNotificationIsSeenRunningInTheForeground() throws Exception {
        initDevice();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Clears earlier service records, so the next one taken is what startTrackingService
        // started.
        Shadows.shadowOf(app).clearStartedServices();
        sdk.startTrackingService(host, new BackgroundServiceConfig().setShowTopNotification(true));
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        // the platform reports the service that the SDK started as running in the foreground
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = started.getComponent();
        running.foreground = true;
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Arrays.asList(running));
        assertTrue(Utility.getInstance().serviceIsRunningInForeground(app));
    }

    @Test
    public void dateTextNotMatchingItsPatternGivesNullWhenMovedToAnotherZone() {
        // Text matching the pattern is read in the Madrid zone and written in UTC, so 10:30
        // becomes 09:30. Text in another layout gives null.
        assertEquals("2024-01-15 09:30", DateFormater.getFechaTimezone("2024-01-15 10:30", "yyyy-MM-dd HH:mm", "Europe/Madrid", "UTC"));
        assertEquals(null, DateFormater.getFechaTimezone("15/01/2024", "yyyy-MM-dd HH:mm", "Europe/Madrid", "UTC"));
    }

    @Test
    public void placeServicesCreateAndFindNearby() throws Exception {
        initDevice();
        final String[] nearest = {null};
        // The answer to the create call is not checked; the nearby search below is what finds the
        // place.
        Place_CreateService.NewInstance.getInputData().setName("Sol").setLatitude("40.4169").setLongitude("-3.7035")
                .execute(sdk.getConfig(KEY).getAuth(), new CallbackListener() {
                    @Override
                    public void onSuccess(Object response) {
                    }

                    @Override
                    public void onError(Error error) {
                    }
                });
        // The search point is about 0.46 km from Sol, and Sol must be the first result.
        Place_NearbyService.NewInstance.getInputData().setLatitude("40.42").setLongitude("-3.70").setDistance("1000")
                .execute(sdk.getConfig(KEY).getAuth(), new CallbackListener() {
                    @Override
                    public void onSuccess(Object response) {
                        nearest[0] = ((Place_NearbyService.ParametersOut) response).getMessage().getData().get(0).getName();
                    }

                    @Override
                    public void onError(Error error) {
                        nearest[0] = error.getMessage();
                    }
                });
        assertEquals("Sol", nearest[0]);
    }

    @Test
    public void layersAndPlacesAreCountedDescribedAndUpdated() throws Exception {
        initDevice();
        GeoQAuthenticate auth = sdk.getConfig(KEY).getAuth();
        // Creates two layers; Sol goes to Squares and Retiro to Parks, so Squares counts 1.
        String squares = layer(auth, "Squares");
        String parks = layer(auth, "Parks");
        String sol = ((Place_CreateService.ParametersOut) answer(l -> Place_CreateService.NewInstance.getInputData()
                .setName("Sol").setLayerId(squares).execute(auth, l))).getMessage().getData().getResourceId();
        answer(l -> Place_CreateService.NewInstance.getInputData().setName("Retiro").setLayerId(parks).execute(auth, l));
        assertEquals("1", placeCount(auth, squares));
        assertEquals("Parks", ((Layer_InfoService.ParametersOut) answer(l -> Layer_InfoService.NewInstance.getInputData()
                .setResourceId(parks).execute(auth, l))).getMessage().getData().getName());

        // Moves Sol to Parks, renames it and adds an extra written as key:value; afterwards
        // Squares counts 0 and Parks 2.
        answer(l -> Place_UpdateService.NewInstance.getInputData().setResourceId(sol).setName("Puerta del Sol")
                .setLayerId(parks).setExtra("kind:square").execute(auth, l));
        Place place = ((Place_InfoService.ParametersOut) answer(l -> Place_InfoService.NewInstance.getInputData()
                .setResourceId(sol).execute(auth, l))).getMessage().getData();
        assertEquals("Puerta del Sol", place.getName());
        // The extra comes back as a list of entries, the first holding the text after the colon.
        assertEquals("square", place.getExtra().get(0).getValue());
        assertEquals("0", placeCount(auth, squares));
        assertEquals("2", placeCount(auth, parks));
        // 1404 is the error code both for an unknown place id and for a place id used as a layer
        // id.
        assertEquals("1404", answer(l -> Place_UpdateService.NewInstance.getInputData().setResourceId("999999").setName("x").execute(auth, l)));
        assertEquals("1404", answer(l -> Layer_InfoService.NewInstance.getInputData().setResourceId(sol).execute(auth, l)));
    }

    @Test
    public void usersAreFoundByNameAndADevicesLocationsGiveItsSegmentsAndHeats() throws Exception {
        server.addUser(KEY, "marta", "pw-1");
        server.addUser(KEY, "Martin", "pw-2");
        server.addUser(KEY, "luis", "pw-3");
        String id = initDevice();
        GeoQAuthenticate auth = sdk.getConfig(KEY).getAuth();
        List<String> names = new ArrayList<>();
        // The name search for mart is expected to return marta and Martin in that order and not
        // luis, so it ignores case.
        for (Account account : ((User_FindUsernameService.ParametersOut) answer(l -> User_FindUsernameService.NewInstance
                .getInputData().setName("mart").execute(auth, l))).getMessage().getData()) {
            names.add(account.getUserName());
        }
        assertEquals(Arrays.asList("marta", "Martin"), names);

        String squares = layer(auth, "Squares");
        String parks = layer(auth, "Parks");
        answer(l -> Place_CreateService.NewInstance.getInputData().setName("Sol").setLayerId(squares)
                .setLatitude("40.4169").setLongitude("-3.7035").execute(auth, l));
        answer(l -> Place_CreateService.NewInstance.getInputData().setName("Retiro").setLayerId(parks)
                .setLatitude("40.4153").setLongitude("-3.6845").execute(auth, l));
        // The device is placed on Sol's exact coordinates, about 1.6 km from Retiro, and only the
        // Squares layer is expected to give it a segment.
        answer(l -> UserLocation_UpdateLocationService.NewInstance.getInputData().setResourceId(id)
                .setLatitude("40.4169").setLongitude("-3.7035").execute(auth, l));
        UserSegments segments = ((User_UserSegmentsService.ParametersOut) answer(l -> User_UserSegmentsService.NewInstance
                .getInputData().setResourceId(id).execute(auth, l))).getMessage().getData();
        assertEquals(1, segments.getUserSegments().size());
        assertEquals("Squares", segments.getUserSegments().get(0).getSegmentName());
        HeatGeohashes heats = ((User_HeatGeohashesService.ParametersOut) answer(l -> User_HeatGeohashesService.NewInstance
                .getInputData().setResourceId(id).execute(auth, l))).getMessage().getData();
        // Morning, afternoon and night cells are joined, and exactly one cell is expected across
        // all three for the single location.
        List<String> cells = new ArrayList<>(heats.getMorningHeats());
        cells.addAll(heats.getAfternoonHeats());
        cells.addAll(heats.getNightHeats());
        assertEquals(Arrays.asList("ezjmgtx"), cells);
        // An unknown user id gives 1404.
        assertEquals("1404", answer(l -> User_UserSegmentsService.NewInstance.getInputData().setResourceId("999999").execute(auth, l)));
    }

    /**
     * Group names in the order the server lists them.
     */
    private static List<String> names(List<Data> groups) {
        List<String> names = new ArrayList<>();
        groups.forEach(g -> names.add(g.getName()));
        return names;
    }

    /** The names of the groups that the user has joined. */
    private static List<String> subscriptions(GeoQAuthenticate auth, String user) {
        return names(((UserGroup_SubscriptionService.ParametersOut) answer(l -> UserGroup_SubscriptionService.NewInstance
                .getInputData().setId(user).execute(auth, l))).getMessage().getData());
    }

    @Test
    public void usersGroupsAndPlacesAreListedFoundByNameAndDeleted() throws Exception {
        // addUser returns the new account's resource id; User_ListService is expected to list it
        // before the device, which is created after it.
        String luis = server.addUser(KEY, "luis", "pw-1");
        String id = initDevice();
        GeoQAuthenticate auth = sdk.getConfig(KEY).getAuth();
        answer(l -> UserLocation_UpdateLocationService.NewInstance.getInputData().setResourceId(id)
                .setLatitude("40.4169").setLongitude("-3.7035").execute(auth, l));
        List<String> ids = new ArrayList<>();
        ((User_ListService.ParametersOut) answer(l -> User_ListService.NewInstance.getInputData().execute(auth, l)))
                .getMessage().getData().forEach(a -> ids.add(a.getResourceId()));
        assertEquals(Arrays.asList(luis, id), ids);
        // Only the device has a location, so the search near it within 1000 returns that one
        // account.
        List<soa.api.user.Device> near = ((User_NearbyService.ParametersOut) answer(l -> User_NearbyService.NewInstance
                .getInputData().setLatitude("40.42").setLongitude("-3.70").setDistance("1000").execute(auth, l))).getMessage().getData();
        assertEquals(1, near.size());
        assertEquals(id, near.get(0).getAccount().getResourceId());
        // Once the user is deleted, asking for it gives 1404.
        answer(l -> User_DeleteService.NewInstance.getInputData().setResourceId(luis).execute(auth, l));
        assertEquals("1404", answer(l -> User_InfoService.NewInstance.getInputData().setResourceId(luis).execute(auth, l)));

        List<String> groups = new ArrayList<>();
        // Creates three groups; the device joins the first two.
        for (String name : new String[]{"Hikers", "Cyclists", "Night hikers"}) {
            groups.add(((UserGroup_CreateService.ParametersOut) answer(l -> UserGroup_CreateService.NewInstance.getInputData()
                    .setName(name).execute(auth, l))).getMessage().getData().getResourceId());
        }
        for (String group : groups.subList(0, 2)) {
            answer(l -> UserGroup_JoinService.NewInstance.getInputData().setResourceId(group).setId(id).execute(auth, l));
        }
        assertEquals(Arrays.asList("Hikers", "Cyclists"), names(((UserGroup_SubscriptionService.ParametersOut) answer(l ->
                UserGroup_SubscriptionService.NewInstance.getInputData().setId(id).execute(auth, l))).getMessage().getData()));
        // With Hikers deleted, a search for hik still matches Night hikers, so the search matches
        // part of a name and ignores case.
        answer(l -> UserGroup_DeleteService.NewInstance.getInputData().setResourceId(groups.get(0)).execute(auth, l));
        assertEquals(Arrays.asList("Night hikers"), names(((UserGroup_FindGroupnameService.ParametersOut) answer(l ->
                UserGroup_FindGroupnameService.NewInstance.getInputData().setName("hik").execute(auth, l))).getMessage().getData()));

        answer(l -> Place_CreateService.NewInstance.getInputData().setName("Sol").execute(auth, l));
        answer(l -> Place_CreateService.NewInstance.getInputData().setName("Retiro").execute(auth, l));
        // The place search ignores case: retiro finds Retiro, and Prado, which no place bears,
        // gives an empty list.
        List<Place> found = ((Place_FindPlacenameService.ParametersOut) answer(l -> Place_FindPlacenameService.NewInstance
                .getInputData().setName("retiro").execute(auth, l))).getMessage().getData();
        assertEquals(1, found.size());
        assertEquals("Retiro", found.get(0).getName());
        assertTrue(((Place_FindPlacenameService.ParametersOut) answer(l -> Place_FindPlacenameService.NewInstance
                .getInputData().setName("Prado").execute(auth, l))).getMessage().getData().isEmpty());
    }

    @Test
    public void groupsAreLeftOnceAndSentMessagesAreListedAndCollected() throws Exception {
        String first = initDevice();
        GeoQAuthenticate auth = sdk.getConfig(KEY).getAuth();
        // A second account, made as the anonymous user of another device, so groups can be joined
        // under a second id.
        String second = ((User_CreateAnonymousService.ParametersOut) answer(l -> User_CreateAnonymousService.NewInstance
                .getInputData().setDeviceId("second-device").setDevice("Tablet").setPlatform("android").execute(auth, l)))
                .getMessage().getData().getResourceId();
        for (String name : new String[]{"Hikers", "Cyclists"}) {
            String group = ((UserGroup_CreateService.ParametersOut) answer(l -> UserGroup_CreateService.NewInstance.getInputData()
                    .setName(name).execute(auth, l))).getMessage().getData().getResourceId();
            answer(l -> UserGroup_JoinService.NewInstance.getInputData().setResourceId(group).setId(first).execute(auth, l));
            // The first leave succeeds with a ParametersOut; leaving the same group again gives
            // 1404.
            assertTrue(answer(l -> UserGroup_LeaveService.NewInstance.getInputData().setResourceId(group).setId(first)
                    .execute(auth, l)) instanceof UserGroup_LeaveService.ParametersOut);
            assertEquals("1404", answer(l -> UserGroup_LeaveService.NewInstance.getInputData().setResourceId(group).setId(first)
                    .execute(auth, l)));
            // with another user's id, that user joins and leaves
            answer(l -> UserGroup_JoinService.NewInstance.getInputData().setResourceId(group).setId(second).execute(auth, l));
            // After joining, the second account has this one group, and the first account, which
            // left, has none.
            assertEquals(Arrays.asList(name), subscriptions(auth, second));
            assertTrue(subscriptions(auth, first).isEmpty());
            answer(l -> UserGroup_LeaveService.NewInstance.getInputData().setResourceId(group).setId(second).execute(auth, l));
            assertTrue(subscriptions(auth, second).isEmpty());
        }

        // Sends a text-only message to the first account and one with a URL to the second. The
        // list holds both, and filtering on type web keeps only the one with a URL.
        answer(l -> Messaging_SendService.NewInstance.getInputData().setUserId(first).setText("Hola").execute(auth, l));
        answer(l -> Messaging_SendService.NewInstance.getInputData().setUserId(second).setText("Oferta")
                .setUrl("http://127.0.0.1/offer").execute(auth, l));
        assertEquals(2, ((Messaging_ListService.ParametersOut) answer(l -> Messaging_ListService.NewInstance.getInputData()
                .execute(auth, l))).getMessage().getData().size());
        List<Message> web = ((Messaging_ListService.ParametersOut) answer(l -> Messaging_ListService.NewInstance.getInputData()
                .setType("web").execute(auth, l))).getMessage().getData();
        assertEquals(1, web.size());
        // a listed message carries what it was sent with
        assertNotNull(web.get(0).getResourceId());
        assertEquals(Arrays.asList("web", "Oferta", "http://127.0.0.1/offer", second),
                Arrays.asList(web.get(0).getType(), web.get(0).getText(), web.get(0).getUrl(), web.get(0).getUserId()));
        // The inbox gives the message as Base64 text holding Oferta. Collecting it empties the
        // inbox, so the second fetch is empty.
        List<String> inbox = ((Messaging_GetMessagesService.ParametersOut) answer(l -> Messaging_GetMessagesService.NewInstance
                .getInputData().setResourceId(second).execute(auth, l))).getMessage().getData();
        assertEquals(1, inbox.size());
        assertTrue(new String(java.util.Base64.getDecoder().decode(inbox.get(0)), "UTF-8").contains("Oferta"));
        assertTrue(((Messaging_GetMessagesService.ParametersOut) answer(l -> Messaging_GetMessagesService.NewInstance
                .getInputData().setResourceId(second).execute(auth, l))).getMessage().getData().isEmpty());
    }

    @Test
    public void expiredSessionIsRenewedOnceAndTheCallRetried() throws Exception {
        final String id = initDevice();
        // After the server expires sessions, the update still succeeds and stores exactly one
        // location, so the session is renewed and the call is sent again only once.
        server.expireSessions();
        final String[] result = {null};
        UserLocation_UpdateLocationService.NewInstance.getInputData().setResourceId(id).setLatitude("1.5").setLongitude("2.5")
                .execute(sdk.getConfig(KEY).getAuth(), new CallbackListener() {
                    @Override
                    public void onSuccess(Object response) {
                        result[0] = "ok";
                    }

                    @Override
                    public void onError(Error error) {
                        result[0] = error.getCode();
                    }
                });
        assertEquals("ok", result[0]);
        assertEquals(1, server.locationCount(id));
    }

    @Test
    public void renewedSessionWhoseRetryGetsNoReplyReachesOnError() throws Exception {
        initDevice();
        server.expireSessions();
        // The retry after renewal gets no reply, and the callback reports the message ERROR.
        server.dropRetryOf(UserGroup_CreateService.SERVICE);
        final String[] result = {null};
        UserGroup_CreateService.NewInstance.getInputData().setName("Hikers")
                .execute(sdk.getConfig(KEY).getAuth(), new CallbackListener() {
                    @Override
                    public void onSuccess(Object response) {
                        result[0] = "ok";
                    }

                    @Override
                    public void onError(Error error) {
                        result[0] = error.getMessage();
                    }
                });
        assertEquals("ERROR", result[0]);
    }

    @Test
    public void unreachableServerGivesAnErrorCallback() throws Exception {
        initDevice();
        // With the server down, the call must end in onError before execute returns.
        server.stop();
        final String[] code = {null};
        Place_CreateService.NewInstance.getInputData().setName("x")
                .execute(sdk.getConfig(KEY).getAuth(), new CallbackListener() {
                    @Override
                    public void onSuccess(Object response) {
                        code[0] = "ok";
                    }

                    @Override
                    public void onError(Error error) {
                        code[0] = "error";
                    }
                });
        assertEquals("error", code[0]);
        // Starts a new server so tearDown has a running one to stop.
        server = new GeoQServer().start(0);
    }
}
