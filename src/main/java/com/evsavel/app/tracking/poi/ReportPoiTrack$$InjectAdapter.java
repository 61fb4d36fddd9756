/*
 * Dagger 1 binding that creates ReportPoiTrack events and injects the fields they inherit from
 * BaseTrackingEvent. attach() must run first to resolve that members binding. get() then
 * constructs a new instance each time and injects it, while injectMembers() injects an instance
 * supplied by the caller.
 */
package com.evsavel.app.tracking.poi;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Dependency Injection binding and members injector for {@link ReportPoiTrack}.
 */
public final class ReportPoiTrack$$InjectAdapter extends Binding {

    /**
     * Null until attach(). It is the sole dependency, and it is used only to set inherited fields.
     */
    private Binding<BaseTrackingEvent> baseTrackingEventAdapter;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(final Object target) {
        injectFields((ReportPoiTrack) target);
    }

    public ReportPoiTrack$$InjectAdapter() {
        super("com.evsavel.app.tracking.poi.ReportPoiTrack", "members/com.evsavel.app.tracking.poi.ReportPoiTrack", false,
                ReportPoiTrack.class);
    }

    @Override
    public void attach(final Linker linker) {
        // The members/ key points at the base class, so only BaseTrackingEvent's fields are
        // injected, not any declared on ReportPoiTrack itself.
        baseTrackingEventAdapter = (Binding<BaseTrackingEvent>) linker.requestBinding(
        "members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", ReportPoiTrack.class, getClass().getClassLoader(), false,
        true);
    }

    @Override
    public void getDependencies(final Set bindings, final Set injectBindings) {
        injectBindings.add(baseTrackingEventAdapter);
    }

    public ReportPoiTrack createInstance() {
        ReportPoiTrack reportPoiTrack = new ReportPoiTrack();
        injectFields(reportPoiTrack);
        return reportPoiTrack;
    }

    public void injectFields(ReportPoiTrack reportPoiTrack) {
        // This is the shared last step of both get() and injectMembers(), so the two paths leave
        // an instance in the same injected state.
        baseTrackingEventAdapter.injectMembers(reportPoiTrack);
    }
}
