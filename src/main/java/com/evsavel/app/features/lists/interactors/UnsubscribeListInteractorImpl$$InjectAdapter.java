package com.evsavel.app.features.lists.interactors;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Creates instances of {@link UnsubscribeListInteractorImpl}
 * and injects its fields.
 */
public final class UnsubscribeListInteractorImpl$$InjectAdapter extends Binding<UnsubscribeListInteractorImpl> {
  /**
   * Filled in attach(); get() and injectMembers() read them, so linking must come first.
   */
  private Binding<Context> contextAdapter;
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;

  public UnsubscribeListInteractorImpl$$InjectAdapter() {
    // The plain key serves get(); the "members/" key serves injection into an instance that
    // already exists.
    super("com.evsavel.app.features.lists.interactors.UnsubscribeListInteractorImpl", "members/com.evsavel.app.features.lists.interactors.UnsubscribeListInteractorImpl", false, UnsubscribeListInteractorImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The qualifier is part of the key: only the Context bound under @Named("ApplicationContext")
    // matches.
    contextAdapter = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", UnsubscribeListInteractorImpl.class, getClass().getClassLoader());
    executorAdapter = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", UnsubscribeListInteractorImpl.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", UnsubscribeListInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's provided instance.
   */
  @Override
  public UnsubscribeListInteractorImpl get() {
    // Construction comes first, then field injection; until injectMembers() returns the fields are
    // null.
    UnsubscribeListInteractorImpl result = new UnsubscribeListInteractorImpl();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(UnsubscribeListInteractorImpl object) {
    object.context = contextAdapter.get();
    object.executor = executorAdapter.get();
    object.mainThread = mainThreadAdapter.get();
  }

  /**
   * Adds the direct dependencies of this binding to the given sets.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All three are field dependencies, so they go into the members set; the constructor needs
    // nothing.
    injectMembersBindings.add(contextAdapter);
    injectMembersBindings.add(executorAdapter);
    injectMembersBindings.add(mainThreadAdapter);
  }
}
