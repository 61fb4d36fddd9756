/*
 * Contract for the SDK's controls: choosing synchronous or asynchronous mode and the development
 * or production environment, initializing, logging in as device, user or application, the
 * geolocation and tracking prompts, and starting the tracking service. Most operations also come
 * in a form that takes a connection name first. Methods that return GeoQSDK allow chaining, while
 * the login methods return nothing and report only through the listener.
 */
package com.pelmerex;

import android.app.Activity;

/**
 * The public controls of the SDK that GeoQSDK implements.
 */
public interface ControllerListener {
    GeoQSDK setSynchronousMode();
    GeoQSDK setSynchronousMode(String connectionName);
    GeoQSDK setAsynchronousMode();
    GeoQSDK setAsynchronousMode(String connectionName);
    GeoQSDK setDevelopmentEnvironment();
    GeoQSDK setDevelopmentEnvironment(String connectionName);
    GeoQSDK setProductionEnvironment();
    GeoQSDK setProductionEnvironment(String connectionName);
    GeoQSDK initialize(String api, String apikey, ICallbackListener listener) throws Exception;
    GeoQSDK initialize(String connectionName, String api, String apikey, ICallbackListener listener) throws Exception;
    void loginAsDevice(String refreshToken, ICallbackListener listener);
    void loginAsDevice(String connectionName, String refreshToken, ICallbackListener listener);
    void loginAsUser(String username, String password, ICallbackListener listener);
    void loginAsUser(String connectionName, String user, String password, ICallbackListener listener);
    void loginAsApplication(String secretkey, ICallbackListener listener);
    void loginAsApplication(String connectionName, String secretkey, ICallbackListener listener);
    GeoQSDK checkGeolocationActive(Activity activity, String message, String yesButton, String noButton, boolean isFirstTime);
    GeoQSDK askUserIfWantToBeTrackForFirstTime(Activity activity, String message, String aceptar, String cancelar);
    /**
     * Declared to throw Exception, so callers must catch or pass on any failure to start the
     * service.
     */
    GeoQSDK startTrackingService(Activity activity, BackgroundServiceConfig config) throws Exception;
    GeoQSDK checkGeoQNotification(Activity mainActivity) throws Exception;
}
