/*
 * Provides GetCities instances to a Dagger object graph. attach asks the Linker for the
 * HotelSearchApiDatasource and HotelSearchMapper bindings, and getDependencies reports both so the
 * graph can check and link them. get then builds a GetCities from their current values. attach
 * must run before get, because both fields stay null until it does.
 */
package com.evsavel.app.domain.hotels_search;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.hotels_search.api.HotelSearchApiDatasource;
import com.evsavel.app.data.hotels_search.model.HotelSearchMapper;
import com.evsavel.app.domain.hotels_search.GetCities;
import dagger.internal.Binding;

public final class GetCities$$InjectAdapter extends Binding<GetCities> {
  private Binding<HotelSearchApiDatasource> apiDatasource;
  private Binding<HotelSearchMapper> mapper;

  public GetCities$$InjectAdapter() {
    // The first key is the fully qualified class name and the second is its members-injection key.
    // Passing false marks the binding as not a singleton, so each get call constructs a fresh
    // GetCities.
    super("com.evsavel.app.domain.hotels_search.GetCities", "members/com.evsavel.app.domain.hotels_search.GetCities", false, GetCities.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key strings must match the bound types' fully qualified names exactly, or the Linker
    // cannot resolve them.
    apiDatasource = (Binding<HotelSearchApiDatasource>) linker.requestBinding("com.evsavel.app.data.hotels_search.api.HotelSearchApiDatasource", GetCities.class, getClass().getClassLoader());
    mapper = (Binding<HotelSearchMapper>) linker.requestBinding("com.evsavel.app.data.hotels_search.model.HotelSearchMapper", GetCities.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiDatasource);
    getBindings.add(mapper);
  }

  @Override
  public GetCities get() {
    GetCities result = new GetCities(apiDatasource.get(), mapper.get());
    return result;
  }

}
