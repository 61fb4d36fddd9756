/*
 * Runs the SDK's public calls end to end against a GeoQServer started in the same JVM, printing
 * each outcome. The server is given one app and one user first; the SDK singleton is then pointed
 * at it, initialized and waited on with a latch. Device registration yields a resourceId that the
 * update and info calls reuse. Three user logins and the place services follow, all authorized
 * with sdk.getConfig().getAuth(). Each step reports through a Printer, which some subclasses
 * override to print reply data instead of a bare OK, and the server is stopped whatever happens.
 */
package example;

import com.pelmerex.CallbackListener;
import com.pelmerex.Error;
import com.pelmerex.GeoQSDK;

import geoqserver.GeoQServer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import soa.api.common.Extra;
import soa.api.place.Place;
import soa.api.place.Place_CreateService;
import soa.api.place.Place_NearbyService;
import soa.api.user.User_CreateAnonymousService;
import soa.api.user.User_InfoService;
import soa.api.user.User_UpdateService;

/**
 * The GeoQ SDK in a few calls, on a plain JVM against the server stand-in started here on a free
 * port of 127.0.0.1: initialize, register the device, log in as a user, send device data and
 * call the place services. Listeners are CallbackListener, so every call answers before it
 * returns, except initialize, which answers on its own thread.
 */
public class GeoQExample {

    public static void main(String[] args) throws Exception {
        GeoQServer server = new GeoQServer().start(0);
        // The user is added under "demo-key", the key initialize passes below, and its name and
        // password are the ones the first and third loginAsUser calls use.
        server.registerApp("demo-app", "demo-key", "demo-secret");
        server.addUser("demo-key", "ana", "s3cret");
        try {
            GeoQSDK sdk = GeoQSDK.getInstance();
            // Set before initialize so its anonymous login reaches this server, whose port is only
            // known at run time.
            sdk.setEnvironment(server.environment());
            System.out.println("GeoQ server: " + server.environment());

            // initialize logs in anonymously on its own thread: wait for it.
            final CountDownLatch initialized = new CountDownLatch(1);
            sdk.initialize("demo-app", "demo-key", new Printer("initialize (anonymous login)") {
                @Override
                public void onSuccess(Object response) {
                    super.onSuccess(response);
                    // Only success counts down: on a warning or error the await below runs the
                    // full 10 seconds and the example ends with IllegalStateException.
                    initialized.countDown();
                }
            });
            if (!initialized.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("initialize did not answer");
            }

            // A one-element array lets the listener hand the id out; if registration fails it
            // stays null and the later calls send a null resourceId.
            final String[] deviceId = {null};
            User_CreateAnonymousService.NewInstance.getInputData()
                    .setDeviceId("example-device-1").setDevice("Example Phone").setPlatform("android").setVersion("14")
                    .execute(sdk.getConfig().getAuth(), new Printer("register device") {
                        @Override
                        public void onSuccess(Object response) {
                            // There is no super call here, so this line replaces the plain OK.
                            deviceId[0] = ((User_CreateAnonymousService.ParametersOut) response).getMessage().getData().getResourceId();
                            System.out.println("register device: resourceId " + deviceId[0]);
                        }
                    });

            for (String field : new String[]{"adId:38400000-8cf0-11bd-b23e-10b96e40000d", "carrier:Movistar", "countryCode:es", "versionName:1.10.6"}) {
                User_UpdateService.NewInstance.getInputData().setResourceId(deviceId[0]).setExtra(field)
                        .execute(sdk.getConfig().getAuth(), new Printer("send " + field));
            }

            User_InfoService.NewInstance.getInputData().setResourceId(deviceId[0]).execute(sdk.getConfig().getAuth(), new Printer("device info") {
                @Override
                public void onSuccess(Object response) {
                    for (Extra extra : ((User_InfoService.ParametersOut) response).getMessage().getData().getExtra()) {
                        System.out.println("device info: " + extra.getName() + " = " + extra.getValue());
                    }
                }
            });

            sdk.loginAsUser("ana", "s3cret", new Printer("login as user ana"));
            // Expected to reach onError; the next call then logs in again after the failure.
            sdk.loginAsUser("ana", "wrong", new Printer("login with a wrong password"));
            sdk.loginAsUser("ana", "s3cret", new Printer("login as user ana again"));

            Place_CreateService.NewInstance.getInputData().setName("Puerta del Sol").setLatitude("40.4169").setLongitude("-3.7035")
                    .execute(sdk.getConfig().getAuth(), new Printer("create place"));
            Place_CreateService.NewInstance.getInputData().setName("Sagrada Familia").setLatitude("41.4036").setLongitude("2.1744")
                    .execute(sdk.getConfig().getAuth(), new Printer("create place"));
            // Puerta del Sol lies about 450 m from this point and Sagrada Familia several hundred
            // kilometres away, so only the first is inside the 2000 asked for.
            Place_NearbyService.NewInstance.getInputData().setLatitude("40.4200").setLongitude("-3.7000").setDistance("2000")
                    .execute(sdk.getConfig().getAuth(), new Printer("places within 2 km of Callao") {
                        @Override
                        public void onSuccess(Object response) {
                            for (Place place : ((Place_NearbyService.ParametersOut) response).getMessage().getData()) {
                                System.out.println("nearby: " + place.getName() + " at " + place.getDistance() + " m");
                            }
                        }
                    });
        } finally {
            // This runs in finally so the server stops even when initialize times out or a call
            // throws.
            server.stop();
        }
    }

    /** Prints each outcome under a label. */
    static class Printer extends CallbackListener {
        private final String label;

        Printer(String label) {
            this.label = label;
        }

        @Override
        public void onSuccess(Object response) {
            System.out.println(label + ": OK");
        }

        @Override
        public void onWarning(Object response) {
            System.out.println(label + ": WARNING");
        }

        @Override
        public void onError(Error error) {
            System.out.println(label + ": ERROR " + error.getCode() + " - " + error.getMessage());
        }
    }
}
