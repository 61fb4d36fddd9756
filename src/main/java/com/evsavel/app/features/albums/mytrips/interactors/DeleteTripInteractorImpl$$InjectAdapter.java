/*
 * Dagger binding for DeleteTripInteractorImpl. It builds the interactor with its no-argument
 * constructor and then fills its four package-visible injected fields. The linker first calls
 * attach, which resolves one binding per field by its key string, and getDependencies then reports
 * those bindings as field dependencies. Only after that may get or injectMembers run, because
 * injectFields dereferences the bindings that attach stored.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification;
import com.evsavel.app.features.trips.edit.EditTripRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class DeleteTripInteractorImpl$$InjectAdapter extends Binding {

    /**
     * Null until attach runs, as are the other three binding fields, so injectFields before attach
     * would fail on the first dereference.
     */
    private Binding<EditTripRepository> tripsRepository;

    private Binding<ThreadExecutor> executor;

    private Binding<MainThread> mainThread;

    private Binding<DeleteAllTripsNotification> deleteNotification;

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((DeleteTripInteractorImpl) object);
    }

    public DeleteTripInteractorImpl$$InjectAdapter() {
        // The provide key and the members key name the same class. The false flag marks the
        // binding as not singleton, so each get builds a new interactor instead of reusing one.
        super(
            "com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractorImpl",
            "members/com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractorImpl",
            false,
            DeleteTripInteractorImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each key is the plain fully qualified type name with no qualifier. The class passed
        // second is recorded as the requester of the binding.
        tripsRepository = (Binding<EditTripRepository>) linker.requestBinding(
            "com.evsavel.app.features.trips.edit.EditTripRepository",
            DeleteTripInteractorImpl.class,
            getClass().getClassLoader());
        executor = (Binding<ThreadExecutor>) linker.requestBinding(
            "com.evsavel.app.base.executor.ThreadExecutor",
            DeleteTripInteractorImpl.class,
            getClass().getClassLoader());
        mainThread = (Binding<MainThread>) linker.requestBinding(
            "com.evsavel.app.base.executor.MainThread",
            DeleteTripInteractorImpl.class,
            getClass().getClassLoader());
        deleteNotification = (Binding<DeleteAllTripsNotification>) linker.requestBinding(
            "com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification",
            DeleteTripInteractorImpl.class,
            getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectBindings) {
        injectBindings.add(tripsRepository);
        injectBindings.add(executor);
        injectBindings.add(mainThread);
        injectBindings.add(deleteNotification);
    }

    public DeleteTripInteractorImpl newInstance() {
        // The fields are set only after construction, so the constructor body cannot rely on them.
        DeleteTripInteractorImpl result = new DeleteTripInteractorImpl();
        injectFields(result);
        return result;
    }

    public void injectFields(DeleteTripInteractorImpl object) {
        // Each value comes from that dependency's own binding, so whether it is shared or fresh is
        // decided there, not in this adapter.
        object.tripsRepository = tripsRepository.get();
        object.executor = executor.get();
        object.mainThread = mainThread.get();
        object.deleteNotification = deleteNotification.get();
    }

}
