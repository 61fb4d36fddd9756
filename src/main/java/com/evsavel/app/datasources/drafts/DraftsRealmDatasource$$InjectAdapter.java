package com.evsavel.app.datasources.drafts;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.DraftMapper;
import unnamed.DraftsRepository;
import dagger.internal.Binding;

/**
 * A binding.
 */
public final class DraftsRealmDatasource$$InjectAdapter extends Binding {
    private Binding<Context> contextBinding;
    private Binding<DraftMapper> draftsMapperBinding;

    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * Binding for DraftsRepository.
     */
    public DraftsRealmDatasource$$InjectAdapter() {
        // The key names DraftsRealmDatasource, yet the binding produces a DraftsRepository.
        super("com.evsavel.app.datasources.drafts.DraftsRealmDatasource", "members/com.evsavel.app.datasources.drafts.DraftsRealmDatasource", false, DraftsRepository.class);
    }

    /**
     * Requests the bindings of the dependencies.
     */
    @Override
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", DraftsRepository.class, getClass().getClassLoader());
        // The mapper is requested by the DraftsMapper key, which the DraftsMapper adapter serves
        // with a DraftMapper.
        draftsMapperBinding = (Binding<DraftMapper>) linker.requestBinding("com.evsavel.app.datasources.drafts.DraftsMapper", DraftsRepository.class, getClass().getClassLoader());
    }

    /**
     * Return direct dependencies.
     */
    @Override
    public void getDependencies(Set injectBindings, Set injectMembersBindings) {
        injectBindings.add(contextBinding);
        injectBindings.add(draftsMapperBinding);
    }

    /**
     * Both dependencies go through the constructor; there is no members injection step.
     */
    public DraftsRepository newInstance() {
        DraftsRepository result = new DraftsRepository(contextBinding.get(), draftsMapperBinding.get());
        return result;
    }

}
