/*
 * Registers four provider bindings with the Dagger 1 object graph for the POI image preview
 * module. Each binding maps an interactor interface key to a nested adapter, which fetches the
 * concrete Impl through the linker and hands it to the matching module method. The outer adapter's
 * constructor declares which classes the module may inject and its flags, and getBindings casts
 * the module instance and fills the BindingsGroup. Each nested adapter must be attached before
 * provide() is called, because attach() is what fills implBinding; getDependencies reports that
 * Impl binding so the graph can link and check it.
 */
package com.evsavel.app.features.trips.preview.picture_detail;

import com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractorImpl;
import com.evsavel.app.features.trips.sharing.interactors.GetStarredPoiPictureInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractor;
import com.evsavel.app.domain.poi.GetPoiInteractor;
import com.evsavel.app.domain.poi.GetPoiInteractorImpl;
import com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractor;
import unnamed.PoiTripMarker;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class PreviewPoiImageActivityModule$$ModuleAdapter extends ModuleAdapter {
  /**
   * Members keys of the two classes this module may inject, matching the injects list on the
   * module annotation; the "members/" prefix marks field injection rather than provision.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.PreviewGalleryDetailActivity", "members/com.evsavel.app.features.trips.preview.picture_detail.PreviewPoiImagesPresenter", };
  /**
   * Both arrays are empty, so no static fields are injected and no other modules are pulled in.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  @Override
  public void getBindings(BindingsGroup map, Object object) {
    // The cast relies on the graph passing the module instance this adapter serves; any other type
    // throws ClassCastException.
    addBindings(map, (PreviewPoiImageActivityModule) object);
  }

  public PreviewPoiImageActivityModule$$ModuleAdapter() {
    // The flags after INCLUDES mirror the annotation: overrides false, complete false so bindings
    // may be missing here and supplied elsewhere, and library true so unused bindings are not
    // reported.
    super(PreviewPoiImageActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }
  /**
   * Keys here are the names consumers request in their own adapters, for example the presenter
   * asks for the GetGroupTripPicturesInteractor key, which resolves to the GetGroupTripPicturesInteractor provider.
   */
  public void addBindings(BindingsGroup map, PreviewPoiImageActivityModule module) {
    // The order of these calls does not matter, since consumers look bindings up by key.
    map.contributeProvidesBinding("com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractor", new ProvideTripPoisInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.sharing.interactors.GetStarredPoiPictureInteractor", new ProvidesGetStarredPoiPictureInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractor", new ProvidesGetGroupTripPicturesInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.domain.poi.GetPoiInteractor", new ProvidesPoiInteractorProvidesAdapter(module));
  }

  /**
   * A {@code Binding<GetPoiInteractor>} implementation which satisfies
   * dependencies of the {@code PreviewPoiImageActivityModule }'s
   * {@code providesPoiInteractor} method and delegates execution.
   */
  public static final class ProvidesPoiInteractorProvidesAdapter extends ProvidesBinding {
    /**
     * Module instance whose provider method runs on every provide().
     */
    private final PreviewPoiImageActivityModule module;
    /**
     * Null until attach() runs, so calling provide() before linking throws NullPointerException.
     */
    private Binding<GetPoiInteractorImpl> implBinding;

    @Override
    public Object get() {
      return provide();
    }

    public ProvidesPoiInteractorProvidesAdapter(PreviewPoiImageActivityModule module) {
      // The second argument, false, marks this as not a singleton, so every get() calls the module
      // method again with whatever the Impl binding yields at that moment; the last two strings
      // identify the provider method.
      super("com.evsavel.app.domain.poi.GetPoiInteractor", false, "com.evsavel.app.features.trips.preview.picture_detail.PreviewPoiImageActivityModule", "providesPoiInteractor");
      this.module = module;
      // Marks the binding as library so the graph does not flag it when nothing consumes it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requested with a plain key, not a members key, so the Impl itself must be provisionable;
      // the module class is passed as the requester.
      implBinding = (Binding<GetPoiInteractorImpl>) linker.requestBinding("com.evsavel.app.domain.poi.GetPoiInteractorImpl", PreviewPoiImageActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Added to getBindings rather than injectMembersBindings because the Impl arrives as a
      // method argument, not through field injection.
      getBindings.add(implBinding);
    }

    public GetPoiInteractor provide() {
      // All four adapters follow this path: get() calls provide(), which calls the module method,
      // and that returns the Impl unchanged under the interface type.
      return module.providesPoiInteractor(implBinding.get());
    }
  }

  /**
   * A {@code Binding<GetGroupTripPicturesInteractor>} implementation which satisfies
   * dependencies of the {@code PreviewPoiImageActivityModule }'s
   * {@code providesGetGroupTripPicturesInteractor} method and delegates execution.
   */
  public static final class ProvidesGetGroupTripPicturesInteractorProvidesAdapter extends ProvidesBinding {
    private final PreviewPoiImageActivityModule module;
    private Binding<GetGroupTripPicturesInteractorImpl> implBinding;

    @Override
    public Object get() {
      return provide();
    }

    public ProvidesGetGroupTripPicturesInteractorProvidesAdapter(PreviewPoiImageActivityModule module) {
      super("com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractor", false, "com.evsavel.app.features.trips.preview.picture_detail.PreviewPoiImageActivityModule", "providesGetGroupTripPicturesInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same linking pattern as the GetPoiInteractor adapter; only the Impl key differs.
      implBinding = (Binding<GetGroupTripPicturesInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractorImpl", PreviewPoiImageActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(implBinding);
    }

    public GetGroupTripPicturesInteractor provide() {
      // The module method receives a GetGroupTripPicturesInteractorImpl and returns it as the
      // interface.
      return module.providesGetGroupTripPicturesInteractor(implBinding.get());
    }
  }

  /**
   * A {@code Binding<PoiTripMarker>} implementation which satisfies
   * dependencies of the {@code PreviewPoiImageActivityModule }'s
   * {@code providesGetStarredPoiPictureInteractor} method and delegates execution.
   */
  public static final class ProvidesGetStarredPoiPictureInteractorProvidesAdapter extends ProvidesBinding {
    private final PreviewPoiImageActivityModule module;
    private Binding<GetStarredPoiPictureInteractorImpl> implBinding;

    @Override
    public Object get() {
      return provide();
    }

    public ProvidesGetStarredPoiPictureInteractorProvidesAdapter(PreviewPoiImageActivityModule module) {
      super("com.evsavel.app.features.trips.sharing.interactors.GetStarredPoiPictureInteractor", false, "com.evsavel.app.features.trips.preview.picture_detail.PreviewPoiImageActivityModule", "providesGetStarredPoiPictureInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Impl key resolved here is the argument type of providesGetStarredPoiPictureInteractor.
      implBinding = (Binding<GetStarredPoiPictureInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.sharing.interactors.GetStarredPoiPictureInteractorImpl", PreviewPoiImageActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(implBinding);
    }

    public PoiTripMarker provide() {
      // implBinding.get() yields a GetStarredPoiPictureInteractorImpl, which the module method
      // returns typed as PoiTripMarker.
      return module.providesGetStarredPoiPictureInteractor(implBinding.get());
    }
  }

  /**
   * A {@code Binding<GetTripPoisInteractor>} implementation which satisfies
   * dependencies of the {@code PreviewPoiImageActivityModule }'s
   * {@code provideTripPoisInteractor} method and delegates execution.
   */
  public static final class ProvideTripPoisInteractorProvidesAdapter extends ProvidesBinding {
    private final PreviewPoiImageActivityModule module;
    private Binding<GetTripPoisInteractorImpl> implBinding;

    @Override
    public Object get() {
      return provide();
    }

    /**
     * Bound under the GetTripPoisInteractor key.
     */
    public ProvideTripPoisInteractorProvidesAdapter(PreviewPoiImageActivityModule module) {
      super("com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractor", false, "com.evsavel.app.features.trips.preview.picture_detail.PreviewPoiImageActivityModule", "provideTripPoisInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // As in the other adapters, this must run before provide(), or implBinding stays null.
      implBinding = (Binding<GetTripPoisInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractorImpl", PreviewPoiImageActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(implBinding);
    }

    public GetTripPoisInteractor provide() {
      return module.provideTripPoisInteractor(implBinding.get());
    }
  }
}
