/*
 * Builds EditProfileImpl objects for the Dagger 1 object graph and fills their four injected
 * fields. The linker first calls attach, which looks up a binding for each field by key.
 * getDependencies then reports those bindings so the graph can check and link them. Only after
 * that can get, newInstance or injectMembers run, because injectFields reads from the bindings
 * that attach stored.
 */
package com.evsavel.app.features.profiles.edit.interactors;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import dagger.internal.Binding;

/**
 * DI injector for creating instances of {@link com.evsavel.app.features.profiles.edit.interactors.EditProfileImpl}
 * It also performs the necessary injection of its dependencies.
 */
public final class EditProfileImpl$$InjectAdapter extends Binding {

  /**
   * Keyed with the ApplicationContext qualifier in attach, so it resolves to the Context bound
   * under that name rather than to an unqualified Context binding.
   */
  private Binding<Context> contextBinding;
  private Binding<UserAccountsRepository> repositoryBinding;
  private Binding<MainThread> mainThreadBinding;
  private Binding<ThreadExecutor> executorBinding;

  @Override
  public Object get() {
    return newInstance();
  }

  @Override
  public void injectMembers(Object o) {
    injectFields((EditProfileImpl) o);
  }

  public EditProfileImpl$$InjectAdapter() {
    // Registers the provide key and the members-injection key for EditProfileImpl. The false flag
    // means the binding is not a singleton, so each get builds a new object. EditProfileImpl is
    // named as the class that requires this binding.
    super("com.evsavel.app.features.profiles.edit.interactors.EditProfileImpl", "members/com.evsavel.app.features.profiles.edit.interactors.EditProfileImpl", false, EditProfileImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", EditProfileImpl.class, getClass().getClassLoader());
    repositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", EditProfileImpl.class, getClass().getClassLoader());
    mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", EditProfileImpl.class, getClass().getClassLoader());
    executorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", EditProfileImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectBindings) {
    // All four go into injectBindings and none into getBindings, since EditProfileImpl is built
    // with its no-argument constructor and receives everything through fields.
    injectBindings.add(contextBinding);
    injectBindings.add(repositoryBinding);
    injectBindings.add(mainThreadBinding);
    injectBindings.add(executorBinding);
  }

  public EditProfileImpl newInstance() {
    // The injected fields of EditProfileImpl are package-private, so this class must stay in the
    // same package to assign them.
    EditProfileImpl result = new EditProfileImpl();
    injectFields(result);
    return result;
  }

  public void injectFields(EditProfileImpl object) {
    object.context = contextBinding.get();
    object.repository = repositoryBinding.get();
    object.mainThread = mainThreadBinding.get();
    object.executor = executorBinding.get();
  }

}
