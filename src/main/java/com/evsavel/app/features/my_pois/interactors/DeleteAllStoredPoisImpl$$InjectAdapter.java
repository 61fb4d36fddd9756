/*
 * Binds DeleteAllStoredPoisImpl into the Dagger graph through field injection. attach looks up the
 * ThreadExecutor and CarouselPoisRealmDatasource bindings by key. newInstance and injectMembers
 * then copy those bindings' current values into the object's package-visible fields. attach must
 * run before get or injectMembers, because both read the binding fields that attach sets.
 */
package com.evsavel.app.features.my_pois.interactors;

import com.evsavel.app.datasources.CarouselPoisRealmDatasource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class DeleteAllStoredPoisImpl$$InjectAdapter extends Binding {
    private Binding<ThreadExecutor> executor;
    private Binding<CarouselPoisRealmDatasource> carouselPoisRealmDatasource;

    public DeleteAllStoredPoisImpl$$InjectAdapter() {
        // false marks the binding as not a singleton, so each get() returns a fresh object.
        super("com.evsavel.app.features.my_pois.interactors.DeleteAllStoredPoisImpl", "members/com.evsavel.app.features.my_pois.interactors.DeleteAllStoredPoisImpl", false, DeleteAllStoredPoisImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified type names with no qualifier, so any unqualified binding of
        // that type satisfies them.
        executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", DeleteAllStoredPoisImpl.class, getClass().getClassLoader());
        carouselPoisRealmDatasource = (Binding<CarouselPoisRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.CarouselPoisRealmDatasource", DeleteAllStoredPoisImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set set, Set set1) {
        // Both dependencies are injected fields, so they go into the second set, which holds
        // members-injection dependencies; the first set, for constructor arguments, stays empty.
        set1.add(executor);
        set1.add(carouselPoisRealmDatasource);
    }

    public DeleteAllStoredPoisImpl newInstance() {
        DeleteAllStoredPoisImpl result = new DeleteAllStoredPoisImpl();
        // The constructor takes no arguments, so the fields are still unset until this call fills
        // them.
        injectFields(result);
        return result;
    }

    public void injectFields(DeleteAllStoredPoisImpl object) {
        object.executor = executor.get();
        object.carouselPoisRealmDatasource = carouselPoisRealmDatasource.get();
    }

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((DeleteAllStoredPoisImpl) object);
    }

}
