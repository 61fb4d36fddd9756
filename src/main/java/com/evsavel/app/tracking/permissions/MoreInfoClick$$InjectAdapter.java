/*
 * Dagger 1 binding that builds MoreInfoClick objects and fills in their injected fields. attach()
 * must run before any other call, because it resolves the base-class binding that injectFields()
 * relies on. Both get() and injectMembers() end in injectFields(), which hands all field injection
 * to that BaseTrackingEvent binding.
 */
package com.evsavel.app.tracking.permissions;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.permissions.MoreInfoClick;

/**
 * Dependency Injection binding and members injector for {@link MoreInfoClick}.
 */
public final class MoreInfoClick$$InjectAdapter extends Binding {

    /**
     * Null until attach() runs, so calling get() or injectMembers() before linking throws
     * NullPointerException.
     */
    private Binding<BaseTrackingEvent> baseTrackingEventAdapter;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(final Object target) {
        injectFields((MoreInfoClick) target);
    }

    public MoreInfoClick$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, and get() builds a new
        // MoreInfoClick on every call.
        super("com.evsavel.app.tracking.permissions.MoreInfoClick", "members/com.evsavel.app.tracking.permissions.MoreInfoClick", false,
                MoreInfoClick.class);
    }

    @Override
    public void attach(final Linker linker) {
        baseTrackingEventAdapter = (Binding<BaseTrackingEvent>) linker.requestBinding(
        "members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", MoreInfoClick.class, getClass().getClassLoader(), false,
        true);
    }

    @Override
    public void getDependencies(final Set bindings, final Set injectBindings) {
        injectBindings.add(baseTrackingEventAdapter);
    }

    public MoreInfoClick createInstance() {
        MoreInfoClick moreInfoClick = new MoreInfoClick();
        injectFields(moreInfoClick);
        return moreInfoClick;
    }

    public void injectFields(MoreInfoClick moreInfoClick) {
        baseTrackingEventAdapter.injectMembers(moreInfoClick);
    }
}
