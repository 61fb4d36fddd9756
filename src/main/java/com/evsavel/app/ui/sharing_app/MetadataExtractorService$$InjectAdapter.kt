/*
 * Supplies MetadataExtractorService instances with five dependencies through the Dagger 1 binding
 * contract. The linker first calls attach, which looks up one binding per dependency by its fully
 * qualified type name. get and injectMembers then both go through injectService, which takes a
 * value from each binding and assigns it to the matching service field. attach must run before
 * either of them, because every field starts null and the !! reads throw a NullPointerException
 * until then.
 */
package com.evsavel.app.ui.sharing_app

import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource
import com.evsavel.app.base.repository.datasource.PicturesMetadataDataSource
import com.evsavel.app.utils.SharedPreferenceManager
import dagger.internal.Binding
import dagger.internal.Linker
import com.evsavel.app.domain.permissions.PermissionDatasource
import com.evsavel.app.ui.services.ServiceControl

/**
 * The provide key and the members key differ only by the "members/" prefix. The false flag leaves
 * the binding unscoped, which matches createService building a new service on every get.
 */
internal class `MetadataExtractorService$$InjectAdapter` : Binding<MetadataExtractorService>("com.evsavel.app.ui.sharing_app.MetadataExtractorService", "members/com.evsavel.app.ui.sharing_app.MetadataExtractorService", false, MetadataExtractorService::class.java) {
    private var serviceControl: Binding<ServiceControl>? = null
    private var picturesMetadataDataSource: Binding<PicturesMetadataDataSource>? = null
    private var galleryPicturesDataSource: Binding<GalleryPicturesDataSource>? = null
    private var sharedPreferenceManager: Binding<SharedPreferenceManager>? = null
    private var permissionRepository: Binding<PermissionDatasource>? = null

    override fun get(): MetadataExtractorService {
        return createService()
    }

    override fun injectMembers(any: MetadataExtractorService) {
        injectService(any)
    }

    override fun attach(linker: Linker?) {
        // A null linker fails at this first !!, before any binding is stored. Each lookup passes
        // the service class as the requester and this adapter's class loader.
        serviceControl = linker!!.requestBinding("com.evsavel.app.ui.services.ServiceControl", MetadataExtractorService::class.java, javaClass.classLoader) as Binding<ServiceControl>?
        picturesMetadataDataSource = linker.requestBinding("com.evsavel.app.base.repository.datasource.PicturesMetadataDataSource", MetadataExtractorService::class.java, javaClass.classLoader) as Binding<PicturesMetadataDataSource>?
        galleryPicturesDataSource = linker.requestBinding("com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource", MetadataExtractorService::class.java, javaClass.classLoader) as Binding<GalleryPicturesDataSource>?
        sharedPreferenceManager = linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", MetadataExtractorService::class.java, javaClass.classLoader) as Binding<SharedPreferenceManager>?
        permissionRepository = linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", MetadataExtractorService::class.java, javaClass.classLoader) as Binding<PermissionDatasource>?
    }

    /**
     * Only the second set is filled, with all five bindings as member-injection dependencies, and
     * set is ignored. If this runs before attach, each add passes null.
     */
    override fun getDependencies(set: MutableSet<Binding<*>?>?, any: MutableSet<Binding<*>?>?) {
        any!!.add(serviceControl)
        any.add(picturesMetadataDataSource)
        any.add(galleryPicturesDataSource)
        any.add(sharedPreferenceManager)
        any.add(permissionRepository)
    }

    fun createService(): MetadataExtractorService {
        val service = MetadataExtractorService()
        injectService(service)
        return service
    }

    /**
     * Fields are assigned in declaration order. A binding that is still null stops the method
     * partway, and the fields before it stay assigned.
     */
    fun injectService(service: MetadataExtractorService) {
        service.serviceControl = serviceControl!!.get()
        service.picturesMetadataDataSource = picturesMetadataDataSource!!.get()
        service.galleryPicturesDataSource = galleryPicturesDataSource!!.get()
        service.sharedPreferenceManager = sharedPreferenceManager!!.get()
        service.permissionRepository = permissionRepository!!.get()
    }

}
