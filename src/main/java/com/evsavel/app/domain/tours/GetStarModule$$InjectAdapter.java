/*
 * Dagger binding that builds a GetStarModule from the tours API datasource and a TourMiniMapper.
 * attach resolves both by fully qualified class name, getDependencies exposes them to the linker,
 * and get instantiates the use case with their current values.
 */
package com.evsavel.app.domain.tours;

import com.evsavel.app.ui.tours.model.TourMiniMapper;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.domain.tours.GetStarModule;
import dagger.internal.Binding;

public final class GetStarModule$$InjectAdapter extends Binding<GetStarModule> {
  private Binding<ToursApiDatasource> toursApiDatasource;
  private Binding<TourMiniMapper> tourMiniMapper;

 public GetStarModule$$InjectAdapter() {
    // The first key is the provision key and the second is the members-injection key. false leaves
    // caching to the linker, so this adapter itself creates a new object per get.
    super("com.evsavel.app.domain.tours.GetStarModule", "members/com.evsavel.app.domain.tours.GetStarModule", false, GetStarModule.class);
  }
  

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    toursApiDatasource = (Binding<ToursApiDatasource>) linker.requestBinding("com.evsavel.app.data.tours.api.ToursApiDatasource", GetStarModule.class, getClass().getClassLoader());
    tourMiniMapper = (Binding<TourMiniMapper>) linker.requestBinding("com.evsavel.app.ui.tours.model.TourMiniMapper", GetStarModule.class, getClass().getClassLoader());
  }
  

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(toursApiDatasource);
    getBindings.add(tourMiniMapper);
  }
  

  @Override
  public GetStarModule get() {
    // The datasource goes first and the mapper second, matching the GetStarModule constructor.
    GetStarModule result = new GetStarModule(toursApiDatasource.get(), tourMiniMapper.get());
    return result;
  }
  
}
