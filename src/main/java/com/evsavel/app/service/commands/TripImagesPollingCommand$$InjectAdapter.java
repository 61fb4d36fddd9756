/*
 * Lets the Dagger 1 object graph create and inject TripImagesPollingCommand. attach looks up the
 * PollingNotifier binding and the BasePollingCommand members binding, and getDependencies lists
 * both for members injection. get builds the command with its empty constructor and sets the
 * notifier before the inherited fields, so attach must run first.
 */
package com.evsavel.app.service.commands;

import com.evsavel.app.service.PollingNotifier;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Binding that links TripImagesPollingCommand's dependencies and creates injected instances.
 */
public final class TripImagesPollingCommand$$InjectAdapter extends Binding {
    public TripImagesPollingCommand$$InjectAdapter() {
        // The false singleton flag makes each get return a new command.
        super("com.evsavel.app.service.commands.TripImagesPollingCommand", "members/com.evsavel.app.service.commands.TripImagesPollingCommand", false, com.evsavel.app.service.commands.TripImagesPollingCommand.class);
    }

    private Binding<PollingNotifier> type_PollingNotifier;
    private Binding<BasePollingCommand> supertype;

    @Override
    public void attach(Linker linker) {
        this.type_PollingNotifier = (Binding<PollingNotifier>) linker.requestBinding("com.evsavel.app.service.PollingNotifier", com.evsavel.app.service.commands.TripImagesPollingCommand.class, getClass().getClassLoader());
        // The false and true arguments request the base class members binding without requiring
        // injections and mark it as a library binding.
        this.supertype = (Binding<BasePollingCommand>) linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", com.evsavel.app.service.commands.TripImagesPollingCommand.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(this.type_PollingNotifier);
        injectMembersBindings.add(this.supertype);
    }

    public com.evsavel.app.service.commands.TripImagesPollingCommand createInstance() {
        com.evsavel.app.service.commands.TripImagesPollingCommand object = new com.evsavel.app.service.commands.TripImagesPollingCommand();
        injectMembers(object);
        return object;
    }

    @Override
    public void injectMembers(Object object) {
        injectMembers((com.evsavel.app.service.commands.TripImagesPollingCommand) object);
    }

    public void injectMembers(com.evsavel.app.service.commands.TripImagesPollingCommand object) {
        // The own field is set first, then the base class binding injects inherited members into
        // the same object.
        object.notifier = this.type_PollingNotifier.get();
        this.supertype.injectMembers(object);
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
