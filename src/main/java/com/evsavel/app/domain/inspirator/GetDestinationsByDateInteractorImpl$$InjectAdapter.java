/*
 * Provides GetDestinationsByDateInteractorImpl instances to a Dagger object graph. Its wiring
 * matches the continent adapter: attach resolves the content mapper, api datasource and
 * AndroidResourcesUtils through the Linker, and getDependencies reports those three bindings for
 * linking. get hands their values to the three-argument constructor in the order mapper,
 * datasource, resources. No instance is cached, so repeated get calls produce separate
 * interactors. The fields must be attached before get runs.
 */
package com.evsavel.app.domain.inspirator;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.destination.DestinationContentMapper;
import com.evsavel.app.data.destination.api.DestinationApiDatasource;
import com.evsavel.app.domain.inspirator.GetDestinationsByDateInteractorImpl;
import com.evsavel.app.utils.AndroidResourcesUtils;
import dagger.internal.Binding;

public final class GetDestinationsByDateInteractorImpl$$InjectAdapter extends Binding<GetDestinationsByDateInteractorImpl> {
  private Binding<DestinationContentMapper> contentMapper;
  private Binding<DestinationApiDatasource> apiDatasource;
  private Binding<AndroidResourcesUtils> resourcesUtils;

  public GetDestinationsByDateInteractorImpl$$InjectAdapter() {
    // The first argument is the provide key, used to look up this binding, and the second is the
    // key for members injection.
    super("com.evsavel.app.domain.inspirator.GetDestinationsByDateInteractorImpl", "members/com.evsavel.app.domain.inspirator.GetDestinationsByDateInteractorImpl", false, GetDestinationsByDateInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    contentMapper = (Binding<DestinationContentMapper>) linker.requestBinding("com.evsavel.app.data.destination.DestinationContentMapper", GetDestinationsByDateInteractorImpl.class, getClass().getClassLoader());
    apiDatasource = (Binding<DestinationApiDatasource>) linker.requestBinding("com.evsavel.app.data.destination.api.DestinationApiDatasource", GetDestinationsByDateInteractorImpl.class, getClass().getClassLoader());
    // Both the requesting class and this adapter's class loader are passed so the Linker can load
    // the dependency type and say who required it if it is missing.
    resourcesUtils = (Binding<AndroidResourcesUtils>) linker.requestBinding("com.evsavel.app.utils.AndroidResourcesUtils", GetDestinationsByDateInteractorImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contentMapper);
    getBindings.add(apiDatasource);
    getBindings.add(resourcesUtils);
  }

  @Override
  public GetDestinationsByDateInteractorImpl get() {
    // The values are read from the bindings at call time, so each get call asks every dependency
    // binding for a value again.
    GetDestinationsByDateInteractorImpl result = new GetDestinationsByDateInteractorImpl(contentMapper.get(), apiDatasource.get(), resourcesUtils.get());
    return result;
  }

}
