/*
 * Wires PollingService with twelve dependencies under the Dagger 1 binding contract, in the same
 * shape as the metadata extractor adapter but wider. attach asks the linker for one binding per
 * dependency by its fully qualified type name and stores each in a nullable field. getDependencies
 * reports those same bindings to the linker. get and injectMembers both end in injectService,
 * which copies one value from each binding into the same-named service field. The order is fixed:
 * attach must come before any get or injectMembers, because each field is null until then and the
 * !! reads throw.
 */
package com.evsavel.app.ui.sharing_app

import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource
import com.evsavel.app.base.repository.datasource.TripsDataSource
import com.evsavel.app.service.PollingNotifier
import com.evsavel.app.utils.SharedPreferenceManager
import dagger.internal.Binding
import dagger.internal.Linker
import com.evsavel.app.domain.permissions.PermissionDatasource
import com.evsavel.app.ui.sharing_app.PollingCommandRunner
import com.evsavel.app.ui.sharing_app.PollingTask
import com.evsavel.app.ui.services.ServiceControl
import com.evsavel.app.base.executor.ThreadExecutor
import com.evsavel.app.features.albums.mytrips.TripRenderer
import com.evsavel.app.data.accounts.UserAccountsRepository

/**
 * Unlike the other adapter here, this class is not marked internal. The provide key and the
 * members key differ only by the "members/" prefix. The false flag leaves the binding unscoped, so
 * every get yields a fresh PollingService.
 */
class `PollingService$$InjectAdapter` : Binding<PollingService>("com.evsavel.app.ui.sharing_app.PollingService", "members/com.evsavel.app.ui.sharing_app.PollingService", false, PollingService::class.java) {
    /**
     * All twelve binding fields stay null until attach runs. Their names match the PollingService
     * properties that injectService assigns.
     */
    private var sharedPreferenceManager: Binding<SharedPreferenceManager>? = null
    private var permissionRepository: Binding<PermissionDatasource>? = null
    private var executor: Binding<ThreadExecutor>? = null
    private var pollingMessageDataSource: Binding<PollingMessageDataSource>? = null
    private var tripsDataSource: Binding<TripsDataSource>? = null
    private var serviceControl: Binding<ServiceControl>? = null
    private var notifier: Binding<PollingNotifier>? = null
    private var pollingCommandRunner: Binding<PollingCommandRunner>? = null
    private var userAccountsRepository: Binding<UserAccountsRepository>? = null
    private var galleryPicturesDataSource: Binding<GalleryPicturesDataSource>? = null
    private var tripRenderer: Binding<TripRenderer>? = null
    private var pollingTask: Binding<PollingTask>? = null

    override fun get(): PollingService {
        return createService()
    }

    override fun injectMembers(any: PollingService) {
        injectService(any)
    }

    override fun attach(linker: Linker?) {
        // A null linker fails at this first !!, and the later calls reuse the now non-null linker.
        // Each requestBinding passes PollingService as the requester and this adapter's class
        // loader. The key string, the cast type, the field, the getDependencies entry and the
        // injectService line must all name the same dependency, so adding one means touching all
        // five places.
        sharedPreferenceManager = linker!!.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", PollingService::class.java, javaClass.classLoader) as Binding<SharedPreferenceManager>?
        permissionRepository = linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", PollingService::class.java, javaClass.classLoader) as Binding<PermissionDatasource>?
        executor = linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", PollingService::class.java, javaClass.classLoader) as Binding<ThreadExecutor>?
        pollingMessageDataSource = linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", PollingService::class.java, javaClass.classLoader) as Binding<PollingMessageDataSource>?
        tripsDataSource = linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", PollingService::class.java, javaClass.classLoader) as Binding<TripsDataSource>?
        serviceControl = linker.requestBinding("com.evsavel.app.ui.services.ServiceControl", PollingService::class.java, javaClass.classLoader) as Binding<ServiceControl>?
        notifier = linker.requestBinding("com.evsavel.app.service.PollingNotifier", PollingService::class.java, javaClass.classLoader) as Binding<PollingNotifier>?
        pollingCommandRunner = linker.requestBinding("com.evsavel.app.ui.sharing_app.PollingCommandRunner", PollingService::class.java, javaClass.classLoader) as Binding<PollingCommandRunner>?
        userAccountsRepository = linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", PollingService::class.java, javaClass.classLoader) as Binding<UserAccountsRepository>?
        galleryPicturesDataSource = linker.requestBinding("com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource", PollingService::class.java, javaClass.classLoader) as Binding<GalleryPicturesDataSource>?
        tripRenderer = linker.requestBinding("com.evsavel.app.features.albums.mytrips.TripRenderer", PollingService::class.java, javaClass.classLoader) as Binding<TripRenderer>?
        pollingTask = linker.requestBinding("com.evsavel.app.ui.sharing_app.PollingTask", PollingService::class.java, javaClass.classLoader) as Binding<PollingTask>?
    }

    /**
     * The first set is never touched; all twelve bindings go into the second, the
     * members-injection set, in declaration order. A null second set throws at the !!. If this is
     * called before attach, every add passes null, and a set keeps at most one null.
     */
    override fun getDependencies(set: MutableSet<Binding<*>?>?, any: MutableSet<Binding<*>?>?) {
        any!!.add(sharedPreferenceManager)
        any.add(permissionRepository)
        any.add(executor)
        any.add(pollingMessageDataSource)
        any.add(tripsDataSource)
        any.add(serviceControl)
        any.add(notifier)
        any.add(pollingCommandRunner)
        any.add(userAccountsRepository)
        any.add(galleryPicturesDataSource)
        any.add(tripRenderer)
        any.add(pollingTask)
    }

    /**
     * Builds the service through the no-argument constructor and then injects it, so its fields
     * are unset only between these two steps.
     */
    fun createService(): PollingService {
        val service = PollingService()
        injectService(service)
        return service
    }

    /**
     * Assignments run top to bottom, and a null binding throws at its !!. That leaves the earlier
     * fields set and the later ones unset. For example, a missing executor binding leaves
     * sharedPreferenceManager and permissionRepository assigned and the other ten fields
     * unassigned.
     */
    fun injectService(service: PollingService) {
        service.sharedPreferenceManager = sharedPreferenceManager!!.get()
        service.permissionRepository = permissionRepository!!.get()
        service.executor = executor!!.get()
        service.pollingMessageDataSource = pollingMessageDataSource!!.get()
        service.tripsDataSource = tripsDataSource!!.get()
        service.serviceControl = serviceControl!!.get()
        service.notifier = notifier!!.get()
        service.pollingCommandRunner = pollingCommandRunner!!.get()
        service.userAccountsRepository = userAccountsRepository!!.get()
        service.galleryPicturesDataSource = galleryPicturesDataSource!!.get()
        service.tripRenderer = tripRenderer!!.get()
        service.pollingTask = pollingTask!!.get()
    }

}
