/*
 * Builds the application-wide Dagger graph around one Context. Most providers construct a helper
 * from that context, and many are @Singleton, so the graph creates them once and returns the
 * cached object afterwards. The bind methods take an implementation that Dagger constructs itself
 * and return it under its interface type. This is how requests for ThreadExecutor, MainThread,
 * LoadPendingNotifications and the others receive ThreadExecutorImpl, UIThread and so on. Some
 * providers depend on others here, such as TourFencingDatasource on PermissionDatasource and
 * NotificationScheduler on a lazily built LoadPendingNotifications. UserAccountsRepository is not
 * provided in this module.
 */
package com.evsavel.app.base.modules;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.components.GeoUtils;
import com.evsavel.app.core.BackgroundManager;
import com.evsavel.app.core.heartbeat.HeartBeatReceiver;
import com.evsavel.app.core.notifications.base.EvsavelAlarmReceiver;
import com.evsavel.app.core.notifications.base.NotificationScheduler;
import com.evsavel.app.core.notifications.interactors.DeleteNotification;
import com.evsavel.app.core.notifications.interactors.DeleteNotificationImpl;
import com.evsavel.app.core.notifications.interactors.LoadPendingNotifications;
import com.evsavel.app.core.notifications.interactors.LoadPendingNotificationsImpl;
import com.evsavel.app.core.notifications.interactors.SaveNotification;
import com.evsavel.app.core.notifications.interactors.SaveNotificationImpl;
import com.evsavel.app.core.tracking.behavior.AmplitudeEventTrackingBehavior;
import com.evsavel.app.data.tours.service.GeofenceTransitionsIntentService;
import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.features.accounts.GetCurrentUserInteractorImpl;
import com.evsavel.app.features.accounts.SetRealUserInteractorImpl;
import com.evsavel.app.features.my_pois.interactors.DeleteAllStoredPoisImpl;
import com.evsavel.app.features.profiles.edit.interactors.LogoutImpl;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.RemovePictureInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.PurgeTripsImpl;
import com.evsavel.app.ui.sharing_app.MetadataExtractorService;
import com.evsavel.app.ui.sharing_app.PollingService;
import com.evsavel.app.ui.sharing_app.RegisterMetadataService;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import com.evsavel.app.utils.AndroidResourcesUtils;
import unnamed.ApplicationState;
import com.evsavel.app.data.events.AreEventsAvailable;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.features.my_pois.interactors.DeleteAllStoredPois;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor;
import org.greenrobot.eventbus.EventBus;
import com.evsavel.app.data.events.EventsDatasource;
import com.evsavel.app.utils.FilesUtils;
import com.evsavel.app.domain.events.GetEventAvailability;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.DeviceUtils;
import com.evsavel.app.domain.location.LocationComponent;
import com.evsavel.app.domain.location.LocationComponentImpl;
import com.evsavel.app.features.trips.trips.interactors.PurgeTrips;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource;
import com.evsavel.app.utils.NetworkUtils;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.ui.sharing_app.PollingTask;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.evsavel.app.domain.heartbeat.ScheduleHeartBeat;
import com.evsavel.app.ui.services.ServiceControl;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.executor.ThreadExecutorImpl;
import com.evsavel.app.data.tours.api.TourFencingDatasource;
import com.evsavel.app.features.trips.edit.interactors.RemovePictureInteractor;
import com.evsavel.app.features.albums.mytrips.TripRenderer;
import com.evsavel.app.base.executor.UIThread;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.features.accounts.GetCurrentUserInteractor;
import com.evsavel.app.features.accounts.SetRealUserInteractor;

/**
 * The injects list names the types that may be passed to the graph's inject() or get().
 * BaseRepository's static fields are filled only when injectStatics() is called on the graph.
 * complete = false lets providers depend on bindings supplied by other modules, and library = true
 * keeps unused bindings from being reported.
 */
@dagger.Module(
        injects = {
                BasePresenter.class,
                EvsavelApplication.class,
                MetadataExtractorService.class,
                RegisterMetadataService.class,
                EagleDbHelper.class,
                PollingService.class,
                EvsavelAlarmReceiver.class,
                BackgroundManager.class,
                GeofenceTransitionsIntentService.class,
                HeartBeatReceiver.class,
                PollingTask.class,
                AmplitudeEventTrackingBehavior.class
        },
        staticInjections = {BaseRepository.class},
        complete = false,
        library = true
)
public class RootModule {
    // Every provider builds from this context, and BackgroundManager needs it to be the
    // Application itself.
    private final Context context;

    public RootModule(Context context) {
        this.context = context;
    }

    // Requests for @Named("ApplicationContext") Context get the constructor's context, kept apart
    // from the activity and service contexts bound by the base modules.
    @Provides
    @Singleton
    @Named("ApplicationContext")
    Context provideApplicationContext() {
        return context;
    }

    // This provider is unscoped, so each injection gets a new AndroidResourcesUtils.
    @Provides
    AndroidResourcesUtils provideAndroidResourcesUtils() {
        return new AndroidResourcesUtils(context);
    }

    @Provides
    @Singleton
    ServiceControl provideServiceControl() {
        return new ServiceControl(context);
    }

    @Provides
    @Singleton
    BaseDatabaseSqlite provideBaseDatabaseSqlite() {
        return new BaseDatabaseSqlite(context);
    }

    @Provides
    @Singleton
    SharedPreferenceManager provideSharedPreferenceManager() {
        return new SharedPreferenceManager(context);
    }

    @Provides
    @Singleton
    NotificationManagerCompat provideNotificationManager() {
        // NotificationManagerCompat.from wraps the system notification service for this context,
        // and @Singleton caches the wrapper.
        return NotificationManagerCompat.from(context);
    }

    @Provides
    @Singleton
    ApplicationState provideApplicationState() {
        return new ApplicationState();
    }

    @Provides
    @Singleton
    EventBus provideEventBus() {
        // This returns the process-wide default bus, so code that calls EventBus.getDefault()
        // directly sees the same events as injected users.
        return EventBus.getDefault();
    }

    @Provides
    NavigationHistoryDatasource provideNavigationHistoryDatasource() {
        return new NavigationHistoryDatasource(context);
    }

    @Provides
    @Singleton
    BackgroundManager provideBackgroundManager() {
        // The cast throws ClassCastException on the first request if the module was built with a
        // non-Application context such as an Activity.
        return new BackgroundManager((Application) context);
    }

    @Provides
    @Singleton
    NetworkUtils provideNetworkUtils() {
        return new NetworkUtils();
    }

    // Served by the module adapter under the key com.evsavel.app.utils.Network, which
    // BaseRepository's static network field requests.
    NetworkUtils provideConnectionUtils() {
        // Builds a fresh NetworkUtils on each call, a distinct object from the singleton returned
        // by provideNetworkUtils.
        return new NetworkUtils();
    }

    // Served by the module adapter under the TripRenderer key (PollingService, PollingNotifier).
    TripRenderer provideTripRenderer() {
        // Returns a new TripRenderer on each call, built with no constructor arguments.
        return new TripRenderer();
    }

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        // setLenient lets Gson parse JSON that strict mode rejects, such as unquoted names or
        // single-quoted strings. The RxJava2 adapter factory lets service interfaces return RxJava
        // 2 types such as Observable or Single.
        Gson gson = new GsonBuilder().setLenient().create();
        // The builder is returned without a base URL, so callers must set one before build().
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    @Singleton
    @Provides
    NotificationScheduler provideNotificationScheduler(Lazy<LoadPendingNotifications> loadPendingNotifications) {
        // Lazy defers building LoadPendingNotifications, and so LoadPendingNotificationsImpl,
        // until the scheduler first calls get(). Later get() calls return that same instance.
        return new NotificationScheduler(context, loadPendingNotifications);
    }

    @Provides
    @Singleton
    FilesUtils provideFilesUtils() {
        return new FilesUtils(context);
    }

    @Provides
    @Singleton
    PermissionDatasource providePermissionDatasource(SharedPreferenceManager sharedPreferenceManager, UserAccountsRepository userAccountsRepository) {
        // The parameter order differs from the constructor's, which takes the context first, then
        // the repository, then the preference manager.
        return new PermissionDatasource(context, userAccountsRepository, sharedPreferenceManager);
    }

    @Provides
    @Singleton
    DeviceUtils provideDeviceUtils() {
        return new DeviceUtils(context);
    }

    @Provides
    @Singleton
    TourFencingDatasource provideTourFencingDatasource(PermissionDatasource permissionDatasource) {
        // This receives the singleton PermissionDatasource, so both share one permission source.
        return new TourFencingDatasource(context, permissionDatasource);
    }

    @Provides
    ScheduleHeartBeat provideScheduleHeartBeat(SharedPreferenceManager sharedPreferenceManager, ThreadExecutor threadExecutor) {
        // This provider is unscoped, so each request builds a new ScheduleHeartBeat, while its
        // executor and preferences are the shared singletons.
        return new ScheduleHeartBeat(context, threadExecutor, sharedPreferenceManager);
    }

    @Provides
    GeoUtils provideGeoUtils() {
        return new GeoUtils(context);
    }

    @Provides
    EventsDatasource provideEventsDatasource() {
        return new EventsDatasource(context);
    }

    @Provides
    GetEventAvailability provideGetEventAvailability(EventsDatasource eventsDatasource) {
        // EventsDatasource is unscoped, so each GetEventAvailability wraps its own new datasource.
        return new AreEventsAvailable(eventsDatasource);
    }

    @Provides
    DeleteNotification bindDeleteNotification(DeleteNotificationImpl deleteNotification) {
        // Dagger builds DeleteNotificationImpl through its own binding, and this method only
        // exposes it under the interface. The bind methods below follow the same pattern.
        return deleteNotification;
    }

    @Provides
    LoadPendingNotifications bindLoadPendingNotifications(LoadPendingNotificationsImpl loadPendingNotifications) {
        return loadPendingNotifications;
    }

    @Provides
    SaveNotification bindSaveNotification(SaveNotificationImpl saveNotification) {
        return saveNotification;
    }

    @Provides
    @Singleton
    MainThread bindThreadExecutor(UIThread uiThread) {
        // @Singleton makes every MainThread request share one UIThread, although UIThread's inject
        // adapter builds a new object on each get().
        return uiThread;
    }

    @Provides
    @Singleton
    ThreadExecutor bindExecutorImpl(ThreadExecutorImpl threadExecutorImpl) {
        // Likewise, one ThreadExecutorImpl is shared by every ThreadExecutor user, including
        // ScheduleHeartBeat.
        return threadExecutorImpl;
    }

    @Provides
    @Singleton
    LocationComponent bindLocationComponent(LocationComponentImpl locationComponentImpl) {
        // A single LocationComponentImpl serves all LocationComponent requests.
        return locationComponentImpl;
    }

    @Provides
    GetCurrentUserInteractor bindGetCurrentUser(GetCurrentUserInteractorImpl getCurrentUser) {
        // Without @Singleton, each request for the interface yields whatever the implementation's
        // own binding returns.
        return getCurrentUser;
    }

    @Provides
    SetRealUserInteractor bindSetRealUser(SetRealUserInteractorImpl setRealUser) {
        return setRealUser;
    }

    @Provides
    DeleteAllStoredPois bindDeleteAllStoredPois(DeleteAllStoredPoisImpl deleteAllStoredPois) {
        return deleteAllStoredPois;
    }

    @Provides
    Logout bindLogout(LogoutImpl logout) {
        return logout;
    }

    @Provides
    DeletePictureInteractor bindDeletePicture(DeletePictureInteractorImpl deletePictureInteractor) {
        return deletePictureInteractor;
    }

    @Provides
    RemovePictureInteractor bindRemovePicture(RemovePictureInteractorImpl interactor) {
        return interactor;
    }

    // PurgeTripsImpl is exposed as PurgeTrips.
    @Provides
    PurgeTrips bindPurgeTrips(PurgeTripsImpl impl) {
        return impl;
    }
}
