/*
 * Dagger binding for GetCloudStateInteractorImpl. attach resolves two field bindings, and
 * getDependencies declares them as field dependencies. get builds the interactor with its empty
 * constructor and then sets both fields. attach has to run first, because injectFields calls get
 * on the bindings it stores.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class GetCloudStateInteractorImpl$$InjectAdapter extends Binding {

    /**
     * Stays null until attach assigns it, as does the preference manager binding below.
     */
    private Binding<ThreadExecutor> executor;

    private Binding<SharedPreferenceManager> sharedPreferenceManager;

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((GetCloudStateInteractorImpl) object);
    }

    public GetCloudStateInteractorImpl$$InjectAdapter() {
        // false makes this a non-singleton binding, so each get returns a fresh interactor.
        super(
            "com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractorImpl",
            "members/com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractorImpl",
            false,
            GetCloudStateInteractorImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // These keys are unqualified, so the fully qualified type name alone selects the binding.
        executor = (Binding<ThreadExecutor>) linker.requestBinding(
            "com.evsavel.app.base.executor.ThreadExecutor",
            GetCloudStateInteractorImpl.class,
            getClass().getClassLoader());
        sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding(
            "com.evsavel.app.utils.SharedPreferenceManager",
            GetCloudStateInteractorImpl.class,
            getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectBindings) {
        injectBindings.add(executor);
        injectBindings.add(sharedPreferenceManager);
    }

    public GetCloudStateInteractorImpl newInstance() {
        GetCloudStateInteractorImpl result = new GetCloudStateInteractorImpl();
        injectFields(result);
        return result;
    }

    public void injectFields(GetCloudStateInteractorImpl object) {
        object.executor = executor.get();
        object.sharedPreferenceManager = sharedPreferenceManager.get();
    }

}
