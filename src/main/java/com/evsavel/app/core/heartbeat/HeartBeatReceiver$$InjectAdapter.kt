/*
 * Lets the Dagger 1 object graph build and field-inject HeartBeatReceiver. The linker first calls
 * attach to resolve bindings for HeartBeatTrack and SharedPreferenceManager. getDependencies then
 * reports both as members-injection dependencies, and get or injectMembers fills the receiver's
 * two fields from them.
 */
package com.evsavel.app.core.heartbeat

import com.evsavel.app.tracking.heartbeat.HeartBeatTrack
import com.evsavel.app.utils.SharedPreferenceManager

import dagger.internal.Linker

import dagger.internal.Binding

class `HeartBeatReceiver$$InjectAdapter` : Binding<HeartBeatReceiver>(
  HeartBeatReceiver::class.java.canonicalName,
  "members/" + HeartBeatReceiver::class.java.canonicalName, false,
  HeartBeatReceiver::class.java) {

    /**
     * Both bindings stay null until attach runs, and injectMembers dereferences them with !!, so
     * it can only succeed after linking.
     */
    private var heartbeatTrack: Binding<HeartBeatTrack>? = null
    private var preferenceManager: Binding<SharedPreferenceManager>? = null

    override fun attach(linker: Linker) {
        heartbeatTrack = linker.requestBinding("com.evsavel.app.tracking.heartbeat.HeartBeatTrack", HeartBeatReceiver::class.java, javaClass.classLoader) as Binding<HeartBeatTrack>?
        preferenceManager = linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", HeartBeatReceiver::class.java, javaClass.classLoader) as Binding<SharedPreferenceManager>?
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>?>?,
                                 injectMembersBindings: MutableSet<Binding<*>?>?) {
        injectMembersBindings!!.add(heartbeatTrack)
        injectMembersBindings.add(preferenceManager)
    }

    override fun get(): HeartBeatReceiver {
        // The receiver gets its dependencies through fields rather than constructor parameters, so
        // get builds it with the no-arg constructor and then injects it.
        val result = HeartBeatReceiver()
        injectMembers(result)
        return result
    }

    override fun injectMembers(targetInstance: HeartBeatReceiver) {
        targetInstance.heartbeatTrack = heartbeatTrack!!.get()
        targetInstance.preferenceManager = preferenceManager!!.get()
    }


}
