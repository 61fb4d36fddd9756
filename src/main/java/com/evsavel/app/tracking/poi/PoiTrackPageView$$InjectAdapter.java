/*
 * Dagger 1 binding for PoiTrackPageView, the page-view event with the most dependencies shown
 * here. attach() resolves five bindings by string key: four supply the constructor and one injects
 * fields inherited from BasePageViewTrackingEvent. getDependencies() reports the constructor
 * inputs separately from the field-injection binding. createInstance() pulls a value from each of
 * the four constructor bindings, constructs the view, and then runs injectFields().
 * injectMembers() applies only that last field step to an existing instance. Every adapter field
 * is null until attach() has run.
 */
package com.evsavel.app.tracking.poi;

import android.content.Context;

import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import com.evsavel.app.core.tracking.behavior.NavigationHistoryTrackingBehavior;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.tracking.behavior.RatingBehavior;

/**
 * Dependency Injection binding and members injector for {@link PoiTrackPageView}.
 */
public final class PoiTrackPageView$$InjectAdapter extends Binding {

    /**
     * The first four adapters are constructor arguments, and their order matches the
     * PoiTrackPageView constructor.
     */
    private Binding<Context> contextAdapter;
    private Binding<NavigationHistoryTrackingBehavior> navigationHistoryTrackingBehaviorAdapter;
    private Binding<RatingBehavior> ratingBehaviorAdapter;
    private Binding<PermissionDatasource> permissionDatasourceAdapter;
    /**
     * Not a constructor argument. It is applied only in injectFields() to set fields declared on
     * the page-view base class.
     */
    private Binding<BasePageViewTrackingEvent> basePageViewTrackingEventAdapter;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(final Object target) {
        injectFields((PoiTrackPageView) target);
    }

    public PoiTrackPageView$$InjectAdapter() {
        // The keys name PoiTrackPageView while the bound class is PoiTrackPageView; lookups use
        // these strings, so they must match what other bindings request.
        super("com.evsavel.app.tracking.poi.PoiTrackPageView", "members/com.evsavel.app.tracking.poi.PoiTrackPageView", false,
                PoiTrackPageView.class);
    }

    @Override
    public void attach(final Linker linker) {
        // The Context request carries the Named(ApplicationContext) qualifier. The three requests
        // after it use plain type keys, so they match unqualified bindings of those types.
        contextAdapter = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context",
        PoiTrackPageView.class, getClass().getClassLoader());
        navigationHistoryTrackingBehaviorAdapter = (Binding<NavigationHistoryTrackingBehavior>) linker.requestBinding(
        "com.evsavel.app.core.tracking.behavior.NavigationHistoryTrackingBehavior", PoiTrackPageView.class, getClass().getClassLoader());
        ratingBehaviorAdapter = (Binding<RatingBehavior>) linker.requestBinding("com.evsavel.app.tracking.behavior.RatingBehavior",
        PoiTrackPageView.class, getClass().getClassLoader());
        permissionDatasourceAdapter = (Binding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource",
        PoiTrackPageView.class, getClass().getClassLoader());
        // The members/ prefix asks for field injection on BasePageViewTrackingEvent, not for a way
        // to construct one.
        basePageViewTrackingEventAdapter = (Binding<BasePageViewTrackingEvent>) linker.requestBinding(
        "members/com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent", PoiTrackPageView.class, getClass().getClassLoader(),
        false, true);
    }

    @Override
    public void getDependencies(final Set bindings, final Set injectBindings) {
        // The four constructor inputs are reported in bindings, and the members binding is
        // reported in injectBindings. This mirrors how createInstance() uses them.
        bindings.add(contextAdapter);
        bindings.add(navigationHistoryTrackingBehaviorAdapter);
        bindings.add(ratingBehaviorAdapter);
        bindings.add(permissionDatasourceAdapter);
        injectBindings.add(basePageViewTrackingEventAdapter);
    }

    public PoiTrackPageView createInstance() {
        // Each construction calls get() on all four bindings, so the values passed in are whatever
        // those bindings yield at that moment.
        PoiTrackPageView poiTrackPageView = new PoiTrackPageView(contextAdapter.get(), navigationHistoryTrackingBehaviorAdapter.get(), ratingBehaviorAdapter.get(), permissionDatasourceAdapter.get());
        // Inherited fields are set only after the constructor returns, so the constructor can use
        // its four arguments but none of the injected base-class fields.
        injectFields(poiTrackPageView);
        return poiTrackPageView;
    }

    public void injectFields(PoiTrackPageView poiTrackPageView) {
        basePageViewTrackingEventAdapter.injectMembers(poiTrackPageView);
    }
}
