/*
 * Dagger members-injection binding for GalleryBucketsPresenter. attach looks up the bindings for
 * the interactor, the Router and BasePresenter's members, and getDependencies reports them as
 * field dependencies. get() constructs a presenter and fills it through injectMembers.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractor;
import dagger.internal.Binding;

/**
 * Dagger binding that creates {@link GalleryBucketsPresenter} instances and injects their members.
 */
public final class GalleryBucketsPresenter$$InjectAdapter extends Binding<GalleryBucketsPresenter> {
  private Binding<GetGalleryPicturesInteractor> interactorBinding;
  private Binding<Router> routerBinding;
  /**
   * Covers fields that BasePresenter itself marks for injection.
   */
  private Binding<BasePresenter> supertypeBinding;

  public GalleryBucketsPresenter$$InjectAdapter() {
    // The false argument makes this binding non-singleton, so each get() builds a new presenter.
    super("com.evsavel.app.features.upload_poi.GalleryBucketsPresenter", "members/com.evsavel.app.features.upload_poi.GalleryBucketsPresenter", false, com.evsavel.app.features.upload_poi.GalleryBucketsPresenter.class);
  }

  /**
   * Used internally to link bindings/provides methods together.
   */
  @Override public void attach(Linker linker) {
    interactorBinding = (Binding<GetGalleryPicturesInteractor>) linker.requestBinding("com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractor", GalleryBucketsPresenter.class, getClass().getClassLoader());
    routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", GalleryBucketsPresenter.class, getClass().getClassLoader());
    // Requested as optional and library, so BasePresenter need not declare any injectable members.
    supertypeBinding = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", GalleryBucketsPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Nothing goes into getBindings because the presenter is built with its no-argument
    // constructor.
    injectMembersBindings.add(interactorBinding);
    injectMembersBindings.add(routerBinding);
    injectMembersBindings.add(supertypeBinding);
  }

  @Override
  public GalleryBucketsPresenter get() {
    // Each call makes a fresh instance that belongs to the caller.
    GalleryBucketsPresenter result = new GalleryBucketsPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GalleryBucketsPresenter object) {
    // Fields are set in this order, with the superclass injected last.
    object.interactor = interactorBinding.get();
    object.router = routerBinding.get();
    supertypeBinding.injectMembers(object);
  }

}
