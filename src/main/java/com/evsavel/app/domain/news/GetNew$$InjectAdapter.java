/*
 * Dagger 1 binding for GetNew that resolves the local and API news datasources plus the background
 * and main-thread executors, then hands them to GetNew's constructor. The Linker calls attach to
 * fill the four binding fields and getDependencies to verify they exist. get() forwards to create,
 * which builds a new object per call. Calling get() on an unattached adapter dereferences null
 * fields.
 */
package com.evsavel.app.domain.news;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.news.GetNew;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.data.news.api.NewsApiDatasource;
import com.evsavel.app.data.news.local.NewsLocalDatasource;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * This class is used internally by Dagger to perform members injection on instances
 * of GetNew
 */
public final class GetNew$$InjectAdapter extends Binding {
  private Binding<NewsLocalDatasource> newsLocalDatasource;
  private Binding<NewsApiDatasource> newsApiDatasource;
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<MainThread> mainThread;

  /**
   * Initializes the injection binding for GetNew
   */
  public GetNew$$InjectAdapter() {
    // The false flag makes the binding non-singleton, so nothing is cached between get() calls.
    super("com.evsavel.app.domain.news.GetNew", "members/com.evsavel.app.domain.news.GetNew", false, GetNew.class);
  }

  /**
   * Attaches this injector to the juicer
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    newsLocalDatasource = (Binding<NewsLocalDatasource>)linker.requestBinding("com.evsavel.app.data.news.local.NewsLocalDatasource", GetNew.class, getClass().getClassLoader());
    newsApiDatasource = (Binding<NewsApiDatasource>)linker.requestBinding("com.evsavel.app.data.news.api.NewsApiDatasource", GetNew.class, getClass().getClassLoader());
    threadExecutor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetNew.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetNew.class, getClass().getClassLoader());
  }

  /**
   * Specifies the dependencies for this instance
   */
  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(newsLocalDatasource);
    getBindings.add(newsApiDatasource);
    getBindings.add(threadExecutor);
    getBindings.add(mainThread);
  }

  /**
   * Creates the instances of GetNew
   */
  public GetNew create() {
    // GetNew takes the local datasource before the API one, the reverse of GetNews and
    // CheckIfUpdatedNews, and the argument order here follows that.
    return new GetNew(newsLocalDatasource.get(), newsApiDatasource.get(), threadExecutor.get(), mainThread.get());
  }

  @Override
  public Object get() {
    return create();
  }
}
