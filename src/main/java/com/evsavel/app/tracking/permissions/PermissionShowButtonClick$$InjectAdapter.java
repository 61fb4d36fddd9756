/*
 * Dagger 1 binding that constructs PermissionShowButtonClick and injects the fields it inherits
 * from BaseTrackingEvent. The linker calls attach() once to resolve that base-class members
 * binding, and getDependencies() reports it for graph checks. From then on, get() yields a freshly
 * injected instance each time. injectMembers() can fill an instance created elsewhere, and casts
 * the target, so passing any other type throws ClassCastException.
 */
package com.evsavel.app.tracking.permissions;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.permissions.PermissionShowButtonClick;

/**
 * Dependency Injection binding and members injector for {@link PermissionShowButtonClick}.
 */
public final class PermissionShowButtonClick$$InjectAdapter extends Binding {

    /**
     * This holds the only dependency. It is shared by createInstance() and injectMembers() through
     * injectFields(), so both paths inject exactly the same fields.
     */
    private Binding<BaseTrackingEvent> baseTrackingEventAdapter;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(final Object target) {
        injectFields((PermissionShowButtonClick) target);
    }

    public PermissionShowButtonClick$$InjectAdapter() {
        super("com.evsavel.app.tracking.permissions.PermissionShowButtonClick", "members/com.evsavel.app.tracking.permissions.PermissionShowButtonClick", false,
                PermissionShowButtonClick.class);
    }

    @Override
    public void attach(final Linker linker) {
        // The members/ key names the base class, not PermissionShowButtonClick, so only fields
        // declared on BaseTrackingEvent are injected through this binding.
        baseTrackingEventAdapter = (Binding<BaseTrackingEvent>) linker.requestBinding(
        "members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", PermissionShowButtonClick.class, getClass().getClassLoader(),
        false, true);
    }

    @Override
    public void getDependencies(final Set bindings, final Set injectBindings) {
        injectBindings.add(baseTrackingEventAdapter);
    }

    public PermissionShowButtonClick createInstance() {
        PermissionShowButtonClick permissionShowButtonClick = new PermissionShowButtonClick();
        // The object is built first and injected second. Because of that order, injected values
        // are absent during construction.
        injectFields(permissionShowButtonClick);
        return permissionShowButtonClick;
    }

    public void injectFields(PermissionShowButtonClick permissionShowButtonClick) {
        baseTrackingEventAdapter.injectMembers(permissionShowButtonClick);
    }
}
