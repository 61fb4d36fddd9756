/*
 * Dagger binding for PauseAllTripsInteractorImpl. attach resolves four bindings by key: main
 * thread, executor, trips data source and message data source. getDependencies lists them as field
 * dependencies. get constructs the interactor with its empty constructor and copies a value from
 * each binding into the matching field. attach must come before get or injectMembers, since
 * injectFields calls get on every stored binding.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class PauseAllTripsInteractorImpl$$InjectAdapter extends Binding {

    /**
     * Null until attach runs, like the other three binding fields.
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
        injectFields((PauseAllTripsInteractorImpl) object);
    }

    public PauseAllTripsInteractorImpl$$InjectAdapter() {
        // The same class backs both keys. false means no singleton, so each get yields a separate
        // interactor with its own request state.
        super(
            "com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractorImpl",
            "members/com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractorImpl",
            false,
            PauseAllTripsInteractorImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // Keys are bare fully qualified type names, so each resolves to the unqualified binding
        // for that type.
        mainThread = (Binding<MainThread>) linker.requestBinding(
            "com.evsavel.app.base.executor.MainThread",
            PauseAllTripsInteractorImpl.class,
            getClass().getClassLoader());
        executor = (Binding<ThreadExecutor>) linker.requestBinding(
            "com.evsavel.app.base.executor.ThreadExecutor",
            PauseAllTripsInteractorImpl.class,
            getClass().getClassLoader());
        tripsDataSource = (Binding<TripsDataSource>) linker.requestBinding(
            "com.evsavel.app.base.repository.datasource.TripsDataSource",
            PauseAllTripsInteractorImpl.class,
            getClass().getClassLoader());
        messageDataSource = (Binding<PollingMessageDataSource>) linker.requestBinding(
            "com.evsavel.app.base.repository.datasource.PollingMessageDataSource",
            PauseAllTripsInteractorImpl.class,
            getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectBindings) {
        injectBindings.add(mainThread);
        injectBindings.add(executor);
        injectBindings.add(tripsDataSource);
        injectBindings.add(messageDataSource);
    }

    public PauseAllTripsInteractorImpl newInstance() {
        // The instance exists before its fields are set, so the constructor must not use them.
        PauseAllTripsInteractorImpl result = new PauseAllTripsInteractorImpl();
        injectFields(result);
        return result;
    }

    public void injectFields(PauseAllTripsInteractorImpl object) {
        // Each field gets whatever its binding's get returns at this moment.
        object.mainThread = mainThread.get();
        object.executor = executor.get();
        object.tripsDataSource = tripsDataSource.get();
        object.messageDataSource = messageDataSource.get();
    }

}
