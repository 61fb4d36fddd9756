/*
 * Stores each consent as a boolean under its own preference key and reads it back with a default,
 * which gives the answer while nothing is stored. The setters that take a Boolean ignore null, so
 * an unanswered permission leaves the earlier value in place. clearPermissions removes every key,
 * and after that the reads fall back to their defaults. Several read methods only repeat
 * isTrackingPermitted or hasStoragePermission.
 */
package com.evsavel.app.domain.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;

/**
 * The user's privacy consents, kept in the shared preferences. The server's permission list
 * (GetUserPermissions / SetUserPermissions) fills them in for a logged-in user: the terms
 * ("accepted"), permission 3 (location), 4 (usage tracking) and 5 (reading the camera roll for the
 * sharing app, plus the user's own switch for it); a permission the user has not answered yet (null)
 * keeps the device's value. The camera switch of the permissions screen gives permission 5, with or
 * without an account.
 */
public class PermissionDatasource {

    /**
     * Preference keys: if one is renamed, values stored under the old name are no longer read.
     */
    static final String ACCEPTED = "permission_accepted";
    static final String PERMISSION_3 = "permission_3_status";
    static final String PERMISSION_4 = "permission_4_status";
    static final String PERMISSION_5 = "permission_5_status";
    static final String PERMISSION_5_PREFERENCE = "permission_5_preference";
    static final String REQUESTED = "permissions_requested";

    private final Context context;
    private final SharedPreferenceManager sharedPreferenceManager;

    @Inject
    public PermissionDatasource(Context context, UserAccountsRepository userAccountsRepository,
                                SharedPreferenceManager sharedPreferenceManager) {
        this.context = context;
        this.sharedPreferenceManager = sharedPreferenceManager;
    }

    // ---- written from the server's answer ----

    public void setAccepted(boolean accepted) {
        sharedPreferenceManager.putBoolean(ACCEPTED, accepted);
    }

    public void setPermission3Status(Boolean granted) {
        // Null leaves the earlier value in place, or the read method's default when nothing was
        // stored.
        if (granted != null) sharedPreferenceManager.putBoolean(PERMISSION_3, granted);
    }

    public void setPermission4Status(Boolean granted) {
        if (granted != null) sharedPreferenceManager.putBoolean(PERMISSION_4, granted);
    }

    public void setPermission5Status(Boolean granted) {
        if (granted != null) sharedPreferenceManager.putBoolean(PERMISSION_5, granted);
    }

    public void setPermission5Preference(Boolean enabled) {
        if (enabled != null) sharedPreferenceManager.putBoolean(PERMISSION_5_PREFERENCE, enabled);
    }

    /** The camera switch of the permissions screen: permission 5 and the switch (with or without an account). */
    public void setCameraPermission(boolean allowed) {
        // Both writes take the same value, so afterwards hasStoragePermission answers exactly
        // allowed.
        setPermission5Preference(allowed);
        setPermission5Status(allowed);
    }

    public void setPermissionsRequested(boolean requested) {
        sharedPreferenceManager.putBoolean(REQUESTED, requested);
    }

    /** Logout: forgets every consent. */
    public void clearPermissions() {
        // After these removals hasPermissions and both camera reads give false, while tracking and
        // permission 3 read as allowed again because of their true defaults.
        sharedPreferenceManager.remove(ACCEPTED);
        sharedPreferenceManager.remove(PERMISSION_3);
        sharedPreferenceManager.remove(PERMISSION_4);
        sharedPreferenceManager.remove(PERMISSION_5);
        sharedPreferenceManager.remove(PERMISSION_5_PREFERENCE);
        sharedPreferenceManager.remove(REQUESTED);
    }

    // ---- read ----

    /** The user accepted the terms. */
    public boolean hasPermissions() {
        return sharedPreferenceManager.getBoolean(ACCEPTED, false);
    }

    /** Permission 4: usage tracking is allowed unless it was refused. */
    public boolean isTrackingPermitted() {
        // Defaults to true, so with nothing stored (for example after clearPermissions) tracking
        // is permitted.
        return sharedPreferenceManager.getBoolean(PERMISSION_4, true);
    }

    /**
     * Gives the same answer as isTrackingPermitted, as does isGranted.
     */
    public boolean isEnabled() {
        return isTrackingPermitted();
    }

    public boolean isGranted() {
        return isTrackingPermitted();
    }

    /** Permission 3: location is used unless it was refused, once Android's location permission is granted. */
    public boolean hasLocationPermission() {
        // Both must hold: the stored value is true or missing, and the fine location permission is
        // granted; coarse permission alone gives false here.
        return sharedPreferenceManager.getBoolean(PERMISSION_3, true) && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** The user's camera switch. */
    public boolean isCameraEnabled() {
        // Defaults to false, so the switch is off until it is set.
        return sharedPreferenceManager.getBoolean(PERMISSION_5_PREFERENCE, false);
    }

    /** Permission 5 granted and switched on: the sharing app may read the camera roll. */
    public boolean hasStoragePermission() {
        // Needs both the stored status and the switch, and a missing value reads as false: status
        // true with the switch never set gives false.
        return sharedPreferenceManager.getBoolean(PERMISSION_5, false) && isCameraEnabled();
    }

    /**
     * Same answer as hasStoragePermission, like the three methods that follow.
     */
    public boolean isStoragePermissionGranted() {
        return hasStoragePermission();
    }

    public boolean arePermissionsGranted() {
        return hasStoragePermission();
    }

    public boolean isPermissionGranted() {
        return hasStoragePermission();
    }

    public boolean hasRequiredPermissions() {
        return hasStoragePermission();
    }
}
