/*
 * Holds a finished set of SDK start-up settings that can only be created through the nested
 * Builder. The caller chains with* calls, each of which stores one value and returns the same
 * builder, and then calls build(). build() validates the values first and only then copies every
 * field into a new instance through the private constructor. Reassigning a builder field after
 * build() therefore leaves configs that were already built unchanged.
 */
package com.pelmerex;

import android.content.Context;

public class GeoQConfigBuilder implements GeoQConfig {
    private String api;
    private String apiKey;
    private String uniqueDeviceId;
    private String deviceManufacturerAndModel;
    private String deviceVersion;
    private String notificationToken;

    private Context context;
    private ILocalDatabase localDatabase;
    private ICallbackListener callbackListener;
    private IGeoQActivity geoQActivity;

    /**
     * Private, so the only way to get an instance is through Builder.build(), which has already
     * run checkData on every value copied here.
     */
    private GeoQConfigBuilder(GeoQConfigBuilder.Builder builder) {
        api = builder.api;
        apiKey = builder.apiKey;
        uniqueDeviceId = builder.uniqueDeviceId;
        deviceManufacturerAndModel = builder.deviceManufacturerAndModel;
        deviceVersion = builder.deviceVersion;
        notificationToken = builder.notificationToken;
        context = builder.context;
        localDatabase = builder.localDatabase;
        callbackListener = builder.callbackListener;
        geoQActivity = builder.geoQActivity;
    }

    public String getApi() {
        return api;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getUniqueDeviceId() {
        return uniqueDeviceId;
    }

    public String getDeviceManufacturerAndModel() {
        return deviceManufacturerAndModel;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    /**
     * checkData never checks this value, so it can be null.
     */
    public String getNotificationToken() {
        return notificationToken;
    }

    public Context getContext() {
        return context;
    }

    public ILocalDatabase getLocalDatabase()
    {
        return localDatabase;
    }

    /**
     * Can be null when only a GeoQActivity was set, because checkResponseType needs just one of
     * the two receivers.
     */
    public ICallbackListener getCallbackListener() {
        return callbackListener;
    }

    /**
     * Returns the activity stored by withGeoQActivity, or null when only a callback listener was
     * supplied.
     */
    public IGeoQActivity geoGeoQActivity() {
        return geoQActivity;
    }

    /**
     * Its fields mirror the outer class and all start as null until the matching with* method sets
     * them.
     */
    public static class Builder implements GeoQConfig.Builder {
        private String api;
        private String apiKey;
        private String uniqueDeviceId;
        private String deviceManufacturerAndModel;
        private String deviceVersion;
        private String notificationToken;

        private Context context;
        private ILocalDatabase localDatabase;
        private ICallbackListener callbackListener;
        private IGeoQActivity geoQActivity;

        public Builder() {

        }

        /**
         * Calling it again overwrites the earlier value, so the last call wins. It returns this
         * typed as GeoQConfig.Builder so that calls can be chained.
         */
        public GeoQConfig.Builder withApi(String api) {
            this.api = api;
            return this;
        }

        public GeoQConfig.Builder withApiKey(String apikey) {
            this.apiKey = apikey;
            return this;
        }

        public GeoQConfig.Builder withUniqueDeviceId(String uniqueDeviceId) {
            this.uniqueDeviceId = uniqueDeviceId;
            return this;
        }

        public GeoQConfig.Builder withDeviceManufacturerAndModel(String deviceManufacturerAndModel) {
            this.deviceManufacturerAndModel = deviceManufacturerAndModel;
            return this;
        }

        public GeoQConfig.Builder withDeviceVersion(String deviceVersion) {
            this.deviceVersion = deviceVersion;
            return this;
        }

        public GeoQConfig.Builder withNotificationToken(String notificationToken) {
            this.notificationToken = notificationToken;
            return this;
        }

        public GeoQConfig.Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public GeoQConfig.Builder withLocalDatabase(ILocalDatabase localDatabase) {
            this.localDatabase = localDatabase;
            return this;
        }

        /**
         * The parameter is declared as CallbackListener but is stored in an ICallbackListener
         * field, so the argument must be assignable to that interface.
         */
        public GeoQConfig.Builder withCallbackListener(CallbackListener callbackListener) {
            this.callbackListener = callbackListener;
            return this;
        }

        public GeoQConfig.Builder withGeoQActivity(IGeoQActivity geoQActivity) {
            this.geoQActivity = geoQActivity;
            return this;
        }

        public GeoQConfig build() throws ConfigurationException
        {
            // Validation runs before construction, so an incomplete config is never created.
            checkData();
            return new GeoQConfigBuilder(this);
        }

        /**
         * Checks the values in a fixed order and throws on the first null it finds. For example,
         * if both api and context are missing, only "api can not be null!" is reported. Only null
         * is rejected, so empty strings pass.
         */
        private void checkData() throws ConfigurationException{
            if (api == null) {
                throw new ConfigurationException("api can not be null!");
            }
            if (apiKey == null) {
                throw new ConfigurationException("apikey can not be null!");
            }
            if (uniqueDeviceId == null) {
                throw new ConfigurationException("uniqueDeviceId can not be null!");
            }
            if (deviceManufacturerAndModel == null) {
                throw new ConfigurationException("deviceManufacturerAndModel can not be null!");
            }
            if (deviceVersion == null) {
                throw new ConfigurationException("deviceVersion can not be null!");
            }
            if (context == null) {
                throw new ConfigurationException("context can not be null!");
            }
            if (localDatabase == null) {
                throw new ConfigurationException("localDatabase can not be null!");
            }
            checkResponseType();
        }

        /**
         * Accepts either receiver alone or both together, and fails only when neither was set.
         */
        private void checkResponseType() throws ConfigurationException {
            if (callbackListener == null && geoQActivity == null) {
                throw new ConfigurationException("A CallbackListener or GeoQActivity needs to be set to check init result!");
            }
        }
    }
}
