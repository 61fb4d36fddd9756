/*
 * Lets the Dagger object graph build GetPictureCommentsInteractorImpl. The linker first calls
 * attach to resolve four keyed dependencies, and getDependencies then reports them for graph
 * validation. Every get builds a fresh object with the no-argument constructor and fills its four
 * package-visible fields from those bindings. attach has to run before get or injectMembers,
 * because the binding fields stay null until then.
 */
package com.evsavel.app.features.poigallery.interactors;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.features.poigallery.PoiGalleryRepository;
import dagger.internal.Binding;

/**
 * A {@code Binding<GetPictureCommentsInteractorImpl>} that creates
 * GetPictureCommentsInteractorImpl through its constructor and injects
 * its fields annotated with {@code @javax.inject.Inject}.
 */
public final class GetPictureCommentsInteractorImpl$$InjectAdapter extends Binding<GetPictureCommentsInteractorImpl> {

  /**
   * Filled by attach; each one supplies exactly one injected field of the target object.
   */
  private Binding<Context> contextBinding;
  private Binding<PoiGalleryRepository> repositoryBinding;
  private Binding<ThreadExecutor> executorBinding;
  private Binding<MainThread> mainThreadBinding;

  @Override
  public GetPictureCommentsInteractorImpl get() {
    return createInstance();
  }

  @Override
  public void injectMembers(GetPictureCommentsInteractorImpl object) {
    injectFields((GetPictureCommentsInteractorImpl) object);
  }

  /**
   * Registers a provide key and a members key for the class. The false flag marks the binding as
   * not a singleton, so each get yields a new instance.
   */
  public GetPictureCommentsInteractorImpl$$InjectAdapter() {
    super("com.evsavel.app.features.poigallery.interactors.GetPictureCommentsInteractorImpl", "members/com.evsavel.app.features.poigallery.interactors.GetPictureCommentsInteractorImpl", false, GetPictureCommentsInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // The Context key carries the @Named("ApplicationContext") qualifier, so only a Context bound
    // under that name satisfies it. The other three keys are plain type names.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", GetPictureCommentsInteractorImpl.class, getClass().getClassLoader());
    repositoryBinding = (Binding<PoiGalleryRepository>) linker.requestBinding("com.evsavel.app.features.poigallery.PoiGalleryRepository", GetPictureCommentsInteractorImpl.class, getClass().getClassLoader());
    executorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetPictureCommentsInteractorImpl.class, getClass().getClassLoader());
    mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetPictureCommentsInteractorImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings go into the members set and none into getBindings, since the constructor
    // takes no arguments and every dependency arrives through field injection.
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(repositoryBinding);
    injectMembersBindings.add(executorBinding);
    injectMembersBindings.add(mainThreadBinding);
  }

  /**
   * Construction and injection happen together here, so get never hands out an object with unset
   * fields.
   */
  public GetPictureCommentsInteractorImpl createInstance() {
    GetPictureCommentsInteractorImpl result = new GetPictureCommentsInteractorImpl();
    injectFields(result);
    return result;
  }

  public void injectFields(GetPictureCommentsInteractorImpl object) {
    object.context = contextBinding.get();
    object.repository = repositoryBinding.get();
    object.executor = executorBinding.get();
    object.mainThread = mainThreadBinding.get();
  }

}
