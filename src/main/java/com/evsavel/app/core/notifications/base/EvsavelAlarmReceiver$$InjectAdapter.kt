/*
 * Lets the Dagger 1 object graph build and field-inject EvsavelAlarmReceiver, whose only
 * dependency is NotificationFactory. attach resolves that binding by its class-name key, and
 * getDependencies lists it under members injection. get creates the receiver with its no-arg
 * constructor before injectMembers assigns the factory.
 */
package com.evsavel.app.core.notifications.base

import com.evsavel.app.core.notifications.NotificationFactory

import dagger.internal.Linker

import dagger.internal.Binding

class `EvsavelAlarmReceiver$$InjectAdapter` : Binding<EvsavelAlarmReceiver>(
  EvsavelAlarmReceiver::class.java.canonicalName,
  "members/" + EvsavelAlarmReceiver::class.java.canonicalName, false,
  EvsavelAlarmReceiver::class.java) {

    /**
     * Stays null until attach runs, so get and injectMembers depend on linking having happened
     * first.
     */
    private var notificationFactory: Binding<NotificationFactory>? = null

    override fun attach(linker: Linker) {
        notificationFactory =
                linker.requestBinding("com.evsavel.app.core.notifications.NotificationFactory", EvsavelAlarmReceiver::class.java,
                        javaClass.classLoader) as Binding<NotificationFactory>?
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>?>?,
                                 injectMembersBindings: MutableSet<Binding<*>?>?) {
        injectMembersBindings!!.add(notificationFactory)
    }

    override fun get(): EvsavelAlarmReceiver {
        val result = EvsavelAlarmReceiver()
        injectMembers(result)
        return result
    }

    override fun injectMembers(targetInstance: EvsavelAlarmReceiver) {
        targetInstance.notificationFactory = notificationFactory!!.get()
    }


}
