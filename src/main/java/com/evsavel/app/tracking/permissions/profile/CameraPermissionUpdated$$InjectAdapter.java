/*
 * Dagger 1 binding that produces CameraPermissionUpdated tracking events and injects their
 * inherited fields. attach() resolves the BaseTrackingEvent members binding through the linker.
 * get() then calls createInstance(), which builds an instance and passes it to injectFields().
 * injectMembers() reaches the same injectFields() step for objects that were constructed outside
 * this adapter.
 */
package com.evsavel.app.tracking.permissions.profile;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.permissions.profile.CameraPermissionUpdated;
import dagger.internal.Binding;

/**
 * Dependency Injection binding and members injector for {@link CameraPermissionUpdated}.
 */
public final class CameraPermissionUpdated$$InjectAdapter extends Binding {

    /**
     * Members binding for the base class. It stays null until attach(), so neither creation nor
     * injection works before linking.
     */
    private Binding<BaseTrackingEvent> baseTrackingEventAdapter;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(final Object target) {
        injectFields((CameraPermissionUpdated) target);
    }

    public CameraPermissionUpdated$$InjectAdapter() {
        super("com.evsavel.app.tracking.permissions.profile.CameraPermissionUpdated", "members/com.evsavel.app.tracking.permissions.profile.CameraPermissionUpdated", false,
                CameraPermissionUpdated.class);
    }

    @Override
    public void attach(final Linker linker) {
        // The requiredBy argument records CameraPermissionUpdated as the class needing this
        // binding, which ties the lookup to it when the graph is linked.
        baseTrackingEventAdapter = (Binding<BaseTrackingEvent>) linker.requestBinding(
        "members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", CameraPermissionUpdated.class, getClass().getClassLoader(),
        false, true);
    }

    @Override
    public void getDependencies(final Set bindings, final Set injectBindings) {
        // Reported only under injectBindings because it sets fields rather than supplying a
        // constructor argument. The bindings set stays untouched.
        injectBindings.add(baseTrackingEventAdapter);
    }

    public CameraPermissionUpdated createInstance() {
        CameraPermissionUpdated profilePermissionUpdate = new CameraPermissionUpdated();
        injectFields(profilePermissionUpdate);
        return profilePermissionUpdate;
    }

    public void injectFields(CameraPermissionUpdated profilePermissionUpdate) {
        baseTrackingEventAdapter.injectMembers(profilePermissionUpdate);
    }
}
