/*
 * Dagger binding that creates a GetToursByLocation from the tours API datasource and a
 * TourMiniMapper. attach looks both up by class name, getDependencies reports them, and get
 * combines their values into a new instance.
 */
package com.evsavel.app.domain.tours;

import com.evsavel.app.ui.tours.model.TourMiniMapper;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.domain.tours.GetToursByLocation;
import dagger.internal.Binding;

public final class GetToursByLocation$$InjectAdapter extends Binding<GetToursByLocation> {
  private Binding<ToursApiDatasource> toursApiDatasource;
  private Binding<TourMiniMapper> tourMiniMapper;

 public GetToursByLocation$$InjectAdapter() {
    // false tells Dagger that this adapter does not hold a single shared instance.
    // GetToursByLocation.class is recorded as the requester for error messages.
    super("com.evsavel.app.domain.tours.GetToursByLocation", "members/com.evsavel.app.domain.tours.GetToursByLocation", false, GetToursByLocation.class);
  }
  

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    toursApiDatasource = (Binding<ToursApiDatasource>) linker.requestBinding("com.evsavel.app.data.tours.api.ToursApiDatasource", GetToursByLocation.class, getClass().getClassLoader());
    tourMiniMapper = (Binding<TourMiniMapper>) linker.requestBinding("com.evsavel.app.ui.tours.model.TourMiniMapper", GetToursByLocation.class, getClass().getClassLoader());
  }
  

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listing both bindings lets the linker detect a missing datasource or mapper binding before
    // get is ever called.
    getBindings.add(toursApiDatasource);
    getBindings.add(tourMiniMapper);
  }
  

  @Override
  public GetToursByLocation get() {
    // Each call builds a new GetToursByLocation, and the order is datasource then mapper, as in
    // the constructor.
    GetToursByLocation result = new GetToursByLocation(toursApiDatasource.get(), tourMiniMapper.get());
    return result;
  }
  
}
