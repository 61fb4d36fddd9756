/*
 * Dagger binding that creates an UploadAvatarImpl and sets its three injected fields: the
 * main-thread poster, the background executor and the accounts repository. attach resolves the
 * bindings, getDependencies reports them, and create or injectMembers copies their values in.
 * attach has to run first, or the binding fields are still null.
 */
package com.evsavel.app.features.profiles.edit;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class UploadAvatarImpl$$InjectAdapter extends Binding {
  private Binding<MainThread> mainThread;
  private Binding<ThreadExecutor> executor;
  private Binding<UserAccountsRepository> userAccountsRepository;

  public UploadAvatarImpl$$InjectAdapter() {
    // The false flag marks the binding as non-singleton, so every get builds a fresh instance;
    // this matters because the instance keeps per-upload state in its fields.
    super("com.evsavel.app.features.profiles.edit.UploadAvatarImpl", "members/com.evsavel.app.features.profiles.edit.UploadAvatarImpl", false, UploadAvatarImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Keys are fully qualified type names, with UploadAvatarImpl recorded as the requiring class.
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", UploadAvatarImpl.class, getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", UploadAvatarImpl.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", UploadAvatarImpl.class, getClass().getClassLoader());
  }

  /**
   * Used internally gather all dependencies of the given {@code Binding}.
   */
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set injectableBindings, Set dependencyBindings) {
    dependencyBindings.add(mainThread);
    dependencyBindings.add(executor);
    dependencyBindings.add(userAccountsRepository);
  }

  @Override public Object get() {
    return create();
  }

  @Override public void injectMembers(Object object) {
    injectFields((UploadAvatarImpl) object);
  }

  /**
   * Used internally to create instances of {@code UploadAvatarImpl}.
   */
  public UploadAvatarImpl create() {
    // The class has only its implicit constructor, so all collaborators arrive through
    // injectFields.
    UploadAvatarImpl result = new UploadAvatarImpl();
    injectFields(result);
    return result;
  }

  /**
   * Used internally to inject fields of an already
   * constructed instance of {@code UploadAvatarImpl}.
   */
  public void injectFields(UploadAvatarImpl object) {
    // No supertype binding is used, since UploadAvatarImpl extends no injected base class.
    object.mainThread = mainThread.get();
    object.executor = executor.get();
    object.userAccountsRepository = userAccountsRepository.get();
  }

}
