/*
 * Dagger binding that builds PoisApiDatasource and fills its injected fields. attach asks the
 * Linker for three bindings: the application Context, SharedPreferenceManager, and the members
 * injector of ApiDatasource. get and injectMembers both go through injectDatasource, which sets
 * the two field dependencies and then lets the ApiDatasource binding fill the inherited fields.
 * The bindings stay null until attach has run, so get and injectMembers depend on linking having
 * happened first. No dependency goes through the constructor, so getDependencies reports all three
 * as members-injection dependencies.
 */
package com.evsavel.app.datasources;

import android.content.Context;

import com.evsavel.app.requests.ApiDatasource;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A binding.
 */
public final class PoisApiDatasource$$InjectAdapter extends Binding {
    private Binding<Context> contextBinding;
    private Binding<SharedPreferenceManager> sharedPreferenceManagerBinding;
    private Binding<ApiDatasource> apiDatasourceBinding;

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectDatasource((PoisApiDatasource)object);
    }

    /**
     * Binding for com.evsavel.app.datasources.PoisApiDatasource.
     */
    public PoisApiDatasource$$InjectAdapter() {
        // Dagger 1's Binding takes the provide key, the members key, the singleton flag and the
        // requiring object, so this binding is not a singleton.
        super("com.evsavel.app.datasources.PoisApiDatasource", "members/com.evsavel.app.datasources.PoisApiDatasource", false, PoisApiDatasource.class);
    }

    /**
     * Requests the bindings of the dependencies.
     */
    @Override
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", PoisApiDatasource.class, getClass().getClassLoader());
        sharedPreferenceManagerBinding = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", PoisApiDatasource.class, getClass().getClassLoader());
        // The "members/" key returns a binding that injects ApiDatasource's own fields into an
        // existing object, not one that creates a new ApiDatasource.
        apiDatasourceBinding = (Binding<ApiDatasource>) linker.requestBinding("members/com.evsavel.app.requests.ApiDatasource", PoisApiDatasource.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Return direct dependencies.
     */
    @Override
    public void getDependencies(Set injectBindings, Set injectMembersBindings) {
        injectMembersBindings.add(contextBinding);
        injectMembersBindings.add(sharedPreferenceManagerBinding);
        injectMembersBindings.add(apiDatasourceBinding);
    }

    /**
     * Uses the no-argument constructor because every dependency of this class arrives through
     * fields.
     */
    public PoisApiDatasource newInstance() {
        PoisApiDatasource result = new PoisApiDatasource();
        injectDatasource(result);
        return result;
    }

    /**
     * Sets the subclass fields first and then hands the same object to the superclass members
     * binding, so both levels are filled before the object is returned.
     */
    public void injectDatasource(PoisApiDatasource object) {
        object.context = contextBinding.get();
        object.sharedPreferenceManager = sharedPreferenceManagerBinding.get();
        apiDatasourceBinding.injectMembers(object);
    }

}
