/*
 * Handles geofence transition intents on a background worker by looking up the stored fence named
 * by the triggering geofence's request id and acting on its type. City fences register or tear
 * down the geofences of that city's tours, while notification-style fences post a notification.
 * Fences of type "within_city" are one-shot and are removed after notifying. Every successfully
 * parsed event, whatever its type, is then reported through the fence-detected tracker along with
 * the user's home town.
 */
package com.evsavel.app.data.tours.service

import android.app.IntentService
import android.content.Intent
import android.util.Log
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.evsavel.app.EvsavelApplication
import com.evsavel.app.data.ApiException
import com.evsavel.app.data.accounts.UserAccountsRepository
import com.evsavel.app.data.tours.api.TourFencingDatasource
import com.evsavel.app.data.tours.local.TourFencingLocalDatasource
import unnamed.GenericException
import unnamed.TourFence
import com.evsavel.app.data.tours.model.api.TourFenceData
import com.evsavel.app.notification.tours.TourGeofencingNotification
import com.evsavel.app.tracking.tours.FenceDetectedTrack
import javax.inject.Inject

/**
 * As an IntentService, each intent is handled in turn on a single worker thread, so the handlers
 * below never run concurrently with each other.
 */
class GeofenceTransitionsIntentService : IntentService("GeofenceTransitionsIntentService") {

    @Inject
    lateinit var tourFencingDatasource: TourFencingDatasource
    @Inject
    lateinit var tourGeofencingNotification: TourGeofencingNotification
    @Inject
    lateinit var tourFencingLocalDatasource: TourFencingLocalDatasource
    @Inject
    lateinit var fenceDetectedTrack: FenceDetectedTrack
    @Inject
    lateinit var userAccountsRepository: UserAccountsRepository

    /**
     * Injection happens here, before any onHandleIntent call, so the lateinit fields are set by
     * the time an intent is processed.
     */
    override fun onCreate() {
        super.onCreate()
        (applicationContext as EvsavelApplication).applicationObjectGraph.inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        val geofenceEvent = GeofencingEvent.fromIntent(intent)
        if (geofenceEvent != null) {
            if (geofenceEvent.hasError()) {
                onError(geofenceEvent.errorCode)
            } else {
                // Only the first triggering geofence is handled; its request id is the key into
                // the local fence store.
                var fence = tourFencingLocalDatasource.getTourFenceById(geofenceEvent.triggeringGeofences[0].requestId)
                val tourFence = TourFence(fence.activityId, fence.latitude, fence.longitude, fence.url, fence.activityName, fence.message, fence.type, fence.radius)
                // Types other than these three trigger no action but still fall through to
                // tracking below.
                when (tourFence.type) {
                    "city" -> manageCityTransitions(geofenceEvent, tourFence)
                    "notification", "within_city" -> sendNotification(tourFence)
                }
                // No account (a guest: GenericException), or a null home town, both end up
                // tracked as "unknown".
                var homeTown: String?
                try {
                    homeTown = userAccountsRepository.getAccount().user.homeTownId
                } catch (e: GenericException) {
                    homeTown = "unknown"
                }
                fenceDetectedTrack.setFenceData(
                        tourFence.id,
                        tourFence.type,
                        tourFence.latitude.toString(),
                        tourFence.longitude.toString(),
                        homeTown ?: "unknown",
                        "")
                fenceDetectedTrack.send()
            }
        }
    }

    /**
     * Enter and dwell both register the city's tour fences; exit removes the city's "within_city"
     * tour fences and the city fence itself. Any other transition does nothing and still returns
     * "enter".
     */
    private fun manageCityTransitions(geofenceEvent: GeofencingEvent, tourFence: TourFence): String {
        val geofenceTransition = geofenceEvent.geofenceTransition
        val fence: List<TourFenceData>
        var transition = "enter"
        when (geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_DWELL, Geofence.GEOFENCE_TRANSITION_ENTER -> {
                fence = tourFencingLocalDatasource.getToursByCity(tourFence.id)
                // Registration runs first, then the city's "notification" entries are notified and
                // removed.
                showNotificationCityToursFences(fence)
                manageCityFences(fence)
            }
            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                // If no featured-flags entry matches this city, nothing is removed on exit.
                val fencingFeatured = tourFencingLocalDatasource.getFeaturedFlags()
                        .firstOrNull { it.cityId == tourFence.id }
                fencingFeatured?.let {
                    it.tours.forEach { removeFenceIfNeeded(it.type, it.activityId) }
                    tourFencingDatasource.removeFence(it.cityId)
                }
                transition = "exit"
            }
        }
        return transition
    }

    private fun sendNotification(tourFence: TourFence) {
        tourGeofencingNotification.send(tourFence)
        // Only "within_city" fences are removed here, so "notification" fences stay registered
        // unless the caller removes them.
        removeFenceIfNeeded(tourFence.type, tourFence.id)
    }

    private fun removeFenceIfNeeded(fenceType: String, fenceId: String) {
        if (fenceType == "within_city") {
            tourFencingDatasource.removeFence(fenceId)
        }
    }

    private fun manageCityFences(fences: List<TourFenceData>) {
        for (fence in fences.filter { it.type == "notification" }) {
            var tourFence = TourFence(fence.activityId, fence.latitude, fence.longitude, fence.url, fence.activityName, fence.message, fence.type, fence.radius)
            sendNotification(tourFence)
            // This explicit removal makes notification fences fire once, since sendNotification
            // leaves them in place.
            tourFencingDatasource.removeFence(tourFence.id)
        }
    }

    private fun showNotificationCityToursFences(fences: List<TourFenceData>) {
        var fencesList = ArrayList<TourFence>()
        for (fence in fences.filter { it.type == "fence" }) {
            // The registered copy carries type "notification", while saveTour receives the
            // unmodified fence data.
            fencesList.add(TourFence(fence.activityId, fence.latitude, fence.longitude, fence.url, fence.activityName, fence.message, "notification", fence.radius))
            tourFencingLocalDatasource.saveTour(fence)
        }
        // All of the city's "fence" entries are added in one call after the loop, even when the
        // list is empty.
        tourFencingDatasource.addFence(fencesList)
    }

    private fun onError(errorCode: Int) {
        //TODO what to do if there's an error?
        Log.e("Connection error", "Connection error: " + errorCode)
    }
}
