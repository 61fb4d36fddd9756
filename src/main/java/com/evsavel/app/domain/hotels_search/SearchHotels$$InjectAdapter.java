/*
 * Provides SearchHotels instances to a Dagger object graph from the same two bindings GetCities
 * uses, the hotel search datasource and HotelSearchMapper. attach resolves them through the
 * Linker, and getDependencies exposes them for validation. get calls the two-argument constructor.
 * Because false is passed as the singleton flag, every get call returns a new SearchHotels.
 */
package com.evsavel.app.domain.hotels_search;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.hotels_search.api.HotelSearchApiDatasource;
import com.evsavel.app.data.hotels_search.model.HotelSearchMapper;
import dagger.internal.Binding;

public final class SearchHotels$$InjectAdapter extends Binding<SearchHotels> {
  private Binding<HotelSearchApiDatasource> apiDatasource;
  private Binding<HotelSearchMapper> mapper;

  public SearchHotels$$InjectAdapter() {
    super("com.evsavel.app.domain.hotels_search.SearchHotels", "members/com.evsavel.app.domain.hotels_search.SearchHotels", false, SearchHotels.class);
  }

  @Override
  public void attach(Linker linker) {
    // Passing SearchHotels.class as the requiring class lets the Linker name this type when a
    // dependency cannot be found; the class loader is used to load the requested type.
    apiDatasource = (Binding<HotelSearchApiDatasource>) linker.requestBinding("com.evsavel.app.data.hotels_search.api.HotelSearchApiDatasource", SearchHotels.class, getClass().getClassLoader());
    mapper = (Binding<HotelSearchMapper>) linker.requestBinding("com.evsavel.app.data.hotels_search.model.HotelSearchMapper", SearchHotels.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiDatasource);
    getBindings.add(mapper);
  }

  @Override
  public SearchHotels get() {
    SearchHotels result = new SearchHotels(apiDatasource.get(), mapper.get());
    return result;
  }

}
