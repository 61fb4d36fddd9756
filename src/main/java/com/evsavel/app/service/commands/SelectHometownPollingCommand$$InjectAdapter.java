/*
 * Lets the Dagger 1 object graph create SelectHometownPollingCommand through constructor
 * injection. attach resolves SharedPreferenceManager, PollingMessageDataSource and the
 * BasePollingCommand members binding. get passes the first two to the two-argument constructor and
 * then runs members injection, which only covers inherited fields.
 */
package com.evsavel.app.service.commands;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Binding that links SelectHometownPollingCommand's dependencies and creates injected instances.
 */
public final class SelectHometownPollingCommand$$InjectAdapter extends Binding {
    public SelectHometownPollingCommand$$InjectAdapter() {
        // false as the singleton flag means each get call builds a new command.
        super("com.evsavel.app.service.commands.SelectHometownPollingCommand", "members/com.evsavel.app.service.commands.SelectHometownPollingCommand", false, SelectHometownPollingCommand.class);
    }

    private Binding<SharedPreferenceManager> type_SharedPreferenceManager;
    private Binding<PollingMessageDataSource> type_pollingMessageDataSource;
    private Binding<BasePollingCommand> supertype;

    @Override
    public void attach(Linker linker) {
        this.type_SharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", SelectHometownPollingCommand.class, getClass().getClassLoader());
        this.type_pollingMessageDataSource = (Binding<PollingMessageDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", SelectHometownPollingCommand.class, getClass().getClassLoader());
        this.supertype = (Binding<BasePollingCommand>) linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", SelectHometownPollingCommand.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // These two go in the get set, not the members set, because they are constructor arguments
        // and must be ready before any object exists.
        getBindings.add(this.type_SharedPreferenceManager);
        getBindings.add(this.type_pollingMessageDataSource);
        // Only the base class binding is needed after construction, so it alone goes in the
        // members set.
        injectMembersBindings.add(this.supertype);
    }

    public SelectHometownPollingCommand createInstance() {
        // Argument order must match the constructor, SharedPreferenceManager first and then
        // PollingMessageDataSource.
        SelectHometownPollingCommand object = new SelectHometownPollingCommand(this.type_SharedPreferenceManager.get(), this.type_pollingMessageDataSource.get());
        injectMembers(object);
        return object;
    }

    @Override
    public void injectMembers(Object object) {
        injectMembers((SelectHometownPollingCommand) object);
    }

    public void injectMembers(SelectHometownPollingCommand object) {
        // This adapter sets no fields of its own, so members injection only forwards to the base
        // class binding.
        this.supertype.injectMembers(object);
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
