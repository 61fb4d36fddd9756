/*
 * Presenter behind the trips screen. loadProfile must run first: it decides which user id to query
 * and whether that is the signed-in user's own profile. Both values then feed loadPage, openTrip
 * and reload. loadPage fetches one page through GetUserTrips and passes the rows or the error code
 * to the view. Router calls handle navigation, and the search tracker is only fetched from its
 * Lazy wrapper when loadNextPage sends an event.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.viewmodel.ProfileRiverTripViewModel;
import com.evsavel.app.navigation.Router;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import unnamed.SearchType;
import unnamed.StringUtils;
import com.evsavel.app.features.profiles.user_trips.GetUserTrips;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class ProfileTripsRiverDetailPresenter extends ProfileDetailPresenter<ProfileDetailView,ProfileRiverTripViewModel> {

	private Router router;
	private UserAccountsRepository accountsRepository;
	private Lazy<SearchCardTrack> searchCardTrack;
	private Lazy<CardClickTrack> cardClickTrack;
	private GetUserTrips getUserTrips;
	private boolean isOwnProfile = false;
	private String userId;

	@Inject public ProfileTripsRiverDetailPresenter(GetUserTrips getLists,
	                                                Router router,
	                                                UserAccountsRepository accountsRepository,
	                                                Lazy<SearchCardTrack> searchCardTrack,
	                                                Lazy<CardClickTrack> cardClickTrack) {
		this.getUserTrips = getLists;
		this.router = router;
		this.accountsRepository = accountsRepository;
		this.searchCardTrack = searchCardTrack;
		this.cardClickTrack = cardClickTrack;
	}

	@Override public void loadPage(int page) {
		// userId is the value resolved by loadProfile, so before that call it is still null.
		getUserTrips.load(userId, GetUserTrips.ProfileType.MY_PROFILE, page, "", 11, new CollectionDataListener<ProfileRiverTripViewModel>() {
			@Override public void onSuccess(Collection collection) {
				getView().addItems(new ArrayList(collection));
			}

			@Override public void onError(int errorCode) {
				// Error 3 is turned into an empty page, so the view takes the normal addItems
				// path. Any other code goes to showState.
				if (errorCode == 3){
					getView().addItems(new ArrayList());
				} else {
					getView().showState(errorCode);
				}
			}
		});
	}

	public void openTrip(ProfileRiverTripViewModel trip) {
		// The second flag is true only when the trip is not migrated and the profile is the user's
		// own.
		router.openUserTrip(trip.id, !trip.isMigrated && isOwnProfile);
	}

	/**
	 * Instead of refetching, this opens a search filtered to trips for the same user.
	 */
	@Override public void reload() {
		router.openSearchForUser(SearchType.FILTER_TRIPS, this.userId, this.isOwnProfile);
	}

	/**
	 * Despite its name, this only sends a search-card tracking event tagged with the trips page.
	 * No data is loaded.
	 */
	@Override public void loadNextPage() {
		SearchCardTrack track = searchCardTrack.get();
		track.setData(Section.TRIPS_PAGE.toString());
		track.send();
	}

	/**
	 * An empty id, or one equal to the signed-in account's id, means the own profile and uses the
	 * account id. Otherwise the given id is used. For example, "" resolves to the account id with
	 * isOwnProfile true.
	 */
	@Override public void loadProfile(String userId, boolean force) {
		String userIdToLoad = accountsRepository.getUserId();
		if (StringUtils.isEmpty(userId)
				|| userIdToLoad.equals(userId)) {
			isOwnProfile = true;
		}else {
			userIdToLoad = userId;
		}
		this.userId = userIdToLoad;
	}
}
