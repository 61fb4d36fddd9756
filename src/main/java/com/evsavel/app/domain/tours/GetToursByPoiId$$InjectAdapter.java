/*
 * Dagger binding that builds GetToursByPoiId from the tours API datasource and a TourMiniMapper.
 * The linker resolves both keys in attach, collects them through getDependencies, and later calls
 * get, which constructs the use case from their values.
 */
package com.evsavel.app.domain.tours;

import com.evsavel.app.ui.tours.model.TourMiniMapper;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.domain.tours.GetToursByPoiId;
import dagger.internal.Binding;

public final class GetToursByPoiId$$InjectAdapter extends Binding<GetToursByPoiId> {
  private Binding<ToursApiDatasource> toursApiDatasource;
  private Binding<TourMiniMapper> tourMiniMapper;

 public GetToursByPoiId$$InjectAdapter() {
    // The provision and members keys differ only by the "members/" prefix. false means the adapter
    // creates a new instance per call.
    super("com.evsavel.app.domain.tours.GetToursByPoiId", "members/com.evsavel.app.domain.tours.GetToursByPoiId", false, GetToursByPoiId.class);
  }
  

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    toursApiDatasource = (Binding<ToursApiDatasource>) linker.requestBinding("com.evsavel.app.data.tours.api.ToursApiDatasource", GetToursByPoiId.class, getClass().getClassLoader());
    // The mapper key is the plain class name in the ui.tours.model package, with no qualifier, so
    // any binding for that exact type satisfies it.
    tourMiniMapper = (Binding<TourMiniMapper>) linker.requestBinding("com.evsavel.app.ui.tours.model.TourMiniMapper", GetToursByPoiId.class, getClass().getClassLoader());
  }
  

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These two entries must match the fields read in get. Otherwise the linker reports a
    // different set than get actually uses.
    getBindings.add(toursApiDatasource);
    getBindings.add(tourMiniMapper);
  }
  

  @Override
  public GetToursByPoiId get() {
    // The datasource argument comes first and the mapper second.
    GetToursByPoiId result = new GetToursByPoiId(toursApiDatasource.get(), tourMiniMapper.get());
    return result;
  }
  
}
