/*
 * Dagger 1 binding that creates EditPermissionClick events and fills their BaseTrackingEvent
 * fields. The linker must call attach() before use so that the base-class members binding is
 * resolved. After that, get() returns a newly built and injected instance on every call, while
 * injectMembers() reuses the same injection step for an existing object.
 */
package com.evsavel.app.tracking.permissions.profile;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Dependency Injection binding and members injector for {@link EditPermissionClick}.
 */
public final class EditPermissionClick$$InjectAdapter extends Binding {

    /**
     * Set only by attach(). Creation and injection both dereference it, so they fail if linking
     * has not happened.
     */
    private Binding<BaseTrackingEvent> baseTrackingEventAdapter;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(final Object target) {
        injectFields((EditPermissionClick) target);
    }

    public EditPermissionClick$$InjectAdapter() {
        // With the singleton flag false, instances are never cached, so get() always goes through
        // createInstance().
        super("com.evsavel.app.tracking.permissions.profile.EditPermissionClick", "members/com.evsavel.app.tracking.permissions.profile.EditPermissionClick", false,
                EditPermissionClick.class);
    }

    @Override
    public void attach(final Linker linker) {
        baseTrackingEventAdapter = (Binding<BaseTrackingEvent>) linker.requestBinding(
        "members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", EditPermissionClick.class, getClass().getClassLoader(), false,
        true);
    }

    @Override
    public void getDependencies(final Set bindings, final Set injectBindings) {
        // This is the only reported dependency, which matches the no-argument constructor used in
        // createInstance().
        injectBindings.add(baseTrackingEventAdapter);
    }

    public EditPermissionClick createInstance() {
        EditPermissionClick profilePermissionClick = new EditPermissionClick();
        injectFields(profilePermissionClick);
        return profilePermissionClick;
    }

    public void injectFields(EditPermissionClick profilePermissionClick) {
        baseTrackingEventAdapter.injectMembers(profilePermissionClick);
    }
}
