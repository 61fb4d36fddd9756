/*
 * Dagger binding that creates DraftsRealmDatasource purely through its constructor. attach
 * resolves the application Context and the DraftsMapper binding. newInstance passes both values to
 * the constructor and returns the result without any field injection, which is why this adapter
 * has no injectMembers or injectDatasource. Both dependencies are constructor arguments, so
 * getDependencies reports them in injectBindings only. newInstance relies on attach having already
 * set both bindings.
 */
package com.evsavel.app.datasources.drafts;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A binding.
 */
public final class DraftsRealmDatasource$$InjectAdapter extends Binding {
    private Binding<Context> contextBinding;
    private Binding<DraftsMapper> draftsMapperBinding;

    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * Binding for DraftsRealmDatasource.
     */
    public DraftsRealmDatasource$$InjectAdapter() {
        super("com.evsavel.app.datasources.drafts.DraftsRealmDatasource", "members/com.evsavel.app.datasources.drafts.DraftsRealmDatasource", false, DraftsRealmDatasource.class);
    }

    /**
     * Requests the bindings of the dependencies.
     */
    @Override
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", DraftsRealmDatasource.class, getClass().getClassLoader());
        // The mapper is requested by the DraftsMapper key, which the DraftsMapper adapter serves
        // with a DraftsMapper.
        draftsMapperBinding = (Binding<DraftsMapper>) linker.requestBinding("com.evsavel.app.datasources.drafts.DraftsMapper", DraftsRealmDatasource.class, getClass().getClassLoader());
    }

    /**
     * Return direct dependencies.
     */
    @Override
    public void getDependencies(Set injectBindings, Set injectMembersBindings) {
        // The members set stays empty because this class has no injected fields.
        injectBindings.add(contextBinding);
        injectBindings.add(draftsMapperBinding);
    }

    public DraftsRealmDatasource newInstance() {
        // Calls get() on both bindings, so a new DraftsRealmDatasource is built on every call of
        // this non-singleton binding.
        DraftsRealmDatasource result = new DraftsRealmDatasource(contextBinding.get(), draftsMapperBinding.get());
        return result;
    }

}
