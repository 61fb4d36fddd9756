/*
 * Dagger binding that constructs SearchPoiForListInteractorImpl and injects its five fields: the
 * application context, user accounts repository, thread executor, main thread and pois API
 * datasource. The linker calls attach to fetch one binding per key and collects them through
 * getDependencies. Only after that may get or injectMembers run, since both read values through
 * those bindings. newInstance pairs the empty constructor with injectFields, so an instance from
 * get is fully populated, while injectMembers fills one built elsewhere.
 */
package com.evsavel.app.features.lists.interactors;

import android.content.Context;

import com.evsavel.app.datasources.PoisApiDatasource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class SearchPoiForListInteractorImpl$$InjectAdapter extends Binding
{
  private Binding<Context> contextAdapter;
  private Binding<UserAccountsRepository> userAccountsRepositoryAdapter;
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;
  private Binding<PoisApiDatasource> poisApiDatasourceAdapter;

  @Override
  public Object get() {
    return newInstance();
  }

  @Override
  public void injectMembers(Object object) {
    injectFields((SearchPoiForListInteractorImpl)object);
  }

  public SearchPoiForListInteractorImpl$$InjectAdapter() {
    // Non-singleton, so each search interactor taken from the graph has its own query, location
    // and callback fields.
    super("com.evsavel.app.features.lists.interactors.SearchPoiForListInteractorImpl", "members/com.evsavel.app.features.lists.interactors.SearchPoiForListInteractorImpl", false, SearchPoiForListInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // The Named ApplicationContext qualifier is part of the key string, so this needs a Context
    // bound with that exact name.
    contextAdapter = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", SearchPoiForListInteractorImpl.class, getClass().getClassLoader());
    userAccountsRepositoryAdapter = (Binding<UserAccountsRepository>)linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", SearchPoiForListInteractorImpl.class, getClass().getClassLoader());
    executorAdapter = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SearchPoiForListInteractorImpl.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", SearchPoiForListInteractorImpl.class, getClass().getClassLoader());
    poisApiDatasourceAdapter = (Binding<PoisApiDatasource>)linker.requestBinding("com.evsavel.app.datasources.PoisApiDatasource", SearchPoiForListInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * The first set is not touched; all five bindings go into the second.
   */
  @Override public void getDependencies(Set set, Set set1) {
    set1.add(contextAdapter);
    set1.add(userAccountsRepositoryAdapter);
    set1.add(executorAdapter);
    set1.add(mainThreadAdapter);
    set1.add(poisApiDatasourceAdapter);
  }

  public SearchPoiForListInteractorImpl newInstance() {
    SearchPoiForListInteractorImpl result = new SearchPoiForListInteractorImpl();
    injectFields(result);
    return result;
  }

  /**
   * Every injected field is set here; the query, location id and view are left for execute.
   */
  public void injectFields(SearchPoiForListInteractorImpl object) {
    object.context = contextAdapter.get();
    object.userAccountsRepository = userAccountsRepositoryAdapter.get();
    object.executor = executorAdapter.get();
    object.mainThread = mainThreadAdapter.get();
    object.poisApiDatasource = poisApiDatasourceAdapter.get();
  }
}
