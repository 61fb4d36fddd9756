/*
 * Supplies GetCityPoisImpl objects to a Dagger 1 object graph. The linker first calls attach,
 * which resolves six dependency bindings by their key strings. getDependencies then reports those
 * same six bindings so the graph can check them. Each get call builds a new GetCityPoisImpl by
 * pulling a value from every binding. attach must have run before get or createInstance, because
 * until then every binding field is null.
 */
package com.evsavel.app.domain.pois_rating;

import com.evsavel.app.datasources.CarouselApiDatasource;
import com.evsavel.app.datasources.CarouselPoisRealmDatasource;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.pois_rating.GetCityPoisImpl;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.domain.pois_rating.mapper.PoiMapper;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class GetCityPoisImpl$$InjectAdapter extends Binding {
  /**
   * There is one binding field per constructor parameter, filled in attach and read in
   * createInstance, and they are declared in the same order as the arguments used there.
   */
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<MainThread> mainThread;
  private Binding<CarouselApiDatasource> carouselApiDatasource;
  private Binding<PoiMapper> poiMapper;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<CarouselPoisRealmDatasource> carouselPoisRealmDatasource;

  public GetCityPoisImpl$$InjectAdapter() {
    // Registers under the plain class-name key and under the "members/"-prefixed key, with false
    // as the third argument; get below builds a fresh instance on every call.
    super("com.evsavel.app.domain.pois_rating.GetCityPoisImpl", "members/com.evsavel.app.domain.pois_rating.GetCityPoisImpl", false, GetCityPoisImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each request passes GetCityPoisImpl.class as the requiring class and this adapter's class
    // loader for loading the key's type.
    threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetCityPoisImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetCityPoisImpl.class, getClass().getClassLoader());
    carouselApiDatasource = (Binding<CarouselApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.CarouselApiDatasource", GetCityPoisImpl.class, getClass().getClassLoader());
    // Requested under the PoiMapper key, so whatever is bound to
    // that key must be a PoiMapper or the cast fails when it is used.
    poiMapper = (Binding<PoiMapper>) linker.requestBinding("com.evsavel.app.domain.pois_rating.mapper.PoiMapper", GetCityPoisImpl.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", GetCityPoisImpl.class, getClass().getClassLoader());
    carouselPoisRealmDatasource = (Binding<CarouselPoisRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.CarouselPoisRealmDatasource", GetCityPoisImpl.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's member dependencies.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Only the get-bindings set is filled; injectMembersBindings is left untouched because the
    // object receives everything through its constructor.
    getBindings.add(threadExecutor);
    getBindings.add(mainThread);
    getBindings.add(carouselApiDatasource);
    getBindings.add(poiMapper);
    getBindings.add(userAccountsRepository);
    getBindings.add(carouselPoisRealmDatasource);
  }

  /**
   * Returns an instance of the injected class.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Builds the instance through its constructor from the linked dependencies.
   */
  public GetCityPoisImpl createInstance() {
    // Argument order must match GetCityPoisImpl's constructor parameters; each binding's get
    // supplies the value, so six lookups happen for every created object.
    return new GetCityPoisImpl(threadExecutor.get(), mainThread.get(), carouselApiDatasource.get(), poiMapper.get(), userAccountsRepository.get(), carouselPoisRealmDatasource.get());
  }

}
