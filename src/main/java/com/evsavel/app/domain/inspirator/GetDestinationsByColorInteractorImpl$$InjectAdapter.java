/*
 * Provides GetDestinationsByColorInteractorImpl instances to a Dagger object graph. attach
 * requests a DestinationContentMapper and a DestinationApiDatasource from the Linker, and
 * getDependencies reports the same two for linking. get constructs the interactor from their
 * values. Unlike the hotel adapters, the mapper comes before the datasource here, so that order is
 * what the constructor expects. attach must run before get.
 */
package com.evsavel.app.domain.inspirator;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.destination.DestinationContentMapper;
import com.evsavel.app.data.destination.api.DestinationApiDatasource;
import com.evsavel.app.domain.inspirator.GetDestinationsByColorInteractorImpl;
import dagger.internal.Binding;

public final class GetDestinationsByColorInteractorImpl$$InjectAdapter extends Binding<GetDestinationsByColorInteractorImpl> {
  private Binding<DestinationContentMapper> contentMapper;
  private Binding<DestinationApiDatasource> apiDatasource;

  public GetDestinationsByColorInteractorImpl$$InjectAdapter() {
    super("com.evsavel.app.domain.inspirator.GetDestinationsByColorInteractorImpl", "members/com.evsavel.app.domain.inspirator.GetDestinationsByColorInteractorImpl", false, GetDestinationsByColorInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each requested binding is keyed by its fully qualified name, so renaming or moving
    // DestinationContentMapper means this string must change too.
    contentMapper = (Binding<DestinationContentMapper>) linker.requestBinding("com.evsavel.app.data.destination.DestinationContentMapper", GetDestinationsByColorInteractorImpl.class, getClass().getClassLoader());
    apiDatasource = (Binding<DestinationApiDatasource>) linker.requestBinding("com.evsavel.app.data.destination.api.DestinationApiDatasource", GetDestinationsByColorInteractorImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contentMapper);
    getBindings.add(apiDatasource);
  }

  @Override
  public GetDestinationsByColorInteractorImpl get() {
    // The argument order, mapper then datasource, must stay in line with the interactor's
    // constructor. Both are separate types, so swapping them would fail to compile instead of
    // passing the wrong object.
    GetDestinationsByColorInteractorImpl result = new GetDestinationsByColorInteractorImpl(contentMapper.get(), apiDatasource.get());
    return result;
  }

}
