/*
 * Dagger 1 binding for PermissionAccept, which has no constructor dependencies and takes all of
 * its injected state from the BaseTrackingEvent fields it inherits. attach() links that base-class
 * members binding. After that, get() constructs an instance and injectMembers() fills an existing
 * one, and both go through injectFields().
 */
package com.evsavel.app.tracking.permissions;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Dependency Injection binding and members injector for {@link PermissionAccept}.
 */
public final class PermissionAccept$$InjectAdapter extends Binding {

    /**
     * Used only to inject inherited fields, so getDependencies() reports it under injectBindings
     * rather than bindings.
     */
    private Binding<BaseTrackingEvent> baseTrackingEventAdapter;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(final Object target) {
        injectFields((PermissionAccept) target);
    }

    public PermissionAccept$$InjectAdapter() {
        super("com.evsavel.app.tracking.permissions.PermissionAccept", "members/com.evsavel.app.tracking.permissions.PermissionAccept", false,
                PermissionAccept.class);
    }

    @Override
    public void attach(final Linker linker) {
        // This must run before createInstance() or injectFields(), since both dereference the
        // field assigned here.
        baseTrackingEventAdapter = (Binding<BaseTrackingEvent>) linker.requestBinding(
        "members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", PermissionAccept.class, getClass().getClassLoader(), false,
        true);
    }

    @Override
    public void getDependencies(final Set bindings, final Set injectBindings) {
        injectBindings.add(baseTrackingEventAdapter);
    }

    public PermissionAccept createInstance() {
        PermissionAccept permissionAccept = new PermissionAccept();
        // Fields are injected after the no-argument constructor returns, so that constructor
        // cannot read any injected BaseTrackingEvent state.
        injectFields(permissionAccept);
        return permissionAccept;
    }

    public void injectFields(PermissionAccept permissionAccept) {
        baseTrackingEventAdapter.injectMembers(permissionAccept);
    }
}
