/*
 * Supplies PostPictureCommentInteractorImpl to the Dagger graph. Linking goes through attach,
 * which fetches four bindings by key, and getDependencies, which exposes them for validation. get
 * then constructs an instance and copies a value from each binding into the matching field. The
 * order attach, then get or injectMembers, is required, since the bindings are null before
 * linking.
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
 * A {@code Binding<PostPictureCommentInteractorImpl>} that creates
 * PostPictureCommentInteractorImpl through its constructor and injects
 * its fields annotated with {@code @javax.inject.Inject}.
 */
public final class PostPictureCommentInteractorImpl$$InjectAdapter extends Binding<PostPictureCommentInteractorImpl> {

  /**
   * Assigned by attach and read in injectFields on every injection.
   */
  private Binding<Context> contextBinding;
  private Binding<PoiGalleryRepository> repositoryBinding;
  private Binding<ThreadExecutor> executorBinding;
  private Binding<MainThread> mainThreadBinding;

  @Override
  public PostPictureCommentInteractorImpl get() {
    return createInstance();
  }

  @Override
  public void injectMembers(PostPictureCommentInteractorImpl object) {
    injectFields((PostPictureCommentInteractorImpl) object);
  }

  /**
   * Not a singleton, as the false argument says, so every get performs a fresh construction.
   */
  public PostPictureCommentInteractorImpl$$InjectAdapter() {
    super("com.evsavel.app.features.poigallery.interactors.PostPictureCommentInteractorImpl", "members/com.evsavel.app.features.poigallery.interactors.PostPictureCommentInteractorImpl", false, PostPictureCommentInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // The Context request uses the ApplicationContext-qualified key, so an unqualified Context
    // binding would not match.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", PostPictureCommentInteractorImpl.class, getClass().getClassLoader());
    repositoryBinding = (Binding<PoiGalleryRepository>) linker.requestBinding("com.evsavel.app.features.poigallery.PoiGalleryRepository", PostPictureCommentInteractorImpl.class, getClass().getClassLoader());
    executorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", PostPictureCommentInteractorImpl.class, getClass().getClassLoader());
    mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", PostPictureCommentInteractorImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // None of these belong to getBindings, because the constructor needs no arguments; all of them
    // are field dependencies.
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(repositoryBinding);
    injectMembersBindings.add(executorBinding);
    injectMembersBindings.add(mainThreadBinding);
  }

  /**
   * The new object has all four fields filled before it is returned, and the same path serves
   * every get call.
   */
  public PostPictureCommentInteractorImpl createInstance() {
    PostPictureCommentInteractorImpl result = new PostPictureCommentInteractorImpl();
    injectFields(result);
    return result;
  }

  public void injectFields(PostPictureCommentInteractorImpl object) {
    object.context = contextBinding.get();
    object.repository = repositoryBinding.get();
    object.executor = executorBinding.get();
    object.mainThread = mainThreadBinding.get();
  }

}
