/*
 * Registers and removes tour geofences through the Google Play services location API. addFence and
 * removeFence only record what to do, the action plus either a fence list or one fence id, and
 * then reconnect the GoogleApiClient. The work runs in onConnected, and only when location
 * permission is granted. The pending action lives in fields, so a second request made before the
 * connection completes overwrites the first, and only the latest request runs. Geofence events go
 * to GeofenceTransitionsIntentService through a PendingIntent.
 */
package com.evsavel.app.data.tours.api;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.GeofencingRequest;
import com.evsavel.app.data.tours.service.GeofenceTransitionsIntentService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingApi;
import com.google.android.gms.location.LocationServices;
import kotlin.collections.CollectionsKt;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import unnamed.TourFence;

public final class TourFencingDatasource implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public static final Companion Companion = new Companion();
    private final GoogleApiClient apiClient;
    private final Context context;
    /**
     * The pending request, "add_fence" or "remove_fence", read by onConnected.
     */
    private String action;
    private String removeFenceId;
    private ArrayList<TourFence> tourFences;
    private final PermissionDatasource permissionDatasource;

    @Inject
    public TourFencingDatasource(Context context, PermissionDatasource permissionDatasource) {
        this.context = context;
        this.permissionDatasource = permissionDatasource;
        // With this default and an empty list, a connection that arrives before any request adds
        // nothing.
        this.action = "add_fence";
        this.tourFences = new ArrayList();
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this.context);
        Api api = LocationServices.API;
        // This object is both the connection callback and the failure listener, so connect() leads
        // back to onConnected or onConnectionFailed here.
        this.apiClient = builder.addApi(api).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
    }

    public final void addFence(ArrayList<TourFence> tourFences) {
        // The caller's fences replace the earlier ones and are copied into this object's own list,
        // so later changes to the caller's list are not seen.
        this.tourFences.clear();
        this.tourFences.addAll(tourFences);
        this.action = "add_fence";
        connectApiClient();
    }

    public final void removeFence(String id) {
        this.removeFenceId = id;
        this.action = "remove_fence";
        connectApiClient();
    }

    // Drops any current connection so that onConnected runs the pending action.
    private final void connectApiClient() {
        if (this.apiClient.isConnected() | this.apiClient.isConnecting()) {
            this.apiClient.disconnect();
        }
        this.apiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (this.permissionDatasource.hasLocationPermission()) {
            String currentAction = this.action;
            int hashCode = currentAction.hashCode();
            // The hash comparisons only pick a branch and the equals calls decide, so any other
            // action string does nothing.
            if (hashCode != -523183946) {
                if (hashCode == 331091731 && currentAction.equals("add_fence")) {
                    addGeofence();
                }
            } else if (currentAction.equals("remove_fence")) {
                GeofencingApi geofencingApi = LocationServices.GeofencingApi;
                GoogleApiClient client = this.apiClient;
                String[] ids = new String[1];
                ids[0] = this.removeFenceId;
                geofencingApi.removeGeofences(client, (List) CollectionsKt.listOf(ids));
            }
        }
    }

    @SuppressLint({"MissingPermission"})
    private final void addGeofence() {
        ArrayList arrayList = new ArrayList();
        for (TourFence tourFence : this.tourFences) {
            // Each fence uses its TourFence id as request id and never expires (-1). It watches
            // enter, exit and dwell (7 = 1 + 2 + 4), and dwell fires after 5000 ms inside the
            // circle.
            arrayList.add(new Geofence.Builder().setRequestId(tourFence.getId()).setCircularRegion(tourFence.getLatitude(), tourFence.getLongitude(), tourFence.getRadius()).setExpirationDuration(-1L).setLoiteringDelay(5000).setTransitionTypes(7).build());
        }
        if (!arrayList.isEmpty()) {
            // Initial trigger 1 (enter) fires at once for fences the device is already inside, and
            // the request is made only when there is at least one fence.
            GeofencingRequest request = new GeofencingRequest.Builder().setInitialTrigger(1).addGeofences((List) arrayList).build();
            LocationServices.GeofencingApi.addGeofences(this.apiClient, request, getGeofencePendingIntent());
        }
    }

    private final PendingIntent getGeofencePendingIntent() {
        Intent intent = new Intent(this.context, GeofenceTransitionsIntentService.class);
        // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getService(this.context, 0, intent, 134217728);
    }

    /**
     * Failures are ignored, so the pending action does not run until another add or remove call
     * reconnects.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    public static final class Companion {
        private Companion() {}
    }
}
