/*
 * Dagger 1 binding that constructs GetPoiInteractorImpl from five dependencies: the
 * application-named Context, the POI repository, the ThreadExecutor, the MainThread and the user
 * accounts repository. The Linker calls attach to resolve all five keys and getDependencies to
 * gather them for graph checks. get() then calls create, which reads each binding's value and
 * invokes the constructor. The false singleton flag means a new interactor is built on every
 * request. Until attach runs, each field is null.
 */
package com.evsavel.app.domain.poi;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.poi.GetPoiInteractorImpl;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.domain.poi.PoiRepository;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * This class is used internally by Dagger to perform members injection on instances
 * of GetPoiInteractorImpl
 */
public final class GetPoiInteractorImpl$$InjectAdapter extends Binding {
  /**
   * Bound under the ApplicationContext qualifier, so it needs a Context provided with that exact
   * name.
   */
  private Binding<Context> context;
  /**
   * If this key resolves to PoiRepository's own adapter, each interactor gets a repository whose
   * BaseRepository fields were already injected by that adapter's create.
   */
  private Binding<PoiRepository> poiRepository;
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<MainThread> mainThread;
  private Binding<UserAccountsRepository> userAccountsRepository;

  /**
   * Initializes the injection binding for GetPoiInteractorImpl
   */
  public GetPoiInteractorImpl$$InjectAdapter() {
    super("com.evsavel.app.domain.poi.GetPoiInteractorImpl", "members/com.evsavel.app.domain.poi.GetPoiInteractorImpl", false, GetPoiInteractorImpl.class);
  }

  /**
   * Attaches this injector to the juicer
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", GetPoiInteractorImpl.class, getClass().getClassLoader());
    poiRepository = (Binding<PoiRepository>)linker.requestBinding("com.evsavel.app.domain.poi.PoiRepository", GetPoiInteractorImpl.class, getClass().getClassLoader());
    threadExecutor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetPoiInteractorImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetPoiInteractorImpl.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>)linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", GetPoiInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * Specifies the dependencies for this instance
   */
  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(poiRepository);
    getBindings.add(threadExecutor);
    getBindings.add(mainThread);
    getBindings.add(userAccountsRepository);
  }

  /**
   * Creates the instances of GetPoiInteractorImpl
   */
  public GetPoiInteractorImpl create() {
    // The argument order must match the constructor exactly: context, repository, thread executor,
    // main thread, accounts repository.
    return new GetPoiInteractorImpl(context.get(), poiRepository.get(), threadExecutor.get(), mainThread.get(), userAccountsRepository.get());
  }

  @Override
  public Object get() {
    return create();
  }
}
