/*
 * Dagger binding that builds CheckIfListIsDownloadedImpl and fills its four injected fields. The
 * linker first calls attach, which looks up one binding per dependency by its key string.
 * getDependencies then reports those bindings so the graph can link them. After that, get or
 * injectMembers creates or fills an instance by reading each binding's current value. The adapter
 * fields stay null until attach has run, so get and injectFields must only be used after linking.
 */
package com.evsavel.app.features.lists.interactors;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.data.lists.ListRepository;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class CheckIfListIsDownloadedImpl$$InjectAdapter extends Binding
{
  private Binding<Context> contextAdapter;
  private Binding<ListRepository> listRepositoryAdapter;
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;

  @Override
  public Object get() {
    return newInstance();
  }

  @Override
  public void injectMembers(Object object) {
    injectFields((CheckIfListIsDownloadedImpl)object);
  }

  public CheckIfListIsDownloadedImpl$$InjectAdapter() {
    // The first key lets the class be provided by its own name, and the members key lets an object
    // created elsewhere have its fields injected. The false flag marks it as not a singleton, so
    // each get builds a new interactor.
    super("com.evsavel.app.features.lists.interactors.CheckIfListIsDownloadedImpl", "members/com.evsavel.app.features.lists.interactors.CheckIfListIsDownloadedImpl", false, CheckIfListIsDownloadedImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // The context key carries the Named qualifier, so only a Context bound as ApplicationContext
    // matches. The other three keys are plain type names.
    contextAdapter = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", CheckIfListIsDownloadedImpl.class, getClass().getClassLoader());
    listRepositoryAdapter = (Binding<ListRepository>)linker.requestBinding("com.evsavel.app.data.lists.ListRepository", CheckIfListIsDownloadedImpl.class, getClass().getClassLoader());
    executorAdapter = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", CheckIfListIsDownloadedImpl.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", CheckIfListIsDownloadedImpl.class, getClass().getClassLoader());
  }

  /**
   * All four bindings go into the second set, matching the four reads in injectFields; the first
   * set is left unchanged.
   */
  @Override public void getDependencies(Set set, Set set1) {
    set1.add(contextAdapter);
    set1.add(listRepositoryAdapter);
    set1.add(executorAdapter);
    set1.add(mainThreadAdapter);
  }

  /**
   * Uses the empty constructor, then injects the fields, so the caller never sees a half-built
   * object.
   */
  public CheckIfListIsDownloadedImpl newInstance() {
    CheckIfListIsDownloadedImpl result = new CheckIfListIsDownloadedImpl();
    injectFields(result);
    return result;
  }

  public void injectFields(CheckIfListIsDownloadedImpl object) {
    object.context = contextAdapter.get();
    object.listRepository = listRepositoryAdapter.get();
    object.executor = executorAdapter.get();
    object.mainThread = mainThreadAdapter.get();
  }
}
