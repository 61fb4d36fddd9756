/*
 * Provides GetDestinationsByContinentInteractorImpl instances to a Dagger object graph. attach
 * requests three bindings from the Linker: the destination content mapper, the destination api
 * datasource and AndroidResourcesUtils. getDependencies reports all three so the graph can link
 * and check them. get passes their current values, in that same order, to the interactor's
 * constructor and returns a new instance on every call. The three fields are null until attach has
 * run, so get must not be called earlier.
 */
package com.evsavel.app.domain.inspirator;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.destination.DestinationContentMapper;
import com.evsavel.app.data.destination.api.DestinationApiDatasource;
import com.evsavel.app.domain.inspirator.GetDestinationsByContinentInteractorImpl;
import com.evsavel.app.utils.AndroidResourcesUtils;
import dagger.internal.Binding;

public final class GetDestinationsByContinentInteractorImpl$$InjectAdapter extends Binding<GetDestinationsByContinentInteractorImpl> {
  private Binding<DestinationContentMapper> contentMapper;
  private Binding<DestinationApiDatasource> apiDatasource;
  private Binding<AndroidResourcesUtils> resourcesUtils;

  public GetDestinationsByContinentInteractorImpl$$InjectAdapter() {
    // false means the graph does not cache the result; the members/ key is registered even though
    // this adapter injects no fields.
    super("com.evsavel.app.domain.inspirator.GetDestinationsByContinentInteractorImpl", "members/com.evsavel.app.domain.inspirator.GetDestinationsByContinentInteractorImpl", false, GetDestinationsByContinentInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    contentMapper = (Binding<DestinationContentMapper>) linker.requestBinding("com.evsavel.app.data.destination.DestinationContentMapper", GetDestinationsByContinentInteractorImpl.class, getClass().getClassLoader());
    apiDatasource = (Binding<DestinationApiDatasource>) linker.requestBinding("com.evsavel.app.data.destination.api.DestinationApiDatasource", GetDestinationsByContinentInteractorImpl.class, getClass().getClassLoader());
    // AndroidResourcesUtils is the one dependency here that the hotel adapters do not use.
    resourcesUtils = (Binding<AndroidResourcesUtils>) linker.requestBinding("com.evsavel.app.utils.AndroidResourcesUtils", GetDestinationsByContinentInteractorImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The set should list every binding that get reads; leaving one out would hide it from graph
    // validation.
    getBindings.add(contentMapper);
    getBindings.add(apiDatasource);
    getBindings.add(resourcesUtils);
  }

  @Override
  public GetDestinationsByContinentInteractorImpl get() {
    // Each call to get creates its own interactor, but whether the three dependencies are shared
    // depends on how their own bindings are scoped.
    GetDestinationsByContinentInteractorImpl result = new GetDestinationsByContinentInteractorImpl(contentMapper.get(), apiDatasource.get(), resourcesUtils.get());
    return result;
  }

}
