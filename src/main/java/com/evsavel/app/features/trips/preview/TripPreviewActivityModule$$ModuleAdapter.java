package com.evsavel.app.features.trips.preview;

import com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractorImpl;
import com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractorImpl;
import com.evsavel.app.features.trips.preview.interactors.GetTripPreviewInteractorImpl;
import com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import com.evsavel.app.ui.adapter.PreviewPagerAdapter;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import com.evsavel.app.features.trips.preview.interactors.GetTripPreviewInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor;
import com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor;
import com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractor;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

@SuppressWarnings("unchecked")
public final class TripPreviewActivityModule$$ModuleAdapter extends ModuleAdapter<TripPreviewActivityModule> {
  /**
   * These keys must match the injects list on the module annotation, each with the "members/"
   * prefix.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.PreviewActivity", "members/com.evsavel.app.features.trips.preview.TripPreviewPresenter", "members/com.evsavel.app.features.trips.preview.picture_detail.PreviewPoiImagesPresenter", };
  /**
   * The module declares no static injections and no included modules, so these stay empty.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public TripPreviewActivityModule$$ModuleAdapter() {
    // The final flags mirror the complete and library settings on the module annotation.
    super(TripPreviewActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, TripPreviewActivityModule module) {
    // Each key here must equal the key that the matching adapter passes to its superclass; a
    // mismatch would register the binding under a name nobody asks for.
    map.contributeProvidesBinding("com.evsavel.app.features.trips.preview.interactors.GetTripPreviewInteractor", new ProvideGetTripPreviewInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractor", new ProvideGetCloudStateInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor", new ProvidesGetTripConnectionStateInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractor", new ProvidesGetNetworkStateInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractor", new ProvidesUpdateTripInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor", new ProvidesResumeTripInteractorProvidesAdapter(module));
    // Registered under the PreviewPagerAdapter key, so consumers must ask for that key.
    map.contributeProvidesBinding("com.evsavel.app.ui.adapter.PreviewPagerAdapter", new ProvidesPagerAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor", new ProvidesPauseTripInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor", new ProvidesGetSingleTripInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor", new ProvidesToggleTripPrivacyInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor", new ProvidesPublishTripInteractorProvidesAdapter(module));
  }

  /**
   * This provides method is used to create instances of
   * {@link PreviewPagerAdapter} for injection into the
   * object graph.
   *
   * This @Provides method is used to create instances of
   * {@link TripPreviewActivityModule#providesPagerAdapter()}
   * for injection into the object graph.
   */
  public static final class ProvidesPagerAdapterProvidesAdapter extends ProvidesBinding<PreviewPagerAdapter> {
    /**
     * Kept so that each get call runs the provides method on the exact module instance the graph
     * was built with.
     */
    private final TripPreviewActivityModule module;

    public ProvidesPagerAdapterProvidesAdapter(TripPreviewActivityModule module) {
      // The false argument marks this binding as not a singleton, so every get builds a new
      // adapter.
      super("com.evsavel.app.ui.adapter.PreviewPagerAdapter", false, "com.evsavel.app.features.trips.preview.TripPreviewActivityModule", "providesPagerAdapter");
      this.module = module;
      // Library mode keeps an unused binding from being reported as an error.
      setLibrary(true);
    }

    @Override
    public PreviewPagerAdapter get() {
      // Has no dependencies, so this adapter needs no attach or getDependencies override.
      return module.providesPagerAdapter();
    }

  }

  /**
   * This provides method is used to create instances of
   * {@link GetCloudStateInteractor} for injection into the
   * object graph.
   *
   * This @Provides method is used to create instances of
   * {@link TripPreviewActivityModule#provideGetCloudStateInteractor(GetCloudStateInteractorImpl)}
   * for injection into the object graph.
   */
  public static final class ProvideGetCloudStateInteractorProvidesAdapter extends ProvidesBinding<GetCloudStateInteractor> {
    private final TripPreviewActivityModule module;
    /**
     * Stays null until attach runs, so get must not be called before linking.
     */
    private Binding<GetCloudStateInteractorImpl> getCloudStateImpl;

    public ProvideGetCloudStateInteractorProvidesAdapter(TripPreviewActivityModule module) {
      super("com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractor", false, "com.evsavel.app.features.trips.preview.TripPreviewActivityModule", "provideGetCloudStateInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the concrete implementation by its full class name; the requesting module class
      // is given for error reporting.
      getCloudStateImpl = (Binding<GetCloudStateInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractorImpl", TripPreviewActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Listed as a get binding because the implementation instance is passed as a method
      // argument, not field-injected.
      getBindings.add(getCloudStateImpl);
    }

    @Override
    public GetCloudStateInteractor get() {
      // Resolves a fresh dependency on each call, then hands it to the module's provides method.
      return module.provideGetCloudStateInteractor(getCloudStateImpl.get());
    }

  }

  /**
   * This provides method is used to create instances of
   * {@link GetNetworkStateInteractor} for injection into the
   * object graph.
   *
   * This @Provides method is used to create instances of
   * {@link TripPreviewActivityModule#providesGetNetworkStateInteractor(GetNetworkStateInteractorImpl)}
   * for injection into the object graph.
   */
  public static final class ProvidesGetNetworkStateInteractorProvidesAdapter extends ProvidesBinding<GetNetworkStateInteractor> {
    private final TripPreviewActivityModule module;
    /**
     * Stays null until attach runs.
     */
    private Binding<GetNetworkStateInteractorImpl> getNetworkStateImpl;

    public ProvidesGetNetworkStateInteractorProvidesAdapter(TripPreviewActivityModule module) {
      // Requests must use this string key.
      super("com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractor", false, "com.evsavel.app.features.trips.preview.TripPreviewActivityModule", "providesGetNetworkStateInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The implementation is found by its fully qualified name, so moving that class breaks the
      // link.
      getNetworkStateImpl = (Binding<GetNetworkStateInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractorImpl", TripPreviewActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(getNetworkStateImpl);
    }

    @Override
    public GetNetworkStateInteractor get() {
      // The module returns the implementation unchanged under the GetNetworkStateInteractor type.
      return module.providesGetNetworkStateInteractor(getNetworkStateImpl.get());
    }

  }

  /**
   * This provides method is used to create instances of
   * {@link GetTripPreviewInteractor} for injection into the
   * object graph.
   *
   * This @Provides method is used to create instances of
   * {@link TripPreviewActivityModule#provideGetTripPreviewInteractor(GetTripPreviewInteractorImpl)}
   * for injection into the object graph.
   */
  public static final class ProvideGetTripPreviewInteractorProvidesAdapter extends ProvidesBinding<GetTripPreviewInteractor> {
    private final TripPreviewActivityModule module;
    /**
     * Stays null until attach runs.
     */
    private Binding<GetTripPreviewInteractorImpl> getTripPreviewImpl;

    public ProvideGetTripPreviewInteractorProvidesAdapter(TripPreviewActivityModule module) {
      super("com.evsavel.app.features.trips.preview.interactors.GetTripPreviewInteractor", false, "com.evsavel.app.features.trips.preview.TripPreviewActivityModule", "provideGetTripPreviewInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The class loader of this adapter is used to locate the implementation's own adapter.
      getTripPreviewImpl = (Binding<GetTripPreviewInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.preview.interactors.GetTripPreviewInteractorImpl", TripPreviewActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(getTripPreviewImpl);
    }

    @Override
    public GetTripPreviewInteractor get() {
      // Delegates to the module, which returns the injected instance as-is.
      return module.provideGetTripPreviewInteractor(getTripPreviewImpl.get());
    }

  }

  /**
   * This provides method is used to create instances of
   * {@link GetTripConnectionStateInteractor} for injection into the
   * object graph.
   *
   * This @Provides method is used to create instances of
   * {@link TripPreviewActivityModule#providesGetTripConnectionStateInteractor(GetTripConnectionStateInteractorImpl)}
   * for injection into the object graph.
   */
  public static final class ProvidesGetTripConnectionStateInteractorProvidesAdapter extends ProvidesBinding<GetTripConnectionStateInteractor> {
    private final TripPreviewActivityModule module;
    /**
     * Stays null until attach runs.
     */
    private Binding<GetTripConnectionStateInteractorImpl> tripConnectionStateImpl;

    public ProvidesGetTripConnectionStateInteractorProvidesAdapter(TripPreviewActivityModule module) {
      super("com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor", false, "com.evsavel.app.features.trips.preview.TripPreviewActivityModule", "providesGetTripConnectionStateInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links to the concrete implementation by its fully qualified name.
      tripConnectionStateImpl = (Binding<GetTripConnectionStateInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractorImpl", TripPreviewActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Declared as a get dependency so the linker can detect missing or cyclic bindings.
      getBindings.add(tripConnectionStateImpl);
    }

    @Override
    public GetTripConnectionStateInteractor get() {
      return module.providesGetTripConnectionStateInteractor(tripConnectionStateImpl.get());
    }

  }

  /**
   * This provides method is used to create instances of
   * {@link UpdateTripInteractor} for injection into the
   * object graph.
   *
   * This @Provides method is used to create instances of
   * {@link TripPreviewActivityModule#providesUpdateTripInteractor(UpdateTripInteractorImpl)}
   * for injection into the object graph.
   */
  public static final class ProvidesUpdateTripInteractorProvidesAdapter extends ProvidesBinding<UpdateTripInteractor> {
    private final TripPreviewActivityModule module;
    /**
     * Stays null until attach runs.
     */
    private Binding<UpdateTripInteractorImpl> updateTripImpl;

    public ProvidesUpdateTripInteractorProvidesAdapter(TripPreviewActivityModule module) {
      // Not a singleton, so each injection point receives whatever the implementation binding
      // yields.
      super("com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractor", false, "com.evsavel.app.features.trips.preview.TripPreviewActivityModule", "providesUpdateTripInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links to the concrete implementation by its fully qualified name.
      updateTripImpl = (Binding<UpdateTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractorImpl", TripPreviewActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(updateTripImpl);
    }

    @Override
    public UpdateTripInteractor get() {
      return module.providesUpdateTripInteractor(updateTripImpl.get());
    }

  }

  /**
   * This provides method is used to create instances of
   * {@link ResumeTripInteractor} for injection into the
   * object graph.
   *
   * This @Provides method is used to create instances of
   * {@link TripPreviewActivityModule#providesResumeTripInteractor(ResumeTripInteractorImpl)}
   * for injection into the object graph.
   */
  public static final class ProvidesResumeTripInteractorProvidesAdapter extends ProvidesBinding<ResumeTripInteractor> {
    private final TripPreviewActivityModule module;
    /**
     * Stays null until attach runs.
     */
    private Binding<ResumeTripInteractorImpl> resumeTripImpl;

    public ProvidesResumeTripInteractorProvidesAdapter(TripPreviewActivityModule module) {
      // Not a singleton; the key must match the one registered in getBindings.
      super("com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor", false, "com.evsavel.app.features.trips.preview.TripPreviewActivityModule", "providesResumeTripInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links to the concrete implementation by its fully qualified name.
      resumeTripImpl = (Binding<ResumeTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractorImpl", TripPreviewActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(resumeTripImpl);
    }

    @Override
    public ResumeTripInteractor get() {
      return module.providesResumeTripInteractor(resumeTripImpl.get());
    }

  }

  /**
   * This provides method is used to create instances of
   * {@link PauseTripInteractor} for injection into the
   * object graph.
   *
   * This @Provides method is used to create instances of
   * {@link TripPreviewActivityModule#providesPauseTripInteractor(PauseTripInteractorImpl)}
   * for injection into the object graph.
   */
  public static final class ProvidesPauseTripInteractorProvidesAdapter extends ProvidesBinding<PauseTripInteractor> {
    private final TripPreviewActivityModule module;
    /**
     * Stays null until attach runs.
     */
    private Binding<PauseTripInteractorImpl> pauseTripImpl;

    public ProvidesPauseTripInteractorProvidesAdapter(TripPreviewActivityModule module) {
      // Not a singleton; the key must match the one registered in getBindings.
      super("com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor", false, "com.evsavel.app.features.trips.preview.TripPreviewActivityModule", "providesPauseTripInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links to the concrete implementation by its fully qualified name.
      pauseTripImpl = (Binding<PauseTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractorImpl", TripPreviewActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(pauseTripImpl);
    }

    @Override
    public PauseTripInteractor get() {
      return module.providesPauseTripInteractor(pauseTripImpl.get());
    }

  }

  /**
   * This provides method is used to create instances of
   * {@link PublishTripInteractor} for injection into the
   * object graph.
   *
   * This @Provides method is used to create instances of
   * {@link TripPreviewActivityModule#providesPublishTripInteractor(PublishTripInteractorImpl)}
   * for injection into the object graph.
   */
  public static final class ProvidesPublishTripInteractorProvidesAdapter extends ProvidesBinding<PublishTripInteractor> {
    private final TripPreviewActivityModule module;
    /**
     * Stays null until attach runs.
     */
    private Binding<PublishTripInteractorImpl> publishImpl;

    public ProvidesPublishTripInteractorProvidesAdapter(TripPreviewActivityModule module) {
      super("com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor", false, "com.evsavel.app.features.trips.preview.TripPreviewActivityModule", "providesPublishTripInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links to the publish implementation in the sharing package.
      publishImpl = (Binding<PublishTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractorImpl", TripPreviewActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(publishImpl);
    }

    @Override
    public PublishTripInteractor get() {
      return module.providesPublishTripInteractor(publishImpl.get());
    }

  }

  /**
   * This provides method is used to create instances of
   * {@link GetSingleTripInteractor} for injection into the
   * object graph.
   *
   * This @Provides method is used to create instances of
   * {@link TripPreviewActivityModule#providesGetSingleTripInteractor(GetSingleTripInteractorImpl)}
   * for injection into the object graph.
   */
  public static final class ProvidesGetSingleTripInteractorProvidesAdapter extends ProvidesBinding<GetSingleTripInteractor> {
    private final TripPreviewActivityModule module;
    /**
     * Stays null until attach runs.
     */
    private Binding<GetSingleTripInteractorImpl> getSingleTripImpl;

    public ProvidesGetSingleTripInteractorProvidesAdapter(TripPreviewActivityModule module) {
      super("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor", false, "com.evsavel.app.features.trips.preview.TripPreviewActivityModule", "providesGetSingleTripInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links to the concrete implementation by its fully qualified name.
      getSingleTripImpl = (Binding<GetSingleTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl", TripPreviewActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(getSingleTripImpl);
    }

    @Override
    public GetSingleTripInteractor get() {
      return module.providesGetSingleTripInteractor(getSingleTripImpl.get());
    }

  }

  /**
   * This provides method is used to create instances of
   * {@link ToggleTripPrivacyInteractor} for injection into the
   * object graph.
   *
   * This @Provides method is used to create instances of
   * {@link TripPreviewActivityModule#providesToggleTripPrivacyInteractor(ToggleTripPrivacyInteractorImpl)}
   * for injection into the object graph.
   */
  public static final class ProvidesToggleTripPrivacyInteractorProvidesAdapter extends ProvidesBinding<ToggleTripPrivacyInteractor> {
    private final TripPreviewActivityModule module;
    /**
     * Stays null until attach runs.
     */
    private Binding<ToggleTripPrivacyInteractorImpl> toggleTripPrivacyImpl;

    public ProvidesToggleTripPrivacyInteractorProvidesAdapter(TripPreviewActivityModule module) {
      // Not a singleton; the key must match the one registered in getBindings.
      super("com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor", false, "com.evsavel.app.features.trips.preview.TripPreviewActivityModule", "providesToggleTripPrivacyInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links to the concrete implementation by its fully qualified name.
      toggleTripPrivacyImpl = (Binding<ToggleTripPrivacyInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractorImpl", TripPreviewActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(toggleTripPrivacyImpl);
    }

    @Override
    public ToggleTripPrivacyInteractor get() {
      return module.providesToggleTripPrivacyInteractor(toggleTripPrivacyImpl.get());
    }

  }
}
