/*
 * Dagger 1 binding for GetPicturesInBucketInteractorImpl, with the same shape as the gallery
 * interactor's adapter. attach looks up the data source, executor and main-thread bindings through
 * the Linker. getDependencies lists all three as members-injection dependencies, and get or
 * createInstance builds the interactor with its empty constructor before assigning the three
 * package-private fields. A new instance is built on every get call. The Binding fields are null
 * until attach has run, so linking must come first.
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
public final class GetPicturesInBucketInteractorImpl$$InjectAdapter extends Binding {
    private Binding<com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource> dataSource;
    private Binding<com.evsavel.app.base.executor.ThreadExecutor> executor;
    private Binding<com.evsavel.app.base.executor.MainThread> mainThread;

    public GetPicturesInBucketInteractorImpl$$InjectAdapter() {
        // Provider key, members key, singleton flag false, and the interactor class as requirer.
        super("com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractorImpl", "members/com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractorImpl", false, com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractorImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // Requests are keyed by fully qualified type name and resolved with this adapter's class
        // loader.
        dataSource = (Binding<com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource", com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractorImpl.class, getClass().getClassLoader());
        executor = (Binding<com.evsavel.app.base.executor.ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractorImpl.class, getClass().getClassLoader());
        mainThread = (Binding<com.evsavel.app.base.executor.MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractorImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // Nothing goes into getBindings, because the constructor has no parameters to satisfy.
        injectMembersBindings.add(dataSource);
        injectMembersBindings.add(executor);
        injectMembersBindings.add(mainThread);
    }

    @Override
    public Object get() {
        return createInstance();
    }

    public
    com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractorImpl createInstance() {
        com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractorImpl object = new com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractorImpl();
        // injectFields is applied right after construction, so callers of createInstance receive a
        // fully populated interactor.
        injectFields(object);
        return object;
    }

    public void injectFields(com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractorImpl object) {
        // Each field takes whatever its resolved binding's get returns at injection time.
        object.dataSource = dataSource.get();
        object.executor = executor.get();
        object.mainThread = mainThread.get();
    }

    @Override
    public void injectMembers(Object o) {
        // An object of any other type fails the cast with ClassCastException.
        injectFields((com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractorImpl) o);
    }
}
