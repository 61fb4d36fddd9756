/*
 * Dagger 1 binding that creates GetNews with an API datasource, a local datasource, a
 * ThreadExecutor and a MainThread. The Linker runs attach to resolve each key and getDependencies
 * to collect them for validation. Only then can get() call create, which reads each binding's
 * current value and calls the constructor. Because the flag passed to super is false, no instance
 * is shared between calls.
 */
package com.evsavel.app.domain.news;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.news.GetNews;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.data.news.api.NewsApiDatasource;
import com.evsavel.app.data.news.local.NewsLocalDatasource;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * This class is used internally by Dagger to perform members injection on instances
 * of GetNews
 */
public final class GetNews$$InjectAdapter extends Binding {
  private Binding<NewsApiDatasource> newsApiDatasource;
  private Binding<NewsLocalDatasource> newsLocalDatasource;
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<MainThread> mainThread;

  /**
   * Initializes the injection binding for GetNews
   */
  public GetNews$$InjectAdapter() {
    // The second key, with the members/ prefix, identifies this type for field-injection requests,
    // while the first identifies it for provider requests.
    super("com.evsavel.app.domain.news.GetNews", "members/com.evsavel.app.domain.news.GetNews", false, GetNews.class);
  }

  /**
   * Attaches this injector to the juicer
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    newsApiDatasource = (Binding<NewsApiDatasource>)linker.requestBinding("com.evsavel.app.data.news.api.NewsApiDatasource", GetNews.class, getClass().getClassLoader());
    newsLocalDatasource = (Binding<NewsLocalDatasource>)linker.requestBinding("com.evsavel.app.data.news.local.NewsLocalDatasource", GetNews.class, getClass().getClassLoader());
    threadExecutor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetNews.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetNews.class, getClass().getClassLoader());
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
   * Creates the instances of GetNews
   */
  public GetNews create() {
    // The order is API then local, matching GetNews's constructor; swapping the two would pass the
    // wrong datasource types.
    return new GetNews(newsApiDatasource.get(), newsLocalDatasource.get(), threadExecutor.get(), mainThread.get());
  }

  @Override
  public Object get() {
    return create();
  }
}
