/*
 * Supplies ListsApiDatasource to the Dagger 1 graph by resolving the RetrofitBuilder binding in
 * attach and passing its value to the constructor in get.
 */
package com.evsavel.app.data.lists;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.data.lists.ListsApiDatasource;
import com.evsavel.app.data.base.RetrofitBuilder;

public final class ListsApiDatasource$$InjectAdapter extends Binding<ListsApiDatasource>  {
  private Binding<RetrofitBuilder> retrofitBuilder;

  public ListsApiDatasource$$InjectAdapter() {
    // Not singleton: each get builds a new datasource, which receives whatever the graph's
    // RetrofitBuilder binding returns.
    super("com.evsavel.app.data.lists.ListsApiDatasource", "members/com.evsavel.app.data.lists.ListsApiDatasource", false, ListsApiDatasource.class);
  }

  @Override public void attach(Linker linker) {
    retrofitBuilder = (Binding<RetrofitBuilder>) linker.requestBinding("com.evsavel.app.data.base.RetrofitBuilder", ListsApiDatasource.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(retrofitBuilder);
  }

  @Override public ListsApiDatasource get() {
    return new ListsApiDatasource(retrofitBuilder.get());
  }

}
