/*
 * Lets the Dagger 1 object graph create and inject RemovePoiPollingCommand. attach looks up the
 * named ApplicationContext binding and the members binding of BasePollingCommand, and
 * getDependencies reports both as field-injection needs. get builds a command with the no-argument
 * constructor and then fills its fields, so attach has to run before get or injectMembers.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Binding that links RemovePoiPollingCommand's dependencies and creates injected instances.
 */
public final class RemovePoiPollingCommand$$InjectAdapter extends Binding {
    public RemovePoiPollingCommand$$InjectAdapter() {
        // The first key serves get and the members/ key serves injectMembers; the false flag keeps
        // no shared instance, so each get call returns a new command.
        super("com.evsavel.app.service.commands.RemovePoiPollingCommand", "members/com.evsavel.app.service.commands.RemovePoiPollingCommand", false, com.evsavel.app.service.commands.RemovePoiPollingCommand.class);
    }

    private Binding<Context> type_ApplicationContext;
    private Binding<BasePollingCommand> supertype;

    @Override
    public void attach(Linker linker) {
        this.type_ApplicationContext = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", com.evsavel.app.service.commands.RemovePoiPollingCommand.class, getClass().getClassLoader());
        // The false and true arguments ask for the base class's members binding without requiring
        // it to have injected members, and mark it as a library binding.
        this.supertype = (Binding<BasePollingCommand>) linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", com.evsavel.app.service.commands.RemovePoiPollingCommand.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(this.type_ApplicationContext);
        injectMembersBindings.add(this.supertype);
    }

    public com.evsavel.app.service.commands.RemovePoiPollingCommand createInstance() {
        com.evsavel.app.service.commands.RemovePoiPollingCommand object = new com.evsavel.app.service.commands.RemovePoiPollingCommand();
        injectMembers(object);
        return object;
    }

    @Override
    public void injectMembers(Object object) {
        injectMembers((com.evsavel.app.service.commands.RemovePoiPollingCommand) object);
    }

    /**
     * Sets this class's own field first, then passes the same object to the base class binding so
     * inherited fields are filled as well.
     */
    public void injectMembers(com.evsavel.app.service.commands.RemovePoiPollingCommand object) {
        object.applicationContext = this.type_ApplicationContext.get();
        this.supertype.injectMembers(object);
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
