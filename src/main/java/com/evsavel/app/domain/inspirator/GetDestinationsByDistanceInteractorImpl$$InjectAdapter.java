/*
 * Provides GetDestinationsByDistanceInteractorImpl instances to a Dagger object graph, and is the
 * only destination adapter here with four dependencies. attach asks the Linker for the content
 * mapper, api datasource, GeoUtils and AndroidResourcesUtils bindings. getDependencies reports the
 * same four for linking. get builds the interactor with the four values in that order, which must
 * match the constructor's parameters. Because the singleton flag is false, each get call makes a
 * new interactor, and attach has to populate the fields first.
 */
package com.evsavel.app.domain.inspirator;

import com.evsavel.app.components.GeoUtils;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.destination.DestinationContentMapper;
import com.evsavel.app.data.destination.api.DestinationApiDatasource;
import com.evsavel.app.domain.inspirator.GetDestinationsByDistanceInteractorImpl;
import com.evsavel.app.utils.AndroidResourcesUtils;
import dagger.internal.Binding;

public final class GetDestinationsByDistanceInteractorImpl$$InjectAdapter extends Binding<GetDestinationsByDistanceInteractorImpl> {
  private Binding<DestinationContentMapper> contentMapper;
  private Binding<DestinationApiDatasource> apiDatasource;
  /**
   * GeoUtils comes from the components package, not utils, and its binding key below uses that
   * package path.
   */
  private Binding<GeoUtils> geoUtils;
  private Binding<AndroidResourcesUtils> resourcesUtils;

  public GetDestinationsByDistanceInteractorImpl$$InjectAdapter() {
    super("com.evsavel.app.domain.inspirator.GetDestinationsByDistanceInteractorImpl", "members/com.evsavel.app.domain.inspirator.GetDestinationsByDistanceInteractorImpl", false, GetDestinationsByDistanceInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    contentMapper = (Binding<DestinationContentMapper>) linker.requestBinding("com.evsavel.app.data.destination.DestinationContentMapper", GetDestinationsByDistanceInteractorImpl.class, getClass().getClassLoader());
    apiDatasource = (Binding<DestinationApiDatasource>) linker.requestBinding("com.evsavel.app.data.destination.api.DestinationApiDatasource", GetDestinationsByDistanceInteractorImpl.class, getClass().getClassLoader());
    // If the graph has no binding for com.evsavel.app.components.GeoUtils, linking fails here
    // instead of at the first get call.
    geoUtils = (Binding<GeoUtils>) linker.requestBinding("com.evsavel.app.components.GeoUtils", GetDestinationsByDistanceInteractorImpl.class, getClass().getClassLoader());
    resourcesUtils = (Binding<AndroidResourcesUtils>) linker.requestBinding("com.evsavel.app.utils.AndroidResourcesUtils", GetDestinationsByDistanceInteractorImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contentMapper);
    getBindings.add(apiDatasource);
    // All four bindings must be listed so the graph links each one before get reads it.
    getBindings.add(geoUtils);
    getBindings.add(resourcesUtils);
  }

  @Override
  public GetDestinationsByDistanceInteractorImpl get() {
    // The order is mapper, datasource, geo, resources; all four are distinct types, so a mismatch
    // with the constructor shows up at compile time.
    GetDestinationsByDistanceInteractorImpl result = new GetDestinationsByDistanceInteractorImpl(contentMapper.get(), apiDatasource.get(), geoUtils.get(), resourcesUtils.get());
    return result;
  }

}
