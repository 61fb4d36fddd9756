/*
 * Provides GetHotelDetail instances to a Dagger object graph, in the same way as the GetCities
 * adapter but with a HotelDetailMapper in place of the search mapper. attach requests the
 * datasource and detail-mapper bindings from the Linker, and getDependencies reports them for
 * linking. get combines their values into a new GetHotelDetail. get assumes attach has already
 * filled both fields.
 */
package com.evsavel.app.domain.hotels_search;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.hotels_search.api.HotelSearchApiDatasource;
import com.evsavel.app.data.hotels_search.model.HotelDetailMapper;
import dagger.internal.Binding;

public final class GetHotelDetail$$InjectAdapter extends Binding<GetHotelDetail> {
  private Binding<HotelSearchApiDatasource> apiDatasource;
  private Binding<HotelDetailMapper> detailMapper;

  public GetHotelDetail$$InjectAdapter() {
    super("com.evsavel.app.domain.hotels_search.GetHotelDetail", "members/com.evsavel.app.domain.hotels_search.GetHotelDetail", false, GetHotelDetail.class);
  }

  @Override
  public void attach(Linker linker) {
    apiDatasource = (Binding<HotelSearchApiDatasource>) linker.requestBinding("com.evsavel.app.data.hotels_search.api.HotelSearchApiDatasource", GetHotelDetail.class, getClass().getClassLoader());
    detailMapper = (Binding<HotelDetailMapper>) linker.requestBinding("com.evsavel.app.data.hotels_search.model.HotelDetailMapper", GetHotelDetail.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled, because GetHotelDetail is built through its constructor alone
    // and this adapter performs no field injection.
    getBindings.add(apiDatasource);
    getBindings.add(detailMapper);
  }

  @Override
  public GetHotelDetail get() {
    // Arguments follow the constructor's order, datasource then detail mapper, so reordering the
    // parameters there means changing this call too.
    GetHotelDetail result = new GetHotelDetail(apiDatasource.get(), detailMapper.get());
    return result;
  }

}
