/*
 * Broadcast receiver that sends a heartbeat carrying the stored installation date each time it
 * receives a broadcast.
 */
package com.evsavel.app.core.heartbeat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.evsavel.app.EvsavelApplication
import com.evsavel.app.tracking.heartbeat.HeartBeatTrack
import com.evsavel.app.utils.SharedPreferenceManager

import javax.inject.Inject

class HeartBeatReceiver : BroadcastReceiver() {

    @Inject
    lateinit var heartbeatTrack: HeartBeatTrack
    @Inject
    lateinit var preferenceManager: SharedPreferenceManager

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as EvsavelApplication).applicationObjectGraph.inject(this)
        heartbeatTrack.setData(
                preferenceManager.getLong("installation_date", 0L))
        heartbeatTrack.send()
    }

    companion object {

        const val ACTION = "com.evsavel.app.HEARTBEAT"
    }

}
