/*
 * Dagger 1 binding that constructs CheckIfUpdatedNews from four dependencies: the news API
 * datasource, the local news datasource, a ThreadExecutor and a MainThread. attach resolves each
 * key through the Linker, naming CheckIfUpdatedNews as the requester so errors point at it.
 * getDependencies lists all four for graph checks. get() delegates to create, so every call yields
 * a new instance. attach must precede get(), because until then every field is null.
 */
package com.evsavel.app.domain.news;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.news.CheckIfUpdatedNews;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.data.news.api.NewsApiDatasource;
import com.evsavel.app.data.news.local.NewsLocalDatasource;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * This class is used internally by Dagger to perform members injection on instances
 * of CheckIfUpdatedNews
 */
public final class CheckIfUpdatedNews$$InjectAdapter extends Binding {
  private Binding<NewsApiDatasource> newsApiDatasource;
  private Binding<NewsLocalDatasource> newsLocalDatasource;
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<MainThread> mainThread;

  /**
   * Initializes the injection binding for CheckIfUpdatedNews
   */
  public CheckIfUpdatedNews$$InjectAdapter() {
    // The false flag disables singleton caching, so separate injection sites each receive their
    // own CheckIfUpdatedNews.
    super("com.evsavel.app.domain.news.CheckIfUpdatedNews", "members/com.evsavel.app.domain.news.CheckIfUpdatedNews", false, CheckIfUpdatedNews.class);
  }

  /**
   * Attaches this injector to the juicer
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    newsApiDatasource = (Binding<NewsApiDatasource>)linker.requestBinding("com.evsavel.app.data.news.api.NewsApiDatasource", CheckIfUpdatedNews.class, getClass().getClassLoader());
    newsLocalDatasource = (Binding<NewsLocalDatasource>)linker.requestBinding("com.evsavel.app.data.news.local.NewsLocalDatasource", CheckIfUpdatedNews.class, getClass().getClassLoader());
    threadExecutor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", CheckIfUpdatedNews.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", CheckIfUpdatedNews.class, getClass().getClassLoader());
  }

  /**
   * Specifies the dependencies for this instance
   */
  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(newsApiDatasource);
    getBindings.add(newsLocalDatasource);
    getBindings.add(threadExecutor);
    getBindings.add(mainThread);
  }

  /**
   * Creates the instances of CheckIfUpdatedNews
   */
  public CheckIfUpdatedNews create() {
    // The parameter order here is API datasource first, then local; GetNew's constructor takes
    // them the other way round, so a copied line would mismatch the types.
    return new CheckIfUpdatedNews(newsApiDatasource.get(), newsLocalDatasource.get(), threadExecutor.get(), mainThread.get());
  }

  @Override
  public Object get() {
    return create();
  }
}
