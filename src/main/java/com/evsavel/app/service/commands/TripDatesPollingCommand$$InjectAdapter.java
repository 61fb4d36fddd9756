/*
 * Lets the Dagger 1 object graph create and inject TripDatesPollingCommand. attach resolves
 * TripsDataSource, PollingNotifier, TripRenderer and the BasePollingCommand members binding, and
 * getDependencies lists all of them for members injection. get builds the command with its empty
 * constructor and fills the three own fields before the inherited ones, so attach must run before
 * get or injectMembers.
 */
package com.evsavel.app.service.commands;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.service.PollingNotifier;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.albums.mytrips.TripRenderer;

/**
 * Binding that links TripDatesPollingCommand's dependencies and creates injected instances.
 */
public final class TripDatesPollingCommand$$InjectAdapter extends Binding {
    public TripDatesPollingCommand$$InjectAdapter() {
        // false as the singleton flag means no instance is kept between get calls.
        super("com.evsavel.app.service.commands.TripDatesPollingCommand", "members/com.evsavel.app.service.commands.TripDatesPollingCommand", false, com.evsavel.app.service.commands.TripDatesPollingCommand.class);
    }

    private Binding<TripsDataSource> type_TripsDataSource;
    private Binding<PollingNotifier> type_PollingNotifier;
    private Binding<TripRenderer> type_TripRenderer;
    private Binding<BasePollingCommand> supertype;

    @Override
    public void attach(Linker linker) {
        // The key strings must match the bound types.
        this.type_TripsDataSource = (Binding<TripsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", com.evsavel.app.service.commands.TripDatesPollingCommand.class, getClass().getClassLoader());
        this.type_PollingNotifier = (Binding<PollingNotifier>) linker.requestBinding("com.evsavel.app.service.PollingNotifier", com.evsavel.app.service.commands.TripDatesPollingCommand.class, getClass().getClassLoader());
        this.type_TripRenderer = (Binding<TripRenderer>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.TripRenderer", com.evsavel.app.service.commands.TripDatesPollingCommand.class, getClass().getClassLoader());
        // The false and true arguments ask for the base class members binding without requiring
        // injections and mark it as a library binding.
        this.supertype = (Binding<BasePollingCommand>) linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", com.evsavel.app.service.commands.TripDatesPollingCommand.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // All dependencies are members-injection needs because the constructor has no parameters;
        // the get set stays empty.
        injectMembersBindings.add(this.type_TripsDataSource);
        injectMembersBindings.add(this.type_PollingNotifier);
        injectMembersBindings.add(this.type_TripRenderer);
        injectMembersBindings.add(this.supertype);
    }

    public com.evsavel.app.service.commands.TripDatesPollingCommand createInstance() {
        com.evsavel.app.service.commands.TripDatesPollingCommand object = new com.evsavel.app.service.commands.TripDatesPollingCommand();
        injectMembers(object);
        return object;
    }

    @Override
    public void injectMembers(Object object) {
        injectMembers((com.evsavel.app.service.commands.TripDatesPollingCommand) object);
    }

    public void injectMembers(com.evsavel.app.service.commands.TripDatesPollingCommand object) {
        // Each binding fills one package-visible field; the command's own fields are set before
        // the base class binding runs on the same object.
        object.tripsDataSource = this.type_TripsDataSource.get();
        object.notifier = this.type_PollingNotifier.get();
        object.tripRenderer = this.type_TripRenderer.get();
        this.supertype.injectMembers(object);
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
