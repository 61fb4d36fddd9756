/*
 * Configures and drives a device-tracking SDK as one shared instance. It keeps a default
 * Configuration and a map of named Configurations, and `doInitDevice` uses the API key as the
 * connection name. That path either logs in with a stored account id and refresh token or
 * registers the device anonymously, then persists the ids under keys suffixed with the connection
 * name. After a successful or warning initialization, it sends the advertising id, carrier,
 * country code and version name to the user service when they differ from stored values, fetches a
 * pending message and checks the legal-terms workflow. It also starts the location service with
 * extras from the current configuration, relays location, data and push events to listeners, and
 * reads and writes small text files in app storage. Most methods resolve their configuration
 * through `getCurrentConnectionName`, so `initDevice` (or `initialize` with a name) must run
 * first.
 */
package com.pelmerex;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import com.pelmerex.android.service.LocationUpdatesService;
import com.pelmerex.commands.LoginRunnable;
import com.pelmerex.database.LocalDatabaseWithSharedPreferences;
import com.pelmerex.push.AcceptTermsActivity;
import com.pelmerex.push.PushChecker;
import com.pelmerex.util.AdvertisingIdUtil;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import soa.api.common.Extra;
import soa.api.messaging.inbox.Messaging_GetMessageService;
import soa.api.profiler.UserProfile;
import soa.api.user.Account;
import soa.api.user.Data;
import soa.api.user.User_AppParametersService;
import soa.api.user.User_CreateAnonymousService;
import soa.api.user.User_InfoService;
import soa.api.user.User_UpdateService;
import soa.api.user.User_UserProfileService;
import soa.api.user.location.UserLocation_ActiveProfileService;

import unnamed.ErrorLogger;

/**
 * One instance, held in the static `instance` field, implements both the controller API and the
 * foreground/background callbacks. It is registered with `Foreground` during `initDevice`, so
 * `onBecameForeground` runs only after initialization has started.
 */
public class GeoQSDK implements ControllerListener, Foreground.Listener {

    /**
     * Keys for values persisted per connection. `saveData`/`readData` append the connection name,
     * so with connection "k1" the carrier is stored under "_carrierk1". A stored value is compared
     * with the fresh one to decide whether a server update is needed.
     */
    protected static final String CARRIER = "_carrier";
    protected static final String COUNTRY_CODE = "_countryCode";
    protected static final String AD_ID = "_adId";
    protected static final String VERSIONNAME = "_versionName";

    /**
     * Field names sent to the user update service as a single "name:value" extra, e.g. "carrier:"
     * followed by the operator name.
     */
    protected static final String EXTRA_FIELD_AD_ID = "adId";
    protected static final String EXTRA_FIELD_COUNTRY_CODE = "countryCode";
    protected static final String EXTRA_FIELD_CARRIER = "carrier";
    protected static final String EXTRA_FIELD_VERSION_NAME = "versionName";


    /**
     * Per-connection persistence keys for the backend account id, the last notification token the
     * server accepted and the refresh token. `doInitDevice` uses the first and third to choose
     * between logging in and registering.
     */
    protected static final String ACCOUNT_ID = "_accountId";
    protected static final String NOTIFICATION_TOKEN = "_notificationToken";
    protected static final String REFRESH_TOKEN = "_refreshToken";
    private static final String USER_ACCURACY_MAX_VALUE = "userAccuracyMaxValue";

    /**
     * Read and written without a connection suffix, unlike the keys above. `ALLOW_TRACKING` holds
     * "true", "false" or "cancel" depending on which dialog button or method set it.
     */
    public static final String ACCEPTED_TERMS = "_acceptedTerms";
    public static final String ALLOW_TRACKING = "_allowTracking";

    /**
     * Extra keys put on the location service intent by `startTrackingService`; the service reads
     * its settings from these.
     */
    public static final String GEOQ_API = "_GEOQ_API";
    public static final String GEOQ_APIKEY = "_GEOQ_APIKEY";
    public static final String GOOGLE_PROJECT_ID = "_GOOGLE_PROJECT_ID";
    public static final String MIN_BATTERY_LEVEL = "_MIN_BATTERY_LEVEL";
    public static final String LOCATION_TYPE = "_LOCATION_TYPE";
    public static final String SERVICE_AS_NOTIFICATION = "_SERVICE_AS_NOTIFICATION";

    /**
     * File names are resolved against the app's private files directory by
     * `writeFileOnInternalStorage` and `getFileFromInternalStorage`.
     */
    public static final String STORE_POSITIONS = "storedPositions";
    public static final String STORE_CANDIDATES_STAY = "storedCandidatesStay";
    public static final String locs_sent = "locationsSent.txt";
    public static final String locs_received = "locationsReceived.txt";
    public static final String subFolder = "/userdata";
    public static final String TRACKING_ACCEPTANCE = "permissionTracking";
    public static final String fused_locs_sent = "fusedLocationSent.txt";
    public static final String dateDoTask = "dateDoTask.txt";
    /**
     * Mutable static with no setter in this class; any code can change it, and the change is seen
     * process-wide.
     */
    public static float min_distance_new_location = 35;
    public static final String last_location = "last_location";
    public static final String last_geohash_location = "last_geohash_location";
    public static final String last_fused_geohash_location = "last_fused_geohash_location";


    /**
     * `USER_LEGAL_SUM_UP` and `USER_LEGAL` double as intent extra keys for `AcceptTermsActivity`.
     * The app parameter names matched in `checkLegalCondictions` are written there as literals
     * with the same text.
     */
    public static final String USER_PERMISSIONS_WORKFLOW = "userPermissionsWorkflow";
    public static final String REQUIRES_PERMISSIONS_ACCEPTANCE = "requiresPermissionsAcceptance";
    public static final String USER_LEGAL_UPDATE = "userLegalUpdate";
    public static final String USER_LEGAL_SUM_UP = "userLegalSumUp";
    public static final String USER_LEGAL = "userLegal";

    /**
     * Path segment placed between the environment and the service paths: the base URL becomes
     * environment + "/1.0/".
     */
    public static final String VERSION_1_0 = "1.0";
    public static String defaultAddress = "Obteniendo dirección...";

    /**
     * Created eagerly when the class loads, and the private constructor prevents other instances,
     * so all SDK state in the fields below is process-wide.
     */
    private static final GeoQSDK instance = new GeoQSDK();

    /**
     * Stays null until the advertising id lookup started by `getAdvertisingID(Context)` succeeds.
     * The URLs built for the legal pages then contain the text "null".
     */
    public String AdvertisingID  = null;
    /**
     * `account` is overwritten by each User_InfoService success; `info` records the outcome (OK,
     * warning or error) of the latest device initialization.
     */
    private Account account = null;
    private Configuration config = null;
    /**
     * Named connections, created on demand by `getConfig(String)`. Its key set drives both
     * `isInitialized` and `getCurrentConnectionName`.
     */
    private Map<String, Configuration> hmConfig = null;
    private Info info = null;

    /**
     * The value -1 is the initial setting; this class only stores it and hands it back.
     */
    private int timeout = -1;
    /**
     * Listeners are appended and never removed here, and registering the same listener twice makes
     * it receive every event twice.
     */
    private List<IGeoQSDKEventListener> listeners = new ArrayList<IGeoQSDKEventListener>();
    private IGeoQActivity geoqActivity = null;
    private Activity mainActivity = null;
    /**
     * Holds a decoded pending message between `checkMessaging` and `showMessage`. `showMessage`
     * resets it to "" before launching the notification, so the message is displayed once.
     */
    private String messageToShow;
    /**
     * Set by `stopTrackingService` and never cleared in this class, so once true it stays true for
     * the life of the process.
     */
    private boolean stopTrackingServiceNow = false;
    /**
     * Firebase token supplied by the host app; each init entry point uses it when the caller
     * passes a null token.
     */
    private String notificationTokenFromFirebase;
    /**
     * Not read or written by any method shown here.
     */
    private boolean initDevice = false;

    /**
     * Set by each `initDevice` overload. It is used by the foreground callback and the file
     * helpers, which fail (or silently return null) before it is set.
     */
    public Context mContext;
    /**
     * Filled from the app parameters service in `checkLegalCondictions`. A field keeps its last
     * value when a later response omits that parameter.
     */
    public String mUserLegal;
    public String mUserLegalSumUp;
    public String mReqPermAcceptance;
    public String mUserPermworkflow;
    public String mUpdateUserLegal;
    /**
     * Static, so the maximum accuracy value fetched for one initialization is visible to every
     * reader in the process.
     */
    public static String mAccuracyMaxValue;

    /**
     * Set and cleared only by `mServiceConnection`, and `mBound` mirrors whether `mService` is
     * non-null.
     */
    private LocationUpdatesService mService;
    private boolean mBound = false;

    Messaging_GetMessageService.ParametersIn msgParamIn;

    // Monitors the state of the connection to the service.
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            mBound = false;
        }
    };

    /**
     * Private constructor: the default configuration and an empty connection map exist before any
     * call, so `getConfig()` never returns null and `getConnectionNames()` never does while
     * `hmConfig` stays set.
     */
    private GeoQSDK() {
        config = new Configuration();
        hmConfig = new HashMap<String, Configuration>();
    }

    public static GeoQSDK getInstance() {
        return instance;
    }

    /**
     * Duplicates are allowed, and the list is not synchronized, so registering while an emit is
     * iterating can throw ConcurrentModificationException.
     */
    public void addListener(IGeoQSDKEventListener newEventListener) {
        listeners.add(newEventListener);
    }

    /**
     * Delivers to listeners in registration order. An exception from one listener ends the loop
     * and propagates, so later listeners miss that event; the two emitters below behave the same
     * way.
     */
    public void emitLocationChangeEvent(String lat, String lon) {
        Iterator<IGeoQSDKEventListener> theIterator = listeners.iterator();
        IGeoQSDKEventListener tmpListener;
        while (theIterator.hasNext()) {
            tmpListener = theIterator.next();
            tmpListener.locationChangeEvent(lat, lon);
        }
    }


    public void emitDataEvent(String what, String tripId) {
        Iterator<IGeoQSDKEventListener> theIterator = listeners.iterator();
        IGeoQSDKEventListener tmpListener;
        while (theIterator.hasNext()) {
            tmpListener = theIterator.next();
            tmpListener.dataEvent(what, tripId);
        }
    }


    public void emitPushEvent(Bundle params) {
        Iterator<IGeoQSDKEventListener> theIterator = listeners.iterator();
        IGeoQSDKEventListener tmpListener;
        while (theIterator.hasNext()) {
            tmpListener = theIterator.next();
            tmpListener.pushEvent(params);
        }
    }


    /**
     * True when the default configuration or any named configuration has a non-null auth. Example:
     * default auth null and connections {"a": auth null, "b": auth set} gives true once "b" is
     * reached. The loop stops as soon as one is found.
     */
    public boolean isInitialized() {
        Iterator iterator = null;
        boolean existApiKey = (this.config.getAuth() != null);

        if (hmConfig.size() > 0) {
            iterator = getConnectionNames().iterator();
            String key;
            while ((iterator.hasNext()) && (existApiKey == false)) {
                key = (String) iterator.next();
                if (hmConfig.get(key).getAuth() != null) {
                    existApiKey = true;
                }
            }
        }

        return existApiKey;
    }

    /**
     * Returns the first key of the HashMap key set, or null when no named connection exists. With
     * the single connection created by `doInitDevice` this is the API key; with several, HashMap
     * iteration order decides which one is "current".
     */
    public String getCurrentConnectionName() {
        Iterator iterator = getConnectionNames().iterator();
        if (iterator.hasNext()) {
            return (String) iterator.next();
        }else{
            return null;
        }

    }

    public Activity getMainActivity() {
        return mainActivity;
    }

    public void setMainActivity(Activity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * The returned set is the map's live key view, so later `getConfig(name)` calls for new names
     * change what the caller sees.
     */
    public Set<String> getConnectionNames() {
        if (hmConfig != null) {
            return hmConfig.keySet();
        } else {
            return null;
        }
    }

    /**
     * Each setter changes one flag on the chosen configuration and returns this instance so calls
     * can be chained. Named variants create the configuration if it does not exist yet.
     */
    @Override
    public GeoQSDK setSynchronousMode() {
        this.config.setAsynchronousMode(false);
        return this;
    }

    @Override
    public GeoQSDK setSynchronousMode(String connectionName) {
        this.getConfig(connectionName).setAsynchronousMode(false);
        return this;
    }

    @Override
    public GeoQSDK setAsynchronousMode() {
        this.config.setAsynchronousMode(true);
        return this;
    }

    @Override
    public GeoQSDK setAsynchronousMode(String connectionName) {
        this.getConfig(connectionName).setAsynchronousMode(true);
        return this;
    }

    /**
     * Environment setters only replace the stored root. `initialize` copies the environment into
     * the base URL when it runs, so these must be called before `initialize` for the change to
     * reach the base URL.
     */
    @Override
    public GeoQSDK setDevelopmentEnvironment() {
        this.config.setEnvironment("http://dev.backend.example");
        return this;
    }

    @Override
    public GeoQSDK setDevelopmentEnvironment(String connectionName) {
        this.getConfig(connectionName).setEnvironment("http://dev.backend.example");
        return this;
    }

    public GeoQSDK setDevelopmentLocalEnvironment() {
        this.config.setEnvironment("http://localhost:8080");
        return this;
    }

    public GeoQSDK setDevelopmentLocalEnvironment(String connectionName) {
        this.getConfig(connectionName).setEnvironment("http://localhost:8080");
        return this;
    }

    @Override
    public GeoQSDK setProductionEnvironment() {
        this.config.setEnvironment("https://prod.backend.example");
        return this;
    }

    @Override
    public GeoQSDK setProductionEnvironment(String connectionName) {
        this.getConfig(connectionName).setEnvironment("https://prod.backend.example");
        return this;
    }

    public GeoQSDK setProductionNoSSLEnvironment() {
        this.config.setEnvironment("http://prod.backend.example");
        return this;
    }

    public GeoQSDK setPreProductionEnvironment() {
        this.config.setEnvironment("https://preprod.backend.example");
        return this;
    }

    public GeoQSDK setPreProductionEnvironment(String connectionName) {
        this.getConfig(connectionName).setEnvironment("https://preprod.backend.example");
        return this;
    }

    public GeoQSDK setPreProductionNoSSLEnvironment() {
        this.config.setEnvironment("http://preprod.backend.example");
        return this;
    }

    public GeoQSDK setProductionNoSSLEnvironment(String connectionName) {
        this.getConfig(connectionName).setEnvironment("http://prod.backend.example");
        return this;
    }

    public String getEnvironment() {
        return this.config.getEnvironment();
    }

    public String getEnvironment(String connectionName) {
        return this.getConfig(connectionName).getEnvironment();
    }

    /**
     * Accepts any root string. The base URL is derived later by appending "/1.0/", so a trailing
     * slash here produces a double slash.
     */
    public GeoQSDK setEnvironment(String environment) {
        this.config.setEnvironment(environment);
        return this;
    }

    public GeoQSDK setEnvironment(String environment, String connectionName) {
        this.getConfig(connectionName).setEnvironment(environment);
        return this;
    }

    public Configuration getConfig() {
        return this.config;
    }

    /**
     * A null name selects the default configuration. Any other name that is not yet present gets a
     * fresh Configuration stored in the map. Even a lookup therefore adds a connection, which can
     * change `getCurrentConnectionName` and `isInitialized`.
     */
    public Configuration getConfig(String connectionName) {
        Configuration tmpConfiguration = null;

        if (connectionName == null) {
            tmpConfiguration = getConfig();
        } else {
            if (hmConfig.get(connectionName) == null) {
                hmConfig.put(connectionName, new Configuration());
            }

            tmpConfiguration = hmConfig.get(connectionName);
        }

        return tmpConfiguration;
    }

    /**
     * Decides what to do when the app returns to the foreground. With no cached message it asks
     * the server for one, passing whether terms were accepted as the "show" flag. With a cached
     * message and accepted terms it shows it. Any exception, such as a null main activity or local
     * database, is swallowed.
     */
    @Override
    public void onBecameForeground() {
        Log.d("Application", "onBecameForeground");
        try {
            boolean termsAccepted = false;
            String connectionName = getCurrentConnectionName();
            Configuration configuration = null;
            if (connectionName != null) {
                configuration = getInstance().getConfig(connectionName);
            } else {
                configuration = getInstance().getConfig();
            }
            ILocalDatabase localDatabase = configuration.getLocalDatabase();
            // Terms count as accepted when the stored value is present and non-empty; the value
            // itself is not inspected.
            if (localDatabase.readData(ACCEPTED_TERMS) != null && !localDatabase.readData(ACCEPTED_TERMS).equals("")) {
                termsAccepted = true;
            }

            if (getMessage() == null || getMessage().equals("")){
                final boolean termsAccepted1 = termsAccepted;
                // The request is posted through the main activity's UI thread, and
                // `checkMessaging` moves the network call onto an AsyncTask worker. `showMessage`
                // therefore runs from the service callback thread.
                getInstance().getMainActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkMessaging(mContext, termsAccepted1);
                    }
                });
            } else if (termsAccepted){
                showMessage(mContext);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onBecameBackground() {
        Log.d("Application", "onBecameBackground");

    }

    // Inicialización del SDK
    @Override
    public GeoQSDK initialize(String api, String apikey, final ICallbackListener listener) throws Exception {
        this.config.setApi(api);
        this.config.setApikey(apikey);

        String baseURL = getConfig().getEnvironment() + "/" + VERSION_1_0 + "/";
        this.config.setBaseURL(baseURL);

        if (!getConfig().getApi().equals("soa.api.platform")) {
            // The anonymous login result is forwarded without its payload: success always reaches
            // the caller as `onSuccess(null)`.
            this.loginAsAnonymous(new AsyncCallbackListener() {
                @Override
                public void onSuccess(Object return_obj) {
                    listener.onSuccess(null);
                }

                @Override
                public void onError(Error error) {
                    listener.onError(error);
                }
            });
        }

        return this;
    }

    @Override
    public GeoQSDK initialize(String connectionName, String api, String apikey, final ICallbackListener listener) throws Exception {
        this.getConfig(connectionName).setApi(api);
        this.getConfig(connectionName).setApikey(apikey);

        String baseURL = getConfig(connectionName).getEnvironment() + "/" + VERSION_1_0 + "/";
        this.getConfig(connectionName).setBaseURL(baseURL);

        if (!getConfig(connectionName).getApi().equals("soa.api.platform")) {
            this.loginAsAnonymous(connectionName, new AsyncCallbackListener() {
                @Override
                public void onSuccess(Object return_obj) {
                    listener.onSuccess(null);
                }

                @Override
                public void onError(Error error) {
                    listener.onError(error);
                }
            });
        }

        return this;
    }

    /**
     * An `AsyncCallbackListener` runs the login on a new single-thread executor. `shutdown` right
     * after `submit` still lets the queued task finish, then releases the thread. Any other
     * listener runs the login on the caller's thread. Setup exceptions are reported as error code
     * "-1" with the exception message.
     */
    private void loginAsAnonymous(ICallbackListener listener) throws Exception {
        try {
            LoginRunnable lr = new LoginRunnable(4, listener);

            if (listener instanceof AsyncCallbackListener) {
                ExecutorService executor = Executors.newFixedThreadPool(1);
                executor.submit(lr);
                executor.shutdown();
            } else {
                lr.execute();
            }
        } catch (Exception e) {
            listener.onError(new Error("-1", e.getMessage()));
        }
    }

    /**
     * Same dispatch as the unnamed variant, with the runnable bound to the given connection;
     * `doInitDevice` relies on this overload.
     */
    private void loginAsAnonymous(String connectionName, ICallbackListener listener) throws Exception {
        try {
            LoginRunnable lr = new LoginRunnable(connectionName, 4, listener);

            if (listener instanceof AsyncCallbackListener) {
                ExecutorService executor = Executors.newFixedThreadPool(1);
                executor.submit(lr);
                executor.shutdown();
            } else {
                lr.execute();
            }
        } catch (Exception e) {
            listener.onError(new Error("-1", e.getMessage()));
        }
    }

    // loginAsDevice
    @Override
    public void loginAsDevice(String refreshToken, ICallbackListener listener) {
        try {
            this.config.setRefreshToken(refreshToken);
            LoginRunnable lr = new LoginRunnable(1, listener);

            if (listener instanceof AsyncCallbackListener) {
                ExecutorService executor = Executors.newFixedThreadPool(1);
                executor.submit(lr);
                executor.shutdown();
            } else {
                lr.execute();
            }
        } catch (Exception e) {
            listener.onError(new Error("-1", e.getMessage()));
        }
    }

    @Override
    public void loginAsDevice(String connectionName, String refreshToken, ICallbackListener listener) {
        try {
            this.getConfig(connectionName).setRefreshToken(refreshToken);
            LoginRunnable lr = new LoginRunnable(connectionName, 1, listener);

            if (listener instanceof AsyncCallbackListener) {
                ExecutorService executor = Executors.newFixedThreadPool(1);
                executor.submit(lr);
                executor.shutdown();
            } else {
                lr.execute();
            }
        } catch (Exception e) {
            listener.onError(new Error("-1", e.getMessage()));
        }
    }

    // LoginAsUser
    @Override
    public void loginAsUser(String username, String password, ICallbackListener listener) {
        try {
            this.config.setUser(username);
            this.config.setPassword(password);
            LoginRunnable lr = new LoginRunnable(2, listener);

            if (listener instanceof AsyncCallbackListener) {
                ExecutorService executor = Executors.newFixedThreadPool(1);
                executor.submit(lr);
                executor.shutdown();
            } else {
                lr.execute();
            }
        } catch (Exception e) {
            listener.onError(new Error("-1", e.getMessage()));
        }
    }

    @Override
    public void loginAsUser(String connectionName, String user, String password, ICallbackListener listener) {
        try {
            this.getConfig(connectionName).setUser(user);
            this.getConfig(connectionName).setPassword(password);
            LoginRunnable lr = new LoginRunnable(connectionName, 2, listener);

            if (listener instanceof AsyncCallbackListener) {
                ExecutorService executor = Executors.newFixedThreadPool(1);
                executor.submit(lr);
                executor.shutdown();
            } else {
                lr.execute();
            }
        } catch (Exception e) {
            listener.onError(new Error("-1", e.getMessage()));
        }
    }

    // LoginAsApplication
    @Override
    public void loginAsApplication(String secretkey, ICallbackListener listener) {
        try {
            this.config.setSecretkey(secretkey);
            LoginRunnable lr = new LoginRunnable(3, listener);

            if (listener instanceof AsyncCallbackListener) {
                ExecutorService executor = Executors.newFixedThreadPool(1);
                executor.submit(lr);
                executor.shutdown();
            } else {
                lr.execute();
            }
        } catch (Exception e) {
            listener.onError(new Error("-1", e.getMessage()));
        }
    }

    @Override
    public void loginAsApplication(String connectionName, String secretkey, ICallbackListener listener) {
        try {
            this.getConfig(connectionName).setSecretkey(secretkey);
            LoginRunnable lr = new LoginRunnable(connectionName, 3, listener);

            if (listener instanceof AsyncCallbackListener) {
                ExecutorService executor = Executors.newFixedThreadPool(1);
                executor.submit(lr);
                executor.shutdown();
            } else {
                lr.execute();
            }
        } catch (Exception e) {
            listener.onError(new Error("-1", e.getMessage()));
        }
    }

    /*
     * Métodos de uso interno (a nivel privado)
     */

    private void saveData(String connectionName, String key, String value) {
        getConfig(connectionName).getLocalDatabase().saveData(key + connectionName, value);
    }

    private String readData(String connectionName, String key) {
        return getConfig(connectionName).getLocalDatabase().readData(key + connectionName);
    }

    private void deleteData(String connectionName, String key) {
        getConfig(connectionName).getLocalDatabase().deleteData(key + connectionName);
    }

    /**
     * Delays the update by 10000 ms on the main looper, then sets the token on the connection and
     * sends it. The network call is started from the main thread. Exceptions in either stage are
     * only logged, so callers get no result.
     */
    public void updateNotificationToken(final String connectionName, final String notificationToken) throws Exception {
        try {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    try {
                        Log.d("Log", "GeoQ GeoQSDK.updateNotificationToken() start , token = "+notificationToken);
                        getConfig(connectionName).setNotificationToken(notificationToken);
                        updateNotificationToken(connectionName);
                        Log.d("Log", "GeoQ GeoQSDK.updateNotificationToken() end");
                    } catch (Exception e) {
                        Log.d("Log", "GeoQ GeoQSDK.updateNotificationToken().run() Error: "+e.getMessage());
                    }
                }
            }, 10000);
        } catch (Exception e) {
            Log.d("Log", "GeoQ GeoQSDK.updateNotificationToken() Error: "+e.getMessage());
        }
    }

    /**
     * Sends the device id and the configuration's current token. Only after the server accepts it
     * is the token persisted under NOTIFICATION_TOKEN, which is what `doInitDevice` checks to
     * avoid resending.
     */
    private void updateNotificationToken(final String connectionName) {

        User_UpdateService.NewInstance.getInputData().setResourceId(getConfig(connectionName).getDeviceId()).setNotificationsToken(getConfig(connectionName).getNotificationToken()).execute(getConfig(connectionName).getAuth(), new AsyncCallbackListener() {
            @Override
            public void onSuccess(Object return_obj) {
                try {
                    saveData(connectionName, NOTIFICATION_TOKEN, getConfig(connectionName).getNotificationToken());
                    Log.d("Log", "GeoQ Firebase token updated " + getConfig(connectionName).getNotificationToken());
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Error error) {
                Log.d("Log", "GeoQ error " + error.getCode() + " : " + error.getMessage());
            }
        });
    }

    /**
     * Compares the token the server holds for this device with Firebase's current token. A
     * differing token triggers the delayed update; when the server holds none, nothing is sent.
     * Failures, including a null Firebase token making `equals` throw, are ignored.
     */
    private void checkNotiticationToken(final String connectionName) {

        User_InfoService.NewInstance.getInputData().setResourceId(getConfig(connectionName).getDeviceId()).execute(getConfig(connectionName).getAuth(), new AsyncCallbackListener() {
            @Override
            public void onSuccess(Object return_obj) {
                try {
                    account = ((User_InfoService.ParametersOut) return_obj).getMessage().getData();
                    if (account != null && account.getMobileToken()!=null) {
                        String newToken = FirebaseInstanceId.getInstance().getToken();
                        if (!newToken.equals(account.getMobileToken()))
                            updateNotificationToken(connectionName, FirebaseInstanceId.getInstance().getToken());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Error error) {
            }
        });
    }


    /**
     * Copies an Android location into the SDK's own type. Latitude, longitude and accuracy become
     * strings via `String.valueOf`, e.g. 40.5 becomes "40.5". A null input, or any exception,
     * yields null.
     */
    public static Location parseLoc(android.location.Location location) {
        Location loc;
        try {
            loc = new Location(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), String.valueOf(location.getAccuracy()));
            loc.setSpeed(location.getSpeed());
            loc.setAltitude(location.getAltitude());
            loc.setAccuracy(String.valueOf(location.getAccuracy()));
            loc.setBearing(location.getBearing());
            loc.setProvider(location.getProvider());
            loc.setTime(location.getTime());
        } catch (Exception e) {
            loc = null;
        }
        return loc;
    }

    /**
     * Inverse of `parseLoc`: the string coordinates and accuracy are parsed back to numbers. A
     * non-numeric string, e.g. "abc", makes parsing throw and the method returns null instead of a
     * partial location.
     */
    public static android.location.Location reverseLoc(Location location) {
        android.location.Location loc;
        try {
            loc = new android.location.Location(location.getProvider());
            loc.setLatitude(Double.parseDouble(location.getLatitude()));
            loc.setLongitude(Double.parseDouble(location.getLongitude()));
            loc.setSpeed(location.getSpeed());
            loc.setAltitude(location.getAltitude());
            loc.setAccuracy(Float.valueOf(location.getAccuracy()));
            loc.setBearing(location.getBearing());
            loc.setProvider(location.getProvider());
            loc.setTime(location.getTime());
        } catch (Exception e) {
            loc = null;
        }
        return loc;
    }

    @Override
    public GeoQSDK checkGeoQNotification(Activity mainActivity) throws Exception {
        this.mainActivity = mainActivity;

        Intent intent = mainActivity.getIntent();

        if (intent != null) {
            if (intent.getExtras() != null) {
                if (intent.getExtras().containsKey("gType")) {
                    // Intents reopened from the recent-apps list carry their old extras again;
                    // skipping them keeps the same push from being emitted and displayed a second
                    // time.
                    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
                        if (PushChecker.getInstance().isGeoQNotification(intent.getExtras())) {
                            // Listeners get the raw extras before they are flattened. A failure
                            // while building the notification below does not undo this event.
                            getInstance().emitPushEvent(intent.getExtras());
                            try {
                                Bundle bundle = intent.getExtras();
                                Bundle bundle1 = bundle.getBundle("notification");
                                // The title, body and sound are read from a nested "notification"
                                // bundle when one exists; otherwise only the top-level "g" keys
                                // are available.
                                Bundle bundle2 = bundle.getBundle("notification");
                                String body = null;
                                String title = null;
                                String sound = null;
                                if (bundle2 != null) {
                                    body = bundle2.getString("body");
                                    title = bundle2.getString("title");
                                    sound = bundle2.getString("sound");
                                }
                                String gType = bundle.getString("gType");
                                String gSourceVideo = bundle.getString("gSourceVideo");
                                String gSourceImagePortrait = bundle.getString("gSourceImagePortrait");
                                String gSourceImageLandscape = bundle.getString("gSourceImageLandscape");
                                String gSourceAudio = bundle.getString("gSourceAudio");
                                String gSource = bundle.getString("gSource");
                                String gTarget = bundle.getString("gTarget");
                                // The nested body takes precedence; "gBody" is the fallback only
                                // when the nested body is missing.
                                if (body == null){
                                    body = bundle.getString("gBody");
                                }

                                // Only non-null values enter the map, so `launchNotification` sees
                                // absent keys rather than null values.
                                final Map<String, String> bundle2Map = new HashMap<>();
                                if (body != null) bundle2Map.put("body", body);
                                if (title != null) bundle2Map.put("title", title);
                                if (sound != null) bundle2Map.put("sound", sound);
                                if (gType != null) bundle2Map.put("gType", gType);
                                if (gSourceVideo != null)
                                    bundle2Map.put("gSourceVideo", gSourceVideo);
                                if (gSourceImagePortrait != null)
                                    bundle2Map.put("gSourceImagePortrait", gSourceImagePortrait);
                                if (gSourceImageLandscape != null)
                                    bundle2Map.put("gSourceImageLandscape", gSourceImageLandscape);
                                if (gSourceAudio != null)
                                    bundle2Map.put("gSourceAudio", gSourceAudio);
                                if (gSource != null)
                                    bundle2Map.put("gSource", gSource);
                                if (gTarget != null)
                                    bundle2Map.put("gTarget", gTarget);

                                PushChecker.getInstance().launchNotification(mainActivity.getApplicationContext(), bundle2Map);
                            } catch (Exception e) {
                            }
                        }

                    }
                }
            }
        }

        return this;
    }

   /**
    * Starts an asynchronous advertising id lookup. On success the id is cached in `AdvertisingID`
    * and passed to `updateAdvertisingID(context, id)`; on failure only a log line is written.
    */
   public void getAdvertisingID(final Context context){
        AdvertisingIdUtil advertisingIdUtil = new AdvertisingIdUtil() {
            @Override
            public void onRetrievedID(String id, boolean isLimitTrackingActivated) {
                Log.d("Log", "GeoQ onRetrievedID = "+id);
                AdvertisingID = id;
                updateAdvertisingID(context, id);
            }

            @Override
            public void onFailedToRetrieveID() {
                Log.d("Log", "GeoQ ERROR  AdvertisingID= ");
            }
        };
        advertisingIdUtil.getID(context);
    }

    /**
     * Returns a fixed string literal; the context is not consulted, so the reported version
     * changes only when this literal changes.
     */
    public String getVersionName(Context context){
        String versionName = null;

        try {
            versionName = "1.10.6";

        } catch (Exception e) {
            Log.d("Log", "GeoQ getVersionName error "+e.getMessage());
        }

        return versionName;
    }

    /**
     * Returns the network operator name, which can be empty, or null when the telephony service is
     * missing or throws.
     */
    public String getCarrier(Context context){
        String carrier = null;

        try {
            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            carrier = telephonyManager.getNetworkOperatorName();
        }
        catch (Exception e) {
            Log.d("Log", "GeoQ getCarrier error "+e.getMessage());
        }

        return carrier;
    }

    /**
     * Returns the SIM country ISO code, empty without a SIM, or null when the telephony lookup
     * fails.
     */
    public String getCountryCode(Context context){
        String countryCode = null;

        try {
            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            countryCode = telephonyManager.getSimCountryIso();
        } catch (Exception e) {
            Log.d("Log", "GeoQ getCountryCode error " + e.getMessage());
        }

        return countryCode;
    }




    /**
     * Runs the device initialization without a context, UI or result reporting. The callbacks are
     * empty, so attributes, messages and legal checks are not refreshed through this entry point.
     * A null token falls back to the one set with `setNotificationToken`.
     */
    public GeoQSDK taskInitializer(String api, String apikey, ILocalDatabase localDatabase, String uniqueDeviceId,
                                   String androidDeviceManufacturerAndModel, String androidDeviceVersion, String notificationToken) throws Exception {
        if (notificationToken == null) notificationToken = getNotificationToken();

        doInitDevice(api, apikey, localDatabase, uniqueDeviceId, androidDeviceManufacturerAndModel, androidDeviceVersion, notificationToken, new CallbackListener() {
            @Override
            public void onSuccess(Object return_obj) {



            }

            @Override
            public void onError(Error error) {

            }
        });


        return this;
    }

    // Inicialización del Dispositivo
    public void initDevice(GeoQConfig geoQConfig) throws Exception {
        this.mContext = geoQConfig.getContext();
        if (geoQConfig.geoGeoQActivity() != null) geoqActivity = geoQConfig.geoGeoQActivity();

        try {
            Foreground.init(((Application) this.mContext.getApplicationContext())).addListener(this);
        } catch (Exception e) {
            Log.d("Log", "GeoQ initDevice Foreground.init error " + e.getMessage());
        }

        String notificationToken = geoQConfig.getNotificationToken();
        if (notificationToken == null) notificationToken = getNotificationToken();

        // The unique device id and local database are set on the connection named by the API key
        // before any request, so every later per-connection call for this key finds them.
        doInitDevice(geoQConfig.getApi(), geoQConfig.getApiKey(), geoQConfig.getLocalDatabase(), geoQConfig.getUniqueDeviceId(),
                geoQConfig.getDeviceManufacturerAndModel(), geoQConfig.getDeviceVersion(), notificationToken, new CallbackListener() {
            @Override
            public void onSuccess(Object return_obj) {
                updateAdvertisingID(mContext);
                updateCarrier(mContext);
                updateCountryCode(mContext);
                updateVersionName(mContext);
                checkMessaging(mContext, false);
                checkLegalCondictions(mContext);
                if (geoQConfig.getCallbackListener() != null) {
                    geoQConfig.getCallbackListener().onSuccess("Init Device was OK");
                } else {
                    // With neither a callback listener nor an activity on the config, the outcome
                    // is not reported anywhere.
                    if (geoQConfig.geoGeoQActivity() != null)
                        geoqActivity.onInitDeviceSuccess("Init Device was OK");
                }
            }

            @Override
            public void onWarning(Object o) {
                updateAdvertisingID(mContext);
                updateCarrier(mContext);
                updateCountryCode(mContext);
                updateVersionName(mContext);
                checkMessaging(mContext, false);
                checkLegalCondictions(mContext);
                if (geoQConfig.getCallbackListener() != null) {
                    geoQConfig.getCallbackListener().onWarning("Init Device was OK");
                } else {
                    if (geoQConfig.geoGeoQActivity() != null)
                        geoqActivity.onInitDeviceWarning("Init Device was OK");
                }
            }

            // On error the attribute updates and legal checks are skipped, since they need the
            // device id and auth that a failed initialization does not provide.
            @Override
            public void onError(Error error) {
                if (geoQConfig.getCallbackListener() != null) {
                    geoQConfig.getCallbackListener().onError(new Error(error.getCode(), error.getMessage()));
                } else {
                    if (geoQConfig.geoGeoQActivity() != null)
                        geoqActivity.onInitDeviceError(new Error(error.getCode(), error.getMessage()));
                }
            }
        });
    }


    /**
     * Same flow as the config-based overload, but results go to the given listener. The warning
     * path also ends in `listener.onSuccess`, so callers of this overload see one success path for
     * both.
     */
    public void initDevice(String api, String apikey, ILocalDatabase localDatabase, String uniqueDeviceId,
                           String androidDeviceManufacturerAndModel, String androidDeviceVersion, String notificationToken, final Context context, final ICallbackListener listener) throws Exception {
        this.mContext = context;
        try {
            Foreground.init(((Application) context.getApplicationContext())).addListener(this);
        } catch (Exception e) {
            Log.d("Log", "GeoQ initDevice Foreground.init error " + e.getMessage());
        }

        if (notificationToken == null) notificationToken = getNotificationToken();

        doInitDevice(api, apikey, localDatabase, uniqueDeviceId, androidDeviceManufacturerAndModel, androidDeviceVersion, notificationToken, new CallbackListener() {
            @Override
            public void onSuccess(Object return_obj) {
                updateAdvertisingID(context);
                updateCarrier(context);
                updateCountryCode(context);
                updateVersionName(context);
                checkMessaging(context, false);
                checkLegalCondictions(context);
                listener.onSuccess("Init Device was OK");
            }

            @Override
            public void onWarning(Object return_obj) {
                updateAdvertisingID(context);
                updateCarrier(context);
                updateCountryCode(context);
                updateVersionName(context);
                checkMessaging(context, false);
                checkLegalCondictions(context);
                listener.onSuccess("Init Device was OK");
            }

            @Override
            public void onError(Error error) {
                listener.onError(new Error(error.getCode(), error.getMessage()));
            }
        });
    }

    /**
     * Activity-reporting overload. Unlike the other two, `Foreground.init` is not wrapped in a try
     * block, so a context whose application is not an `Application` makes this method throw before
     * initialization starts.
     */
    public void initDevice(String api, String apikey, ILocalDatabase localDatabase, String uniqueDeviceId,
                           String androidDeviceManufacturerAndModel, String androidDeviceVersion, String notificationToken, final Context context, IGeoQActivity geoQActivity) throws Exception {

        mContext = context;
        this.geoqActivity = geoQActivity;
        Foreground.init(((Application) context.getApplicationContext())).addListener(this);

        if (notificationToken == null) notificationToken = getNotificationToken();

        doInitDevice(api, apikey, localDatabase, uniqueDeviceId, androidDeviceManufacturerAndModel, androidDeviceVersion, notificationToken, new CallbackListener() {
            @Override
            public void onSuccess(Object return_obj) {
                updateAdvertisingID(context);
                updateCarrier(context);
                updateCountryCode(context);
                updateVersionName(context);
                checkMessaging(context, false);
                checkLegalCondictions(context);
                geoQActivity.onInitDeviceSuccess("Init Device was OK");
            }

            @Override
            public void onWarning(Object return_obj) {
                updateAdvertisingID(context);
                updateCarrier(context);
                updateCountryCode(context);
                updateVersionName(context);
                checkMessaging(context, false);
                checkLegalCondictions(context);
                geoQActivity.onInitDeviceWarning("Init Device was OK");
            }

            @Override
            public void onError(Error error) {
                geoQActivity.onInitDeviceError(new Error(error.getCode(), error.getMessage()));
            }
        });
    }



    /**
     * Shared initialization; the API key doubles as connection name. After `initialize` succeeds,
     * a stored account id plus refresh token leads to a device login. Otherwise the device is
     * registered through CreateAnonymous, whose success, warning or error reaches `listener`. Each
     * path that logs in or registers also loads the active tracking profile.
     */
    private void doInitDevice(String api, final String apikey, ILocalDatabase localDatabase, final String uniqueDeviceId,
                              final String androidDeviceManufacturerAndModel, final String androidDeviceVersion, final String notificationToken, final ICallbackListener listener) throws Exception {
        getConfig(apikey).setUniqueDeviceId(uniqueDeviceId);
        getConfig(apikey).setLocalDatabase(localDatabase);
        getConfig(apikey).setNotificationToken(notificationToken);

        // The connection name passed is the API key, so the base URL and anonymous auth land on
        // the configuration prepared above. An error in the anonymous login goes to the `onError`
        // below and skips both branches.
        this.initialize(apikey, api, apikey, new CallbackListener() {
            @Override
            public void onSuccess(Object return_obj) {

                try {
                    String accountId = readData(apikey, ACCOUNT_ID);
                    String refreshToken = readData(apikey, REFRESH_TOKEN);

                    // Both ids must be present. A device with only one of them is registered
                    // again, and the new ids overwrite the stored ones.
                    if (accountId != null && refreshToken != null) {
                        Log.d("Log", "GeoQ Initialize onSuccess, Device exits: Account_id =  " + readData(apikey, ACCOUNT_ID));

                        final String connectionName = apikey;

                        // Logs in with the stored refresh token. Success brings the notification
                        // token in line with the server, resends changed attributes when a context
                        // is available, loads the tracking profile and reports "Device logged".
                        loginAsDevice(apikey, readData(apikey, REFRESH_TOKEN), new AsyncCallbackListener() {
                            @Override
                            public void onSuccess(Object return_obj) {
                                Log.d("Log", "GeoQ initialize-loginAsDevice onSuccess, Device exits: Account_id =  " + readData(apikey, ACCOUNT_ID));


                                checkNotiticationToken(apikey);



                                if (mContext != null) {
                                    updateAdvertisingID(mContext);
                                    updateCarrier(mContext);
                                    updateCountryCode(mContext);
                                    updateVersionName(mContext);
                                }

                                activeProfile(connectionName);

                                info = new Info();
                                info.setOK();
                                listener.onSuccess("Device logged");
                            }

                            @Override
                            public void onError(Error error) {
                                Log.d("Log", "GeoQ initialize-loginAsDevice onError =  " + error.getCode() + " - " + error.getMessage());


                                // When the error message contains the text "1004", the stored
                                // account id, refresh token and notification token are deleted.
                                // The next initialization then takes the registration branch
                                // instead of retrying the same credentials.
                                if (error.getMessage().contains("1004")) {
                                    deleteData(apikey, ACCOUNT_ID);
                                    deleteData(apikey, REFRESH_TOKEN);
                                    deleteData(apikey, NOTIFICATION_TOKEN);
                                }


                                // `info` is replaced, not updated, so it always reflects only the
                                // latest initialization attempt.
                                info = new Info();
                                info.setError();
                                info.setError(new Error(error.getCode(), error.getMessage()));

                                listener.onError(new Error(error.getCode(), error.getMessage()));
                            }
                        });
                    } else {
                        Log.d("Log", "GeoQ UniqueDeviceId =  " + getConfig(apikey).getUniqueDeviceId());
                        Log.d("Log", "GeoQ androidDeviceManufacturerAndModel =  " + androidDeviceManufacturerAndModel);
                        Log.d("Log", "GeoQ androidDeviceVersion =  " + androidDeviceVersion);
                        Log.d("Log", "GeoQ NotificationToken =  " + getConfig(apikey).getNotificationToken());
                        Log.d("Log", "GeoQ getAuth =  " + (getConfig(apikey).getAuth() != null));


                        // CreateAnonymous
                        User_CreateAnonymousService.NewInstance.getInputData()
                                .setDeviceId(getConfig(apikey).getUniqueDeviceId())
                                .setDevice(androidDeviceManufacturerAndModel)
                                .setPlatform("android")
                                .setVersion(androidDeviceVersion)
                                .setNotificationsToken(getConfig(apikey).getNotificationToken())
                                .execute(getInstance().getConfig(apikey).getAuth(),
                                        new AsyncCallbackListener() {

                                            @Override
                                            public void onSuccess(Object return_obj) {
                                                // The returned resource id becomes the device id
                                                // used as resource id by every later user-service
                                                // call. It and the refresh token are persisted so
                                                // the next start takes the login branch.
                                                Data data = ((User_CreateAnonymousService.ParametersOut) return_obj).getMessage().getData();
                                                String resourceId = data.getResourceId();
                                                getInstance().getConfig(apikey).setDeviceId(resourceId);
                                                String refreshToken = data.getRefreshToken();
                                                getInstance().getConfig(apikey).setToken(data.getToken());

                                                saveData(apikey, ACCOUNT_ID, resourceId);
                                                saveData(apikey, REFRESH_TOKEN, refreshToken);
                                                // The notification token is persisted only when one
                                                // was sent. A later device login can still push a
                                                // token through `checkNotiticationToken`.
                                                if (getConfig(apikey).getNotificationToken() != null)
                                                    saveData(apikey, NOTIFICATION_TOKEN, getConfig(apikey).getNotificationToken());

                                                final String connectionName = apikey;
                                                activeProfile(connectionName);

                                                info = new Info();
                                                info.setOK();
                                                listener.onSuccess("Device registered");
                                            }

                                            @Override
                                            public void onWarning(Object return_obj) {
                                                // A warning carries a ticket that is stored and used
                                                // as the refresh token for an immediate device
                                                // login. The caller is told "Device logged" with a
                                                // warning right away, before that login finishes;
                                                // its outcome only updates stored data and the
                                                // profile.
                                                String ticket = ((User_CreateAnonymousService.ParametersOut) return_obj).getMessage().getTicket();
                                                saveData(apikey, REFRESH_TOKEN, ticket);
                                                loginAsDevice(apikey, ticket, new AsyncCallbackListener() {
                                                    @Override
                                                    public void onSuccess(Object return_obj) {

                                                        Log.d("Log", "GeoQ createAnonymous Success loginAsDevice onWarning,  DeviceId=  " + getConfig(apikey).getDeviceId());

                                                        // Unlike the success path, the account id here is
                                                        // taken from the configuration's device id after the
                                                        // login, not from a registration payload.
                                                        saveData(apikey, ACCOUNT_ID, getConfig(apikey).getDeviceId());

                                                        // The token is sent only when none was persisted
                                                        // before, so a restart after a successful send does
                                                        // not repeat it.
                                                        if (readData(apikey, NOTIFICATION_TOKEN) == null
                                                                && getConfig(apikey).getNotificationToken() != null) {
                                                            updateNotificationToken(apikey);
                                                        }

                                                        final String connectionName = apikey;
                                                        activeProfile(connectionName);


                                                    }

                                                    @Override
                                                    public void onError(Error error) {
                                                        Log.d("Log", "GeoQ Error CreateAnonimous loginAsDevice =  " + error.getCode() + " - " + error.getMessage());

                                                    }
                                                });

                                                info = new Info();
                                                info.setWarning();
                                                listener.onWarning("Device logged");
                                            }

                                            @Override
                                            public void onError(Error error) {
                                                info = new Info();
                                                info.setError();
                                                info.setError(new Error(error.getCode(), error.getMessage()));

                                                Log.d("Log", "GeoQ Error CreateAnonymus =  " + error.getCode() + " - " + error.getMessage());

                                                listener.onError(new Error(error.getCode(), error.getMessage()));
                                            }
                                        });
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Error error) {
                info = new Info();
                info.setError();
                info.setError(new Error(error.getCode(), error.getMessage()));

                listener.onError(new Error(error.getCode(), error.getMessage()));
            }

            // Applies server-side tracking settings from the active profile's extras.
            // "profileMinUpdateTime" is parsed as long, "profileMinDistance" as float, and
            // "profilePeriodicTaskTime" as whole seconds converted to ms: "30" becomes 30000. A
            // value that fails to parse stops processing of the remaining extras without any
            // report.
            private void activeProfile(final String connectionName){
                UserLocation_ActiveProfileService.NewInstance.getInputData()
                        .execute(getInstance().getConfig(connectionName).getAuth(),
                                new AsyncCallbackListener() {
                                    @Override
                                    public void onSuccess(Object return_obj) {
                                        try {
                                            soa.api.user.location.Location profile = ((UserLocation_ActiveProfileService.ParametersOut) return_obj).getMessage().getData();

                                            if (profile != null) {
                                                if (profile.getExtra() != null) {
                                                    for (Extra extra : profile.getExtra()) {
                                                        if (extra.getName().equals("profileMinUpdateTime")) {
                                                            getInstance().getConfig(connectionName).getTrackingProfile().setMinUpdateTime(Long.parseLong(extra.getValue()));
                                                        }
                                                        else if (extra.getName().equals("profileMinDistance")) {
                                                            getInstance().getConfig(connectionName).getTrackingProfile().setMinDistance(Float.parseFloat(extra.getValue()));
                                                        }
                                                        else if (extra.getName().equals("profilePeriodicTaskTime")) {
                                                            int checktime = Integer.parseInt(extra.getValue());
                                                            // Segundos -> MS
                                                            checktime = checktime * 1000;
                                                            getInstance().getConfig(connectionName).setCheckingTime(checktime);
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                    }

                                    @Override
                                    public void onError(Error error) {
                                    }

                                });
            }
        });
    }

    public String getAdvertisingID() {
        return AdvertisingID;
    }

    /**
     * Only starts the asynchronous lookup. The comparison and upload happen later in the
     * two-argument overload when the id arrives.
     */
    public void updateAdvertisingID(Context context) {
        try {
            getAdvertisingID(context);
        } catch (Exception e) {}
    }

    /**
     * Uploads the advertising id only when it is non-null and differs from the stored value:
     * stored null and new "A" sends, stored "A" and new "A" does nothing. The stored value is
     * written only after the server accepts it, so a failed upload is retried on the next call.
     */
    public void updateAdvertisingID(final Context context, final String googleAdID) {
        try {
            String currentAdID = readData(getCurrentConnectionName(), AD_ID) ;

            if ((currentAdID == null && googleAdID != null) ||
                    (currentAdID != null && googleAdID != null &&
                            !currentAdID.equals(googleAdID))) {


                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            String adId = googleAdID;
                            Log.d("Log", "GeoQ AdvertisingID= "+adId);
                            CallbackListenerData parameters = CallbackListenerData.getInstance();
                            parameters.addParameter(AD_ID, adId);
                            // The connection name is captured with the value at send time, so the
                            // success callback saves under the same connection even if the current
                            // connection changes meanwhile.
                            parameters.addParameter("connectionName", getCurrentConnectionName());

                            User_UpdateService.NewInstance.getInputData().setResourceId(GeoQSDK.getInstance().getConfig(getCurrentConnectionName()).getDeviceId()).setExtra(EXTRA_FIELD_AD_ID+":"+adId).execute(getConfig(getCurrentConnectionName()).getAuth(), new CallbackListener(parameters) {
                                @Override
                                public void onSuccess(Object return_object) {
                                    String connectionName = (String)this.getParameters().getParameter("connectionName");
                                    String adId = (String)this.getParameters().getParameter(AD_ID);

                                    saveData(connectionName, AD_ID, adId);
                                }

                                @Override
                                public void onError(Error error) {
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }
        catch (Exception e) {}
    }



    /**
     * Same change-detection pattern as the advertising id. Because the version is a fixed literal,
     * the upload happens once per connection and again only after that literal changes.
     */
    public void updateVersionName(final Context context) {
        try {
            final String versionName = getVersionName(context);
            String currentVersionName = readData(getCurrentConnectionName(), VERSIONNAME);

            if ((currentVersionName == null && versionName != null) ||
                    (currentVersionName != null && versionName != null && !currentVersionName.equals(versionName))) {


                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String versionName = getVersionName(context);
                            CallbackListenerData parameters = CallbackListenerData.getInstance();
                            parameters.addParameter(VERSIONNAME, versionName);
                            parameters.addParameter("connectionName", getCurrentConnectionName());

                            User_UpdateService.NewInstance.getInputData().setResourceId(GeoQSDK.getInstance().getConfig(getCurrentConnectionName()).getDeviceId()).setExtra(EXTRA_FIELD_VERSION_NAME+":"+versionName).execute(getConfig(getCurrentConnectionName()).getAuth(), new CallbackListener(parameters) {
                                @Override
                                public void onSuccess(Object return_object) {
                                    String connectionName = (String)this.getParameters().getParameter("connectionName");
                                    String versionName = (String)this.getParameters().getParameter(VERSIONNAME);
                                    saveData(connectionName, VERSIONNAME, versionName);
                                }

                                @Override
                                public void onError(Error error) {
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                });
            }
        } catch (Exception e) { }
    }


    /**
     * The operator name is read again inside the background task, so the value sent may differ
     * from the one compared against the stored value if the network changed in between.
     */
    public void updateCarrier(final Context context) {
        try {
            String carrier = getCarrier(context);
            String currentCarrier = readData(getCurrentConnectionName(), CARRIER);

            if ((currentCarrier == null && carrier != null) ||
                    (currentCarrier != null && carrier != null && !currentCarrier.equals(carrier)) ) {

                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                            String carrier = telephonyManager.getNetworkOperatorName();

                            CallbackListenerData parameters = CallbackListenerData.getInstance();
                            parameters.addParameter(CARRIER, carrier);
                            parameters.addParameter("connectionName", getCurrentConnectionName());

                            User_UpdateService.NewInstance.getInputData().setResourceId(GeoQSDK.getInstance().getConfig(getCurrentConnectionName()).getDeviceId()).setExtra(EXTRA_FIELD_CARRIER+":"+carrier).execute(getConfig(getCurrentConnectionName()).getAuth(), new CallbackListener(parameters) {
                                @Override
                                public void onSuccess(Object return_object) {
                                    String connectionName = (String)this.getParameters().getParameter("connectionName");
                                    String carrier = (String)this.getParameters().getParameter(CARRIER);
                                    saveData(connectionName, CARRIER, carrier);
                                }

                                @Override
                                public void onError(Error error) {
                                }
                            });
                        }
                        catch (Exception e) {
                        }
                    }
                });
            }
        }
        catch (Exception e) { }
    }

    /**
     * Same pattern for the SIM country code. An empty code, e.g. without a SIM, is treated as a
     * real value and differs from a stored non-empty one.
     */
    public void updateCountryCode(final Context context) {
        try {
            String country_code = getCountryCode(context);
            String currentCountry_code = readData(getCurrentConnectionName(), COUNTRY_CODE);

            if ((currentCountry_code == null && country_code != null) ||
                    (currentCountry_code != null && country_code != null &&
                            !currentCountry_code.equals(country_code))) {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                            String country_code = telephonyManager.getSimCountryIso();

                            CallbackListenerData parameters = CallbackListenerData.getInstance();
                            parameters.addParameter(COUNTRY_CODE, country_code);
                            parameters.addParameter("connectionName", getCurrentConnectionName());

                            User_UpdateService.NewInstance.getInputData().setResourceId(GeoQSDK.getInstance().getConfig(getCurrentConnectionName()).getDeviceId()).setExtra(EXTRA_FIELD_COUNTRY_CODE+":"+country_code).execute(getConfig(getCurrentConnectionName()).getAuth(), new CallbackListener(parameters) {
                                @Override
                                public void onSuccess(Object return_object) {
                                    String connectionName = (String) this.getParameters().getParameter("connectionName");
                                    String country_code = (String) this.getParameters().getParameter(COUNTRY_CODE);
                                    saveData(connectionName, COUNTRY_CODE, country_code);
                                }

                                @Override
                                public void onError(Error error) {
                                }
                            });

                        } catch (Exception e) {
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts the location service only on API 23 and above; on older versions the call returns
     * without doing anything. The service receives the current configuration's API, key, unique
     * device id, battery threshold and location type through intent extras.
     */
    @Override
    public GeoQSDK startTrackingService(Activity activity, BackgroundServiceConfig config) throws Exception {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			String connectionName = getCurrentConnectionName();
			Configuration configuration = null;

			if (connectionName != null){
				configuration = getInstance().getConfig(connectionName);
			}else{
				configuration = getInstance().getConfig();
			}

			Intent serviceIntent = new Intent(activity, LocationUpdatesService.class);
			serviceIntent.putExtra(GEOQ_API, configuration.getApi());
			serviceIntent.putExtra(GEOQ_APIKEY, configuration.getApikey());
			// The extra named for a project id carries the configuration's unique device id.
			serviceIntent.putExtra(GOOGLE_PROJECT_ID, configuration.getUniqueDeviceId());
			serviceIntent.putExtra(MIN_BATTERY_LEVEL, configuration.getBatteryLevelToStopTracking());
			serviceIntent.putExtra(LOCATION_TYPE, configuration.getLocationType());
            // The notification config is stored on the configuration, and the flag is added to the
            // intent, only when a top notification is requested.
            if (config != null && config.showTopNotification()){
                configuration.setNotifConfig(config);
                serviceIntent.putExtra(SERVICE_AS_NOTIFICATION, config.showTopNotification());
            }
			// The condition reduces to API 26+ with a non-null config that shows the top
			// notification; only then is the service started in the foreground. All other cases
			// use `startService`.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config != null &&
					(config == null || config.showTopNotification())){
				activity.startForegroundService(serviceIntent);
			}else {
				activity.startService(serviceIntent);
			}
		}
        return this;
    }

	/**
	 * Same selection used inline elsewhere: the current named connection if one exists, else the
	 * default configuration.
	 */
	private Configuration getCurrentConfig(){
		Configuration configuration = null;
		String connectionName = getCurrentConnectionName();
		if (connectionName != null){
			configuration = getInstance().getConfig(connectionName);
		}else{
			configuration = getInstance().getConfig();
		}

		return configuration;
	}

	/**
	 * Overwrites both location files rather than deleting them. Because the writer adds a newline
	 * after the empty body, each file is left holding one line separator. Requires `mContext` to
	 * be set.
	 */
	public void deleteLocations(){
        writeFileOnInternalStorage(mContext,locs_sent,"",false);
        writeFileOnInternalStorage(mContext,fused_locs_sent,"",false);
    }

	/**
	 * Opens the file in the app's private files directory and writes the body followed by a
	 * platform newline. `append` selects append versus overwrite. Any failure, including a null
	 * context, is swallowed, and the writer is not closed when an exception interrupts it.
	 */
	public void writeFileOnInternalStorage(Context mcoContext,String sFileName, String sBody, boolean append){
		try {
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(mcoContext.getFilesDir()+"/"+sFileName, append));
			BufferedWriter bw = new BufferedWriter(outputStreamWriter);
			bw.write(sBody);
			bw.newLine();
			bw.close();
		} catch (Throwable t) {
		}
	}


	/**
	 * When terms are not yet accepted, fetches the app parameters and copies the legal and
	 * permission fields. It opens the acceptance screen only for the "web" workflow when
	 * acceptance is required and both legal strings are non-empty. The method returns false at
	 * once without waiting for the request. When terms are already accepted it shows any pending
	 * message and returns true.
	 */
	private boolean checkLegalCondictions(final Context activity){
        Configuration configuration = null;
        String connectionName = getInstance().getCurrentConnectionName();

        if (connectionName != null){
            configuration = getInstance().getConfig(connectionName);
        }else{
            configuration = getInstance().getConfig();
        }


        ILocalDatabase localDatabase = configuration.getLocalDatabase();
        // Reads the acceptance flag without the connection suffix that `saveData` would add, so it
        // must be written the same way elsewhere.
        if (localDatabase.readData(ACCEPTED_TERMS) == null || localDatabase.readData(ACCEPTED_TERMS).equals("")) {
            	final boolean[] isOK = {false};
                User_AppParametersService.NewInstance.getInputData()
                        .setResourceId(getInstance().getConfig(getCurrentConnectionName()).getDeviceId())
                        .execute(getInstance().getConfig(getCurrentConnectionName()).getAuth(),
                                new CallbackListener() {

                                    @Override
                                    public void onSuccess(Object return_obj) {
                                        List<Extra> extras = ((User_AppParametersService.ParametersOut) return_obj).getMessage().getData();
                                        if (extras != null) {
                                            for(Extra extra:extras){
                                                System.out.println(extra.getName()+": "+extra.getValue());

                                                // Each matching parameter overwrites its field;
                                                // absent parameters leave values from an earlier
                                                // response in place.
                                                if(extra.getName().equals("userLegal")){
                                                    mUserLegal = extra.getValue();
                                                }

                                                if(extra.getName().equals("userLegalSumUp")){
                                                    mUserLegalSumUp = extra.getValue();
                                                }

                                                if(extra.getName().equals("requiresPermissionsAcceptance")){
                                                    mReqPermAcceptance = extra.getValue();
                                                }

                                                if(extra.getName().equals("userPermissionsWorkflow")){
                                                    mUserPermworkflow = extra.getValue();
                                                }

                                                if(extra.getName().equals("userAccuracyMaxValue")) {
                                                    mAccuracyMaxValue = extra.getValue();
                                                }
                                            }

							/* Web Permissions Mode */
                                            if(mUserPermworkflow != null && mUserPermworkflow.equalsIgnoreCase("web")) {
                                                if(mReqPermAcceptance != null && mReqPermAcceptance.equalsIgnoreCase("true")) {
                                                    if ((mUserLegal != null && !mUserLegal.equals("")) && (mUserLegalSumUp != null && !mUserLegalSumUp.equals("")))
                                                        goAcceptTerms(activity);
                                                }
                                            }

                                        }


                                        isOK[0] = true;
                                    }

                                    @Override
                                    public void onError(Error error) {
                                        System.out.println(error.getCode() + " - " + error.getMessage());
                                    }

                                });

			return false;
        } else {
			showMessage(activity);
			return true;
        }
	}

	/**
	 * Reads the whole file line by line, appending the system line separator after each line;
	 * "a\nb" comes back as "a" + sep + "b" + sep. It returns null when the file is missing or
	 * reading fails. Only the input stream is closed, and only on the normal path.
	 */
	public String getFileFromInternalStorage(Context context, String name){
        String ret = null;
        try {
            InputStream inputStream = context.openFileInput(name);
            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();
                while ( (receiveString = bufferedReader.readLine()) != null ) {
                    stringBuilder.append(receiveString);
                    stringBuilder.append(System.getProperty("line.separator"));
                }
                inputStream.close();
                ret = stringBuilder.toString();
            }
        }
        catch (FileNotFoundException e) {
        }
        catch (Throwable t) {
        }
        return ret;
    }

	/**
	 * These three readers return null before `mContext` is set, since the context call throws
	 * inside the swallowed try block.
	 */
	public String getSentFusedLocations(){
		return getFileFromInternalStorage(this.mContext,fused_locs_sent);
	}

	public String getDateDoTask(){
		return getFileFromInternalStorage(this.mContext,dateDoTask);
	}

	public String getSentLocations(){
		return getFileFromInternalStorage(this.mContext,locs_sent);
	}

	/**
	 * In the background, fetches the app parameters and looks for "userLegalUpdate". A non-empty
	 * value opens that page through the main activity. If no main activity was stored, the
	 * exception is caught by the service call or the outer handler and nothing opens.
	 */
	public void legalPermissions(){
		AsyncTask.execute(new Runnable() {
			@Override
			public void run() {
				try {

					User_AppParametersService.NewInstance.getInputData()
							.setResourceId(getInstance().getConfig(getCurrentConnectionName()).getDeviceId())
							.execute(getInstance().getConfig(getCurrentConnectionName()).getAuth(),
									new CallbackListener() {

										@Override
										public void onSuccess(Object return_obj) {
											List<Extra> extras = ((User_AppParametersService.ParametersOut) return_obj).getMessage().getData();
											if (extras != null) {
												for(Extra extra:extras){
													System.out.println(extra.getName()+": "+extra.getValue());
													if(extra.getName().equals("userLegalUpdate")){
														mUpdateUserLegal = extra.getValue();
													}
												}
												if(mUpdateUserLegal != null && !mUpdateUserLegal.equals("")) goUpdateLegal(getMainActivity());
											}
										}

										@Override
										public void onError(Error error) {
											System.out.println(error.getCode() + " - " + error.getMessage());
										}
									});

				}
				catch (Exception e) {

				}
			}
		});
	}
	
	/**
	 * Looks up one account extra by exact name. The one-element array lets the anonymous callback
	 * store a non-empty value. The method returns the array's content once `execute` returns, or
	 * "" when nothing was stored by then.
	 */
	public String getUserPermission(String permission){
        final String[] founded = {""};
        try {
            User_InfoService.NewInstance.getInputData().setResourceId(getInstance().getConfig(getCurrentConnectionName()).getDeviceId()).execute(getInstance().getConfig(getCurrentConnectionName()).getAuth(),
							new CallbackListener() {
                                @Override
                                public void onSuccess(Object return_obj) {
                                    try {
                                        account = ((User_InfoService.ParametersOut) return_obj).getMessage().getData();
                                        if (account != null && account.getExtra()!= null) {
                                            List<Extra> extras = account.getExtra();
                                            if (extras != null) {
                                                for (Extra extra : extras) {
                                                    System.out.println(extra.getName() + ": " + extra.getValue());
                                                    if(extra.getName().equals(permission)){
                                                        String permBoolean = extra.getValue();
                                                        if(permBoolean != null && !permBoolean.equals("")) founded[0] = permBoolean;
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onError(Error error) {
                                    System.out.println(error.getCode() + " - " + error.getMessage());
                                }

                            });

        }
        catch(Exception e){
        }
        return founded[0];
    }

	/**
	 * Sends the permission as a "name:true" or "name:false" extra. The returned string is "true"
	 * only if the success callback has already run when `execute` returns, and "false" otherwise.
	 */
	public String setUserPermission(String permission, boolean permissionValue){
		final String[] isOK = {"false"};
		try {
			User_UpdateService.NewInstance.getInputData().setResourceId(getInstance().getConfig(getCurrentConnectionName()).getDeviceId()).setExtra(permission+":"+permissionValue).execute(getInstance().getConfig(getCurrentConnectionName()).getAuth(),
					new CallbackListener() {
						@Override
						public void onSuccess(Object return_obj) {
							isOK[0] = "true";
						}

						@Override
						public void onError(Error error) {
							System.out.println(error.getCode() + " - " + error.getMessage());
						}

					});
		}
		catch(Exception e){
		}
		return isOK[0];
    }
	
    /**
     * On a background task, fetches the pending message, Base64-decodes it as UTF-8, and caches it
     * for `showMessage`. With `showMSG` true it also displays it immediately. A missing or invalid
     * payload throws inside the callback, where nothing here catches it.
     */
    public void checkMessaging(final Context activity, final boolean showMSG){
			AsyncTask.execute(new Runnable() {
								  @Override
								  public void run() {
									  try {
										  Messaging_GetMessageService.NewInstance.getInputData().setResourceId(getInstance().getConfig(getCurrentConnectionName()).getDeviceId()).execute(getInstance().getConfig(getCurrentConnectionName()).getAuth(),
												  new CallbackListener() {

													  @Override
													  public void onSuccess(Object return_obj) {
														  final String message = ((Messaging_GetMessageService.ParametersOut) return_obj).getMessage().getData();
														  // The server sends the message Base64-encoded; the
														  // decoded text is the JSON object that `showMessage`
														  // parses.
														  byte[] valueDecoded = Base64.decode(message , Base64.DEFAULT);
														  String finalStr = null;
														  try {
															  finalStr = new String(valueDecoded, "UTF-8");
														  } catch (UnsupportedEncodingException e) {
															  ErrorLogger.logError(e);
														  }
														  System.out.println(finalStr);
														  setMessage(finalStr);
														  if(showMSG) showMessage(activity);
													  }

                                                      @Override
                                                      public void onError(Error error) {
                                                          System.out.println(error.getCode() + " - " + error.getMessage());
                                                      }
                                                  });


									  }
									  catch(Exception E){}
								  }
							  });



	}

	/**
	 * Expects JSON with a "notification" object holding body, title and sound, and a "data" object
	 * holding gType plus optional media, source and target fields. A missing required key throws,
	 * is logged, and leaves the message cached for a later try. A complete message is cleared
	 * first, then shown.
	 */
	public void showMessage(Context ctx){
		try {
			if (getMessage() != null && !getMessage().equals("")) {
				JSONObject jsonObject = new JSONObject(getMessage());
				JSONObject jsonPart = (JSONObject) jsonObject.get("notification");

				String body = jsonPart.getString("body");
				String title = jsonPart.getString("title");
				String sound = jsonPart.getString("sound");

				jsonPart = (JSONObject) jsonObject.get("data");

				String gType = jsonPart.getString("gType");
				String gSourceVideo = null;
				// Each optional field has its own try so one missing key does not skip the rest.
				// `JSONObject.getString` throws on a missing key rather than returning null.
				try {
					gSourceVideo = jsonPart.getString("gSourceVideo");
				} catch (Exception e) {
				}
				String gSourceImagePortrait = null;
				try {
					gSourceImagePortrait = jsonPart.getString("gSourceImagePortrait");
				} catch (Exception e) {
				}
				String gSourceImageLandscape = null;
				try {
					gSourceImageLandscape = jsonPart.getString("gSourceImageLandscape");
				} catch (Exception e) {
				}
				String gSourceAudio = null;
				try {
					gSourceAudio = jsonPart.getString("gSourceAudio");
				} catch (Exception e) {
				}

				String gSource = null;
				try {
					gSource = jsonPart.getString("gSource");
				} catch (Exception e) {
				}

				String gTarget = null;
				try {
					gTarget = jsonPart.getString("gTarget");
				} catch (Exception e) {
				}

				if (body == null){
					try {
						body = jsonPart.getString("gBody");
					} catch (Exception e){
					}
				}


				final Map<String, String> bundle2Map = new HashMap<>();
				if (body != null) bundle2Map.put("body", body);
				if (title != null) bundle2Map.put("title", title);
				if (sound != null) bundle2Map.put("sound", sound);
				if (gType != null) bundle2Map.put("gType", gType);
				if (gSourceVideo != null) bundle2Map.put("gSourceVideo", gSourceVideo);
				if (gSourceImagePortrait != null) bundle2Map.put("gSourceImagePortrait", gSourceImagePortrait);
				if (gSourceImageLandscape != null) bundle2Map.put("gSourceImageLandscape", gSourceImageLandscape);
				if (gSourceAudio != null) bundle2Map.put("gSourceAudio", gSourceAudio);
				if (gSource != null) bundle2Map.put("gSource", gSource);
				if (gTarget != null) bundle2Map.put("gTarget", gTarget);

				// Clearing before launch means the message is dropped even if the launch itself
				// fails, so it is never displayed twice.
				setMessage("");
				PushChecker.getInstance().launchNotification(ctx.getApplicationContext(), bundle2Map);

			}
		} catch (Exception e) {
			ErrorLogger.logError(e);
		}
	}

	/**
	 * Opens the legal update page in a browser-capable activity. The URL gets the advertising id
	 * and device id as query parameters, e.g. "U?isAdvertising=true&adId=A&resourceId=R". The
	 * result is also written back into `mUpdateUserLegal`.
	 */
	private void goUpdateLegal(Context ctx){
		String googleAdID = getInstance().getAdvertisingID();
		String resource_id = getInstance().getConfig(getCurrentConnectionName()).getDeviceId();
		mUpdateUserLegal = mUpdateUserLegal+"?isAdvertising=true&adId="+googleAdID+"&resourceId="+resource_id;
		Uri webpage = Uri.parse(mUpdateUserLegal);
		Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
		ctx.startActivity(intent);
	}

	/**
	 * Without a known workflow it first fetches the app parameters, which can call back into this
	 * method once the workflow is known. Otherwise it opens the web acceptance screen directly.
	 */
	public void goAcceptTerms(Context ctx){
        if(getInstance().mUserPermworkflow == null) {
			checkLegalCondictions(ctx);
		}else {
			goAcceptTermsWeb(ctx);
		}
	}

    /**
     * Builds the legal URL with the same query parameters as the update page and passes it,
     * together with the summary text, to `AcceptTermsActivity`. `FLAG_ACTIVITY_NEW_TASK` is needed
     * because `ctx` may be an application context rather than an activity.
     */
    public void goAcceptTermsWeb(Context ctx){
        String googleAdID = getInstance().getAdvertisingID();
        String resource_id = getInstance().getConfig(getCurrentConnectionName()).getDeviceId();
	    String userLegalUrl=mUserLegal+"?isAdvertising=true&adId="+googleAdID+"&resourceId="+resource_id;
        Intent intent = new Intent(ctx, AcceptTermsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(GeoQSDK.USER_LEGAL_SUM_UP, mUserLegalSumUp);
        intent.putExtra(GeoQSDK.USER_LEGAL, userLegalUrl);
        ctx.startActivity(intent);

    }

	/**
	 * Only raises the flag. Stopping depends on whoever polls `isTrackingServiceReadyToStop`, and
	 * the flag is not reset in this class.
	 */
	public void stopTrackingService(){
		stopTrackingServiceNow = true;
	}

    public boolean isTrackingServiceReadyToStop(){
        return stopTrackingServiceNow;
    }

    /**
     * Shows the enable-location dialog when both the network and GPS providers are off. On a
     * first-time call the dialog appears only if no tracking choice was stored yet. Activity
     * preferences are used here, separate from the connection's local database.
     */
    @Override
    public GeoQSDK checkGeolocationActive(final Activity activity, final String message, final String yesButton, final String noButton, boolean isFirstTime) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        ILocalDatabase localDatabase = new LocalDatabaseWithSharedPreferences(activity.getPreferences(Context.MODE_PRIVATE));

        if (!manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            if (isFirstTime) {
                if (localDatabase.readData(GeoQSDK.ALLOW_TRACKING) == null){
                    showGeolocationActiveAlert(activity, message, yesButton, noButton);
                }
            } else {
                showGeolocationActiveAlert(activity, message, yesButton, noButton);
            }
        }
        return this;
    }

    /**
     * Non-cancelable dialog. "Yes" stores ALLOW_TRACKING as "true" and opens the location settings
     * screen; "No" stores "cancel". Either answer stops later first-time checks from showing it
     * again.
     */
    private void showGeolocationActiveAlert(final Activity activity, String message, String yesButton, String noButton) {
        final android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(activity);
        alertDialogBuilder.setMessage(message).setCancelable(false).setPositiveButton(yesButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int id) {
                LocalDatabaseWithSharedPreferences localDatabase = new LocalDatabaseWithSharedPreferences(activity.getPreferences(Context.MODE_PRIVATE));
                localDatabase.saveData(GeoQSDK.ALLOW_TRACKING,"true");
                Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivity(myIntent);
            }
        });
        alertDialogBuilder.setNegativeButton(noButton, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                LocalDatabaseWithSharedPreferences localDatabase = new LocalDatabaseWithSharedPreferences(activity.getPreferences(Context.MODE_PRIVATE));
                localDatabase.saveData(GeoQSDK.ALLOW_TRACKING, "cancel");
                dialog.cancel();
            }
        });
        final android.app.AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }


    /**
     * Asks once: the dialog appears only while no tracking choice is stored in the activity
     * preferences, whatever the provider state.
     */
    @Override
    public GeoQSDK askUserIfWantToBeTrackForFirstTime(final Activity activity, final String message, final String aceptar, final String cancelar) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        LocalDatabaseWithSharedPreferences localDatabase = new LocalDatabaseWithSharedPreferences(activity.getPreferences(Context.MODE_PRIVATE));

        if (localDatabase.readData(GeoQSDK.ALLOW_TRACKING) == null) {
            showGeolocationWarningFirstTimeAlert(activity, message, aceptar, cancelar);
        }
        return this;
    }

    /**
     * Same two outcomes as the settings dialog, but "Yes" only records consent and does not open
     * settings.
     */
    private void showGeolocationWarningFirstTimeAlert(final Activity activity, String message, String yesButton, String noButton) {

        final android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(activity);
        alertDialogBuilder.setMessage(message).setCancelable(false).setPositiveButton(yesButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int id) {
                LocalDatabaseWithSharedPreferences localDatabase = new LocalDatabaseWithSharedPreferences(activity.getPreferences(Context.MODE_PRIVATE));
                localDatabase.saveData(GeoQSDK.ALLOW_TRACKING, "true");
            }
        });
        alertDialogBuilder.setNegativeButton(noButton, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                LocalDatabaseWithSharedPreferences localDatabase = new LocalDatabaseWithSharedPreferences(activity.getPreferences(Context.MODE_PRIVATE));
                localDatabase.saveData(GeoQSDK.ALLOW_TRACKING, "cancel");
                dialog.cancel();
            }
        });
        final android.app.AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }


    /**
     * Writes "true" to the local database of the first named connection, or of the default
     * configuration. When no named connection exists the loop body never runs. Any failure, e.g.
     * no local database set, is swallowed.
     */
    public void allowTrackingDevice() {
        try {
            Set<String> connections = getInstance().getConnectionNames();

            if (connections != null) {
                for (String connectionName : connections) {
                    this.config = getInstance().getConfig(connectionName);
                    break;
                }
            } else {
                this.config = getInstance().getConfig();
            }

            this.config.getLocalDatabase().saveData(GeoQSDK.ALLOW_TRACKING, "true");
        }
        catch (Exception e) {
        }
    }

    /**
     * Mirror of `allowTrackingDevice`, storing "false" in the same database.
     */
    public void disallowTrackingDevice() {
        try {
            Set<String> connections = getInstance().getConnectionNames();

            if (connections != null) {
                for (String connectionName : connections) {
                    this.config = getInstance().getConfig(connectionName);
                    break;
                }
            } else {
                this.config = getInstance().getConfig();
            }

            this.config.getLocalDatabase().saveData(GeoQSDK.ALLOW_TRACKING, "false");
        }
        catch (Exception e) {
        }
    }

    public void setMessage(String message){
        this.messageToShow = message;
    }

    public String getMessage(){
        return messageToShow;
    }


    /**
     * Formats the current local time as day-month-year with 24-hour time, using the device's
     * default time zone.
     */
    public String getCurrentTimeStamp(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Date now = new Date();
        return dateFormat.format(now);
    }

	/**
	 * Holds the token given by the host app; each init overload falls back to it when passed a
	 * null token.
	 */
	public void setNotificationToken(String token){
		this.notificationTokenFromFirebase = token;
	}

	public String getNotificationToken(){
		return this.notificationTokenFromFirebase;
	}



    /**
     * Runs the profile task and blocks the caller in `get()` until `doInBackground` returns. It
     * returns null when the wait is interrupted, the task throws, or no profile was stored.
     */
    public UserProfile getUserProfile() {
        AsyncTask<Void, Void, UserProfile> task = new getUserProfileTask().execute();
        try {
            return task.get();
        } catch (ExecutionException e) {
            ErrorLogger.logError(e);
        } catch (InterruptedException e) {
            ErrorLogger.logError(e);
        }
        return null;
    }


    /**
     * The one-element array lets the service callback hand the profile back. `doInBackground`
     * returns whatever the array holds when `execute` returns. `onPostExecute` does nothing, so
     * the result reaches callers only through `getUserProfile`.
     */
    public class getUserProfileTask extends AsyncTask<Void,Void,UserProfile> {
        final UserProfile[] profile = {null};
        @Override
        protected UserProfile doInBackground(Void... params) {
            try {
                User_UserProfileService.NewInstance.getInputData().setResourceId(getInstance().getConfig(getCurrentConnectionName()).getDeviceId()).execute(getInstance().getConfig(getCurrentConnectionName()).getAuth(),
                        new CallbackListener() {

                            @Override
                            public void onSuccess(Object return_obj) {
                                try {
                                    profile[0] = ((User_UserProfileService.ParametersOut) return_obj).getMessage().getData();
                                } catch (Exception e){
                                    System.out.println(e.getMessage());
                                }
                            }

                            @Override
                            public void onError(Error error) {
                                System.out.println(error.getCode() + " - " + error.getMessage());
                            }
                        });
            }
            catch(Exception e){

            }
            return profile[0];
        }
        @Override
        protected void onPostExecute(UserProfile profile) {

        }

    }

}
