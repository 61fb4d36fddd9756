/*
 * Broadcast receiver that turns an alarm's JSON payload back into a NotificationModel and passes
 * it to NotificationFactory.requestNotification.
 */
package com.evsavel.app.core.notifications.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.evsavel.app.EvsavelApplication
import com.evsavel.app.core.notifications.NotificationFactory
import com.evsavel.app.model.viewmodel.NotificationModel

import javax.inject.Inject

class EvsavelAlarmReceiver : BroadcastReceiver() {

    @Inject
    lateinit var notificationFactory: NotificationFactory

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as EvsavelApplication).applicationObjectGraph.inject(this)
        // The "notification" extra is the Gson JSON that
        // NotificationScheduler.scheduleNotification puts on the intent.
        val notification = Gson()
                .fromJson(intent.getStringExtra("notification"), NotificationModel::class.java)
        notificationFactory.requestNotification(notification)
    }

    companion object {

        const val ACTION = "com.evsavel.app.NOTIFICATION"
    }
}
