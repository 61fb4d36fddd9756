/*
 * Lets the Dagger 1 object graph construct NotificationScheduler through its injected constructor.
 * attach resolves a Context binding and a dagger.Lazy wrapper for LoadPendingNotifications.
 * getDependencies lists both as get-time dependencies, and get passes their values straight to the
 * constructor.
 */
package com.evsavel.app.core.notifications.base

import android.content.Context

import com.evsavel.app.core.notifications.interactors.LoadPendingNotifications

import dagger.internal.Linker

import dagger.internal.Binding

class `NotificationScheduler$$InjectAdapter` : Binding<NotificationScheduler>(
  NotificationScheduler::class.java.canonicalName,
  "members/" + NotificationScheduler::class.java.canonicalName, false,
  NotificationScheduler::class.java) {

    private var context: Binding<Context>? = null
    /**
     * Because the key is a Lazy, no LoadPendingNotifications is built along with the scheduler; an
     * instance comes only when the Lazy's get is called.
     */
    private var loadPendingNotifications: Binding<dagger.Lazy<LoadPendingNotifications>>? =
            null

    override fun attach(linker: Linker) {
        context = linker.requestBinding("android.content.Context", NotificationScheduler::class.java,
                javaClass.classLoader) as Binding<Context>?
        loadPendingNotifications = linker.requestBinding(
                "dagger.Lazy<com.evsavel.app.core.notifications.interactors.LoadPendingNotifications>",
                NotificationScheduler::class.java, javaClass.classLoader) as Binding<dagger.Lazy<LoadPendingNotifications>>?
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>?>,
                                 injectMembersBindings: MutableSet<Binding<*>?>) {
        // Constructor arguments belong in getBindings; injectMembersBindings stays empty because
        // no fields are injected.
        getBindings.add(context)
        getBindings.add(loadPendingNotifications)
    }

    override fun get(): NotificationScheduler {
        return NotificationScheduler(context!!.get(), loadPendingNotifications!!.get())

    }

}
