package com.evsavel.app.data.hotels_search.api;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.EnviromentInfo;
import unnamed.HotelSearchApiDatasource;
import unnamed.InjectBinding;
import unnamed.RetrofitBuilder;

/**
 * Dagger binding that builds HotelSearchApiDatasource from a RetrofitBuilder and an
 * EnviromentInfo; both are resolved in attach and must be linked before get is called.
 */
public final class HotelSearchApiDatasource$$InjectAdapter extends InjectBinding<HotelSearchApiDatasource>  {
  private InjectBinding<RetrofitBuilder> retrofitBuilder;
  private InjectBinding<EnviromentInfo> environmentInfo;

  public HotelSearchApiDatasource$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so every get call constructs a new
    // instance.
    super("com.evsavel.app.data.hotels_search.api.HotelSearchApiDatasource", "members/com.evsavel.app.data.hotels_search.api.HotelSearchApiDatasource", false, HotelSearchApiDatasource.class);
  }

  /**
   * The key strings must match the provider keys exactly, or linking fails for that dependency.
   */
  @Override public void attach(Linker linker) {
    retrofitBuilder = (InjectBinding<RetrofitBuilder>) linker.requestBinding("com.evsavel.app.data.base.RetrofitBuilder", HotelSearchApiDatasource.class, getClass().getClassLoader());
    environmentInfo = (InjectBinding<EnviromentInfo>) linker.requestBinding("com.evsavel.app.utils.EnviromentInfo", HotelSearchApiDatasource.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(retrofitBuilder);
    getBindings.add(environmentInfo);
  }

  @Override public HotelSearchApiDatasource get() {
    // Argument order has to follow the constructor signature: builder first, environment second.
    return new HotelSearchApiDatasource(retrofitBuilder.get(), environmentInfo.get());
  }

}
