/*
 * Builds WriteExperienceInteractorImpl instances for the injection graph and fills their injected
 * fields. attach resolves one binding per dependency through the Linker, and getDependencies
 * reports those bindings to the graph. get and injectMembers then read values from them, so attach
 * must run before either. Field injection sets the five dependencies declared on
 * WriteExperienceInteractorImpl itself, then hands the same object to baseAdapter for the members
 * declared on EditPoiBaseInteractor and above.
 */
package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditPoiBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class WriteExperienceInteractorImpl$$InjectAdapter extends Binding<WriteExperienceInteractorImpl> {
    private Binding<EditTripRepository> repositoryAdapter;
    private Binding<PreviewRepository> previewRepositoryAdapter;
    private Binding<TripsDataSource> tripsDataSourceAdapter;
    private Binding<ThreadExecutor> executorAdapter;
    private Binding<MainThread> mainThreadAdapter;
    private Binding<EditPoiBaseInteractor> baseAdapter;

    public WriteExperienceInteractorImpl$$InjectAdapter() {
        // The first key is used when the type itself is requested, and the "members/" key when
        // only field injection is requested. false makes the binding unscoped, so each get()
        // builds a fresh interactor.
        super("com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractorImpl", "members/com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractorImpl", false, WriteExperienceInteractorImpl.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        repositoryAdapter = (Binding<EditTripRepository>)linker.requestBinding("com.evsavel.app.features.trips.edit.EditTripRepository", WriteExperienceInteractorImpl.class, getClass().getClassLoader());
        previewRepositoryAdapter = (Binding<PreviewRepository>)linker.requestBinding("com.evsavel.app.features.trips.preview.PreviewRepository", WriteExperienceInteractorImpl.class, getClass().getClassLoader());
        tripsDataSourceAdapter = (Binding<TripsDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", WriteExperienceInteractorImpl.class, getClass().getClassLoader());
        executorAdapter = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", WriteExperienceInteractorImpl.class, getClass().getClassLoader());
        mainThreadAdapter = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", WriteExperienceInteractorImpl.class, getClass().getClassLoader());
        // This key asks for members injection of the superclass rather than for an instance. The
        // two flags let EditPoiBaseInteractor have no injectable members without an error, and
        // mark the binding as a library binding so it is not reported if unused.
        baseAdapter = (Binding<EditPoiBaseInteractor>)linker.requestBinding("members/com.evsavel.app.features.trips.edit.interactors.base.EditPoiBaseInteractor", WriteExperienceInteractorImpl.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(repositoryAdapter);
        injectMembersBindings.add(previewRepositoryAdapter);
        injectMembersBindings.add(tripsDataSourceAdapter);
        injectMembersBindings.add(executorAdapter);
        injectMembersBindings.add(mainThreadAdapter);
        injectMembersBindings.add(baseAdapter);
    }

    @Override
    public WriteExperienceInteractorImpl get() {
        // Uses the no-argument constructor, so the object has none of its dependencies until
        // injectMembers returns.
        WriteExperienceInteractorImpl result = new WriteExperienceInteractorImpl();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(WriteExperienceInteractorImpl object) {
        object.repository = repositoryAdapter.get();
        object.previewRepository = previewRepositoryAdapter.get();
        object.tripsDataSource = tripsDataSourceAdapter.get();
        object.executor = executorAdapter.get();
        object.mainThread = mainThreadAdapter.get();
        // Runs last, so the superclass members are injected into the same object after its own
        // fields are set.
        baseAdapter.injectMembers(object);
    }

}
