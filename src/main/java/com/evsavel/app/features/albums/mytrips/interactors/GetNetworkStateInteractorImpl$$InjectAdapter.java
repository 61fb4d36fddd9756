/*
 * Dagger binding for GetNetworkStateInteractorImpl. attach resolves bindings for the named Context
 * and for the ThreadExecutor, and getDependencies reports both as field dependencies. get then
 * creates the interactor and fills both fields. attach has to run before get or injectMembers.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class GetNetworkStateInteractorImpl$$InjectAdapter extends Binding {

    private Binding<Context> context;

    private Binding<ThreadExecutor> executor;

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((GetNetworkStateInteractorImpl) object);
    }

    public GetNetworkStateInteractorImpl$$InjectAdapter() {
        super(
            "com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractorImpl",
            "members/com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractorImpl",
            false,
            GetNetworkStateInteractorImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key carries the @Named qualifier ahead of the type. Only a Context bound under the
        // name ApplicationContext matches it; an unqualified Context binding does not.
        context = (Binding<Context>) linker.requestBinding(
            "@javax.inject.Named(value=ApplicationContext)/android.content.Context",
            GetNetworkStateInteractorImpl.class,
            getClass().getClassLoader());
        executor = (Binding<ThreadExecutor>) linker.requestBinding(
            "com.evsavel.app.base.executor.ThreadExecutor",
            GetNetworkStateInteractorImpl.class,
            getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectBindings) {
        injectBindings.add(context);
        injectBindings.add(executor);
    }

    public GetNetworkStateInteractorImpl newInstance() {
        GetNetworkStateInteractorImpl result = new GetNetworkStateInteractorImpl();
        injectFields(result);
        return result;
    }

    public void injectFields(GetNetworkStateInteractorImpl object) {
        object.context = context.get();
        object.executor = executor.get();
    }

}
