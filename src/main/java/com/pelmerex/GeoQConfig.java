/*
 * Declares the settings needed to start the SDK: API credentials, a description of the device, a
 * notification token, the Android context, local storage and the receiver of the start-up result.
 * It also declares a Builder contract that collects these values through chained with* calls and
 * produces the finished config with build().
 */
package com.pelmerex;

import android.content.Context;

public interface GeoQConfig {
    String getApi();
    String getApiKey();
    String getUniqueDeviceId();
    String getDeviceManufacturerAndModel();
    String getDeviceVersion();
    String getNotificationToken();
    Context getContext();
    ILocalDatabase getLocalDatabase();
    ICallbackListener getCallbackListener();
    IGeoQActivity geoGeoQActivity();

    interface Builder {
        Builder withApi(String api);
        Builder withApiKey(String apikey);
        Builder withUniqueDeviceId(String uniqueDeviceId);
        Builder withDeviceManufacturerAndModel(String deviceManufacturerAndModel);
        Builder withDeviceVersion(String deviceVersion);
        Builder withNotificationToken(String notificationToken);
        Builder withContext(Context context);
        Builder withLocalDatabase(ILocalDatabase localDatabase);
        Builder withCallbackListener(CallbackListener callbackListener);
        Builder withGeoQActivity(IGeoQActivity geoQActivity);
        /**
         * Declared to throw ConfigurationException; the implementation in
         * GeoQConfigBuilder.Builder throws it when a required value was never set.
         */
        GeoQConfig build() throws ConfigurationException;
    }
}
