package com.evsavel.app.ui.sharing_app

import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource
import com.evsavel.app.base.repository.datasource.TripsDataSource
import com.evsavel.app.utils.SharedPreferenceManager
import dagger.internal.Linker
import com.evsavel.app.features.accounts.GetCurrentUserInteractor
import dagger.internal.Binding
import com.evsavel.app.domain.permissions.PermissionDatasource
import com.evsavel.app.ui.services.ServiceControl

/** Binding for [RegisterMetadataService] used to inject instances of that service; Dagger finds it by its class name.  */
class `RegisterMetadataService$$InjectAdapter` : Binding<RegisterMetadataService>("com.evsavel.app.ui.sharing_app.RegisterMetadataService", "members/com.evsavel.app.ui.sharing_app.RegisterMetadataService", false, RegisterMetadataService::class.java) {
    /**
     * Each binding is set in attach, which must run before get or injectMembers uses them.
     */
    private lateinit var serviceControlBinding : Binding<ServiceControl>
    private lateinit var galleryPicturesDataSourceBinding : Binding<GalleryPicturesDataSource>
    private lateinit var getUserInteractorBinding : Binding<GetCurrentUserInteractor>
    private lateinit var tripsDataSourceBinding : Binding<TripsDataSource>
    private lateinit var preferenceManagerBinding : Binding<SharedPreferenceManager>
    private lateinit var permissionRepositoryBinding : Binding<PermissionDatasource>

    override fun get(): RegisterMetadataService {
        return createInstance()
    }

    override fun injectMembers(o: RegisterMetadataService) = injectFields(o)

    override fun attach(linker: Linker) {
        // Keys are fully qualified class names and must match the names the object graph registers
        // these types under, or linking fails.
        serviceControlBinding = linker.requestBinding("com.evsavel.app.ui.services.ServiceControl", RegisterMetadataService::class.java, this::class.java.classLoader) as Binding<ServiceControl>? ?: return
        galleryPicturesDataSourceBinding = linker.requestBinding("com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource", RegisterMetadataService::class.java, this::class.java.classLoader) as Binding<GalleryPicturesDataSource>? ?: return
        getUserInteractorBinding = linker.requestBinding("com.evsavel.app.features.accounts.GetCurrentUserInteractor", RegisterMetadataService::class.java, this::class.java.classLoader) as Binding<GetCurrentUserInteractor>? ?: return
        tripsDataSourceBinding = linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", RegisterMetadataService::class.java, this::class.java.classLoader) as Binding<TripsDataSource>? ?: return
        preferenceManagerBinding = linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", RegisterMetadataService::class.java, this::class.java.classLoader) as Binding<SharedPreferenceManager>? ?: return
        permissionRepositoryBinding = linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", RegisterMetadataService::class.java, this::class.java.classLoader) as Binding<PermissionDatasource>? ?: return
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        // All six are members-injection dependencies; the service is created by Android, so
        // nothing is needed to construct it.
        injectMembersBindings.add(serviceControlBinding)
        injectMembersBindings.add(galleryPicturesDataSourceBinding)
        injectMembersBindings.add(getUserInteractorBinding)
        injectMembersBindings.add(tripsDataSourceBinding)
        injectMembersBindings.add(preferenceManagerBinding)
        injectMembersBindings.add(permissionRepositoryBinding)
    }

    fun createInstance(): RegisterMetadataService {
        // The no-arg constructor is used since Android services can take no constructor arguments;
        // fields are filled right after.
        val result = RegisterMetadataService()
        injectFields(result)
        return result
    }
    /**
     * Assigns each injected field from its binding; the order follows the field declarations and
     * carries no dependency between them.
     */
    fun injectFields(t: RegisterMetadataService) {
        t.serviceControl = serviceControlBinding.get()
        t.galleryPicturesDataSource = galleryPicturesDataSourceBinding.get()
        t.getUserInteractor = getUserInteractorBinding.get()
        t.tripsDataSource = tripsDataSourceBinding.get()
        t.preferenceManager = preferenceManagerBinding.get()
        t.permissionRepository = permissionRepositoryBinding.get()
    }
}
