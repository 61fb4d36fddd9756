/*
 * Sets a weekly repeating wake-up alarm that broadcasts a heartbeat intent to HeartBeatReceiver,
 * then stores a flag in shared preferences saying it is scheduled. execute hands this interactor
 * to the thread executor instead of scheduling on the caller's thread.
 */
package com.evsavel.app.domain.heartbeat

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evsavel.app.base.executor.ThreadExecutor
import com.evsavel.app.base.interactors.Interactor
import com.evsavel.app.core.heartbeat.HeartBeatReceiver
import com.evsavel.app.utils.SharedPreferenceManager

import java.util.Date

import javax.inject.Inject

class ScheduleHeartBeat @Inject constructor(
    private val context: Context,
    private val threadExecutor: ThreadExecutor,
    private val preferenceManager: SharedPreferenceManager
) : Interactor {

    override fun run() {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // 1000*60*60*24 stays within Int at 86,400,000, and the final 7L makes the result a Long
        // of 604,800,000 ms.
        val oneWeekInMillis = 1000 * 60 * 60 * 24 * 7L
        // First beat fires ten minutes from now, then repeats weekly with RTC_WAKEUP.
        val time = Date().add(minutes = 10).time
        // The first fire time goes into the data URI, so each scheduling builds an intent with
        // different data.
        val intent = Intent("com.evsavel.app.HEARTBEAT",
                Uri.parse("heartbeat: $time"),
                context.applicationContext,
                HeartBeatReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context,
                Date().time.toInt(),
                intent,
                0)
        manager.setRepeating(AlarmManager.RTC_WAKEUP, time, oneWeekInMillis, pendingIntent)
        // Records scheduling so callers can check ALREADY_SCHEDULED and avoid scheduling again.
        preferenceManager.save(ALREADY_SCHEDULED, true)
    }

    fun execute() {
        threadExecutor.execute(this)
    }

    companion object {
        // Java callers read it as getAlreadyScheduled().
        @get:JvmName("getAlreadyScheduled")
        val ALREADY_SCHEDULED = "already_scheduled"
    }

}
