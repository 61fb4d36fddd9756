/*
 * Gives the Dagger graph a way to produce GetPoiPicturesInteractorImpl. attach looks up bindings
 * for the named application Context, the repository, the ThreadExecutor and MainThread, and
 * getDependencies lists them so the graph can be checked. Each get then makes a new instance and
 * assigns those four fields. Calling get or injectMembers before attach would dereference null
 * bindings.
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
 * A {@code Binding<GetPoiPicturesInteractorImpl>} that creates
 * GetPoiPicturesInteractorImpl through its constructor and injects
 * its fields annotated with {@code @javax.inject.Inject}.
 */
public final class GetPoiPicturesInteractorImpl$$InjectAdapter extends Binding<GetPoiPicturesInteractorImpl> {

  /**
   * Resolved in attach; each one feeds one field of the interactor.
   */
  private Binding<Context> contextBinding;
  private Binding<PoiGalleryRepository> repositoryBinding;
  private Binding<ThreadExecutor> executorBinding;
  private Binding<MainThread> mainThreadBinding;

  @Override
  public GetPoiPicturesInteractorImpl get() {
    return createInstance();
  }

  @Override
  public void injectMembers(GetPoiPicturesInteractorImpl object) {
    injectFields((GetPoiPicturesInteractorImpl) object);
  }

  /**
   * The first key serves provision and the second serves member injection; false means no instance
   * is cached between get calls.
   */
  public GetPoiPicturesInteractorImpl$$InjectAdapter() {
    super("com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractorImpl", "members/com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractorImpl", false, GetPoiPicturesInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // Only the Context lookup is qualified, by the ApplicationContext name, matching the @Named
    // annotation on that field.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", GetPoiPicturesInteractorImpl.class, getClass().getClassLoader());
    repositoryBinding = (Binding<PoiGalleryRepository>) linker.requestBinding("com.evsavel.app.features.poigallery.PoiGalleryRepository", GetPoiPicturesInteractorImpl.class, getClass().getClassLoader());
    executorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetPoiPicturesInteractorImpl.class, getClass().getClassLoader());
    mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetPoiPicturesInteractorImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything is reported as a members dependency, because injection happens field by field
    // after a no-argument constructor.
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(repositoryBinding);
    injectMembersBindings.add(executorBinding);
    injectMembersBindings.add(mainThreadBinding);
  }

  /**
   * Builds first and injects second, so the object is complete before it is returned.
   */
  public GetPoiPicturesInteractorImpl createInstance() {
    GetPoiPicturesInteractorImpl result = new GetPoiPicturesInteractorImpl();
    injectFields(result);
    return result;
  }

  public void injectFields(GetPoiPicturesInteractorImpl object) {
    object.context = contextBinding.get();
    object.repository = repositoryBinding.get();
    object.executor = executorBinding.get();
    object.mainThread = mainThreadBinding.get();
  }

}
