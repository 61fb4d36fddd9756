/*
 * Lets a Dagger 1 graph build GetPoiCarouselExperienceImpl objects from five dependencies: the two
 * executors, the carousel API datasource, the trips datasource and the user accounts repository.
 * attach resolves each one by key, getDependencies hands the same five bindings back to the
 * linker, and get builds a new object from their current values. Calling get before attach fails
 * on a null binding field.
 */
package com.evsavel.app.domain.pois_rating;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.datasources.CarouselApiDatasource;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.pois_rating.GetPoiCarouselExperienceImpl;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class GetPoiCarouselExperienceImpl$$InjectAdapter
    extends Binding {
  /**
   * Declared in the same order as the constructor arguments, with MainThread first here, unlike in
   * the GetCityPoisImpl adapter.
   */
  private Binding<MainThread> mainThread;
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<CarouselApiDatasource> carouselApiDatasource;
  private Binding<TripsDataSource> tripsDataSource;
  private Binding<UserAccountsRepository> userAccountsRepository;

  public GetPoiCarouselExperienceImpl$$InjectAdapter() {
    super("com.evsavel.app.domain.pois_rating.GetPoiCarouselExperienceImpl", "members/com.evsavel.app.domain.pois_rating.GetPoiCarouselExperienceImpl", false, GetPoiCarouselExperienceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // These casts are unchecked because of type erasure, so a binding of the wrong type would only
    // fail when createInstance calls get on it.
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetPoiCarouselExperienceImpl.class, getClass().getClassLoader());
    threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetPoiCarouselExperienceImpl.class, getClass().getClassLoader());
    carouselApiDatasource = (Binding<CarouselApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.CarouselApiDatasource", GetPoiCarouselExperienceImpl.class, getClass().getClassLoader());
    tripsDataSource = (Binding<TripsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", GetPoiCarouselExperienceImpl.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", GetPoiCarouselExperienceImpl.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's member dependencies.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Reports all five bindings, the same set that attach requested, so the linker can resolve and
    // check them before use.
    getBindings.add(mainThread);
    getBindings.add(threadExecutor);
    getBindings.add(carouselApiDatasource);
    getBindings.add(tripsDataSource);
    getBindings.add(userAccountsRepository);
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
  public GetPoiCarouselExperienceImpl createInstance() {
    // Argument order follows the constructor's parameter list, and each binding's get runs at call
    // time, so nothing is cached between instances.
    return new GetPoiCarouselExperienceImpl(mainThread.get(), threadExecutor.get(), carouselApiDatasource.get(), tripsDataSource.get(), userAccountsRepository.get());
  }

}
