/*
 * Each public method picks one Android permission and passes it to request. request records the
 * attempt and then starts a Dexter check, whose result reaches the given listener. The context is
 * cast to Activity, so a request made with any other kind of context throws ClassCastException.
 */
package com.evsavel.app.domain.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.evsavel.app.utils.SharedPreferenceManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.single.PermissionListener;

import javax.inject.Inject;

/**
 * Asks Android for a runtime permission through Dexter, from the screen's activity. Each request
 * is noted in the preferences ("<permission>_requested").
 */
public class SystemPermissionsRequester {

    private final Context context;
    private final SharedPreferenceManager sharedPreferenceManager;

    @Inject
    public SystemPermissionsRequester(Context context, SharedPreferenceManager sharedPreferenceManager) {
        this.context = context;
        this.sharedPreferenceManager = sharedPreferenceManager;
    }

    public void requestLocationPermission(PermissionListener listener) {
        request(Manifest.permission.ACCESS_FINE_LOCATION, listener);
    }

    /** The phone's storage, as the camera roll's reader (MetadataExtractorService) checks it. */
    public void requestStoragePermission(PermissionListener listener) {
        request(Manifest.permission.WRITE_EXTERNAL_STORAGE, listener);
    }

    public void requestPermission(PermissionListener listener) {
        // Same request as requestStoragePermission.
        requestStoragePermission(listener);
    }

    public void requestMicrophonePermission(PermissionListener listener) {
        request(Manifest.permission.RECORD_AUDIO, listener);
    }

    private void request(String permission, PermissionListener listener) {
        // The flag is set before the check starts, so it is true even if the user never answers;
        // for example the key becomes android.permission.RECORD_AUDIO_requested.
        sharedPreferenceManager.putBoolean(permission + "_requested", true);
        Dexter.withActivity((Activity) context)
                .withPermission(permission)
                .withListener(listener)
                .check();
    }
}
