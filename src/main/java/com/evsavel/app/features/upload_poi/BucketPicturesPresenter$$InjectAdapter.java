/*
 * Dagger members-injection binding for BucketPicturesPresenter. The graph calls attach to look up
 * the interactor, Router and BasePresenter member bindings, then getDependencies to report them.
 * get() builds a fresh presenter with the no-argument constructor and fills its fields through
 * injectMembers.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractor;
import dagger.internal.Binding;

/**
 * Dagger binding that creates {@link BucketPicturesPresenter} instances and injects their members.
 */
public final class BucketPicturesPresenter$$InjectAdapter extends Binding<BucketPicturesPresenter> {
  private Binding<GetPicturesInBucketInteractor> interactorBinding;
  private Binding<Router> routerBinding;
  /**
   * Members binding for BasePresenter, so fields the superclass marks for injection are filled
   * too.
   */
  private Binding<BasePresenter> supertypeBinding;

  public BucketPicturesPresenter$$InjectAdapter() {
    // The false argument makes this binding non-singleton, so every get() returns a new presenter.
    super("com.evsavel.app.features.upload_poi.BucketPicturesPresenter", "members/com.evsavel.app.features.upload_poi.BucketPicturesPresenter", false, com.evsavel.app.features.upload_poi.BucketPicturesPresenter.class);
  }

  /**
   * Used internally to link bindings/provides methods together.
   */
  @Override public void attach(Linker linker) {
    interactorBinding = (Binding<GetPicturesInBucketInteractor>) linker.requestBinding("com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractor", BucketPicturesPresenter.class, getClass().getClassLoader());
    routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", BucketPicturesPresenter.class, getClass().getClassLoader());
    // The trailing flags mean the superclass need not have injectable members and may come from a
    // library module.
    supertypeBinding = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", BucketPicturesPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All three go into injectMembersBindings, not getBindings, because they are field injections
    // rather than constructor arguments.
    injectMembersBindings.add(interactorBinding);
    injectMembersBindings.add(routerBinding);
    injectMembersBindings.add(supertypeBinding);
  }

  @Override
  public BucketPicturesPresenter get() {
    BucketPicturesPresenter result = new BucketPicturesPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BucketPicturesPresenter object) {
    object.interactor = interactorBinding.get();
    object.router = routerBinding.get();
    // Subclass fields are set first, then the superclass members.
    supertypeBinding.injectMembers(object);
  }

}
