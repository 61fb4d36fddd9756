/*
 * Lets the Dagger 1 object graph create and inject StatisticsPollingCommand. attach looks up the
 * PollingNotifier binding and the BasePollingCommand members binding, and getDependencies lists
 * both for members injection. get builds the command with its empty constructor and then sets the
 * notifier field before the inherited ones, so attach must run first.
 */
package com.evsavel.app.service.commands;

import com.evsavel.app.service.PollingNotifier;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Binding that links StatisticsPollingCommand's dependencies and creates injected instances.
 */
public final class StatisticsPollingCommand$$InjectAdapter extends Binding {
    public StatisticsPollingCommand$$InjectAdapter() {
        // The false singleton flag means every get returns a new command.
        super("com.evsavel.app.service.commands.StatisticsPollingCommand", "members/com.evsavel.app.service.commands.StatisticsPollingCommand", false, com.evsavel.app.service.commands.StatisticsPollingCommand.class);
    }

    private Binding<PollingNotifier> type_PollingNotifier;
    private Binding<BasePollingCommand> supertype;

    @Override
    public void attach(Linker linker) {
        this.type_PollingNotifier = (Binding<PollingNotifier>) linker.requestBinding("com.evsavel.app.service.PollingNotifier", com.evsavel.app.service.commands.StatisticsPollingCommand.class, getClass().getClassLoader());
        // The false and true arguments request the base class members binding without requiring
        // injections and mark it as a library binding.
        this.supertype = (Binding<BasePollingCommand>) linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", com.evsavel.app.service.commands.StatisticsPollingCommand.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(this.type_PollingNotifier);
        injectMembersBindings.add(this.supertype);
    }

    public com.evsavel.app.service.commands.StatisticsPollingCommand createInstance() {
        com.evsavel.app.service.commands.StatisticsPollingCommand object = new com.evsavel.app.service.commands.StatisticsPollingCommand();
        injectMembers(object);
        return object;
    }

    @Override
    public void injectMembers(Object object) {
        injectMembers((com.evsavel.app.service.commands.StatisticsPollingCommand) object);
    }

    public void injectMembers(com.evsavel.app.service.commands.StatisticsPollingCommand object) {
        // The own notifier field is set first, then the base class binding injects inherited
        // fields into the same object.
        object.notifier = this.type_PollingNotifier.get();
        this.supertype.injectMembers(object);
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
