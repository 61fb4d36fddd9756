/*
 * Shows a system notification when a tour geofence is entered, opening TourActivity for the tour
 * id taken from the fence url. After posting it, the class sends a tracking event with the fence
 * id, label, a tracking url and the user's home town id. If the last url segment is not an
 * integer, it only logs an error and neither notifies nor tracks.
 */
package com.evsavel.app.notification.tours

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v4.app.NotificationCompat
import android.util.Log
import com.amplitude.api.Amplitude
import com.evsavel.app.core.tracking.parameters.InitBy
import com.evsavel.app.notification.tours.FencingTrackingUrlParams
import com.evsavel.app.ui.tours.TourActivity
import javax.inject.Inject
import javax.inject.Named
import com.evsavel.app.tracking.tours.FenceNotificationShownTrack
import unnamed.NoCurrentUserException
import com.evsavel.app.R
import unnamed.TextUtils2
import unnamed.TourFence
import com.evsavel.app.data.accounts.UserAccountsRepository

class TourGeofencingNotification @Inject constructor(@param:Named("ApplicationContext")
                                                      private val applicationContext: Context,
                                                      private val fenceNotificationShownTrack: FenceNotificationShownTrack,
                                                      private val userAccountsRepository: UserAccountsRepository) {


    fun send(tourFence: TourFence) {
        // setDefaults(-1) equals Notification.DEFAULT_ALL, turning on the default sound, vibration
        // and lights.
        val builder = NotificationCompat.Builder(applicationContext)
                .setAutoCancel(true)
                .setDefaults(-1)
                .setSmallIcon(R.drawable.minubeapp2xl)
                .setContentTitle(tourFence.title)
                .setContentText(tourFence.text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(tourFence.text))
                .setColor(Color.argb(85, 0, 0, 255))

        val intent = Intent(applicationContext, TourActivity::class.java)
        // the tour id is the last path segment of the fence url
        val idTour = tourFence.url.split("/")
        try {
            // For a url ending in "/tours/55" the id is 55. A trailing slash leaves an empty last
            // segment, which throws NumberFormatException.
            val id = Integer.parseInt(idTour[idTour.size - 1])
            intent.putExtra("init_by", InitBy.GEOFENCING_PUSH_NOTIFICATION).putExtra("id", id.toString())
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The tour id is the request code, so fences for different tours get separate
            // PendingIntents. With flags 0, an existing one for the same tour is reused as is.
            val contentIntent = PendingIntent.getActivity(applicationContext,
                    id, intent, 0)

            // A fixed id, so each new fence notification replaces the one already shown.
            val NOTIFICATION_ID = 123
            builder.setContentIntent(contentIntent)

            notificationManager.notify(NOTIFICATION_ID, builder.build())

            // Stays "unknown" when there is no current user. A null homeTownId is mapped back to
            // "unknown" when the tracking parameters are set.
            var idCity:String? = "unknown"
            try {
                val account = userAccountsRepository.currentUser
                idCity = account!!.user.homeTownId
            } catch (e: NoCurrentUserException) {
            }

            fenceNotificationShownTrack.setParams(tourFence.id, tourFence.label,buildTrackingUrl(tourFence),idCity ?: "unknown")
            fenceNotificationShownTrack.send()
        } catch (e: NumberFormatException) {
            Log.e("GeofencingNotification", "id not valid + " + idTour[idTour.size - 1])
        }

    }

    /**
     * The encoded object holds the current user id and the Amplitude device id, using an empty
     * string when the device id is null.
     */
    private fun buildTrackingUrl(tourFence: TourFence): String {
        // "trackingObject=" is appended as the query, after a "?" separator.
        return tourFence.url + "?trackingObject=" +
                TextUtils2.encode(FencingTrackingUrlParams(
                        userAccountsRepository.userId,
                        Amplitude.getInstance().deviceId ?: ""))
    }
}
