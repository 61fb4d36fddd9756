/*
 * Supplies NewsApiDatasource to Dagger 1. attach resolves the application Context and a
 * ConnectionException, getDependencies reports both as constructor dependencies, and get passes
 * their values to the constructor.
 */
package com.evsavel.app.data.news.api;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.ConnectionException;
import dagger.internal.Binding;
import com.evsavel.app.data.news.api.NewsApiDatasource;

public final class NewsApiDatasource$$InjectAdapter extends Binding<NewsApiDatasource>  {
  private Binding<Context> context;
  private Binding<ConnectionException> connectionException;

  public NewsApiDatasource$$InjectAdapter() {
    super("com.evsavel.app.data.news.api.NewsApiDatasource", "members/com.evsavel.app.data.news.api.NewsApiDatasource", false, NewsApiDatasource.class);
  }

  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", NewsApiDatasource.class, getClass().getClassLoader());
    // ConnectionException is itself obtained from the graph as an injectable object, so the graph
    // needs a binding for it or this binding cannot be linked.
    connectionException = (Binding<ConnectionException>) linker.requestBinding("com.evsavel.app.data.ConnectionException", NewsApiDatasource.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(connectionException);
  }

  @Override public NewsApiDatasource get() {
    // Each call yields a new datasource because the binding is not singleton.
    return new NewsApiDatasource(context.get(), connectionException.get());
  }

}
