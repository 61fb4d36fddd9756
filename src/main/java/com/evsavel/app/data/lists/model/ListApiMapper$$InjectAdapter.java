/*
 * Supplies ListApiMapper to Dagger 1, constructing it with the application Context that attach
 * resolves.
 */
package com.evsavel.app.data.lists.model;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.data.lists.model.ListApiMapper;

public final class ListApiMapper$$InjectAdapter extends Binding<ListApiMapper>  {
  private Binding<Context> context;

  public ListApiMapper$$InjectAdapter() {
    super("com.evsavel.app.data.lists.model.ListApiMapper", "members/com.evsavel.app.data.lists.model.ListApiMapper", false, ListApiMapper.class);
  }

  @Override public void attach(Linker linker) {
    // The key carries the Named(ApplicationContext) qualifier, so only a Context bound under that
    // name satisfies it. An unqualified Context binding would leave this dependency unresolved.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", ListApiMapper.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(context);
  }

  @Override public ListApiMapper get() {
    return new ListApiMapper(context.get());
  }

}
