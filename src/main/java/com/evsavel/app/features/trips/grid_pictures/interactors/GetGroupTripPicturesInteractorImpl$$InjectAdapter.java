/*
 * Builds GetGroupTripPicturesInteractorImpl instances for Dagger and injects their repository,
 * background executor and main-thread fields. attach resolves the three bindings through the
 * linker, getDependencies reports them, and get or injectMembers then assigns them. get uses the
 * no-argument constructor and the same injectFields path as injectMembers.
 */
package com.evsavel.app.features.trips.grid_pictures.interactors;

import com.evsavel.app.features.trips.edit.TripPicturesRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class GetGroupTripPicturesInteractorImpl$$InjectAdapter extends Binding {

    private Binding<TripPicturesRepository> repositoryBinding;
    private Binding<ThreadExecutor> executorBinding;
    private Binding<MainThread> mainThreadBinding;

    @Override
    public Object get() {
        return createImpl();
    }

    @Override
    public void injectMembers(Object o) {
        injectFields((GetGroupTripPicturesInteractorImpl) o);
    }

    public GetGroupTripPicturesInteractorImpl$$InjectAdapter() {
        // Not a singleton, so each get call builds a separate interactor with its own tripId and
        // callback state.
        super("com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractorImpl", "members/com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractorImpl", false, GetGroupTripPicturesInteractorImpl.class);
    }

    /**
     * Requests the bindings of the injected members.
     *
     * @param linker the linker
     */
    @Override
    public void attach(Linker linker) {
        // Plain keys request providers of each type; unlike the presenter adapter, there is no
        // superclass members binding to request.
        this.repositoryBinding = (Binding<TripPicturesRepository>) linker.requestBinding("com.evsavel.app.features.trips.edit.TripPicturesRepository", GetGroupTripPicturesInteractorImpl.class, getClass().getClassLoader());
        this.executorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetGroupTripPicturesInteractorImpl.class, getClass().getClassLoader());
        this.mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetGroupTripPicturesInteractorImpl.class, getClass().getClassLoader());
    }

    /**
     * Gets the dependencies.
     *
     * @param getBindings the get bindings
     * @param injectMembersBindings the inject members bindings
     */
    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // All three go into the members set because the interactor receives them only through
        // fields.
        injectMembersBindings.add(this.repositoryBinding);
        injectMembersBindings.add(this.executorBinding);
        injectMembersBindings.add(this.mainThreadBinding);
    }

    /**
     * Creates a new impl object.
     */
    public GetGroupTripPicturesInteractorImpl createImpl() {
        GetGroupTripPicturesInteractorImpl result = new GetGroupTripPicturesInteractorImpl();
        injectFields(result);
        return result;
    }

    /**
     * Injects the fields of the given interactor.
     *
     * @param object the object
     */
    public void injectFields(GetGroupTripPicturesInteractorImpl object) {
        // Requires attach to have run first; these are the three fields that loadPictures and run
        // later read.
        object.repository = this.repositoryBinding.get();
        object.executor = this.executorBinding.get();
        object.mainThread = this.mainThreadBinding.get();
    }
}
