package com.evsavel.app.features.sharing_app.interactors;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.sharing_app.HometownRepository;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * A binding for the SearchHomeTownInteractorImpl class.
 */
public final class SearchHomeTownInteractorImpl$$InjectAdapter extends Binding<SearchHomeTownInteractorImpl> {
  /**
   * One binding per injected field of SearchHomeTownInteractorImpl. Each stays null until attach()
   * has run.
   */
  private Binding<HometownRepository> repository;
  private Binding<ThreadExecutor> executor;
  private Binding<MainThread> mainThread;

  public SearchHomeTownInteractorImpl$$InjectAdapter() {
    super("com.evsavel.app.features.sharing_app.interactors.SearchHomeTownInteractorImpl", "members/com.evsavel.app.features.sharing_app.interactors.SearchHomeTownInteractorImpl", false, SearchHomeTownInteractorImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The requested keys are full class names. They must match the keys under which providers are
    // registered, or linking fails for this class.
    repository = (Binding<HometownRepository>) linker.requestBinding("com.evsavel.app.features.sharing_app.HometownRepository", SearchHomeTownInteractorImpl.class, getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SearchHomeTownInteractorImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", SearchHomeTownInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * All three dependencies are field injections, so they go in injectMembersBindings and
   * getBindings stays untouched.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(repository);
    injectMembersBindings.add(executor);
    injectMembersBindings.add(mainThread);
  }

  /**
   * Injects any member fields on the given object that are required by
   * the object and supported by this injector.
   */
  @Override
  public void injectMembers(SearchHomeTownInteractorImpl object) {
    // Fields are assigned directly, so they must stay non-private and in this package.
    object.repository = repository.get();
    object.executor = executor.get();
    object.mainThread = mainThread.get();
  }

  /**
   * Returns a fully-injected instance of SearchHomeTownInteractorImpl.
   * All injectable fields will be injected before the instance is returned from this method.
   */
  @Override
  public SearchHomeTownInteractorImpl get() {
    // The no-argument constructor leaves all injected fields null until injectMembers fills them.
    // An instance must not be used before that.
    SearchHomeTownInteractorImpl result = new SearchHomeTownInteractorImpl();
    injectMembers(result);
    return result;
  }

}
