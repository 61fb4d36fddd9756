/*
 * Provides SearchContentImpl to the Dagger graph through constructor injection. attach resolves
 * four bindings by key. newInstance then passes their values to the constructor in this order:
 * executor, main thread, carousel API datasource, searcher element mapper. No injectMembers
 * override is present, so this binding performs no field injection.
 */
package com.evsavel.app.features.my_pois.search;

import com.evsavel.app.datasources.CarouselApiDatasource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.domain.pois_rating.mapper.SearcherElementMapper;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class SearchContentImpl$$InjectAdapter extends Binding {
    private Binding<ThreadExecutor> executor;
    private Binding<MainThread> mainThread;
    private Binding<CarouselApiDatasource> carouselApiDatasource;
    private Binding<SearcherElementMapper> searcherElementMapper;

    public SearchContentImpl$$InjectAdapter() {
        // false marks the binding as not a singleton, so every get() constructs anew.
        super("com.evsavel.app.features.my_pois.search.SearchContentImpl", "members/com.evsavel.app.features.my_pois.search.SearchContentImpl", false, SearchContentImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SearchContentImpl.class, getClass().getClassLoader());
        mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", SearchContentImpl.class, getClass().getClassLoader());
        carouselApiDatasource = (Binding<CarouselApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.CarouselApiDatasource", SearchContentImpl.class, getClass().getClassLoader());
        searcherElementMapper = (Binding<SearcherElementMapper>) linker.requestBinding("com.evsavel.app.domain.pois_rating.mapper.SearcherElementMapper", SearchContentImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set set, Set set1) {
        // These are constructor arguments, so they go into the first set; the field-injected
        // adapters put their dependencies into the second set instead.
        set.add(executor);
        set.add(mainThread);
        set.add(carouselApiDatasource);
        set.add(searcherElementMapper);
    }

    public SearchContentImpl newInstance() {
        // The argument order must match the constructor's parameter order, because the values are
        // passed by position; each call fetches fresh values from the four bindings.
        return new SearchContentImpl(executor.get(), mainThread.get(), carouselApiDatasource.get(), searcherElementMapper.get());
    }

    @Override
    public Object get() {
        return newInstance();
    }

}
