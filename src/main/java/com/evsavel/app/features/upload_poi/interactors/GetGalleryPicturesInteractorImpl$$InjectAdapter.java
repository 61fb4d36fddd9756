/*
 * Dagger 1 binding that creates and injects GetGalleryPicturesInteractorImpl. attach resolves one
 * binding for each of the interactor's three injected fields through the Linker. getDependencies
 * reports those bindings to the graph, and get builds an object with the no-argument constructor
 * and then fills its fields. attach must run before get or injectMembers, because both read the
 * Binding fields it sets, and those fields stay null until then. Each get call builds a new
 * interactor; this class caches nothing.
 */
package com.evsavel.app.features.upload_poi.interactors;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * This code is generated using dagger's tools.
 * <p>
 * Keep in mind that if you modify the original class you need to rebuild the project.
 */
public final class GetGalleryPicturesInteractorImpl$$InjectAdapter extends Binding {
    private Binding<com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource> dataSource;
    private Binding<com.evsavel.app.base.executor.ThreadExecutor> executor;
    private Binding<com.evsavel.app.base.executor.MainThread> mainThread;

    public GetGalleryPicturesInteractorImpl$$InjectAdapter() {
        // Registers the class under its provider key and its "members/" key, passes false as the
        // singleton flag, and names the class itself as the requirer.
        super("com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl", "members/com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl", false, com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each request is keyed by the dependency's fully qualified type name and loaded with this
        // adapter's class loader.
        dataSource = (Binding<com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource", com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl.class, getClass().getClassLoader());
        executor = (Binding<com.evsavel.app.base.executor.ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl.class, getClass().getClassLoader());
        mainThread = (Binding<com.evsavel.app.base.executor.MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // All three bindings go into the members-injection set and getBindings stays empty,
        // because the constructor takes no arguments and every dependency arrives through a field.
        injectMembersBindings.add(dataSource);
        injectMembersBindings.add(executor);
        injectMembersBindings.add(mainThread);
    }

    @Override
    public Object get() {
        return createInstance();
    }

    public
    com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl createInstance() {
        // Construction and injection are two separate steps, so the object's fields are still null
        // until injectFields returns.
        com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl object = new com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl();
        injectFields(object);
        return object;
    }

    public void injectFields(com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl object) {
        // The interactor's fields have no access modifier, so this adapter can assign them
        // directly only because it sits in the same package.
        object.dataSource = dataSource.get();
        object.executor = executor.get();
        object.mainThread = mainThread.get();
    }

    @Override
    public void injectMembers(Object o) {
        // Serves objects built elsewhere by casting and reusing injectFields, so passing an object
        // of another type throws ClassCastException.
        injectFields((com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl) o);
    }
}
