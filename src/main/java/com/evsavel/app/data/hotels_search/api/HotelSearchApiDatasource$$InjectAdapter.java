/*
 * Supplies HotelSearchApiDatasource instances to the Dagger 1 object graph by resolving a
 * RetrofitBuilder binding and an EnviromentInfo binding and passing their values to the
 * constructor. The linker calls attach first, which fills both fields, then getDependencies
 * reports them for graph validation, and get builds the object. Calling get before attach would
 * fail on null fields.
 */
package com.evsavel.app.data.hotels_search.api;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.EnviromentInfo;
import com.evsavel.app.data.hotels_search.api.HotelSearchApiDatasource;
import dagger.internal.Binding;
import com.evsavel.app.data.base.RetrofitBuilder;

public final class HotelSearchApiDatasource$$InjectAdapter extends Binding<HotelSearchApiDatasource>  {
  private Binding<RetrofitBuilder> retrofitBuilder;
  private Binding<EnviromentInfo> environmentInfo;

  public HotelSearchApiDatasource$$InjectAdapter() {
    // The false flag marks this binding as not singleton, so every get call constructs a new
    // datasource.
    super("com.evsavel.app.data.hotels_search.api.HotelSearchApiDatasource", "members/com.evsavel.app.data.hotels_search.api.HotelSearchApiDatasource", false, HotelSearchApiDatasource.class);
  }

  @Override public void attach(Linker linker) {
    retrofitBuilder = (Binding<RetrofitBuilder>) linker.requestBinding("com.evsavel.app.data.base.RetrofitBuilder", HotelSearchApiDatasource.class, getClass().getClassLoader());
    environmentInfo = (Binding<EnviromentInfo>) linker.requestBinding("com.evsavel.app.utils.EnviromentInfo", HotelSearchApiDatasource.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(retrofitBuilder);
    getBindings.add(environmentInfo);
  }

  @Override public HotelSearchApiDatasource get() {
    return new HotelSearchApiDatasource(retrofitBuilder.get(), environmentInfo.get());
  }

}
