package com.evsavel.app.tracking.poi;

import android.content.Context;

import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import com.evsavel.app.core.tracking.behavior.NavigationHistoryTrackingBehavior;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import unnamed.PoiPageViewTrack;
import com.evsavel.app.tracking.behavior.RatingBehavior;

/**
 * Dependency Injection binding and members injector for {@link PoiPageViewTrack}.
 */
public final class PoiTrackPageView$$InjectAdapter extends Binding {

    /**
     * The first four adapters are constructor arguments, and their order matches the
     * PoiPageViewTrack constructor.
     */
    private Binding<Context> contextAdapter;
    private Binding<NavigationHistoryTrackingBehavior> navigationHistoryTrackingBehaviorAdapter;
    private Binding<RatingBehavior> ratingBehaviorAdapter;
    private Binding<PermissionDatasource> permissionDatasourceAdapter;
    private Binding<BasePageViewTrackingEvent> basePageViewTrackingEventAdapter;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(final Object target) {
        injectFields((PoiPageViewTrack) target);
    }

    public PoiTrackPageView$$InjectAdapter() {
        // The keys name PoiTrackPageView while the bound class is PoiPageViewTrack; lookups use
        // these strings, so they must match what other bindings request.
        super("com.evsavel.app.tracking.poi.PoiTrackPageView", "members/com.evsavel.app.tracking.poi.PoiTrackPageView", false,
                PoiPageViewTrack.class);
    }

    @Override
    public void attach(final Linker linker) {
        // Needs the Context qualified as ApplicationContext; an unqualified Context binding will
        // not satisfy this key.
        contextAdapter = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context",
        PoiPageViewTrack.class, getClass().getClassLoader());
        navigationHistoryTrackingBehaviorAdapter = (Binding<NavigationHistoryTrackingBehavior>) linker.requestBinding(
        "com.evsavel.app.core.tracking.behavior.NavigationHistoryTrackingBehavior", PoiPageViewTrack.class, getClass().getClassLoader());
        ratingBehaviorAdapter = (Binding<RatingBehavior>) linker.requestBinding("com.evsavel.app.tracking.behavior.RatingBehavior",
        PoiPageViewTrack.class, getClass().getClassLoader());
        permissionDatasourceAdapter = (Binding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource",
        PoiPageViewTrack.class, getClass().getClassLoader());
        // Members-only key: fills fields inherited from the base page-view class on the same
        // object after construction.
        basePageViewTrackingEventAdapter = (Binding<BasePageViewTrackingEvent>) linker.requestBinding(
        "members/com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent", PoiPageViewTrack.class, getClass().getClassLoader(),
        false, true);
    }

    @Override
    public void getDependencies(final Set bindings, final Set injectBindings) {
        // All four constructor inputs are listed in bindings; the base members injector alone is
        // listed in injectBindings.
        bindings.add(contextAdapter);
        bindings.add(navigationHistoryTrackingBehaviorAdapter);
        bindings.add(ratingBehaviorAdapter);
        bindings.add(permissionDatasourceAdapter);
        injectBindings.add(basePageViewTrackingEventAdapter);
    }

    public PoiPageViewTrack createInstance() {
        // Argument order must follow the constructor: context, navigation history behavior, rating
        // behavior, permission datasource.
        PoiPageViewTrack poiTrackPageView = new PoiPageViewTrack(contextAdapter.get(), navigationHistoryTrackingBehaviorAdapter.get(), ratingBehaviorAdapter.get(), permissionDatasourceAdapter.get());
        injectFields(poiTrackPageView);
        return poiTrackPageView;
    }

    public void injectFields(PoiPageViewTrack poiTrackPageView) {
        basePageViewTrackingEventAdapter.injectMembers(poiTrackPageView);
    }
}
