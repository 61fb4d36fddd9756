/*
 * Dagger binding for PausePublishedTripInteractorImpl. attach resolves four bindings by key: main
 * thread, executor, trips data source and message data source. getDependencies declares them as
 * dependencies for field injection. get creates the interactor with its no-argument constructor
 * and then assigns all four fields from those bindings. attach has to happen first, because
 * injectFields calls get on each binding it set.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class PausePublishedTripInteractorImpl$$InjectAdapter extends Binding {

    /**
     * Unset until attach, like the other three binding fields.
     */
    private Binding<MainThread> mainThread;

    private Binding<ThreadExecutor> executor;

    private Binding<TripsDataSource> tripsDataSource;

    private Binding<PollingMessageDataSource> messageDataSource;

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((PausePublishedTripInteractorImpl) object);
    }

    public PausePublishedTripInteractorImpl$$InjectAdapter() {
        // false leaves the binding unscoped, so each get call makes a new interactor rather than
        // sharing one.
        super(
            "com.evsavel.app.features.albums.mytrips.interactors.PausePublishedTripInteractorImpl",
            "members/com.evsavel.app.features.albums.mytrips.interactors.PausePublishedTripInteractorImpl",
            false,
            PausePublishedTripInteractorImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // The class argument names this interactor as the one requiring the binding, which is how
        // the linker attributes the request.
        mainThread = (Binding<MainThread>) linker.requestBinding(
            "com.evsavel.app.base.executor.MainThread",
            PausePublishedTripInteractorImpl.class,
            getClass().getClassLoader());
        executor = (Binding<ThreadExecutor>) linker.requestBinding(
            "com.evsavel.app.base.executor.ThreadExecutor",
            PausePublishedTripInteractorImpl.class,
            getClass().getClassLoader());
        tripsDataSource = (Binding<TripsDataSource>) linker.requestBinding(
            "com.evsavel.app.base.repository.datasource.TripsDataSource",
            PausePublishedTripInteractorImpl.class,
            getClass().getClassLoader());
        messageDataSource = (Binding<PollingMessageDataSource>) linker.requestBinding(
            "com.evsavel.app.base.repository.datasource.PollingMessageDataSource",
            PausePublishedTripInteractorImpl.class,
            getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectBindings) {
        injectBindings.add(mainThread);
        injectBindings.add(executor);
        injectBindings.add(tripsDataSource);
        injectBindings.add(messageDataSource);
    }

    public PausePublishedTripInteractorImpl newInstance() {
        // Construction comes first and injection second, so fields are null inside the
        // constructor.
        PausePublishedTripInteractorImpl result = new PausePublishedTripInteractorImpl();
        injectFields(result);
        return result;
    }

    public void injectFields(PausePublishedTripInteractorImpl object) {
        // The values are pulled from the linked bindings at the moment this runs.
        object.mainThread = mainThread.get();
        object.executor = executor.get();
        object.tripsDataSource = tripsDataSource.get();
        object.messageDataSource = messageDataSource.get();
    }

}
