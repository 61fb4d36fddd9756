package com.evsavel.app.features.lists.interactors;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Creates instances of {@link SubscribeListInteractorImpl}
 * and injects its fields.
 */
public final class SubscribeListInteractorImpl$$InjectAdapter extends Binding<SubscribeListInteractorImpl> {
  /**
   * Bindings resolved in attach() and read on every injection, so attach() must run before get()
   * or injectMembers().
   */
  private Binding<Context> contextAdapter;
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;

  public SubscribeListInteractorImpl$$InjectAdapter() {
    // Binding keys: the first is for get() through the @Inject constructor, the "members/" one for
    // field injection only.
    super("com.evsavel.app.features.lists.interactors.SubscribeListInteractorImpl", "members/com.evsavel.app.features.lists.interactors.SubscribeListInteractorImpl", false, SubscribeListInteractorImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key carries the @Named qualifier, so only a Context bound as "ApplicationContext"
    // satisfies this field.
    contextAdapter = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", SubscribeListInteractorImpl.class, getClass().getClassLoader());
    executorAdapter = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SubscribeListInteractorImpl.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", SubscribeListInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's provided instance.
   */
  @Override
  public SubscribeListInteractorImpl get() {
    // Builds through the no-argument constructor, then fills the @Inject fields, so the fields
    // stay null until injectMembers() returns.
    SubscribeListInteractorImpl result = new SubscribeListInteractorImpl();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(SubscribeListInteractorImpl object) {
    object.context = contextAdapter.get();
    object.executor = executorAdapter.get();
    object.mainThread = mainThreadAdapter.get();
  }

  /**
   * Adds the direct dependencies of this binding to the given sets.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All three are field dependencies, so they go into the members set and none into the
    // constructor set.
    injectMembersBindings.add(contextAdapter);
    injectMembersBindings.add(executorAdapter);
    injectMembersBindings.add(mainThreadAdapter);
  }
}
