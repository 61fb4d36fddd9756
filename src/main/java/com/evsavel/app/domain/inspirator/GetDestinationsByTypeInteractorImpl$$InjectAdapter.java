/*
 * Provides GetDestinationsByTypeInteractorImpl instances to a Dagger object graph from three
 * bindings: the destination api datasource, the content mapper and AndroidResourcesUtils. attach
 * resolves them through the Linker, and getDependencies reports them for linking. get constructs
 * the interactor from their values. Unlike the other destination adapters, this constructor takes
 * the datasource first and the mapper second, and the field, request and argument order all follow
 * it.
 */
package com.evsavel.app.domain.inspirator;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.destination.DestinationContentMapper;
import com.evsavel.app.data.destination.api.DestinationApiDatasource;
import com.evsavel.app.domain.inspirator.GetDestinationsByTypeInteractorImpl;
import com.evsavel.app.utils.AndroidResourcesUtils;
import dagger.internal.Binding;

public final class GetDestinationsByTypeInteractorImpl$$InjectAdapter extends Binding<GetDestinationsByTypeInteractorImpl> {
  private Binding<DestinationApiDatasource> apiDatasource;
  private Binding<DestinationContentMapper> contentMapper;
  private Binding<AndroidResourcesUtils> resourcesUtils;

  public GetDestinationsByTypeInteractorImpl$$InjectAdapter() {
    // Not a singleton, so every get call returns a separately constructed interactor.
    super("com.evsavel.app.domain.inspirator.GetDestinationsByTypeInteractorImpl", "members/com.evsavel.app.domain.inspirator.GetDestinationsByTypeInteractorImpl", false, GetDestinationsByTypeInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    apiDatasource = (Binding<DestinationApiDatasource>) linker.requestBinding("com.evsavel.app.data.destination.api.DestinationApiDatasource", GetDestinationsByTypeInteractorImpl.class, getClass().getClassLoader());
    contentMapper = (Binding<DestinationContentMapper>) linker.requestBinding("com.evsavel.app.data.destination.DestinationContentMapper", GetDestinationsByTypeInteractorImpl.class, getClass().getClassLoader());
    resourcesUtils = (Binding<AndroidResourcesUtils>) linker.requestBinding("com.evsavel.app.utils.AndroidResourcesUtils", GetDestinationsByTypeInteractorImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The order in which bindings are added to this set does not change how they are linked; only
    // the constructor call depends on order.
    getBindings.add(apiDatasource);
    getBindings.add(contentMapper);
    getBindings.add(resourcesUtils);
  }

  @Override
  public GetDestinationsByTypeInteractorImpl get() {
    // This argument order, datasource before mapper, is the reverse of the color, continent, date
    // and distance adapters and must keep matching this class's constructor.
    GetDestinationsByTypeInteractorImpl result = new GetDestinationsByTypeInteractorImpl(apiDatasource.get(), contentMapper.get(), resourcesUtils.get());
    return result;
  }

}
