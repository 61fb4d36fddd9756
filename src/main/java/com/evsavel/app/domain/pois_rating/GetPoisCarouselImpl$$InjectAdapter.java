package com.evsavel.app.domain.pois_rating;

import com.evsavel.app.datasources.CarouselApiDatasource;
import com.evsavel.app.datasources.CarouselPoisRealmDatasource;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.pois_rating.GetPoisCarouselImpl;
import unnamed.InjectBinding;
import unnamed.MainThread;
import unnamed.PoiCarouselMapper;
import unnamed.ThreadExecutor;
import unnamed.UserAccountsRepository;

/**
 * Dagger binding for GetPoisCarouselImpl, which has the same six dependencies as GetCityPoisImpl
 * in a different order.
 */
public final class GetPoisCarouselImpl$$InjectAdapter extends InjectBinding {
  private InjectBinding<MainThread> mainThread;
  private InjectBinding<ThreadExecutor> threadExecutor;
  private InjectBinding<UserAccountsRepository> userAccountsRepository;
  private InjectBinding<CarouselApiDatasource> carouselApiDatasource;
  private InjectBinding<CarouselPoisRealmDatasource> carouselPoisRealmDatasource;
  private InjectBinding<PoiCarouselMapper> poiMapper;

  public GetPoisCarouselImpl$$InjectAdapter() {
    // The false flag is passed unchanged, and get here caches nothing.
    super("com.evsavel.app.domain.pois_rating.GetPoisCarouselImpl", "members/com.evsavel.app.domain.pois_rating.GetPoisCarouselImpl", false, GetPoisCarouselImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mainThread = (InjectBinding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetPoisCarouselImpl.class, getClass().getClassLoader());
    threadExecutor = (InjectBinding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetPoisCarouselImpl.class, getClass().getClassLoader());
    userAccountsRepository = (InjectBinding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", GetPoisCarouselImpl.class, getClass().getClassLoader());
    carouselApiDatasource = (InjectBinding<CarouselApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.CarouselApiDatasource", GetPoisCarouselImpl.class, getClass().getClassLoader());
    carouselPoisRealmDatasource = (InjectBinding<CarouselPoisRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.CarouselPoisRealmDatasource", GetPoisCarouselImpl.class, getClass().getClassLoader());
    // Same PoiMapper key as in GetCityPoisImpl, cast to PoiCarouselMapper; both adapters rely on
    // one binding.
    poiMapper = (InjectBinding<PoiCarouselMapper>) linker.requestBinding("com.evsavel.app.domain.pois_rating.mapper.PoiMapper", GetPoisCarouselImpl.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's member dependencies.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All six bindings are reported so that a missing provider is caught at link time.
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
    // Returns a new GetPoisCarouselImpl each time.
    return createInstance();
  }

  /**
   * Builds the instance through its constructor from the linked dependencies.
   */
  public GetPoisCarouselImpl createInstance() {
    // The order is main thread, executor, accounts, API source, Realm source, mapper, matching
    // this constructor and not GetCityPoisImpl's.
    return new GetPoisCarouselImpl(mainThread.get(), threadExecutor.get(), userAccountsRepository.get(), carouselApiDatasource.get(), carouselPoisRealmDatasource.get(), poiMapper.get());
  }

}
