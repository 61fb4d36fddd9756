/*
 * Dagger 1 binding that creates and injects PermissionShow tracking events. The work splits into
 * linking in attach(), where the BaseTrackingEvent members binding is looked up by its string key,
 * and use in get() and injectMembers(), which both delegate to injectFields(). No constructor
 * arguments are resolved, because PermissionShow is built with its no-argument constructor.
 */
package com.evsavel.app.tracking.permissions;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.permissions.PermissionShow;

/**
 * Dependency Injection binding and members injector for {@link PermissionShow}.
 */
public final class PermissionShow$$InjectAdapter extends Binding {

    /**
     * Assigned in attach(). Any call to injectFields() before then fails on a null reference.
     */
    private Binding<BaseTrackingEvent> baseTrackingEventAdapter;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(final Object target) {
        injectFields((PermissionShow) target);
    }

    public PermissionShow$$InjectAdapter() {
        // The provide key and members key must match the strings other bindings request, or
        // lookups for PermissionShow will not find this adapter.
        super("com.evsavel.app.tracking.permissions.PermissionShow", "members/com.evsavel.app.tracking.permissions.PermissionShow", false,
                PermissionShow.class);
    }

    @Override
    public void attach(final Linker linker) {
        baseTrackingEventAdapter = (Binding<BaseTrackingEvent>) linker.requestBinding(
        "members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", PermissionShow.class, getClass().getClassLoader(), false,
        true);
    }

    @Override
    public void getDependencies(final Set bindings, final Set injectBindings) {
        // bindings is left empty because nothing is needed to construct PermissionShow. Only the
        // members binding for inherited fields is reported.
        injectBindings.add(baseTrackingEventAdapter);
    }

    public PermissionShow createInstance() {
        PermissionShow permissionShow = new PermissionShow();
        injectFields(permissionShow);
        return permissionShow;
    }

    public void injectFields(PermissionShow permissionShow) {
        baseTrackingEventAdapter.injectMembers(permissionShow);
    }
}
