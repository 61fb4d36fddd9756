/*
 * Lets the Dagger 1 object graph create TotalImagesPollingCommand. The adapter has no dependencies
 * of its own: attach only fetches the BasePollingCommand members binding, and get builds the
 * command with its empty constructor and injects inherited fields.
 */
package com.evsavel.app.service.commands;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Binding that links TotalImagesPollingCommand's dependencies and creates injected instances.
 */
public final class TotalImagesPollingCommand$$InjectAdapter extends Binding {
    public TotalImagesPollingCommand$$InjectAdapter() {
        // With false as the singleton flag, each get returns a new command.
        super("com.evsavel.app.service.commands.TotalImagesPollingCommand", "members/com.evsavel.app.service.commands.TotalImagesPollingCommand", false, TotalImagesPollingCommand.class);
    }

    private Binding<BasePollingCommand> supertype;

    @Override
    public void attach(Linker linker) {
        this.supertype = (Binding<BasePollingCommand>) linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", TotalImagesPollingCommand.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // The get set stays empty because the constructor takes no arguments.
        injectMembersBindings.add(this.supertype);
    }

    public TotalImagesPollingCommand createInstance() {
        TotalImagesPollingCommand object = new TotalImagesPollingCommand();
        injectMembers(object);
        return object;
    }

    @Override
    public void injectMembers(Object object) {
        injectMembers((TotalImagesPollingCommand) object);
    }

    public void injectMembers(TotalImagesPollingCommand object) {
        // All injection is delegated to the base class binding.
        this.supertype.injectMembers(object);
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
