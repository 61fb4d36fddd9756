/*
 * Reports notification opens and shows to the server through MinplumController. Both methods build
 * the same attribute map and serialize it into one payload query parameter, next to fixed
 * platform, package-name and app-version parameters. Each then calls trackOpen or trackShow on a
 * controller created by RetrofitUtils.createAdapterForApiV2. A response with null data becomes
 * UnknownServerException with status 200, and a RetrofitError becomes an ApiException via
 * ApiErrorFactory; on success nothing is returned.
 */
package com.evsavel.app.requests.services;

import android.content.Context;

import com.amplitude.api.Amplitude;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.MinplumController;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.RetrofitError;

import unnamed.ApiErrorFactory;
import com.evsavel.app.data.ApiException;
import unnamed.TextUtils2;
import unnamed.UnknownServerException;
import unnamed.ValueProvider;

public class MinplumService {
    /**
     * Injected application context; it supplies the package name and is used to build each request
     * adapter.
     */
    private Context context;

    @Inject
    public MinplumService(@Named("ApplicationContext") Context context) {
        this.context = context;
    }

    public void trackNotificationOpen(ValueProvider<String> userId,
                                      final String triggerId,
                                      ValueProvider<String> emailId,
                                      final String type,
                                      final String payload) throws ApiException {

        Map<String, Object> attributes = new HashMap<>();
        // Email and user ids are read with "" as the fallback. triggerId, type and payload are
        // stored as given, null included. device_id is read from the shared Amplitude instance on
        // each call.
        attributes.put("email_id", emailId.orDefault(""));
        attributes.put("user_id", userId.orDefault(""));
        attributes.put("trigger_id", triggerId);
        attributes.put("type", type);
        attributes.put("payload", payload);
        attributes.put("device_id", Amplitude.getInstance().getDeviceId());

        // The caller's payload argument travels nested inside the serialized map, not as a query
        // parameter of its own.
        String[] params = new String[]{
                "payload=" + TextUtils2.serialize(attributes),
                "evsavel_app_platform=android",
                "evsavel_app_id=" + context.getPackageName(),
                "evsavel_app_version=6.9.17"
        };

        try {
            MinplumController mc = RetrofitUtils.createAdapterForApiV2(context, params)
                    .create(MinplumController.class);

            // Success is judged only by a non-null data field; its value is otherwise ignored.
            if (mc.trackOpen().data == null) {
                throw new UnknownServerException("Operation could not be completed", 200);
            }

        } catch (RetrofitError e) {
            throw ApiErrorFactory.create(e.getResponse()==null?500:e.getResponse().getStatus(), e.getMessage());
        }
    }

    public void trackNotificationShow(ValueProvider<String> userId,
                                      final String triggerId,
                                      ValueProvider<String> emailId,
                                      final String type,
                                      final String payload) throws ApiException {

        Map<String, Object> attributes = new HashMap<>();
        attributes.put("email_id", emailId.orDefault(""));
        attributes.put("user_id", userId.orDefault(""));
        attributes.put("trigger_id", triggerId);
        attributes.put("type", type);
        attributes.put("payload", payload);
        attributes.put("device_id", Amplitude.getInstance().getDeviceId());

        String[] params = new String[]{
                "payload=" + TextUtils2.serialize(attributes),
                "evsavel_app_platform=android",
                "evsavel_app_id=" + context.getPackageName(),
                "evsavel_app_version=6.9.17"
        };

        try {
            MinplumController mc = RetrofitUtils.createAdapterForApiV2(context, params)
                    .create(MinplumController.class);

            // Same success check as trackNotificationOpen, applied to the trackShow response.
            if (mc.trackShow().data == null) {
                throw new UnknownServerException("Operation could not be completed", 200);
            }

        } catch (RetrofitError e) {
            throw ApiErrorFactory.create(e.getResponse() == null ? 500 : e.getResponse().getStatus(), e.getMessage());
        }
    }
}
