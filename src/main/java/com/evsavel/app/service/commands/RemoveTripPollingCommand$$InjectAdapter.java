/*
 * Lets the Dagger 1 object graph create and inject RemoveTripPollingCommand. attach looks up the
 * named ApplicationContext binding and the members binding of BasePollingCommand, and
 * getDependencies lists both as field-injection needs. get builds a command with the no-argument
 * constructor and then fills its fields, so attach must run before get or injectMembers.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Binding that links RemoveTripPollingCommand's dependencies and creates injected instances.
 */
public final class RemoveTripPollingCommand$$InjectAdapter extends Binding {
    public RemoveTripPollingCommand$$InjectAdapter() {
        // The members/ key serves injectMembers and the plain key serves get; false means no
        // instance is kept, so each get returns a new command.
        super("com.evsavel.app.service.commands.RemoveTripPollingCommand", "members/com.evsavel.app.service.commands.RemoveTripPollingCommand", false, com.evsavel.app.service.commands.RemoveTripPollingCommand.class);
    }

    private Binding<Context> type_ApplicationContext;
    private Binding<BasePollingCommand> supertype;

    @Override
    public void attach(Linker linker) {
        this.type_ApplicationContext = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", com.evsavel.app.service.commands.RemoveTripPollingCommand.class, getClass().getClassLoader());
        // The false and true arguments request the base class members binding without requiring it
        // to have injections, and mark it as a library binding.
        this.supertype = (Binding<BasePollingCommand>) linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", com.evsavel.app.service.commands.RemoveTripPollingCommand.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(this.type_ApplicationContext);
        injectMembersBindings.add(this.supertype);
    }

    public com.evsavel.app.service.commands.RemoveTripPollingCommand createInstance() {
        com.evsavel.app.service.commands.RemoveTripPollingCommand object = new com.evsavel.app.service.commands.RemoveTripPollingCommand();
        injectMembers(object);
        return object;
    }

    @Override
    public void injectMembers(Object object) {
        injectMembers((com.evsavel.app.service.commands.RemoveTripPollingCommand) object);
    }

    /**
     * The own field is set first, then the base class binding fills the inherited fields of the
     * same object.
     */
    public void injectMembers(com.evsavel.app.service.commands.RemoveTripPollingCommand object) {
        object.applicationContext = this.type_ApplicationContext.get();
        this.supertype.injectMembers(object);
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
