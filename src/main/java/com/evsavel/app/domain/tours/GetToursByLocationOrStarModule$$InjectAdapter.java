/*
 * Dagger binding for GetToursByLocationOrStarModule, which is constructed from the tours API
 * datasource and a TourMiniMapper. The two bindings are requested in attach and declared in
 * getDependencies. get reads them in the same order to build the object, so all three places must
 * agree when either dependency changes.
 */
package com.evsavel.app.domain.tours;

import com.evsavel.app.ui.tours.model.TourMiniMapper;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.domain.tours.GetToursByLocationOrStarModule;
import dagger.internal.Binding;

public final class GetToursByLocationOrStarModule$$InjectAdapter extends Binding<GetToursByLocationOrStarModule> {
  private Binding<ToursApiDatasource> toursApiDatasource;
  private Binding<TourMiniMapper> tourMiniMapper;

 public GetToursByLocationOrStarModule$$InjectAdapter() {
    // The key strings must match the class's fully qualified name exactly, so moving or renaming
    // the class requires editing these literals.
    super("com.evsavel.app.domain.tours.GetToursByLocationOrStarModule", "members/com.evsavel.app.domain.tours.GetToursByLocationOrStarModule", false, GetToursByLocationOrStarModule.class);
  }
  

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The requester argument is this use case's class, not the adapter's, so a failed lookup names
    // GetToursByLocationOrStarModule.
    toursApiDatasource = (Binding<ToursApiDatasource>) linker.requestBinding("com.evsavel.app.data.tours.api.ToursApiDatasource", GetToursByLocationOrStarModule.class, getClass().getClassLoader());
    tourMiniMapper = (Binding<TourMiniMapper>) linker.requestBinding("com.evsavel.app.ui.tours.model.TourMiniMapper", GetToursByLocationOrStarModule.class, getClass().getClassLoader());
  }
  

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are added to getBindings and none to injectMembersBindings, because the class
    // receives its dependencies only through its constructor.
    getBindings.add(toursApiDatasource);
    getBindings.add(tourMiniMapper);
  }
  

  @Override
  public GetToursByLocationOrStarModule get() {
    // get returns a new object on each call, built from whatever the two dependency bindings
    // supply at that moment.
    GetToursByLocationOrStarModule result = new GetToursByLocationOrStarModule(toursApiDatasource.get(), tourMiniMapper.get());
    return result;
  }
  
}
