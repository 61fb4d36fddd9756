/*
 * Mutable holder for one connection's settings and session, read and written through plain getters
 * and setters. Only setToken does more than store: it also pushes the token into the current
 * GeoQAuthenticate, so setAuth must come first for the auth to receive it. Defaults are
 * asynchronous mode on, a production environment address, an accuracy tracking profile, a
 * 60-second checking interval and a battery level of 15; everything else starts null.
 * LocationUpdatesService reads the auth, device id, local database and notification settings of
 * the current connection from here.
 */
package com.pelmerex;

import com.pelmerex.profiles.AccuracyTrackingProfile;
import com.pelmerex.profiles.TrackingProfile;

/**
 * The settings and session of one connection: server address, api and keys, credentials, the
 * login result (auth, token, device id), the local database and the tracking settings.
 */
public class Configuration {
    private boolean asynchronousMode = true;
    private String environment = "https://prod.backend.example";
    /**
     * Null unless set; nothing in this class derives it from environment.
     */
    private String baseURL = null;

    private String api = null;
    private String apikey = null;
    private String secretkey = null;
    private String user = null;
    private String password = null;
    private String refreshToken = null;

    /**
     * Null until set. LocationUpdatesService sends no location while the current connection's auth
     * is null.
     */
    private GeoQAuthenticate auth = null;
    private String token = null;
    private String deviceId = null;
    private String uniqueDeviceId = null;
    private String notificationToken = null;
    private ILocalDatabase localDatabase = null;

    /**
     * Each Configuration gets its own profile instance by default.
     */
    private TrackingProfile trackingProfile = new AccuracyTrackingProfile();
    /**
     * Milliseconds between the tracking service's periodic tasks.
     */
    private int checkingTime = 60000;
    /**
     * Defaults to 15. LocationUpdatesService compares its minimum battery level against a whole
     * percentage, level * 100 / scale, and stops when that percentage is below it.
     */
    private int batteryLevelToStopTracking = 15;
    /**
     * Null by default. In LocationUpdatesService, a location type of gps in any letter case
     * selects only the GPS provider, while null or any other value prefers the network provider.
     */
    private String locationType = null;
    /**
     * With null, the service builds its notification from a blank NotificationConfiguration and
     * the open-app tap.
     */
    private BackgroundServiceConfig notifConfig = null;

    public boolean isAsynchronousMode() {
        return asynchronousMode;
    }

    public void setAsynchronousMode(boolean asynchronousMode) {
        this.asynchronousMode = asynchronousMode;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getApikey() {
        return apikey;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public String getSecretkey() {
        return secretkey;
    }

    public void setSecretkey(String secretkey) {
        this.secretkey = secretkey;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public GeoQAuthenticate getAuth() {
        return auth;
    }

    public void setAuth(GeoQAuthenticate auth) {
        this.auth = auth;
    }

    public String getToken() {
        return token;
    }

    /**
     * A new token also goes to the current auth, so later calls send it.
     */
    public void setToken(String token) {
        // The token is stored even when there is no auth, but an auth set later does not receive
        // it from here, so setAuth must be called before setToken.
        this.token = token;
        if (auth != null) {
            auth.setToken(token);
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUniqueDeviceId() {
        return uniqueDeviceId;
    }

    public void setUniqueDeviceId(String uniqueDeviceId) {
        this.uniqueDeviceId = uniqueDeviceId;
    }

    public String getNotificationToken() {
        return notificationToken;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    public ILocalDatabase getLocalDatabase() {
        return localDatabase;
    }

    public void setLocalDatabase(ILocalDatabase localDatabase) {
        this.localDatabase = localDatabase;
    }

    public TrackingProfile getTrackingProfile() {
        return trackingProfile;
    }

    public void setTrackingProfile(TrackingProfile trackingProfile) {
        this.trackingProfile = trackingProfile;
    }

    public int getCheckingTime() {
        return checkingTime;
    }

    /**
     * The value is stored as given with no range check, so zero or a negative number is accepted.
     */
    public void setCheckingTime(int checkingTime) {
        this.checkingTime = checkingTime;
    }

    public int getBatteryLevelToStopTracking() {
        return batteryLevelToStopTracking;
    }

    public void setBatteryLevelToStopTracking(int batteryLevelToStopTracking) {
        this.batteryLevelToStopTracking = batteryLevelToStopTracking;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public BackgroundServiceConfig getNotifConfig() {
        return notifConfig;
    }

    public void setNotifConfig(BackgroundServiceConfig notifConfig) {
        this.notifConfig = notifConfig;
    }
}
