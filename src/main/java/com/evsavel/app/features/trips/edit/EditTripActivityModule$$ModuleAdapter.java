/*
 * Registers twenty-three provider bindings with a Dagger 1 object graph, each routing a requested
 * key to a factory method on one EditTripActivityModule instance. contributeBindings puts one
 * adapter per key into the BindingsGroup, and every adapter keeps the module instance it was built
 * with. During linking, each adapter that needs an implementation object has attach called; it
 * asks the Linker for the binding keyed by that implementation's class name and stores it, and
 * getDependencies then reports it for graph validation. On each request, get takes an instance
 * from the stored binding and passes it to the matching module method, whose return value becomes
 * the provided object. Two adapters have no dependency and call no-argument module methods
 * instead.
 */
package com.evsavel.app.features.trips.edit;

import android.support.v7.widget.LinearLayoutManager;

import com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification;
import com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotificationImpl;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.DeletePoiClusterInteratorImpl;
import com.evsavel.app.features.trips.edit.interactors.MovePictureInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.SetNewPoiInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractorImpl;
import com.evsavel.app.features.trips.preview.interactors.GetEditTripCompletionImpl;
import com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractorImpl;
import com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractor;
import unnamed.AlbumDeleter;
import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import com.evsavel.app.features.trips.edit.interactors.DeletePoiClusterInteractor;
import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor;
import dagger.internal.BindingsGroup;
import com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractor;
import com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractor;
import com.evsavel.app.ui.adapter.EditTripAdapter;
import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor;
import unnamed.PoiTripAlbumLoader;
import com.evsavel.app.features.trips.edit.interactors.SetNewPoiInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor;
import com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor;
import com.evsavel.app.features.trips.preview.interactors.GetEditTripCompletion;
import com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor;
import com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor;
import com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor;

/**
 * Typed to EditTripActivityModule, so getBindings receives the module instance that every adapter
 * below holds and calls.
 */
public final class EditTripActivityModule$$ModuleAdapter extends ModuleAdapter<EditTripActivityModule> {
  /**
   * Keys with the "members/" prefix name members-injection targets rather than provided types.
   * These three classes are the injection points whose fields may be filled from this module's
   * bindings.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.EditTripActivity", "members/com.evsavel.app.ui.fragments.EditTripFragment", "members/com.evsavel.app.features.trips.edit.EditTripPresenter", };
  /**
   * Empty, because the module asks for no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Empty, so no other module is pulled in here. Keys this module does not provide, such as the
   * Impl class names requested in attach, have to be found elsewhere in the graph.
   */
  private static final Class<?>[] INCLUDES = {  };

  public EditTripActivityModule$$ModuleAdapter() {
    // The arguments, in order, are: the module class; the members-injection keys; the static
    // injections; overrides=false, so these bindings may not replace others for the same keys; the
    // includes; complete=false, so the module may rely on keys it does not provide itself; and
    // library=true, so bindings that nothing uses are not reported.
    super(com.evsavel.app.features.trips.edit.EditTripActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Passes the module instance straight on, so calling contributeBindings directly with the same
   * arguments has exactly the same effect.
   */
  @Override public void getBindings(BindingsGroup map, EditTripActivityModule module) {
    contributeBindings(map, module);
  }

  /**
   * Adds twenty-three adapters, each under a fully qualified type-name string that must equal the
   * key requested elsewhere; no two entries share a key. The string, not the adapter's type
   * parameter, decides what a request resolves to. For example, the ChangeTitleInteractor key
   * yields the AlbumDeleter-typed adapter, and the ChangePoiInteractor key yields the
   * PoiTripAlbumLoader-typed one.
   */
  public void contributeBindings(BindingsGroup map, EditTripActivityModule module) {
    // The first and last entries have nothing to link; the twenty-one between them each link
    // exactly one implementation binding in attach.
    map.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLayoutManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.SetNewPoiInteractor", new ProvidesSetNewPoiInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.DeletePoiClusterInteractor", new ProvidesDeletePoiClusterInteratorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractor", new ProvidesGetTripPoisInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor", new ProvidesDeletePictureInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification", new ProvidesDeleteAllTripsNotificationProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor", new ProvidesDeleteTripInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractor", new ProvidesChangeStarredPictureInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor", new ProvidesMovePictureInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.ChangeTitleInteractor", new ProvidesChangeTitleInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractor", new ProvidesWriteExperienceInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor", new ProvidesChangeStarredPOIPictureInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractor", new ProvidesChangeStarredPOIPictureInteractorProvidesAdapter2(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.preview.interactors.GetEditTripCompletion", new ProvidesEditTripCompletionProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor", new ProvidesToggleTripPrivacyInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor", new ProvidesPublishTripInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor", new ProvidesGetSingleTripInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor", new ProvidesResumeTripInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor", new ProvidesPauseTripInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor", new ProvidesGetTripConnectionStateInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractor", new ProvidesGetNetworkStateInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractor", new ProvideGetCloudStateInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.ui.adapter.EditTripAdapter", new ProvidesEditTripAdapterProvidesAdapter(module));
  }

  /**
   * A binding to an instance of {@link LinearLayoutManager}
   * created by {@link EditTripActivityModule#provideLayoutManager}.
   *
   * "android.support.v7.widget.LinearLayoutManager"
   */
  public static final class ProvidesLayoutManagerProvidesAdapter extends ProvidesBinding<LinearLayoutManager> {
    /**
     * The module instance captured at construction; get calls its factory method on every request.
     */
    private final EditTripActivityModule module;

    public ProvidesLayoutManagerProvidesAdapter(EditTripActivityModule module) {
      // The arguments are the key this binding answers, singleton=false, the module class name and
      // the method name used to describe the binding. singleton=false means the module method runs
      // again on each request instead of caching its first result.
      super("android.support.v7.widget.LinearLayoutManager", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesLayoutManager");
      this.module = module;
      // Marking it as a library binding keeps validation from flagging it if nothing in the graph
      // asks for LinearLayoutManager.
      setLibrary(true);
    }

    @Override
    public LinearLayoutManager get() {
      // There is no attach or getDependencies override because provideLayoutManager takes no
      // argument, so this adapter links nothing and reports no dependencies.
      return module.provideLayoutManager();
    }
  }

  /**
   * A binding to an instance of {@link SetNewPoiInteractor}
   * created by {@link EditTripActivityModule#provideSetNewPoiInteractor}.
   *
   * "com.evsavel.app.features.trips.edit.interactors.SetNewPoiInteractor"
   */
  public static final class ProvidesSetNewPoiInteractorProvidesAdapter extends ProvidesBinding<SetNewPoiInteractor> {
    /**
     * Shared by every get call on this adapter; provideSetNewPoiInteractor is invoked on it.
     */
    private final EditTripActivityModule module;
    /**
     * Null until attach has run. get dereferences it, so attach must precede the first get.
     */
    private Binding<SetNewPoiInteractorImpl> interactorImplBinding;

    public ProvidesSetNewPoiInteractorProvidesAdapter(EditTripActivityModule module) {
      // With singleton=false, every request calls provideSetNewPoiInteractor again. The
      // method-name string only labels the binding; get calls the module directly.
      super("com.evsavel.app.features.trips.edit.interactors.SetNewPoiInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesSetNewPoiInteractor");
      this.module = module;
      // As a library binding, it is not reported as unused when no injection point asks for
      // SetNewPoiInteractor.
      setLibrary(true);
    }

    /**
     * The cast is unchecked because requestBinding returns an untyped Binding; the key string is
     * what guarantees it yields a SetNewPoiInteractorImpl.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Looks the dependency up under the implementation's class-name key.
      // EditTripActivityModule.class is passed as the requiring object, so a missing key is
      // reported against this module, and this class's loader is used whenever resolving the key
      // means loading classes.
      interactorImplBinding = (Binding<SetNewPoiInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.SetNewPoiInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    /**
     * The graph calls this after attach to collect the edges it validates, for missing keys and
     * cycles.
     */
    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Adds the single linked dependency; injectMembersBindings stays untouched because a
      // provided value gets no member injection here.
      getBindings.add(interactorImplBinding);
    }

    @Override
    public SetNewPoiInteractor get() {
      // Each call takes a fresh request from the implementation binding and hands the result to
      // the module. Whether that implementation is shared across calls depends on its own binding,
      // not on this adapter.
      return module.provideSetNewPoiInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link DeletePoiClusterInteractor}
   * created by {@link EditTripActivityModule#provideDeletePoiClusterInteractor}.
   *
   * "com.evsavel.app.features.trips.edit.interactors.DeletePoiClusterInteractor"
   */
  public static final class ProvidesDeletePoiClusterInteratorProvidesAdapter extends ProvidesBinding<DeletePoiClusterInteractor> {
    /**
     * The module whose provideDeletePoiClusterInteractor builds each value.
     */
    private final EditTripActivityModule module;
    /**
     * Holds the DeletePoiClusterInteratorImpl binding once linked. The spelling of the Impl class
     * differs from the interface key, and the two strings must stay exactly as declared.
     */
    private Binding<DeletePoiClusterInteratorImpl> interactorImplBinding;

    public ProvidesDeletePoiClusterInteratorProvidesAdapter(EditTripActivityModule module) {
      // Answers the DeletePoiClusterInteractor key, unscoped, so each request reaches the module
      // again.
      super("com.evsavel.app.features.trips.edit.interactors.DeletePoiClusterInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesDeletePoiClusterInterator");
      this.module = module;
      // Library flag, so it is tolerated if unused.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The requested key must spell the Impl class exactly, "Interator" included, or linking
      // cannot find it.
      interactorImplBinding = (Binding<DeletePoiClusterInteratorImpl>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.DeletePoiClusterInteratorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Reports the one dependency; no members-injection dependency is added.
      getBindings.add(interactorImplBinding);
    }

    @Override
    public DeletePoiClusterInteractor get() {
      // Needs attach to have set interactorImplBinding first; the module receives the
      // implementation and returns the value exposed under the interface key.
      return module.provideDeletePoiClusterInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link GetTripPoisInteractor} created by
   * {@link EditTripActivityModule#provideGetTripPoisInteractor}.
   *
   * "com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractor"
   */
  public static final class ProvidesGetTripPoisInteractorProvidesAdapter extends ProvidesBinding<GetTripPoisInteractor> {
    /**
     * The module instance called on each request.
     */
    private final EditTripActivityModule module;
    /**
     * Binding for GetTripPoisInteractorImpl, assigned only in attach.
     */
    private Binding<GetTripPoisInteractorImpl> interactorImplBinding;

    public ProvidesGetTripPoisInteractorProvidesAdapter(EditTripActivityModule module) {
      // The interface lives in the trips.trips package, but the key is still served by this edit
      // module.
      super("com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesGetTripPoisInteractor");
      this.module = module;
      // Library binding, so it is not an error if nothing asks for GetTripPoisInteractor.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves the implementation by its class-name key in the same package as the interface.
      interactorImplBinding = (Binding<GetTripPoisInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // The only edge this binding contributes to graph validation.
      getBindings.add(interactorImplBinding);
    }

    @Override
    public GetTripPoisInteractor get() {
      // Each request obtains an implementation instance and passes it through
      // provideGetTripPoisInteractor.
      return module.provideGetTripPoisInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link DeletePictureInteractor}
   * created by {@link EditTripActivityModule#provideDeletePictureInteractor}.
   *
   * "com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor"
   */
  public static final class ProvidesDeletePictureInteractorProvidesAdapter extends ProvidesBinding<DeletePictureInteractor> {
    /**
     * The module instance captured at construction.
     */
    private final EditTripActivityModule module;
    /**
     * Holds the DeletePictureInteractorImpl binding, null before attach.
     */
    private Binding<DeletePictureInteractorImpl> interactorImplBinding;

    public ProvidesDeletePictureInteractorProvidesAdapter(EditTripActivityModule module) {
      // singleton=false, so no instance is cached here between requests.
      super("com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesDeletePictureInteractor");
      this.module = module;
      // Library binding, exempt from the unused-binding check.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The requiring-object argument makes a missing DeletePictureInteractorImpl key show up in
      // errors as needed by this module.
      interactorImplBinding = (Binding<DeletePictureInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // One dependency; the second set is left untouched.
      getBindings.add(interactorImplBinding);
    }

    /**
     * Takes an implementation from the linked binding and hands it to
     * provideDeletePictureInteractor; it relies on attach having run first.
     */
    @Override
    public DeletePictureInteractor get() {
      // The exposed type is DeletePictureInteractor, under the DeletePictureInteractor key.
      return module.provideDeletePictureInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link DeleteAllTripsNotification}
   * created by {@link EditTripActivityModule#provideDeleteAllTripsNotification}.
   *
   * "com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification"
   */
  public static final class ProvidesDeleteAllTripsNotificationProvidesAdapter extends ProvidesBinding<DeleteAllTripsNotification> {
    /**
     * The module whose provideDeleteAllTripsNotification builds each value.
     */
    private final EditTripActivityModule module;
    /**
     * Despite the field name, this holds the DeleteAllTripsNotificationImpl binding from the core
     * notifications package.
     */
    private Binding<DeleteAllTripsNotificationImpl> interactorImplBinding;

    public ProvidesDeleteAllTripsNotificationProvidesAdapter(EditTripActivityModule module) {
      // Keyed by the core notifications interface, though provided by this trip-editing module.
      super("com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesDeleteAllTripsNotification");
      this.module = module;
      // Library flag, so the binding is tolerated if unused.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the implementation under its full class name in core.notifications.interactors.
      interactorImplBinding = (Binding<DeleteAllTripsNotificationImpl>) linker.requestBinding("com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotificationImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Reports the notification implementation as the single dependency.
      getBindings.add(interactorImplBinding);
    }

    @Override
    public DeleteAllTripsNotification get() {
      // Calls the module each time with a freshly requested implementation, since nothing is
      // cached here.
      return module.provideDeleteAllTripsNotification(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link DeleteTripInteractor}
   * created by {@link EditTripActivityModule#provideDeleteTripInteractor}.
   *
   * "com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor"
   */
  public static final class ProvidesDeleteTripInteractorProvidesAdapter extends ProvidesBinding<DeleteTripInteractor> {
    /**
     * The module instance called on each request.
     */
    private final EditTripActivityModule module;
    /**
     * Holds the DeleteTripInteractorImpl binding from the albums.mytrips package.
     */
    private Binding<DeleteTripInteractorImpl> interactorImplBinding;

    public ProvidesDeleteTripInteractorProvidesAdapter(EditTripActivityModule module) {
      // This key is also provided by this module even though the interface lives in
      // albums.mytrips; with overrides=false it cannot displace another binding for the same key.
      super("com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesDeleteTripInteractor");
      this.module = module;
      // Marked as a library binding.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves the implementation by class-name key; linking reports an error if nothing
      // supplies it.
      interactorImplBinding = (Binding<DeleteTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Single dependency edge for validation.
      getBindings.add(interactorImplBinding);
    }

    /**
     * Passes the linked implementation to provideDeleteTripInteractor on every request.
     */
    @Override
    public DeleteTripInteractor get() {
      // Exposed under the DeleteTripInteractor key.
      return module.provideDeleteTripInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link ChangeStarredPictureInteractor}
   * created by {@link EditTripActivityModule#provideChangeStarredPictureInteractor}.
   *
   * "com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractor"
   */
  public static final class ProvidesChangeStarredPictureInteractorProvidesAdapter extends ProvidesBinding<ChangeStarredPictureInteractor> {
    /**
     * The module instance captured at construction.
     */
    private final EditTripActivityModule module;
    /**
     * Holds the ChangeStarredPictureInteractorImpl binding, assigned in attach.
     */
    private Binding<ChangeStarredPictureInteractorImpl> interactorImplBinding;

    public ProvidesChangeStarredPictureInteractorProvidesAdapter(EditTripActivityModule module) {
      // Unscoped, so each request calls the module again.
      super("com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesChangeStarredPictureInteractor");
      this.module = module;
      // Library binding, not flagged when unused.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the implementation under its class-name key, with this module named as requirer.
      interactorImplBinding = (Binding<ChangeStarredPictureInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Reports only this dependency.
      getBindings.add(interactorImplBinding);
    }

    /**
     * Builds a new value through provideChangeStarredPictureInteractor from an implementation
     * taken at call time; it needs attach to have run.
     */
    @Override
    public ChangeStarredPictureInteractor get() {
      // Exposed as ChangeStarredPictureInteractor.
      return module.provideChangeStarredPictureInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link MovePictureInteractor}
   * created by {@link EditTripActivityModule#provideMovePictureInteractor}.
   *
   * "com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor"
   */
  public static final class ProvidesMovePictureInteractorProvidesAdapter extends ProvidesBinding<MovePictureInteractor> {
    /**
     * The module whose provideMovePictureInteractor is called.
     */
    private final EditTripActivityModule module;
    /**
     * Binding for MovePictureInteractorImpl, null until attach.
     */
    private Binding<MovePictureInteractorImpl> interactorImplBinding;

    public ProvidesMovePictureInteractorProvidesAdapter(EditTripActivityModule module) {
      // singleton=false, so there is no caching between requests.
      super("com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesMovePictureInteractor");
      this.module = module;
      // Library binding.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves MovePictureInteractorImpl by class-name key.
      interactorImplBinding = (Binding<MovePictureInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.MovePictureInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // One dependency reported; injectMembersBindings is not touched.
      getBindings.add(interactorImplBinding);
    }

    /**
     * Each request feeds a newly obtained implementation into provideMovePictureInteractor.
     */
    @Override
    public MovePictureInteractor get() {
      // Exposed as MovePictureInteractor.
      return module.provideMovePictureInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link AlbumDeleter}
   * created by {@link EditTripActivityModule#provideChangeTitleInteractor}.
   *
   * "com.evsavel.app.features.trips.edit.interactors.ChangeTitleInteractor"
   */
  public static final class ProvidesChangeTitleInteractorProvidesAdapter extends ProvidesBinding<AlbumDeleter> {
    /**
     * The module instance captured at construction.
     */
    private final EditTripActivityModule module;
    /**
     * Holds the binding for ChangetitleInteractorImpl, whose lowercase "t" must match the
     * requested key exactly.
     */
    private Binding<ChangetitleInteractorImpl> interactorImplBinding;

    public ProvidesChangeTitleInteractorProvidesAdapter(EditTripActivityModule module) {
      // Answers the ChangeTitleInteractor key while the value type declared for the adapter is
      // AlbumDeleter. Whoever requests that key receives whatever provideChangeTitleInteractor
      // returns.
      super("com.evsavel.app.features.trips.edit.interactors.ChangeTitleInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesChangeTitleInteractor");
      this.module = module;
      // Library binding, not reported if nothing requests the key.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The key string uses the Impl class's exact spelling, "Changetitle".
      interactorImplBinding = (Binding<ChangetitleInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Reports the Changetitle implementation as the only dependency.
      getBindings.add(interactorImplBinding);
    }

    @Override
    public AlbumDeleter get() {
      // Passes the linked implementation to provideChangeTitleInteractor and returns its result as
      // an AlbumDeleter.
      return module.provideChangeTitleInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link WriteExperienceInteractor}
   * created by {@link EditTripActivityModule#provideWriteExperienceInteractor}.
   *
   * "com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractor"
   */
  public static final class ProvidesWriteExperienceInteractorProvidesAdapter extends ProvidesBinding<WriteExperienceInteractor> {
    /**
     * The module instance called on each request.
     */
    private final EditTripActivityModule module;
    /**
     * Holds the WriteExperienceInteractorImpl binding once attach has run.
     */
    private Binding<WriteExperienceInteractorImpl> interactorImplBinding;

    public ProvidesWriteExperienceInteractorProvidesAdapter(EditTripActivityModule module) {
      // Unscoped; every request reaches provideWriteExperienceInteractor.
      super("com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesWriteExperienceInteractor");
      this.module = module;
      // Library binding.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the implementation under its class-name key in the edit interactors package.
      interactorImplBinding = (Binding<WriteExperienceInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Single dependency edge.
      getBindings.add(interactorImplBinding);
    }

    /**
     * Obtains an implementation and hands it to provideWriteExperienceInteractor on each call;
     * this requires attach to have run first.
     */
    @Override
    public WriteExperienceInteractor get() {
      // Exposed as WriteExperienceInteractor.
      return module.provideWriteExperienceInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link ChangeStarredPOIPictureInteractor}
   * created by {@link EditTripActivityModule#provideChangeStarredPoiPictureInteractor}.
   *
   * "com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor"
   */
  public static final class ProvidesChangeStarredPOIPictureInteractorProvidesAdapter extends ProvidesBinding<ChangeStarredPOIPictureInteractor> {
    /**
     * The module whose provideChangeStarredPoiPictureInteractor builds each value.
     */
    private final EditTripActivityModule module;
    /**
     * Binding for ChangeStarredPOIPictureInteractorImpl, set in attach.
     */
    private Binding<ChangeStarredPOIPictureInteractorImpl> interactorImplBinding;

    public ProvidesChangeStarredPOIPictureInteractorProvidesAdapter(EditTripActivityModule module) {
      // The key uses uppercase "POI", while the module method get calls is spelled with "Poi".
      super("com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesChangeStarredPOIPictureInteractor");
      this.module = module;
      // Library flag, so the binding is tolerated if unused.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves the uppercase-POI implementation class by its exact name.
      interactorImplBinding = (Binding<ChangeStarredPOIPictureInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // One dependency reported.
      getBindings.add(interactorImplBinding);
    }

    @Override
    public ChangeStarredPOIPictureInteractor get() {
      // Each call passes a freshly requested implementation to the module.
      return module.provideChangeStarredPoiPictureInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link PoiTripAlbumLoader}
   * created by {@link EditTripActivityModule#provideChangePoiInteractor}.
   *
   * "com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractor"
   */
  public static final class ProvidesChangeStarredPOIPictureInteractorProvidesAdapter2 extends ProvidesBinding<PoiTripAlbumLoader> {
    /**
     * The module instance captured at construction.
     */
    private final EditTripActivityModule module;
    /**
     * Holds the ChangePoiInteractorImpl binding, although the class name refers to starred POI
     * pictures.
     */
    private Binding<ChangePoiInteractorImpl> interactorImplBinding;

    public ProvidesChangeStarredPOIPictureInteractorProvidesAdapter2(EditTripActivityModule module) {
      // Answers the ChangePoiInteractor key, with PoiTripAlbumLoader as the declared value type.
      // The method-name label repeats the one used by the previous adapter, but get calls
      // provideChangePoiInteractor.
      super("com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesChangeStarredPOIPictureInteractor");
      this.module = module;
      // Library binding.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The requested key is the ChangePoiInteractorImpl class name, so that class's binding is
      // what gets linked.
      interactorImplBinding = (Binding<ChangePoiInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Reports the ChangePoi implementation as the only dependency.
      getBindings.add(interactorImplBinding);
    }

    @Override
    public PoiTripAlbumLoader get() {
      // Whoever asks for the ChangePoiInteractor key receives what provideChangePoiInteractor
      // returns from the linked implementation.
      return module.provideChangePoiInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link GetEditTripCompletion}
   * created by {@link EditTripActivityModule#provideEditTripCompletion}.
   *
   * "com.evsavel.app.features.trips.preview.interactors.GetEditTripCompletion"
   */
  public static final class ProvidesEditTripCompletionProvidesAdapter extends ProvidesBinding<GetEditTripCompletion> {
    /**
     * The module instance called on each request.
     */
    private final EditTripActivityModule module;
    /**
     * Holds the GetEditTripCompletionImpl binding from the trips.preview package.
     */
    private Binding<GetEditTripCompletionImpl> interactorImplBinding;

    public ProvidesEditTripCompletionProvidesAdapter(EditTripActivityModule module) {
      // Keyed by the preview package's GetEditTripCompletion interface, unscoped.
      super("com.evsavel.app.features.trips.preview.interactors.GetEditTripCompletion", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesEditTripCompletion");
      this.module = module;
      // Library binding.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the implementation under its class-name key in trips.preview.interactors.
      interactorImplBinding = (Binding<GetEditTripCompletionImpl>) linker.requestBinding("com.evsavel.app.features.trips.preview.interactors.GetEditTripCompletionImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Single dependency edge.
      getBindings.add(interactorImplBinding);
    }

    /**
     * get calls provideGetEditTripCompletion, so that module method name, rather than the one in
     * the label or the doc comment, is the one that must exist.
     */
    @Override
    public GetEditTripCompletion get() {
      // Exposed as GetEditTripCompletion.
      return module.provideGetEditTripCompletion(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link ToggleTripPrivacyInteractor}
   * created by {@link EditTripActivityModule#provideToggleTripPrivacyInteractor}.
   *
   * "com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor"
   */
  public static final class ProvidesToggleTripPrivacyInteractorProvidesAdapter extends ProvidesBinding<ToggleTripPrivacyInteractor> {
    /**
     * The module instance captured at construction.
     */
    private final EditTripActivityModule module;
    /**
     * Binding for ToggleTripPrivacyInteractorImpl, null before attach.
     */
    private Binding<ToggleTripPrivacyInteractorImpl> interactorImplBinding;

    public ProvidesToggleTripPrivacyInteractorProvidesAdapter(EditTripActivityModule module) {
      // singleton=false, so each request reaches the module again.
      super("com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesToggleTripPrivacyInteractor");
      this.module = module;
      // Library binding.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves the albums.mytrips implementation by class-name key.
      interactorImplBinding = (Binding<ToggleTripPrivacyInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // One dependency reported.
      getBindings.add(interactorImplBinding);
    }

    @Override
    public ToggleTripPrivacyInteractor get() {
      // Feeds a newly obtained implementation to provideToggleTripPrivacyInteractor on every
      // request.
      return module.provideToggleTripPrivacyInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link PublishTripInteractor}
   * created by {@link EditTripActivityModule#providePublishTripInteractor}.
   *
   * "com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor"
   */
  public static final class ProvidesPublishTripInteractorProvidesAdapter extends ProvidesBinding<PublishTripInteractor> {
    /**
     * The module whose providePublishTripInteractor is called.
     */
    private final EditTripActivityModule module;
    /**
     * Holds the PublishTripInteractorImpl binding from the trips.sharing package.
     */
    private Binding<PublishTripInteractorImpl> interactorImplBinding;

    public ProvidesPublishTripInteractorProvidesAdapter(EditTripActivityModule module) {
      // Keyed by the sharing interface and served by this module without scoping.
      super("com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesPublishTripInteractor");
      this.module = module;
      // Library binding.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the implementation by its class-name key in trips.sharing.interactors.
      interactorImplBinding = (Binding<PublishTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Single dependency edge.
      getBindings.add(interactorImplBinding);
    }

    /**
     * Needs attach to have linked the implementation; each call builds a value through
     * providePublishTripInteractor.
     */
    @Override
    public PublishTripInteractor get() {
      // Exposed under the PublishTripInteractor key.
      return module.providePublishTripInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link GetSingleTripInteractor}
   * created by {@link EditTripActivityModule#provideGetSingleTripInteractor}.
   *
   * "com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor"
   */
  public static final class ProvidesGetSingleTripInteractorProvidesAdapter extends ProvidesBinding<GetSingleTripInteractor> {
    /**
     * The module instance called on each request.
     */
    private final EditTripActivityModule module;
    /**
     * Holds the GetSingleTripInteractorImpl binding, assigned in attach.
     */
    private Binding<GetSingleTripInteractorImpl> interactorImplBinding;

    public ProvidesGetSingleTripInteractorProvidesAdapter(EditTripActivityModule module) {
      // Unscoped binding for the trips.trips GetSingleTripInteractor key.
      super("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesGetSingleTripInteractor");
      this.module = module;
      // Library binding.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves the implementation under its class-name key.
      interactorImplBinding = (Binding<GetSingleTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Reports one dependency.
      getBindings.add(interactorImplBinding);
    }

    /**
     * Each call obtains an implementation and passes it through provideGetSingleTripInteractor.
     */
    @Override
    public GetSingleTripInteractor get() {
      // Exposed as GetSingleTripInteractor.
      return module.provideGetSingleTripInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link ResumeTripInteractor}
   * created by {@link EditTripActivityModule#provideResumeTripInteractor}.
   *
   * "com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor"
   */
  public static final class ProvidesResumeTripInteractorProvidesAdapter extends ProvidesBinding<ResumeTripInteractor> {
    /**
     * The module instance captured at construction.
     */
    private final EditTripActivityModule module;
    /**
     * Binding for ResumeTripInteractorImpl, null until attach.
     */
    private Binding<ResumeTripInteractorImpl> interactorImplBinding;

    public ProvidesResumeTripInteractorProvidesAdapter(EditTripActivityModule module) {
      // singleton=false, so there is no caching between requests.
      super("com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesResumeTripInteractor");
      this.module = module;
      // Library binding.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the albums.mytrips implementation by class-name key.
      interactorImplBinding = (Binding<ResumeTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Single dependency edge.
      getBindings.add(interactorImplBinding);
    }

    @Override
    public ResumeTripInteractor get() {
      // Each request sends a newly obtained implementation into provideResumeTripInteractor.
      return module.provideResumeTripInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link PauseTripInteractor}
   * created by {@link EditTripActivityModule#providePauseTripInteractor}.
   *
   * "com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor"
   */
  public static final class ProvidesPauseTripInteractorProvidesAdapter extends ProvidesBinding<PauseTripInteractor> {
    /**
     * The module whose providePauseTripInteractor builds each value.
     */
    private final EditTripActivityModule module;
    /**
     * Holds the PauseTripInteractorImpl binding once linked.
     */
    private Binding<PauseTripInteractorImpl> interactorImplBinding;

    public ProvidesPauseTripInteractorProvidesAdapter(EditTripActivityModule module) {
      // Unscoped; the counterpart of the resume binding above, under its own key.
      super("com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesPauseTripInteractor");
      this.module = module;
      // Library binding.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves PauseTripInteractorImpl by its class-name key.
      interactorImplBinding = (Binding<PauseTripInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // One dependency reported.
      getBindings.add(interactorImplBinding);
    }

    @Override
    public PauseTripInteractor get() {
      // Passes the linked implementation to providePauseTripInteractor on every call.
      return module.providePauseTripInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link GetTripConnectionStateInteractor}
   * created by {@link EditTripActivityModule#provideGetTripConnectionStateInteractor}.
   *
   * "com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor"
   */
  public static final class ProvidesGetTripConnectionStateInteractorProvidesAdapter extends ProvidesBinding<GetTripConnectionStateInteractor> {
    /**
     * The module instance called on each request.
     */
    private final EditTripActivityModule module;
    /**
     * Binding for GetTripConnectionStateInteractorImpl from trips.preview.
     */
    private Binding<GetTripConnectionStateInteractorImpl> interactorImplBinding;

    public ProvidesGetTripConnectionStateInteractorProvidesAdapter(EditTripActivityModule module) {
      // Unscoped binding keyed by the preview connection-state interface.
      super("com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesGetTripConnectionStateInteractor");
      this.module = module;
      // Library binding.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the implementation under its class-name key.
      interactorImplBinding = (Binding<GetTripConnectionStateInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Single dependency edge.
      getBindings.add(interactorImplBinding);
    }

    /**
     * Each call builds a value from a freshly requested implementation; it requires attach to have
     * run first.
     */
    @Override
    public GetTripConnectionStateInteractor get() {
      // Exposed as GetTripConnectionStateInteractor.
      return module.provideGetTripConnectionStateInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link GetNetworkStateInteractor}
   * created by {@link EditTripActivityModule#provideGetNetworkStateInteractor}.
   *
   * "com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractor"
   */
  public static final class ProvidesGetNetworkStateInteractorProvidesAdapter extends ProvidesBinding<GetNetworkStateInteractor> {
    /**
     * The module instance captured at construction.
     */
    private final EditTripActivityModule module;
    /**
     * Holds the GetNetworkStateInteractorImpl binding, set in attach.
     */
    private Binding<GetNetworkStateInteractorImpl> interactorImplBinding;

    public ProvidesGetNetworkStateInteractorProvidesAdapter(EditTripActivityModule module) {
      // singleton=false; keyed by the albums.mytrips network-state interface.
      super("com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesGetNetworkStateInteractor");
      this.module = module;
      // Library binding.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves the implementation by class-name key.
      interactorImplBinding = (Binding<GetNetworkStateInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Reports one dependency.
      getBindings.add(interactorImplBinding);
    }

    /**
     * Passes the implementation to provideGetNetworkStateInteractor on every request.
     */
    @Override
    public GetNetworkStateInteractor get() {
      // Exposed as GetNetworkStateInteractor.
      return module.provideGetNetworkStateInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link GetCloudStateInteractor}
   * created by {@link EditTripActivityModule#provideGetCloudStateInteractor}.
   *
   * "com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractor"
   */
  public static final class ProvideGetCloudStateInteractorProvidesAdapter extends ProvidesBinding<GetCloudStateInteractor> {
    /**
     * The module whose provideGetCloudStateInteractor is called.
     */
    private final EditTripActivityModule module;
    /**
     * Binding for GetCloudStateInteractorImpl, null before attach.
     */
    private Binding<GetCloudStateInteractorImpl> interactorImplBinding;

    public ProvideGetCloudStateInteractorProvidesAdapter(EditTripActivityModule module) {
      // Unlike its neighbours, the label here is "provide" rather than "provides"; it only names
      // the binding.
      super("com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractor", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "provideGetCloudStateInteractor");
      this.module = module;
      // Library binding.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the cloud-state implementation by class-name key.
      interactorImplBinding = (Binding<GetCloudStateInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractorImpl", EditTripActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Single dependency edge.
      getBindings.add(interactorImplBinding);
    }

    /**
     * Each call obtains an implementation and returns what the module builds from it.
     */
    @Override
    public GetCloudStateInteractor get() {
      // Exposed as GetCloudStateInteractor.
      return module.provideGetCloudStateInteractor(interactorImplBinding.get());
    }
  }

  /**
   * A binding to an instance of {@link EditTripAdapter}
   * created by {@link EditTripActivityModule#provideEditTripView}.
   *
   * "com.evsavel.app.ui.adapter.EditTripAdapter"
   */
  public static final class ProvidesEditTripAdapterProvidesAdapter extends ProvidesBinding<EditTripAdapter> {
    /**
     * The module instance whose provideEditTripView supplies the adapter.
     */
    private final EditTripActivityModule module;

    public ProvidesEditTripAdapterProvidesAdapter(EditTripActivityModule module) {
      // Keyed by EditTripAdapter and unscoped, so each request calls provideEditTripView again.
      super("com.evsavel.app.ui.adapter.EditTripAdapter", false, "com.evsavel.app.features.trips.edit.EditTripActivityModule", "providesEditTripAdapter");
      this.module = module;
      // Library binding, not reported if nothing requests EditTripAdapter.
      setLibrary(true);
    }

    @Override
    public EditTripAdapter get() {
      // With no attach override there is nothing to link, and the value comes from a module method
      // that takes no arguments.
      return module.provideEditTripView();
    }
  }
}
