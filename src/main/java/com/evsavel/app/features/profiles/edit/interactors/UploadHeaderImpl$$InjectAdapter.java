/*
 * Builds UploadHeaderImpl objects for the Dagger 1 object graph and injects the repository,
 * main-thread poster and executor into their fields. attach resolves one binding per field by type
 * key through the linker. getDependencies reports them so the graph links them before use. get and
 * injectMembers both end in injectFields, which copies one value from each binding into the
 * object.
 */
package com.evsavel.app.features.profiles.edit.interactors;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import dagger.internal.Binding;

/**
 * DI injector for creating instances of {@link com.evsavel.app.features.profiles.edit.interactors.UploadHeaderImpl}
 * It also performs the necessary injection of its dependencies.
 */
public final class UploadHeaderImpl$$InjectAdapter extends Binding {

  private Binding<UserAccountsRepository> repositoryBinding;
  private Binding<MainThread> mainThreadBinding;
  private Binding<ThreadExecutor> executorBinding;

  @Override
  public Object get() {
    return newInstance();
  }

  @Override
  public void injectMembers(Object o) {
    injectFields((UploadHeaderImpl) o);
  }

  public UploadHeaderImpl$$InjectAdapter() {
    // Not a singleton, so each request to the graph for UploadHeaderImpl yields a new object with
    // its own callback and image path fields.
    super("com.evsavel.app.features.profiles.edit.interactors.UploadHeaderImpl", "members/com.evsavel.app.features.profiles.edit.interactors.UploadHeaderImpl", false, UploadHeaderImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    repositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", UploadHeaderImpl.class, getClass().getClassLoader());
    mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", UploadHeaderImpl.class, getClass().getClassLoader());
    executorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", UploadHeaderImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectBindings) {
    // Only injectBindings is filled, because UploadHeaderImpl has no constructor parameters to
    // inject.
    injectBindings.add(repositoryBinding);
    injectBindings.add(mainThreadBinding);
    injectBindings.add(executorBinding);
  }

  public UploadHeaderImpl newInstance() {
    // The object is constructed first and injected second, so its fields stay unset until
    // injectFields returns.
    UploadHeaderImpl result = new UploadHeaderImpl();
    injectFields(result);
    return result;
  }

  public void injectFields(UploadHeaderImpl object) {
    object.repository = repositoryBinding.get();
    object.mainThread = mainThreadBinding.get();
    object.executor = executorBinding.get();
  }

}
