/*
 * Provides GetList instances to a Dagger object graph. attach resolves the single ListRepository
 * binding, and getDependencies reports it for linking. get wraps its value in a new GetList on
 * each call. The repository field is null until attach runs.
 */
package com.evsavel.app.domain.lists;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.lists.ListRepository;
import com.evsavel.app.domain.lists.GetList;
import dagger.internal.Binding;

public final class GetList$$InjectAdapter extends Binding<GetList> {
  private Binding<ListRepository> listRepository;

  public GetList$$InjectAdapter() {
    super("com.evsavel.app.domain.lists.GetList", "members/com.evsavel.app.domain.lists.GetList", false, GetList.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key must equal ListRepository's fully qualified name, or the Linker cannot supply the
    // repository.
    listRepository = (Binding<ListRepository>) linker.requestBinding("com.evsavel.app.data.lists.ListRepository", GetList.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(listRepository);
  }

  @Override
  public GetList get() {
    GetList result = new GetList(listRepository.get());
    return result;
  }

}
