/*
 * Dagger binding for PauseTripInteractorImpl. attach resolves four bindings by key: main thread,
 * executor, trips data source and message data source. getDependencies reports them as field
 * dependencies. get makes the interactor with its empty constructor and then fills the four
 * fields. The linker has to call attach before get or injectMembers, since injectFields
 * dereferences each stored binding.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class PauseTripInteractorImpl$$InjectAdapter extends Binding {

    /**
     * Null until attach; the same holds for the other three binding fields.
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
        injectFields((PauseTripInteractorImpl) object);
    }

    public PauseTripInteractorImpl$$InjectAdapter() {
        // false means a new interactor on every get, so the pause request state is never shared
        // between callers that get separate instances.
        super(
            "com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractorImpl",
            "members/com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractorImpl",
            false,
            PauseTripInteractorImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each unqualified key matches only the unqualified binding of that exact type.
        mainThread = (Binding<MainThread>) linker.requestBinding(
            "com.evsavel.app.base.executor.MainThread",
            PauseTripInteractorImpl.class,
            getClass().getClassLoader());
        executor = (Binding<ThreadExecutor>) linker.requestBinding(
            "com.evsavel.app.base.executor.ThreadExecutor",
            PauseTripInteractorImpl.class,
            getClass().getClassLoader());
        tripsDataSource = (Binding<TripsDataSource>) linker.requestBinding(
            "com.evsavel.app.base.repository.datasource.TripsDataSource",
            PauseTripInteractorImpl.class,
            getClass().getClassLoader());
        messageDataSource = (Binding<PollingMessageDataSource>) linker.requestBinding(
            "com.evsavel.app.base.repository.datasource.PollingMessageDataSource",
            PauseTripInteractorImpl.class,
            getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectBindings) {
        injectBindings.add(mainThread);
        injectBindings.add(executor);
        injectBindings.add(tripsDataSource);
        injectBindings.add(messageDataSource);
    }

    public PauseTripInteractorImpl newInstance() {
        // The constructor runs before injection, so its body must not read the fields.
        PauseTripInteractorImpl result = new PauseTripInteractorImpl();
        injectFields(result);
        return result;
    }

    public void injectFields(PauseTripInteractorImpl object) {
        // Each assignment takes the current value from its binding.
        object.mainThread = mainThread.get();
        object.executor = executor.get();
        object.tripsDataSource = tripsDataSource.get();
        object.messageDataSource = messageDataSource.get();
    }

}
