/*
 * Schedules a one-off local notification, due three days later, that asks the user about their
 * experience at a poi. The message text is picked by score. execute stores the poi name and score
 * in fields and hands this interactor to the ThreadExecutor, which calls run. run builds a
 * NotificationModel and sends it as JSON in a broadcast intent to EvsavelAlarmReceiver. It then
 * sets a wake-up alarm and saves the model to the notifications data source.
 */
package com.evsavel.app.domain.pois_rating

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.google.gson.Gson
import com.evsavel.app.core.notifications.base.EvsavelAlarmReceiver
import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource
import com.evsavel.app.model.viewmodel.NotificationModel
import java.util.Date
import javax.inject.Inject
import com.evsavel.app.base.interactors.Interactor
import com.evsavel.app.R
import com.evsavel.app.base.executor.ThreadExecutor

class ScheduleUserHelpNotification @Inject constructor(
        private val executor: ThreadExecutor,
        private val context: Context,
        private val notificationDatasource: NotificationsDataSource) : Interactor {

    private lateinit var poiName: String
    private var score: Int? = null

    override fun run() {

        val notificationModel = NotificationModel()
        // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which is three days and fits in an Int before
        // it is added to the Long time.
        notificationModel.trigger_date_notification = Date().time + 3 * 24 * 60 * 60 * 1000
        notificationModel.type = "user_help_experience"
        // execute() sets score and poiName before run(); a null score throws. poiName is lateinit
        // and must also be set, or reading it throws.
        notificationModel.message = getNotificationMessage( score ?: throw NullPointerException())
        notificationModel.trackingKey = "new_experience_push"

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
        val intent = Intent(context.applicationContext, EvsavelAlarmReceiver::class.java)
        // As JSON, the form EvsavelAlarmReceiver reads back (and NotificationScheduler writes).
        intent.putExtra("notification", Gson().toJson(notificationModel))
        intent.putExtra("unique_id", notificationModel.trigger_date_notification)
        // Using the trigger time in both action and data makes intents for different times unequal
        // under Intent.filterEquals, so their PendingIntents stay separate. toInt() keeps only the
        // low 32 bits of the millisecond value.
        intent.action = "com.evsavel.app.NOTIFICATION." + notificationModel.trigger_date_notification
        intent.data = Uri.parse("timer:" + notificationModel.trigger_date_notification.toInt())

        // The request code is that same truncated trigger time. FLAG_IMMUTABLE is passed only on
        // API 23 and above, and 0 below.
        val pi = PendingIntent
                .getBroadcast(context, notificationModel.trigger_date_notification.toInt(), intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)

        // RTC_WAKEUP takes a wall-clock time and wakes the device when it fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP,
                notificationModel.trigger_date_notification!!, pi)

        notificationDatasource.save(notificationModel)
    }

    /**
     * Must be the entry point. Calling run directly leaves score null and poiName uninitialised.
     */
    fun execute(poiName: String, score: Int) {
        this.poiName = poiName
        this.score = score
        executor.execute(this)
    }

    /**
     * Example: a score of 35 picks new_experience_push_1. Negative scores and scores of 1000 or
     * more fall to new_experience_push_4. Each variant has "_POI_" replaced by the poi name.
     */
    private fun getNotificationMessage(score: Int): String {
        return when (score) {
            in 0..19 ->
                context.getString(R.string.new_experience_push_0).replace("_POI_", poiName)
            in 20..49 ->
                context.getString(R.string.new_experience_push_1).replace("_POI_", poiName)
            in 50..299 ->
                context.getString(R.string.new_experience_push_2).replace("_POI_", poiName)
            in 300..999 ->
                context.getString(R.string.new_experience_push_3).replace("_POI_", poiName)
            else ->
                context.getString(R.string.new_experience_push_4).replace("_POI_", poiName)
        }
    }
}
