/*
 * Dagger 1 binding for CloudSplashPresenter. attach resolves the Router and
 * SharedPreferenceManager bindings, plus the members binding of BasePresenter. injectFields
 * assigns the two subclass fields first and then lets the supertype binding inject the inherited
 * members into the same object. get builds a fresh presenter each call, and attach must have run
 * before any injection.
 */
package com.evsavel.app.features.walkthrough;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * This code is generated using dagger's tools.
 * <p>
 * Keep in mind that if you modify the original class you need to rebuild the project.
 */
public final class CloudSplashPresenter$$InjectAdapter
        extends Binding {
    private Binding<com.evsavel.app.navigation.Router> router;
    private Binding<com.evsavel.app.utils.SharedPreferenceManager> sharedPreferenceManager;
    /**
     * Members-injection binding for the base class, not a provider of a BasePresenter.
     */
    private Binding<com.evsavel.app.base.BasePresenter> supertype;

    public CloudSplashPresenter$$InjectAdapter() {
        super("com.evsavel.app.features.walkthrough.CloudSplashPresenter", "members/com.evsavel.app.features.walkthrough.CloudSplashPresenter", false, com.evsavel.app.features.walkthrough.CloudSplashPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        router = (Binding<com.evsavel.app.navigation.Router>) linker.requestBinding("com.evsavel.app.navigation.Router", com.evsavel.app.features.walkthrough.CloudSplashPresenter.class, getClass().getClassLoader());
        sharedPreferenceManager = (Binding<com.evsavel.app.utils.SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", com.evsavel.app.features.walkthrough.CloudSplashPresenter.class, getClass().getClassLoader());
        // BasePresenter is requested by its "members/" key and with two extra flags that the field
        // requests do not pass, so the binding injects inherited members instead of creating a
        // BasePresenter.
        supertype = (Binding<com.evsavel.app.base.BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", com.evsavel.app.features.walkthrough.CloudSplashPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(router);
        injectMembersBindings.add(sharedPreferenceManager);
        // Listing the supertype binding among the dependencies makes linking resolve the base
        // class members as well.
        injectMembersBindings.add(supertype);
    }

    @Override
    public Object get() {
        return createInstance();
    }

    public
    com.evsavel.app.features.walkthrough.CloudSplashPresenter createInstance() {
        com.evsavel.app.features.walkthrough.CloudSplashPresenter object = new com.evsavel.app.features.walkthrough.CloudSplashPresenter();
        injectFields(object);
        return object;
    }

    @Override
    public void injectMembers(Object o) {
        injectFields((com.evsavel.app.features.walkthrough.CloudSplashPresenter) o);
    }

    public void injectFields(com.evsavel.app.features.walkthrough.CloudSplashPresenter object) {
        object.router = router.get();
        object.sharedPreferenceManager = sharedPreferenceManager.get();
        // Runs after the subclass fields are set, so BasePresenter's own injected members are
        // filled last on the same object.
        supertype.injectMembers(object);
    }
}
