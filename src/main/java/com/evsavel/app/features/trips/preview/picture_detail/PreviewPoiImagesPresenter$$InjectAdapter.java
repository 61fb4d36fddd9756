/*
 * Creates and field-injects PreviewPoiImagesPresenter for Dagger 1. attach() looks up bindings for
 * the router, the group-trip pictures interactor, the POI interactor and the BasePresenter
 * members, and inject() copies their values into the presenter's package-private fields. provide()
 * builds a fresh presenter with its no-arg constructor and then injects it, so each request yields
 * a new instance; attach() must run first.
 */
package com.evsavel.app.features.trips.preview.picture_detail;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.poi.GetPoiInteractor;
import com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractor;
import dagger.internal.Binding;

public final class PreviewPoiImagesPresenter$$InjectAdapter extends Binding {
  private Binding<Router> routerBinding;
  private Binding<GetGroupTripPicturesInteractor> interactorBinding;
  private Binding<GetPoiInteractor> poiBinding;
  private Binding<BasePresenter> baseBinding;

  @Override
  public Object get() {
    return provide();
  }

  @Override
  public void injectMembers(Object object) {
    inject((PreviewPoiImagesPresenter) object);
  }

  public PreviewPoiImagesPresenter$$InjectAdapter() {
    // Provide key and members key for the same class; false marks it as not a singleton.
    super("com.evsavel.app.features.trips.preview.picture_detail.PreviewPoiImagesPresenter", "members/com.evsavel.app.features.trips.preview.picture_detail.PreviewPoiImagesPresenter", false, PreviewPoiImagesPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", PreviewPoiImagesPresenter.class, getClass().getClassLoader());
    interactorBinding = (Binding<GetGroupTripPicturesInteractor>) linker.requestBinding("com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractor", PreviewPoiImagesPresenter.class, getClass().getClassLoader());
    poiBinding = (Binding<GetPoiInteractor>) linker.requestBinding("com.evsavel.app.domain.poi.GetPoiInteractor", PreviewPoiImagesPresenter.class, getClass().getClassLoader());
    // Requests the superclass's members binding; the trailing false and true let BasePresenter
    // have no injectable fields and mark the request as library.
    baseBinding = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", PreviewPoiImagesPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All four go into injectMembersBindings because they feed field injection rather than a
    // constructor.
    injectMembersBindings.add(routerBinding);
    injectMembersBindings.add(interactorBinding);
    injectMembersBindings.add(poiBinding);
    injectMembersBindings.add(baseBinding);
  }

  public PreviewPoiImagesPresenter provide() {
    PreviewPoiImagesPresenter result = new PreviewPoiImagesPresenter();
    inject(result);
    return result;
  }

  public void inject(PreviewPoiImagesPresenter object) {
    object.router = routerBinding.get();
    object.getGroupTripPicturesInteractor = interactorBinding.get();
    object.poiInteractor = poiBinding.get();
    // The superclass fields are injected after the subclass fields, on the same object.
    baseBinding.injectMembers(object);
  }

}
