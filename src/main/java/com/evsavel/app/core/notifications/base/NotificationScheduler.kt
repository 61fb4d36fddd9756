/*
 * Schedules NotificationModel alarms with AlarmManager so that each one fires EvsavelAlarmReceiver
 * at its trigger time. scheduleAllNotifications asks the lazily created LoadPendingNotifications
 * for the pending models and passes each model to scheduleNotification. That method serializes the
 * model to JSON on an explicit intent and registers a wake-up alarm for it.
 */
package com.evsavel.app.core.notifications.base

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.google.gson.Gson
import com.evsavel.app.core.notifications.interactors.LoadPendingNotifications
import com.evsavel.app.model.viewmodel.NotificationModel

import com.evsavel.app.base.callbacks.interfaces.SimpleCollectionDataListener

import javax.inject.Inject

class NotificationScheduler @Inject constructor(
  val context: Context,
  private val loadPendingNotifications: dagger.Lazy<LoadPendingNotifications>
) {

  fun scheduleAllNotifications() {
    // Alarms are set only inside onSuccess, once the load reports its result.
    loadPendingNotifications.get().loadPendingNotifications(
        object : SimpleCollectionDataListener<NotificationModel> {
          override fun onSuccess(notificationModels: MutableCollection<NotificationModel>?) {
            notificationModels!!.forEach { notificationModel ->
              scheduleNotification(notificationModel)
            }
          }
        })
  }


  fun scheduleNotification(notification: NotificationModel) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // The data URI built from the trigger time keeps each scheduled intent distinct
    val intent = Intent(EvsavelAlarmReceiver.ACTION,
        Uri.parse("timer:" + notification.trigger_date_notification.toInt()),
        context.applicationContext, EvsavelAlarmReceiver::class.java)
    intent.putExtra("notification", Gson().toJson(notification).toString())
    intent.putExtra("unique_id", notification.trigger_date_notification)

    // With the same request code and an equal intent, FLAG_UPDATE_CURRENT reuses the existing
    // PendingIntent and replaces its extras, so rescheduling the same trigger time updates that
    // alarm rather than adding a second one.
    val pendingIntent = PendingIntent.getBroadcast(context,
        notification.trigger_date_notification.toInt(), intent,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
          PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT)
    // On API 23 and up the alarm fires exactly even in idle mode. API 19 to 22 use setExact, and
    // older levels fall back to set through the indexed assignment.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
          notification.trigger_date_notification,
          pendingIntent)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      alarmManager.setExact(AlarmManager.RTC_WAKEUP,
          notification.trigger_date_notification,
          pendingIntent)
    } else {
      alarmManager[AlarmManager.RTC_WAKEUP,
          notification.trigger_date_notification] = pendingIntent
    }
  }
}
