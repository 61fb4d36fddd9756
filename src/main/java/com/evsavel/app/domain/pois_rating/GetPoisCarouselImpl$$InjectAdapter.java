/*
 * Builds GetPoisCarouselImpl for a Dagger 1 graph out of six dependencies, among them the carousel
 * API and Realm datasources and the PoiMapper. The linker calls attach to resolve each dependency
 * key, then uses getDependencies to learn which bindings this one needs. get and createInstance
 * then produce a new GetPoisCarouselImpl on each call. It needs the same six keys as the
 * GetCityPoisImpl adapter but passes them in a different order.
 */
package com.evsavel.app.domain.pois_rating;

import com.evsavel.app.datasources.CarouselApiDatasource;
import com.evsavel.app.datasources.CarouselPoisRealmDatasource;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.pois_rating.GetPoisCarouselImpl;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.domain.pois_rating.mapper.PoiMapper;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class GetPoisCarouselImpl$$InjectAdapter extends Binding {
  /**
   * Field order follows the constructor argument order in createInstance: the executors first,
   * then the accounts repository, the datasources, and the mapper last.
   */
  private Binding<MainThread> mainThread;
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<CarouselApiDatasource> carouselApiDatasource;
  private Binding<CarouselPoisRealmDatasource> carouselPoisRealmDatasource;
  private Binding<PoiMapper> poiMapper;

  public GetPoisCarouselImpl$$InjectAdapter() {
    // The first key is the name other bindings request to obtain this object, just as the attach
    // methods of these adapters do for their own dependencies.
    super("com.evsavel.app.domain.pois_rating.GetPoisCarouselImpl", "members/com.evsavel.app.domain.pois_rating.GetPoisCarouselImpl", false, GetPoisCarouselImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each call passes GetPoisCarouselImpl.class as the requiring class and this adapter's class
    // loader for loading the key's type.
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetPoisCarouselImpl.class, getClass().getClassLoader());
    threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetPoisCarouselImpl.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", GetPoisCarouselImpl.class, getClass().getClassLoader());
    carouselApiDatasource = (Binding<CarouselApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.CarouselApiDatasource", GetPoisCarouselImpl.class, getClass().getClassLoader());
    carouselPoisRealmDatasource = (Binding<CarouselPoisRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.CarouselPoisRealmDatasource", GetPoisCarouselImpl.class, getClass().getClassLoader());
    // Same PoiMapper key as in GetCityPoisImpl; both adapters rely on
    // one binding.
    poiMapper = (Binding<PoiMapper>) linker.requestBinding("com.evsavel.app.domain.pois_rating.mapper.PoiMapper", GetPoisCarouselImpl.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's member dependencies.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // The six bindings added here must stay in step with attach, because a binding left out would
    // not be reported to the linker.
    getBindings.add(mainThread);
    getBindings.add(threadExecutor);
    getBindings.add(userAccountsRepository);
    getBindings.add(carouselApiDatasource);
    getBindings.add(carouselPoisRealmDatasource);
    getBindings.add(poiMapper);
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
  public GetPoisCarouselImpl createInstance() {
    // Reads each binding once per call, so every new GetPoisCarouselImpl gets whatever those
    // bindings return at that moment.
    return new GetPoisCarouselImpl(mainThread.get(), threadExecutor.get(), userAccountsRepository.get(), carouselApiDatasource.get(), carouselPoisRealmDatasource.get(), poiMapper.get());
  }

}
