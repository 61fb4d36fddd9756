/*
 * Supplies NewsLocalDatasource to the Dagger 1 graph, built from the SharedPreferenceManager
 * binding that attach resolves and getDependencies reports.
 */
package com.evsavel.app.data.news.local;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.data.news.local.NewsLocalDatasource;

public final class NewsLocalDatasource$$InjectAdapter extends Binding<NewsLocalDatasource>  {
  private Binding<SharedPreferenceManager> sharedPreferenceManager;

  public NewsLocalDatasource$$InjectAdapter() {
    super("com.evsavel.app.data.news.local.NewsLocalDatasource", "members/com.evsavel.app.data.news.local.NewsLocalDatasource", false, NewsLocalDatasource.class);
  }

  @Override public void attach(Linker linker) {
    sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", NewsLocalDatasource.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(sharedPreferenceManager);
  }

  @Override public NewsLocalDatasource get() {
    // attach must have run first, or sharedPreferenceManager is still null here. Because the
    // binding is not singleton, each call makes a new datasource over whatever
    // SharedPreferenceManager the graph provides.
    return new NewsLocalDatasource(sharedPreferenceManager.get());
  }

}
