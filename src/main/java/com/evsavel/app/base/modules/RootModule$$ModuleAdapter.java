/*
 * Registers RootModule's provider methods with a Dagger 1 object graph. The constructor hands the
 * module's metadata to ModuleAdapter, and getBindings passes each key to addProvidesBindings. Each
 * nested adapter then turns one string key into a call on the shared RootModule instance. Adapters
 * whose provider method takes arguments request those keys from the Linker in attach, report them
 * in getDependencies for graph checks, and read them only in get, so linking must finish before
 * any get. Adapters built with the singleton flag set have their first result cached by the graph;
 * the others call the module on every request.
 */
package com.evsavel.app.base.modules;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.components.GeoUtils;
import com.evsavel.app.core.BackgroundManager;
import com.evsavel.app.core.notifications.base.NotificationScheduler;
import com.evsavel.app.core.notifications.interactors.DeleteNotification;
import com.evsavel.app.core.notifications.interactors.DeleteNotificationImpl;
import com.evsavel.app.core.notifications.interactors.LoadPendingNotifications;
import com.evsavel.app.core.notifications.interactors.LoadPendingNotificationsImpl;
import com.evsavel.app.core.notifications.interactors.SaveNotification;
import com.evsavel.app.core.notifications.interactors.SaveNotificationImpl;
import com.evsavel.app.features.accounts.GetCurrentUserInteractorImpl;
import com.evsavel.app.features.accounts.SetRealUserInteractorImpl;
import com.evsavel.app.features.my_pois.interactors.DeleteAllStoredPoisImpl;
import com.evsavel.app.features.profiles.edit.interactors.LogoutImpl;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.RemovePictureInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.PurgeTripsImpl;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Lazy;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.executor.ThreadExecutorImpl;
import com.evsavel.app.base.executor.UIThread;
import com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.events.EventsDatasource;
import com.evsavel.app.data.tours.api.TourFencingDatasource;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.domain.events.GetEventAvailability;
import com.evsavel.app.domain.heartbeat.ScheduleHeartBeat;
import com.evsavel.app.domain.location.LocationComponent;
import com.evsavel.app.domain.location.LocationComponentImpl;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.features.accounts.GetCurrentUserInteractor;
import com.evsavel.app.features.accounts.SetRealUserInteractor;
import com.evsavel.app.features.albums.mytrips.TripRenderer;
import com.evsavel.app.features.my_pois.interactors.DeleteAllStoredPois;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor;
import com.evsavel.app.features.trips.edit.interactors.RemovePictureInteractor;
import com.evsavel.app.features.trips.trips.interactors.PurgeTrips;
import com.evsavel.app.ui.services.ServiceControl;
import com.evsavel.app.utils.AndroidResourcesUtils;
import com.evsavel.app.utils.FilesUtils;
import com.evsavel.app.utils.NetworkUtils;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;

/**
 * A {@link ModuleAdapter} for {@link RootModule}.
 *
 * @see ModuleAdapter
 */
public final class RootModule$$ModuleAdapter extends ModuleAdapter {
  private static final String[] INJECTS = {
      "members/com.evsavel.app.base.BasePresenter",
      "members/com.evsavel.app.EvsavelApplication",
      "members/com.evsavel.app.ui.sharing_app.MetadataExtractorService",
      "members/com.evsavel.app.ui.sharing_app.RegisterMetadataService",
      "members/com.evsavel.app.databases.EagleDbHelper",
      "members/com.evsavel.app.ui.sharing_app.PollingService",
      "members/com.evsavel.app.core.notifications.base.EvsavelAlarmReceiver",
      "members/com.evsavel.app.core.BackgroundManager",
      "members/com.evsavel.app.data.tours.service.GeofenceTransitionsIntentService",
      "members/com.evsavel.app.core.heartbeat.HeartBeatReceiver",
      "members/com.evsavel.app.ui.sharing_app.PollingTask",
      "members/com.evsavel.app.core.tracking.behavior.AmplitudeEventTrackingBehavior",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
      BaseRepository.class,
  };

  /**
   * Empty, so no other module is pulled in through this one. Keys requested below that this module
   * does not contribute must be answered by another module in the same graph or by the requested
   * class's own injection adapter.
   */
  private static final Class<?>[] INCLUDES = {
  };

  /**
   * After INCLUDES the flags are overrides=false, complete=false and library=true. A key
   * contributed here that collides with another module's key is an error, not a replacement. Keys
   * this module requests but does not provide are tolerated during validation. Bindings no entry
   * point uses are not reported.
   */
  public RootModule$$ModuleAdapter() {
    super(RootModule.class, INJECTS, STATIC_INJECTIONS,
        false, INCLUDES, false, true);
  }

  /**
   * The graph calls this once per module instance while it is being built. The cast expects the
   * RootModule this adapter was made for; any other object fails with ClassCastException before
   * any key is registered.
   */
  @Override public void getBindings(BindingsGroup map, Object module) {
    addProvidesBindings(map, (RootModule) module);

  }

  /**
   * Contributes 35 keys backed by 34 adapter classes, and every adapter holds the same module
   * instance. Keys are plain strings matched exactly, qualifier text included, against what an
   * injection point asks for. The adapter's Java type plays no part in the lookup, so renaming a
   * type means changing its key string here and in its adapter's constructor.
   */
  public void addProvidesBindings(BindingsGroup get, RootModule module) {
    // The Named qualifier is part of the key, so an unqualified Context request does not match
    // this binding.
    get.contributeProvidesBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    // Classes bound by reflection (no $$InjectAdapter) ask with the key Java 17 writes for the
    // annotation (@javax.inject.Named("ApplicationContext")), so the same binding answers it too.
    get.contributeProvidesBinding("@javax.inject.Named(\"ApplicationContext\")/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.utils.AndroidResourcesUtils", new ProvidesAndroidResourcesUtilsProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.ui.services.ServiceControl", new ProvidesServiceControlProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.databases.core.BaseDatabaseSqlite", new ProvidesBaseDatabaseSqliteProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.utils.SharedPreferenceManager", new ProvidesSharedPreferenceManagerProvidesAdapter(module));
    get.contributeProvidesBinding("android.support.v4.app.NotificationManagerCompat", new ProvidesNotificationCompatProvidesAdapter(module));
    // ScheduleHeartBeat's adapter requests this same key, so a heartbeat schedule shares the one
    // cached executor with every other ThreadExecutor consumer.
    get.contributeProvidesBinding("com.evsavel.app.base.executor.ThreadExecutor", new ProvidesInteractorExecutorProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor", new ProvidesDeletePictureInteractorProvidesAdapter(module));
    // RemovePictureInteractor is a separate key from DeletePictureInteractor above and is served
    // by the adapter whose class name ends in 2.
    get.contributeProvidesBinding("com.evsavel.app.features.trips.edit.interactors.RemovePictureInteractor", new ProvidesDeletePictureInteractorProvidesAdapter2(module));
    get.contributeProvidesBinding("com.evsavel.app.base.executor.MainThread", new ProvidesMainThreadProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.features.accounts.GetCurrentUserInteractor", new ProvidesGetCurrentUserInteractorProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.features.accounts.SetRealUserInteractor", new ProvidesSerRealUserInteractorProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.features.trips.trips.interactors.PurgeTrips", new ProvidesPurgeTripsProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.TripRenderer", new ProvidesTripRendererProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.core.notifications.interactors.LoadPendingNotifications", new ProvidesLoadPendingNotificationsProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.core.notifications.interactors.SaveNotification", new ProvidesSaveNotificationProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.core.notifications.interactors.DeleteNotification", new ProvidesDeleteNotificationProvidesAdapter(module));
    get.contributeProvidesBinding("org.greenrobot.eventbus.EventBus", new ProvidesEventBusProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource", new ProvidesNavigationHistoryDatasourceProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.domain.location.LocationComponent", new ProvidesLocationComponentProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.features.my_pois.interactors.DeleteAllStoredPois", new ProvidesDeleteAllStoredPoisProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.core.BackgroundManager", new ProvidesBackgroundManagerProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.utils.Network", new ProvidesConnectionUtilsProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.features.profiles.edit.interactors.Logout", new ProvidesLogoutProvidesAdapter(module));
    // The key uses the binary name with '$' for the nested Builder class, because that is the form
    // a Retrofit.Builder injection point produces.
    get.contributeProvidesBinding("retrofit2.Retrofit$Builder", new ProvidesRetrofitProvidesAdapter(module));
    // This binding's adapter reads LoadPendingNotifications through a Lazy handle instead of
    // resolving it when the scheduler is built.
    get.contributeProvidesBinding("com.evsavel.app.core.notifications.base.NotificationScheduler", new ProvidesNotificationSchedulerProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.utils.FilesUtils", new ProvidesFilesUtilsProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.domain.permissions.PermissionDatasource", new ProvidesPermissionDatasourceProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.utils.NetworkUtils", new ProvidesNetworkUtilsProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.data.tours.api.TourFencingDatasource", new ProvidesTourFencingDatasourceProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.domain.heartbeat.ScheduleHeartBeat", new ProvidesScheduleHeartBeatProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.components.GeoUtils", new ProvidesGeoUtilsProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.data.events.EventsDatasource", new ProEventsDatasourceProvidesAdapter(module));
    get.contributeProvidesBinding("com.evsavel.app.domain.events.GetEventAvailability", new ProvidesGetEventAvailabilityProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideApplicationContext()}.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> {
    /**
     * The module whose provider method get() delegates to. It is set once in the constructor and
     * is the same object in every adapter created by addProvidesBindings.
     */
    private final RootModule module;

    public ProvideApplicationContextProvidesAdapter(RootModule module) {
      // Super arguments are the key, the singleton flag, and the module class and method names,
      // which the binding records for diagnostics. With the flag true the graph keeps the first
      // Context returned and hands that one to every requester.
      super("@javax.inject.Named(value=ApplicationContext)/android.content.Context", true, "com.evsavel.app.base.modules.RootModule", "provideApplicationContext");
      this.module = module;
      // Marks the binding as library, so graph analysis does not report it when nothing in the
      // graph asks for it.
      setLibrary(true);
    }

    @Override public Context get() {
      // Reached only through the graph. Because this binding is a singleton, the graph calls it at
      // most once and reuses the result afterwards.
      return module.provideApplicationContext();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideAndroidResourcesUtils()}.
   */
  public static final class ProvidesAndroidResourcesUtilsProvidesAdapter extends ProvidesBinding<AndroidResourcesUtils> {
    private final RootModule module;

    public ProvidesAndroidResourcesUtilsProvidesAdapter(RootModule module) {
      // The singleton flag is false, so every request for AndroidResourcesUtils calls the provider
      // again. Two holders get separate objects unless the module method itself returns a shared
      // one.
      super("com.evsavel.app.utils.AndroidResourcesUtils", false, "com.evsavel.app.base.modules.RootModule", "providesAndroidResourcesUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override public AndroidResourcesUtils get() {
      return module.provideAndroidResourcesUtils();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideServiceControl()}.
   */
  public static final class ProvidesServiceControlProvidesAdapter extends ProvidesBinding<ServiceControl> {
    private final RootModule module;

    public ProvidesServiceControlProvidesAdapter(RootModule module) {
      // Singleton, so each requester of ServiceControl receives the same object returned by the
      // first call.
      super("com.evsavel.app.ui.services.ServiceControl", true, "com.evsavel.app.base.modules.RootModule", "providesServiceControl");
      this.module = module;
      setLibrary(true);
    }

    @Override public ServiceControl get() {
      return module.provideServiceControl();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideBaseDatabaseSqlite()}.
   */
  public static final class ProvidesBaseDatabaseSqliteProvidesAdapter extends ProvidesBinding<BaseDatabaseSqlite> {
    private final RootModule module;

    public ProvidesBaseDatabaseSqliteProvidesAdapter(RootModule module) {
      // Singleton, so every consumer of BaseDatabaseSqlite shares the first instance
      // provideBaseDatabaseSqlite returns, and the provider runs at most once per graph.
      super("com.evsavel.app.databases.core.BaseDatabaseSqlite", true, "com.evsavel.app.base.modules.RootModule", "providesBaseDatabaseSqlite");
      this.module = module;
      setLibrary(true);
    }

    @Override public BaseDatabaseSqlite get() {
      return module.provideBaseDatabaseSqlite();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideSharedPreferenceManager()}.
   */
  public static final class ProvidesSharedPreferenceManagerProvidesAdapter extends ProvidesBinding<SharedPreferenceManager> {
    private final RootModule module;

    public ProvidesSharedPreferenceManagerProvidesAdapter(RootModule module) {
      // Singleton. The PermissionDatasource and ScheduleHeartBeat adapters request this key in
      // their attach methods, so they receive this cached instance, not a new one.
      super("com.evsavel.app.utils.SharedPreferenceManager", true, "com.evsavel.app.base.modules.RootModule", "providesSharedPreferenceManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public SharedPreferenceManager get() {
      return module.provideSharedPreferenceManager();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideNotificationManager()}.
   */
  public static final class ProvidesNotificationCompatProvidesAdapter extends ProvidesBinding<NotificationManagerCompat> {
    private final RootModule module;

    public ProvidesNotificationCompatProvidesAdapter(RootModule module) {
      // Singleton, so every notification consumer gets the same NotificationManagerCompat from
      // provideNotificationManager.
      super("android.support.v4.app.NotificationManagerCompat", true, "com.evsavel.app.base.modules.RootModule", "providesNotificationCompat");
      this.module = module;
      setLibrary(true);
    }

    @Override public NotificationManagerCompat get() {
      return module.provideNotificationManager();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#bindExecutorImpl(ThreadExecutorImpl)}.
   */
  public static final class ProvidesInteractorExecutorProvidesAdapter extends ProvidesBinding<ThreadExecutor> {
    private final RootModule module;
    /**
     * Handle to the concrete implementation's binding. It is null until attach assigns it, so
     * calling get() before linking would throw NullPointerException.
     */
    private Binding<ThreadExecutorImpl> threadExecutorImpl;

    public ProvidesInteractorExecutorProvidesAdapter(RootModule module) {
      super("com.evsavel.app.base.executor.ThreadExecutor", true, "com.evsavel.app.base.modules.RootModule", "providesInteractorExecutor");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Runs during linking. requestBinding returns null when the ThreadExecutorImpl key is not yet
     * available; the linker then queues that key and calls attach again later, so this field may
     * be assigned more than once. RootModule.class is recorded as the requester, and the class
     * loader lets the linker locate the implementation's adapter.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      threadExecutorImpl = (Binding<ThreadExecutorImpl>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutorImpl", RootModule.class, getClass().getClassLoader());
    }

    /**
     * Feeds the graph's validation and cycle checks. The set must name every binding that get()
     * reads, or those checks miss that edge.
     */
    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(threadExecutorImpl);
    }

    @Override public ThreadExecutor get() {
      // Pulls an implementation from its binding and passes it through bindExecutorImpl. Because
      // this adapter is a singleton, the implementation binding is consulted only once, even if
      // ThreadExecutorImpl itself is not bound as a singleton.
      return module.bindExecutorImpl(threadExecutorImpl.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#bindDeletePicture(DeletePictureInteractorImpl)}.
   */
  public static final class ProvidesDeletePictureInteractorProvidesAdapter extends ProvidesBinding<DeletePictureInteractor> {
    private final RootModule module;
    /**
     * Filled by attach; read on every request because this adapter is not a singleton.
     */
    private Binding<DeletePictureInteractorImpl> deletePictureInteractorImpl;

    public ProvidesDeletePictureInteractorProvidesAdapter(RootModule module) {
      // Singleton flag false: each DeletePictureInteractor request pulls a fresh value from the
      // implementation binding. Whether two consumers share an object therefore depends only on
      // how DeletePictureInteractorImpl is bound.
      super("com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor", false, "com.evsavel.app.base.modules.RootModule", "providesDeletePictureInteractor");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      deletePictureInteractorImpl = (Binding<DeletePictureInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractorImpl", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(deletePictureInteractorImpl);
    }

    @Override public DeletePictureInteractor get() {
      // The module method receives the implementation and returns it as the interface; this
      // adapter adds no caching of its own.
      return module.bindDeletePicture(deletePictureInteractorImpl.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#bindRemovePicture(RemovePictureInteractorImpl)}.
   */
  public static final class ProvidesDeletePictureInteractorProvidesAdapter2 extends ProvidesBinding<RemovePictureInteractor> {
    private final RootModule module;
    /**
     * Binding for the RemovePictureInteractorImpl key, which is assigned in attach and is the only
     * dependency this adapter reports.
     */
    private Binding<RemovePictureInteractorImpl> removePictureInteractorImpl;

    public ProvidesDeletePictureInteractorProvidesAdapter2(RootModule module) {
      // Not a singleton, so bindRemovePicture runs once per RemovePictureInteractor request.
      super("com.evsavel.app.features.trips.edit.interactors.RemovePictureInteractor", false, "com.evsavel.app.base.modules.RootModule", "providesDeletePictureInteractor");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      removePictureInteractorImpl = (Binding<RemovePictureInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.edit.interactors.RemovePictureInteractorImpl", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(removePictureInteractorImpl);
    }

    @Override public RemovePictureInteractor get() {
      // A new call to bindRemovePicture on each request, fed with whatever the implementation
      // binding yields at that moment.
      return module.bindRemovePicture(removePictureInteractorImpl.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#bindThreadExecutor(UIThread)}.
   */
  public static final class ProvidesMainThreadProvidesAdapter extends ProvidesBinding<MainThread> {
    private final RootModule module;
    /**
     * MainThread is served from a UIThread instance, so this handle points at the UIThread key,
     * not the MainThread key.
     */
    private Binding<UIThread> uiThread;

    public ProvidesMainThreadProvidesAdapter(RootModule module) {
      // Singleton, so all MainThread consumers share one wrapper, and UIThread is requested only
      // on the first call.
      super("com.evsavel.app.base.executor.MainThread", true, "com.evsavel.app.base.modules.RootModule", "providesMainThread");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      uiThread = (Binding<UIThread>) linker.requestBinding("com.evsavel.app.base.executor.UIThread", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(uiThread);
    }

    @Override public MainThread get() {
      // Converts the UIThread value to MainThread through bindThreadExecutor; the graph caches the
      // result for every later MainThread request.
      return module.bindThreadExecutor(uiThread.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#bindGetCurrentUser(GetCurrentUserInteractorImpl)}.
   */
  public static final class ProvidesGetCurrentUserInteractorProvidesAdapter extends ProvidesBinding<GetCurrentUserInteractor> {
    private final RootModule module;
    /**
     * Filled in attach; null before linking completes.
     */
    private Binding<GetCurrentUserInteractorImpl> getCurrentUserInteractorImpl;

    public ProvidesGetCurrentUserInteractorProvidesAdapter(RootModule module) {
      // Not a singleton. Two injection points that each ask for GetCurrentUserInteractor may
      // receive different objects, unless the implementation's own binding is a singleton.
      super("com.evsavel.app.features.accounts.GetCurrentUserInteractor", false, "com.evsavel.app.base.modules.RootModule", "providesGetCurrentUserInteractor");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      getCurrentUserInteractorImpl = (Binding<GetCurrentUserInteractorImpl>) linker.requestBinding("com.evsavel.app.features.accounts.GetCurrentUserInteractorImpl", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(getCurrentUserInteractorImpl);
    }

    @Override public GetCurrentUserInteractor get() {
      // Each call asks the implementation binding anew and hands the value to bindGetCurrentUser.
      return module.bindGetCurrentUser(getCurrentUserInteractorImpl.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#bindSetRealUser(SetRealUserInteractorImpl)}.
   */
  public static final class ProvidesSerRealUserInteractorProvidesAdapter extends ProvidesBinding<SetRealUserInteractor> {
    private final RootModule module;
    /**
     * Handle for SetRealUserInteractorImpl, resolved by the linker and reported in getDependencies
     * so validation sees the edge.
     */
    private Binding<SetRealUserInteractorImpl> setRealUserInteractorImpl;

    public ProvidesSerRealUserInteractorProvidesAdapter(RootModule module) {
      // Not a singleton: bindSetRealUser runs for every SetRealUserInteractor request.
      super("com.evsavel.app.features.accounts.SetRealUserInteractor", false, "com.evsavel.app.base.modules.RootModule", "providesSerRealUserInteractor");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      setRealUserInteractorImpl = (Binding<SetRealUserInteractorImpl>) linker.requestBinding("com.evsavel.app.features.accounts.SetRealUserInteractorImpl", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(setRealUserInteractorImpl);
    }

    @Override public SetRealUserInteractor get() {
      // Passes a newly obtained implementation through the module method on each request.
      return module.bindSetRealUser(setRealUserInteractorImpl.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#bindPurgeTrips(PurgeTripsImpl)}.
   */
  public static final class ProvidesPurgeTripsProvidesAdapter extends ProvidesBinding<PurgeTrips> {
    private final RootModule module;
    /**
     * Handle for PurgeTripsImpl; reading it before attach has run throws NullPointerException in
     * get().
     */
    private Binding<PurgeTripsImpl> purgeTripsImpl;

    public ProvidesPurgeTripsProvidesAdapter(RootModule module) {
      // Not a singleton, so each PurgeTrips consumer triggers its own bindPurgeTrips call.
      super("com.evsavel.app.features.trips.trips.interactors.PurgeTrips", false, "com.evsavel.app.base.modules.RootModule", "providesPurgeTrips");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      purgeTripsImpl = (Binding<PurgeTripsImpl>) linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.PurgeTripsImpl", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(purgeTripsImpl);
    }

    @Override public PurgeTrips get() {
      return module.bindPurgeTrips(purgeTripsImpl.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideTripRenderer()}.
   */
  public static final class ProvidesTripRendererProvidesAdapter extends ProvidesBinding<TripRenderer> {
    private final RootModule module;

    public ProvidesTripRendererProvidesAdapter(RootModule module) {
      // Singleton with no dependencies, so no attach or getDependencies override is needed and
      // provideTripRenderer runs once per graph.
      super("com.evsavel.app.features.albums.mytrips.TripRenderer", true, "com.evsavel.app.base.modules.RootModule", "providesTripRenderer");
      this.module = module;
      setLibrary(true);
    }

    @Override public TripRenderer get() {
      return module.provideTripRenderer();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#bindLoadPendingNotifications(LoadPendingNotificationsImpl)}.
   */
  public static final class ProvidesLoadPendingNotificationsProvidesAdapter extends ProvidesBinding<LoadPendingNotifications> {
    private final RootModule module;
    /**
     * Handle for LoadPendingNotificationsImpl. This adapter's own key is also requested through a
     * Lazy by the NotificationScheduler adapter.
     */
    private Binding<LoadPendingNotificationsImpl> loadPendingNotificationsImpl;

    public ProvidesLoadPendingNotificationsProvidesAdapter(RootModule module) {
      // Not a singleton. Every direct request and every first get() on a new Lazy handle calls
      // bindLoadPendingNotifications again.
      super("com.evsavel.app.core.notifications.interactors.LoadPendingNotifications", false, "com.evsavel.app.base.modules.RootModule", "providesLoadPendingNotifications");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      loadPendingNotificationsImpl = (Binding<LoadPendingNotificationsImpl>) linker.requestBinding("com.evsavel.app.core.notifications.interactors.LoadPendingNotificationsImpl", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(loadPendingNotificationsImpl);
    }

    @Override public LoadPendingNotifications get() {
      // Delegates to the module with a value pulled from the implementation binding; nothing is
      // cached here.
      return module.bindLoadPendingNotifications(loadPendingNotificationsImpl.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#bindSaveNotification(SaveNotificationImpl)}.
   */
  public static final class ProvidesSaveNotificationProvidesAdapter extends ProvidesBinding<SaveNotification> {
    private final RootModule module;
    /**
     * Handle for SaveNotificationImpl, assigned in attach and read only by get().
     */
    private Binding<SaveNotificationImpl> saveNotificationImpl;

    public ProvidesSaveNotificationProvidesAdapter(RootModule module) {
      // Not a singleton, so each SaveNotification request yields a separate call to
      // bindSaveNotification.
      super("com.evsavel.app.core.notifications.interactors.SaveNotification", false, "com.evsavel.app.base.modules.RootModule", "providesSaveNotification");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      saveNotificationImpl = (Binding<SaveNotificationImpl>) linker.requestBinding("com.evsavel.app.core.notifications.interactors.SaveNotificationImpl", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(saveNotificationImpl);
    }

    @Override public SaveNotification get() {
      return module.bindSaveNotification(saveNotificationImpl.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#bindDeleteNotification(DeleteNotificationImpl)}.
   */
  public static final class ProvidesDeleteNotificationProvidesAdapter extends ProvidesBinding<DeleteNotification> {
    private final RootModule module;
    /**
     * Handle for DeleteNotificationImpl, filled during linking.
     */
    private Binding<DeleteNotificationImpl> deleteNotificationImpl;

    public ProvidesDeleteNotificationProvidesAdapter(RootModule module) {
      // Not a singleton: each DeleteNotification request asks the implementation binding and calls
      // bindDeleteNotification.
      super("com.evsavel.app.core.notifications.interactors.DeleteNotification", false, "com.evsavel.app.base.modules.RootModule", "providesDeleteNotification");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      deleteNotificationImpl = (Binding<DeleteNotificationImpl>) linker.requestBinding("com.evsavel.app.core.notifications.interactors.DeleteNotificationImpl", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(deleteNotificationImpl);
    }

    @Override public DeleteNotification get() {
      return module.bindDeleteNotification(deleteNotificationImpl.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideEventBus()}.
   */
  public static final class ProvidesEventBusProvidesAdapter extends ProvidesBinding<EventBus> {
    private final RootModule module;

    public ProvidesEventBusProvidesAdapter(RootModule module) {
      // Singleton, so every subscriber and poster injected with EventBus gets the same bus object,
      // which is what lets events posted in one component reach subscribers registered in another.
      super("org.greenrobot.eventbus.EventBus", true, "com.evsavel.app.base.modules.RootModule", "providesEventBus");
      this.module = module;
      setLibrary(true);
    }

    @Override public EventBus get() {
      return module.provideEventBus();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideNavigationHistoryDatasource()}.
   */
  public static final class ProvidesNavigationHistoryDatasourceProvidesAdapter extends ProvidesBinding<NavigationHistoryDatasource> {
    private final RootModule module;

    public ProvidesNavigationHistoryDatasourceProvidesAdapter(RootModule module) {
      // Not a singleton and with no dependencies. Each NavigationHistoryDatasource request calls
      // provideNavigationHistoryDatasource directly, so holders do not share an object unless the
      // module method returns one.
      super("com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource", false, "com.evsavel.app.base.modules.RootModule", "providesNavigationHistoryDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override public NavigationHistoryDatasource get() {
      return module.provideNavigationHistoryDatasource();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#bindLocationComponent(LocationComponentImpl)}.
   */
  public static final class ProvidesLocationComponentProvidesAdapter extends ProvidesBinding<LocationComponent> {
    private final RootModule module;
    /**
     * Handle for LocationComponentImpl. Because this adapter is a singleton, it is consulted only
     * on the first LocationComponent request.
     */
    private Binding<LocationComponentImpl> locationComponentImpl;

    public ProvidesLocationComponentProvidesAdapter(RootModule module) {
      // Singleton, so every consumer of LocationComponent shares the first object returned by
      // bindLocationComponent.
      super("com.evsavel.app.domain.location.LocationComponent", true, "com.evsavel.app.base.modules.RootModule", "providesLocationComponent");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      locationComponentImpl = (Binding<LocationComponentImpl>) linker.requestBinding("com.evsavel.app.domain.location.LocationComponentImpl", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(locationComponentImpl);
    }

    @Override public LocationComponent get() {
      return module.bindLocationComponent(locationComponentImpl.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#bindDeleteAllStoredPois(DeleteAllStoredPoisImpl)}.
   */
  public static final class ProvidesDeleteAllStoredPoisProvidesAdapter extends ProvidesBinding<DeleteAllStoredPois> {
    private final RootModule module;
    /**
     * Handle for DeleteAllStoredPoisImpl, keyed by the implementation name and filled in attach.
     */
    private Binding<DeleteAllStoredPoisImpl> deleteAllStoredPois;

    public ProvidesDeleteAllStoredPoisProvidesAdapter(RootModule module) {
      // Not a singleton: bindDeleteAllStoredPois runs on every DeleteAllStoredPois request.
      super("com.evsavel.app.features.my_pois.interactors.DeleteAllStoredPois", false, "com.evsavel.app.base.modules.RootModule", "providesDeleteAllStoredPois");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      deleteAllStoredPois = (Binding<DeleteAllStoredPoisImpl>) linker.requestBinding("com.evsavel.app.features.my_pois.interactors.DeleteAllStoredPoisImpl", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(deleteAllStoredPois);
    }

    @Override public DeleteAllStoredPois get() {
      return module.bindDeleteAllStoredPois(deleteAllStoredPois.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideBackgroundManager()}.
   */
  public static final class ProvidesBackgroundManagerProvidesAdapter extends ProvidesBinding<BackgroundManager> {
    private final RootModule module;

    public ProvidesBackgroundManagerProvidesAdapter(RootModule module) {
      // Singleton. BackgroundManager is also listed in INJECTS, so the graph can both provide it
      // here and inject fields into an instance passed to ObjectGraph.inject; those two paths can
      // refer to different objects.
      super("com.evsavel.app.core.BackgroundManager", true, "com.evsavel.app.base.modules.RootModule", "providesBackgroundManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public BackgroundManager get() {
      return module.provideBackgroundManager();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideConnectionUtils()}.
   */
  public static final class ProvidesConnectionUtilsProvidesAdapter extends ProvidesBinding<NetworkUtils> {
    private final RootModule module;

    public ProvidesConnectionUtilsProvidesAdapter(RootModule module) {
      // Singleton under this key, with its own cache separate from the NetworkUtils key
      // contributed further down.
      super("com.evsavel.app.utils.Network", true, "com.evsavel.app.base.modules.RootModule", "providesConnectionUtils");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Returns provideConnectionUtils' result. A consumer gets this object only when its key string
     * matches this one exactly.
     */
    @Override public NetworkUtils get() {
      return module.provideConnectionUtils();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#bindLogout(LogoutImpl)}.
   */
  public static final class ProvidesLogoutProvidesAdapter extends ProvidesBinding<Logout> {
    private final RootModule module;
    /**
     * Handle for LogoutImpl, assigned in attach; get() reads it on every request.
     */
    private Binding<LogoutImpl> logout;

    public ProvidesLogoutProvidesAdapter(RootModule module) {
      // Not a singleton, so each Logout consumer triggers a separate bindLogout call.
      super("com.evsavel.app.features.profiles.edit.interactors.Logout", false, "com.evsavel.app.base.modules.RootModule", "providesLogout");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      logout = (Binding<LogoutImpl>) linker.requestBinding("com.evsavel.app.features.profiles.edit.interactors.LogoutImpl", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(logout);
    }

    @Override public Logout get() {
      return module.bindLogout(logout.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideRetrofitBuilder()}.
   */
  public static final class ProvidesRetrofitProvidesAdapter extends ProvidesBinding<Retrofit.Builder> {
    private final RootModule module;

    public ProvidesRetrofitProvidesAdapter(RootModule module) {
      // Singleton, so every consumer receives the same Builder. Retrofit.Builder is mutable, so
      // settings one consumer applies are visible to the next one that builds from it.
      super("retrofit2.Retrofit$Builder", true, "com.evsavel.app.base.modules.RootModule", "providesRetrofit");
      this.module = module;
      setLibrary(true);
    }

    @Override public Retrofit.Builder get() {
      return module.provideRetrofitBuilder();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideNotificationScheduler(Lazy)}.
   */
  public static final class ProvidesNotificationSchedulerProvidesAdapter extends ProvidesBinding<NotificationScheduler> {
    private final RootModule module;
    /**
     * Handle whose key wraps LoadPendingNotifications in dagger.Lazy, so the linker supplies a
     * Lazy that defers the real lookup.
     */
    private Binding<Lazy<LoadPendingNotifications>> lazyLoadPendingNotifications;

    public ProvidesNotificationSchedulerProvidesAdapter(RootModule module) {
      // Singleton, so provideNotificationScheduler runs once and receives one Lazy for the whole
      // graph's lifetime.
      super("com.evsavel.app.core.notifications.base.NotificationScheduler", true, "com.evsavel.app.base.modules.RootModule", "providesNotificationScheduler");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requesting the Lazy key lets linking succeed without building LoadPendingNotifications
      // now. The underlying binding is resolved when Lazy.get() is first called, which breaks an
      // eager construction chain between scheduler and loader.
      lazyLoadPendingNotifications = (Binding<Lazy<LoadPendingNotifications>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.notifications.interactors.LoadPendingNotifications>", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(lazyLoadPendingNotifications);
    }

    @Override public NotificationScheduler get() {
      // Passes the Lazy handle itself, not its value. The first Lazy.get() inside the scheduler
      // calls the non-singleton LoadPendingNotifications adapter once, and the handle returns that
      // same value afterwards.
      return module.provideNotificationScheduler(lazyLoadPendingNotifications.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideFilesUtils()}.
   */
  public static final class ProvidesFilesUtilsProvidesAdapter extends ProvidesBinding<FilesUtils> {
    private final RootModule module;

    public ProvidesFilesUtilsProvidesAdapter(RootModule module) {
      // Singleton with no dependencies; provideFilesUtils runs at most once per graph.
      super("com.evsavel.app.utils.FilesUtils", true, "com.evsavel.app.base.modules.RootModule", "providesFilesUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override public FilesUtils get() {
      return module.provideFilesUtils();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#providePermissionDatasource(SharedPreferenceManager, UserAccountsRepository)}.
   */
  public static final class ProvidesPermissionDatasourceProvidesAdapter extends ProvidesBinding<PermissionDatasource> {
    private final RootModule module;
    /**
     * Handle for SharedPreferenceManager, which is a singleton key, so this reads the shared
     * cached instance.
     */
    private Binding<SharedPreferenceManager> sharedPreferenceManager;
    /**
     * Handle for UserAccountsRepository, a key this module does not contribute, so it must be
     * answered elsewhere in the graph for linking to succeed.
     */
    private Binding<UserAccountsRepository> userAccountsRepository;

    public ProvidesPermissionDatasourceProvidesAdapter(RootModule module) {
      // Singleton, so both direct consumers and the TourFencingDatasource adapter share one
      // PermissionDatasource.
      super("com.evsavel.app.domain.permissions.PermissionDatasource", true, "com.evsavel.app.base.modules.RootModule", "providesPermissionDatasource");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Each requestBinding may return null and queue its key, after which the linker retries this
      // whole attach method, so both fields are reassigned together on the retry.
      sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", RootModule.class, getClass().getClassLoader());
      userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Both dependencies are reported so validation sees the edges from PermissionDatasource to
      // preferences and to accounts.
      getBindings.add(sharedPreferenceManager);
      getBindings.add(userAccountsRepository);
    }

    @Override public PermissionDatasource get() {
      // Arguments are fetched in the order of the module method's parameters: preferences first,
      // then the accounts repository.
      return module.providePermissionDatasource(sharedPreferenceManager.get(), userAccountsRepository.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideNetworkUtils()}.
   */
  public static final class ProvidesNetworkUtilsProvidesAdapter extends ProvidesBinding<NetworkUtils> {
    private final RootModule module;

    public ProvidesNetworkUtilsProvidesAdapter(RootModule module) {
      // Singleton under the NetworkUtils key; its cache is independent of the key served by
      // provideConnectionUtils.
      super("com.evsavel.app.utils.NetworkUtils", true, "com.evsavel.app.base.modules.RootModule", "providesNetworkUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override public NetworkUtils get() {
      return module.provideNetworkUtils();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideTourFencingDatasource(PermissionDatasource)}.
   */
  public static final class ProvidesTourFencingDatasourceProvidesAdapter extends ProvidesBinding<TourFencingDatasource> {
    private final RootModule module;
    /**
     * Handle for the PermissionDatasource key, linked against the singleton adapter above.
     */
    private Binding<PermissionDatasource> permissionDatasource;

    public ProvidesTourFencingDatasourceProvidesAdapter(RootModule module) {
      // Singleton. Tracing a first TourFencingDatasource request: this adapter asks
      // PermissionDatasource, which in turn asks SharedPreferenceManager and
      // UserAccountsRepository; each singleton in that chain is built once and reused afterwards.
      super("com.evsavel.app.data.tours.api.TourFencingDatasource", true, "com.evsavel.app.base.modules.RootModule", "providesTourFencingDatasource");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      permissionDatasource = (Binding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(permissionDatasource);
    }

    @Override public TourFencingDatasource get() {
      // Receives the cached PermissionDatasource, so geofencing and every other
      // PermissionDatasource consumer share one object.
      return module.provideTourFencingDatasource(permissionDatasource.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideScheduleHeartBeat(SharedPreferenceManager, ThreadExecutor)}.
   */
  public static final class ProvidesScheduleHeartBeatProvidesAdapter extends ProvidesBinding<ScheduleHeartBeat> {
    private final RootModule module;
    /**
     * Handle for SharedPreferenceManager, read on every ScheduleHeartBeat request.
     */
    private Binding<SharedPreferenceManager> sharedPreferenceManager;
    /**
     * Handle for the ThreadExecutor interface key, not ThreadExecutorImpl, so the value comes
     * through the singleton executor adapter.
     */
    private Binding<ThreadExecutor> threadExecutor;

    public ProvidesScheduleHeartBeatProvidesAdapter(RootModule module) {
      // Not a singleton. Each ScheduleHeartBeat request builds a new one, but both of its
      // arguments come from singleton bindings, so three requests create three schedules that
      // share one preference manager and one executor.
      super("com.evsavel.app.domain.heartbeat.ScheduleHeartBeat", false, "com.evsavel.app.base.modules.RootModule", "providesScheduleHeartBeat");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", RootModule.class, getClass().getClassLoader());
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(sharedPreferenceManager);
      getBindings.add(threadExecutor);
    }

    @Override public ScheduleHeartBeat get() {
      // Arguments are passed in the order of the module method's parameters: preferences, then
      // executor.
      return module.provideScheduleHeartBeat(sharedPreferenceManager.get(), threadExecutor.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideGeoUtils()}.
   */
  public static final class ProvidesGeoUtilsProvidesAdapter extends ProvidesBinding<GeoUtils> {
    private final RootModule module;

    public ProvidesGeoUtilsProvidesAdapter(RootModule module) {
      // Not a singleton, so each GeoUtils consumer gets the result of its own provideGeoUtils
      // call.
      super("com.evsavel.app.components.GeoUtils", false, "com.evsavel.app.base.modules.RootModule", "providesGeoUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override public GeoUtils get() {
      return module.provideGeoUtils();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideEventsDatasource()}.
   */
  public static final class ProEventsDatasourceProvidesAdapter extends ProvidesBinding<EventsDatasource> {
    private final RootModule module;

    public ProEventsDatasourceProvidesAdapter(RootModule module) {
      // Not a singleton. GetEventAvailability's adapter reads this binding, so every new
      // availability object is built with a newly provided EventsDatasource.
      super("com.evsavel.app.data.events.EventsDatasource", false, "com.evsavel.app.base.modules.RootModule", "proEventsDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override public EventsDatasource get() {
      return module.provideEventsDatasource();
    }
  }

  /**
   * A {@code @Provides} method for {@link RootModule#provideGetEventAvailability(EventsDatasource)}.
   */
  public static final class ProvidesGetEventAvailabilityProvidesAdapter extends ProvidesBinding<GetEventAvailability> {
    private final RootModule module;
    /**
     * Handle for EventsDatasource, filled in attach and read on each get().
     */
    private Binding<EventsDatasource> eventsDatasource;

    public ProvidesGetEventAvailabilityProvidesAdapter(RootModule module) {
      // Not a singleton. For example, two requests for GetEventAvailability make two
      // provideGetEventAvailability calls, and each receives the result of a separate
      // provideEventsDatasource call, because neither binding caches.
      super("com.evsavel.app.domain.events.GetEventAvailability", false, "com.evsavel.app.base.modules.RootModule", "providesGetEventAvailability");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      eventsDatasource = (Binding<EventsDatasource>) linker.requestBinding("com.evsavel.app.data.events.EventsDatasource", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(eventsDatasource);
    }

    @Override public GetEventAvailability get() {
      // Pulls a fresh EventsDatasource and passes it to the module method on every request.
      return module.provideGetEventAvailability(eventsDatasource.get());
    }
  }
}
