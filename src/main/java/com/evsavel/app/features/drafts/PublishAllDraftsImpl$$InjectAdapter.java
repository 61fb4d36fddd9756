/*
 * Builds PublishAllDraftsImpl for the Dagger object graph. The linker calls attach first, which
 * looks up one binding per constructor argument by key string. getDependencies then reports those
 * three as get-time dependencies, and get delegates to createInstance, which calls each binding's
 * get in constructor order. Nothing here keeps the result, so each get makes a new instance; the
 * false passed to super marks the binding as not a singleton.
 */
package com.evsavel.app.features.drafts;

import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.evsavel.app.datasources.drafts.DraftsRealmDatasource;
import dagger.internal.Binding;
import com.evsavel.app.features.drafts.PublishAllDraftsImpl;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractor;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Binding that builds PublishAllDraftsImpl from its constructor dependencies.
 */
public final class PublishAllDraftsImpl$$InjectAdapter extends Binding
{

    private Binding<ThreadExecutor> threadExecutor;
    private Binding<DraftsRealmDatasource> draftsRealmDatasource;
    /**
     * Keyed as a Provider of PublishPoiInteractor, so the constructor receives a Provider rather
     * than an interactor and can obtain interactors when it needs them.
     */
    private Binding<Provider<PublishPoiInteractor>> publishPoiInteractorProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public PublishAllDraftsImpl$$InjectAdapter() {
        super("com.evsavel.app.features.drafts.PublishAllDraftsImpl", "members/com.evsavel.app.features.drafts.PublishAllDraftsImpl", false, PublishAllDraftsImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", PublishAllDraftsImpl.class, getClass().getClassLoader());
        draftsRealmDatasource = (Binding<DraftsRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.drafts.DraftsRealmDatasource", PublishAllDraftsImpl.class, getClass().getClassLoader());
        publishPoiInteractorProvider = (Binding<Provider<PublishPoiInteractor>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.domain.pois_rating.PublishPoiInteractor>", PublishAllDraftsImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set set, Set set1) {
        set.add(threadExecutor);
        set.add(draftsRealmDatasource);
        set.add(publishPoiInteractorProvider);
    }

    public PublishAllDraftsImpl createInstance() {
        // Fails with a NullPointerException if attach has not run, since the dependency fields are
        // only set there.
        return new PublishAllDraftsImpl(threadExecutor.get(), draftsRealmDatasource.get(), publishPoiInteractorProvider.get());
    }

}
