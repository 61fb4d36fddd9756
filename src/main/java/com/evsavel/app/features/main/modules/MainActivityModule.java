/*
 * Wires the main screen, the my-trips screens and the destination-section screens into a Dagger 1
 * object graph by binding interfaces to concrete classes. Two providers build objects with new
 * from dependencies resolved elsewhere, and the event-availability binding made by one of them
 * feeds straight into the MainPresenter provider. Every other provider is a pass-through: Dagger
 * builds the implementation class and the method returns it under its interface type. No method
 * here carries a scope annotation, so this module itself adds no caching of what it hands out.
 */
package com.evsavel.app.features.main.modules;

import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenter;
import com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenterImpl;
import com.evsavel.app.components.mytrips_progressbar.MytripsProgressbar;
import com.evsavel.app.core.TripsBadge.GetTripsBadgeState;
import com.evsavel.app.core.TripsBadge.TripsBadgeStates;
import com.evsavel.app.core.notifications.base.SaveExistingTripsNotifications;
import com.evsavel.app.core.notifications.base.SaveLifecycleNotifications;
import com.evsavel.app.core.tracking.events.cristaliza.CristalizaInitTrack;
import com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractorImpl;
import com.evsavel.app.features.lists.interactors.DownloadListInteractorImpl;
import com.evsavel.app.features.main.MainPresenter;
import com.evsavel.app.features.main.interactors.GetNumberOfUnpublishedTripsImpl;
import com.evsavel.app.features.profiles.edit.interactors.LogoutImpl;
import com.evsavel.app.features.profiles.header.GetProfileUserDataImpl;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractorImpl;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.destination.sections.DestinationSectionActivity;
import com.evsavel.app.ui.destination.sections.DestinationSectionFragment;
import com.evsavel.app.ui.destination.sections.DestinationSectionPresenter;
import com.evsavel.app.ui.fragments.MyTripsFragment;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Provides;

import javax.inject.Named;

import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor;
import com.evsavel.app.data.events.AreEventsAvailable;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractorImpl;
import com.evsavel.app.features.lists.interactors.DownloadListInteractor;
import com.evsavel.app.data.events.EventsDatasource;
import com.evsavel.app.utils.FilesUtils;
import com.evsavel.app.domain.events.GetEventAvailability;
import com.evsavel.app.features.main.interactors.GetNumberOfUnpublishedTrips;
import com.evsavel.app.features.profiles.header.GetProfileUserData;
import com.evsavel.app.permissions.GetUserPermissions;
import com.evsavel.app.tracking.HomeViewTrack;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractor;
import com.evsavel.app.domain.auth.SaveIp;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Dagger 1 module: library = true allows provider methods that no listed injection target uses,
 * and complete = false lets bindings such as ThreadExecutor, MainThread and Router come from
 * other modules in the object graph.
 */
@dagger.Module(
		library = true,
		injects = {
				MainActivity.class,
				MainPresenter.class,
				MyTripsFragment.class,
				MytripsProgressbar.class,
				DestinationSectionActivity.class,
				DestinationSectionFragment.class,
				DestinationSectionPresenter.class
		},
		complete = false
)

public class MainActivityModule {

	// Any class that injects a DeleteDownloadedListInteractor in this graph receives a
	// DeleteDownloadedListInteractorImpl, built fresh on each injection because the method has no
	// @Singleton.
	@Provides DeleteDownloadedListInteractor provideListsInteractor(ThreadExecutor backgroundExecutor, MainThread mainThread,
	                                                      ListsDataSource listsDatasource, SavedListsRealmDatasource savedListsRealmDatasource,
	                                                      FilesUtils filesUtils) {
		// Arguments are forwarded in declaration order; if the constructor signature changes, this
		// call and the parameter list must change together, because Dagger fills each parameter by
		// its type alone.
		return new DeleteDownloadedListInteractorImpl(backgroundExecutor, mainThread, listsDatasource, savedListsRealmDatasource, filesUtils);
	}

	// The AreEventsAvailable instance built here is what provideMainPresenter receives as its last
	// argument, so swapping the implementation here changes the presenter's event check too.
	@Provides
	GetEventAvailability provideTripsWrapper(EventsDatasource eventsDatasource){
		return new AreEventsAvailable(eventsDatasource);
	}

	// Because this provider is unscoped, each injection of MainPresenter, for example into
	// MainActivity, gets a separate presenter object rather than a shared one.
	@Provides MainPresenter provideMainPresenter(SharedPreferenceManager sharedPreferenceManager, Router router,
																							 UserAccountsRepository userAccountsRepository, HomeViewTrack homeViewTrack,
																							 GetUserPermissions getUserPermissions, CristalizaInitTrack cristalizaInitTrack,
																							 SaveLifecycleNotifications saveLifecycleNotifications,
																							 SaveExistingTripsNotifications saveExistingTripsNotifications,
																							 SaveIp saveIp, GetEventAvailability getEventAvailability) {
		// The constructor takes getUserPermissions before homeViewTrack, the reverse of the
		// provider's parameter order; the two have distinct types, so a wrong order here fails to
		// compile instead of silently swapping them.
		return new MainPresenter(sharedPreferenceManager, router, userAccountsRepository, getUserPermissions,
				homeViewTrack, cristalizaInitTrack, saveLifecycleNotifications, saveExistingTripsNotifications, saveIp, getEventAvailability);
	}

	// Dagger must be able to build MyTripsProgressbarPresenterImpl itself, through an injectable
	// constructor or another module's provider, for this binding to resolve.
	@Provides
	MyTripsProgressbarPresenter provideMyTripsProgressbarPresenter(MyTripsProgressbarPresenterImpl presenter) {
		return presenter;
	}

	// Any injection site asking for TripsBadgeStates gets the GetTripsBadgeState instance Dagger
	// resolved for this parameter.
	@Provides
	TripsBadgeStates provideTripsBadgeStates(GetTripsBadgeState getTripsBadgeState) {
		return getTripsBadgeState;
	}

	// The key is the raw Mapper type plus this qualifier: a site must declare a raw Mapper
	// annotated @Named("ListMapper") to get SavedListsRealmToListTripItemMapper, while a
	// parameterized Mapper or a differently spelled name matches no binding here.
	@Provides
	@Named("ListMapper")
	Mapper provideListMapper(SavedListsRealmToListTripItemMapper listMapper) {
		return listMapper;
	}

	// Pause and resume are bound by separate providers, so each yields whatever instance Dagger
	// builds for its own implementation class; nothing here ties the two together.
	@Provides PauseAllTripsInteractor providePauseAllTripsInteractor(PauseAllTripsInteractorImpl interactor) {
		return interactor;
	}

	@Provides ResumeAllTripsInteractor provideResumeAllTripsInteractor(ResumeAllTripsInteractorImpl interactor) {
		return interactor;
	}

	// From here down every provider follows the same pass-through pattern: switching an
	// implementation means changing only the parameter type, as long as the new class implements
	// the returned interface.
	@Provides DownloadListInteractor provideDownloadListInteractor(DownloadListInteractorImpl interactor) {
		return interactor;
	}

	@Provides GetNumberOfUnpublishedTrips provideGetNumberOfUnpublishedTripsInteractor(GetNumberOfUnpublishedTripsImpl interactor) {
		return interactor;
	}

	// Logout is bound under this module's graph, so the classes listed in injects can receive
	// LogoutImpl through its interface without knowing the concrete class.
	@Provides Logout provideLogoutInteractor(LogoutImpl interactor) {
		return interactor;
	}

	@Provides GetProfileUserData provideGetProfileUserDataInteractor(GetProfileUserDataImpl interactor) {
		return interactor;
	}

	// Binds SavePoiInteractor to SavePoiInteractorImpl.
	@Provides SavePoiInteractor provideSavePoiInteractor(SavePoiInteractorImpl interactor) {
		return interactor;
	}

	// Binds GetTripsInteractor to GetTripsInteractorImpl, despite the method name.
	@Provides GetTripsInteractor provideGetTripsInteractor(GetTripsInteractorImpl interactor) {
		return interactor;
	}
}
