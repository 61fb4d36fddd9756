/*
 * Dagger 1 binding for NotLoggedPermissionsPageView, which needs the application Context as a
 * constructor argument and also takes injected fields from BasePageViewTrackingEvent. attach()
 * resolves both bindings, and getDependencies() reports the Context as a construction dependency
 * and the base class as a members dependency. get() builds the view with the resolved Context and
 * then injects the inherited fields. injectMembers() does only the field step.
 */
package com.evsavel.app.tracking.permissions.profile;

import android.content.Context;

import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.permissions.profile.NotLoggedPermissionsPageView;

/**
 * Dependency Injection binding and members injector for {@link NotLoggedPermissionsPageView}.
 */
public final class NotLoggedPermissionsPageView$$InjectAdapter extends Binding {

    /**
     * Supplies the constructor argument and is read on each createInstance() call.
     */
    private Binding<Context> contextAdapter;
    private Binding<BasePageViewTrackingEvent> basePageViewTrackingEventAdapter;

    @Override
    public Object get() {
        return createInstance();
    }

    @Override
    public void injectMembers(final Object target) {
        injectFields((NotLoggedPermissionsPageView) target);
    }

    public NotLoggedPermissionsPageView$$InjectAdapter() {
        super("com.evsavel.app.tracking.permissions.profile.NotLoggedPermissionsPageView", "members/com.evsavel.app.tracking.permissions.profile.NotLoggedPermissionsPageView", false,
                NotLoggedPermissionsPageView.class);
    }

    @Override
    public void attach(final Linker linker) {
        // The key carries the Named(ApplicationContext) qualifier, so this request only matches a
        // Context bound under that name, not an unqualified Context.
        contextAdapter = (Binding<Context>) linker
                .requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", NotLoggedPermissionsPageView.class, getClass().getClassLoader());
        // The members/ key targets BasePageViewTrackingEvent, so the injected fields come from
        // that page-view base class, not from BaseTrackingEvent directly.
        basePageViewTrackingEventAdapter = (Binding<BasePageViewTrackingEvent>) linker.requestBinding(
        "members/com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent", NotLoggedPermissionsPageView.class, getClass().getClassLoader(), false,
        true);
    }

    @Override
    public void getDependencies(final Set bindings, final Set injectBindings) {
        // The Context goes into bindings because it is consumed by the constructor. The page-view
        // binding goes into injectBindings because it only sets fields.
        bindings.add(contextAdapter);
        injectBindings.add(basePageViewTrackingEventAdapter);
    }

    public NotLoggedPermissionsPageView createInstance() {
        NotLoggedPermissionsPageView photoAlbumPageView = new NotLoggedPermissionsPageView(contextAdapter.get());
        // Field injection happens after the constructor has used the Context, so the constructor
        // cannot rely on any BasePageViewTrackingEvent fields.
        injectFields(photoAlbumPageView);
        return photoAlbumPageView;
    }

    public void injectFields(NotLoggedPermissionsPageView photoAlbumPageView) {
        basePageViewTrackingEventAdapter.injectMembers(photoAlbumPageView);
    }
}
