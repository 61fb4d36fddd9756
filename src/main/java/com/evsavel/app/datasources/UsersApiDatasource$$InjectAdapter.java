/*
 * Dagger binding for UsersApiDatasource that mixes constructor injection with members injection.
 * attach requests the application Context, a Provider of RegisterHometownErrorTrackingEvent, and
 * the members injector of ApiDatasource. newInstance passes the first two to the constructor and
 * then lets the ApiDatasource binding fill the inherited fields. getDependencies reflects this
 * split: the constructor arguments go into injectBindings and the superclass injector goes into
 * injectMembersBindings. attach must run before get or injectMembers, because until then every
 * binding is null.
 */
package com.evsavel.app.datasources;

import android.content.Context;

import com.evsavel.app.core.tracking.events.sharing_app.RegisterHometownErrorTrackingEvent;
import com.evsavel.app.requests.ApiDatasource;

import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.evsavel.app.datasources.UsersApiDatasource;

/**
 * A binding.
 */
public final class UsersApiDatasource$$InjectAdapter extends Binding {
    private Binding<Context> contextBinding;
    /**
     * Holds a Provider rather than an event, so the datasource can call get() whenever it needs an
     * event instead of keeping one fixed instance.
     */
    private Binding<Provider<RegisterHometownErrorTrackingEvent>> hometownErrorEventProviderBinding;
    private Binding<ApiDatasource> apiDatasourceBinding;

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object object) {
        // On an object that already exists, only the inherited ApiDatasource fields are filled,
        // because the constructor dependencies cannot be applied after the fact.
        injectDatasource((UsersApiDatasource)object);
    }

    /**
     * Binding for UsersApiDatasource.
     */
    public UsersApiDatasource$$InjectAdapter() {
        super("com.evsavel.app.datasources.UsersApiDatasource", "members/com.evsavel.app.datasources.UsersApiDatasource", false, UsersApiDatasource.class);
    }

    /**
     * Requests the bindings of the dependencies.
     */
    @Override
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", UsersApiDatasource.class, getClass().getClassLoader());
        hometownErrorEventProviderBinding = (Binding<Provider<RegisterHometownErrorTrackingEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.tracking.events.sharing_app.RegisterHometownErrorTrackingEvent>", UsersApiDatasource.class, getClass().getClassLoader());
        apiDatasourceBinding = (Binding<ApiDatasource>) linker.requestBinding("members/com.evsavel.app.requests.ApiDatasource", UsersApiDatasource.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Return direct dependencies.
     */
    @Override
    public void getDependencies(Set injectBindings, Set injectMembersBindings) {
        // Both of these are constructor arguments, which is why they go into injectBindings and
        // not into the members set.
        injectBindings.add(contextBinding);
        injectBindings.add(hometownErrorEventProviderBinding);
        injectMembersBindings.add(apiDatasourceBinding);
    }

    public UsersApiDatasource newInstance() {
        // The constructor receives the context and the provider directly. The instance is then
        // passed on so its superclass fields get filled as well.
        UsersApiDatasource result = new UsersApiDatasource(contextBinding.get(), hometownErrorEventProviderBinding.get());
        injectDatasource(result);
        return result;
    }

    public void injectDatasource(UsersApiDatasource object) {
        // Only the superclass fields are injected here, since this class's own dependencies came
        // through its constructor.
        apiDatasourceBinding.injectMembers(object);
    }

}
