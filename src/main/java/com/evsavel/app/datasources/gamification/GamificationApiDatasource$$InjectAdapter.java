/*
 * Dagger binding for GamificationApiDatasource. The Context goes through the constructor, and the
 * inherited ApiDatasource fields are filled by members injection afterwards. attach requests the
 * application Context and ApiDatasource's members injector, which must happen before get or
 * injectMembers is called. getDependencies records the Context as a constructor dependency and the
 * superclass injector as a members dependency. get builds a new instance each time and passes it
 * through injectDatasource, so every instance returned has its inherited fields set.
 */
package com.evsavel.app.datasources.gamification;

import android.content.Context;

import com.evsavel.app.requests.ApiDatasource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A binding.
 */
public final class GamificationApiDatasource$$InjectAdapter extends Binding {
    private Binding<Context> contextBinding;
    private Binding<ApiDatasource> apiDatasourceBinding;

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object object) {
        // Fills only the inherited fields of an existing object, because its Context can only be
        // supplied through the constructor.
        injectDatasource((GamificationApiDatasource)object);
    }

    /**
     * Binding for GamificationApiDatasource.
     */
    public GamificationApiDatasource$$InjectAdapter() {
        super("com.evsavel.app.datasources.gamification.GamificationApiDatasource", "members/com.evsavel.app.datasources.gamification.GamificationApiDatasource", false, GamificationApiDatasource.class);
    }

    /**
     * Requests the bindings of the dependencies.
     */
    @Override
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", GamificationApiDatasource.class, getClass().getClassLoader());
        // The "members/" key asks for the injector of ApiDatasource's fields, not for a new
        // ApiDatasource instance.
        apiDatasourceBinding = (Binding<ApiDatasource>) linker.requestBinding("members/com.evsavel.app.requests.ApiDatasource", GamificationApiDatasource.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Return direct dependencies.
     */
    @Override
    public void getDependencies(Set injectBindings, Set injectMembersBindings) {
        injectBindings.add(contextBinding);
        injectMembersBindings.add(apiDatasourceBinding);
    }

    public GamificationApiDatasource newInstance() {
        // The constructor gets the Context, and injectDatasource then completes the superclass
        // part before the instance is returned.
        GamificationApiDatasource result = new GamificationApiDatasource(contextBinding.get());
        injectDatasource(result);
        return result;
    }

    public void injectDatasource(GamificationApiDatasource object) {
        // There are no subclass fields to set, so injection is entirely delegated to the
        // ApiDatasource members binding.
        apiDatasourceBinding.injectMembers(object);
    }

}
