/*
 * Drives the trip preview screen: loadTrip confirms the trip loads, then drawTripPreview passes
 * cover, city map and POI block pages to the view as the preview interactor reports them. Saving
 * runs saveTrip, then checkConnectionAndSave, which may pause the trip first, then
 * saveTripWhenReady, which makes the trip public and publishes it when a user is known or opens
 * login otherwise. loadUserAndPublish fetches the user, registers the account, then runs the same
 * public-and-publish pair. currentUser is shared across these flows: user listeners fill it
 * asynchronously, and the cover page, the save branch and publishTrip read it.
 */
package com.evsavel.app.features.trips.preview;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.core.tracking.events.notifications.local.ReviveTripOpenLocalNotificationTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.model.PreviewPoiImagesCard;
import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlock;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlockItem;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiCover;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import unnamed.AppLog;
import unnamed.InteractorCallback;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import com.evsavel.app.features.trips.preview.interactors.GetTripPreviewInteractor;
import com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor;
import com.evsavel.app.ui.services.ServiceControl;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor;
import com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractor;
import com.evsavel.app.features.accounts.GetCurrentUserInteractor;
import com.evsavel.app.features.accounts.SetRealUserInteractor;

public class TripPreviewPresenter extends BasePresenter<TripPreviewView> {

	@Inject
	GetSingleTripInteractor getSingleTripInteractor;
	@Inject
	GalleryPicturesDataSource galleryPicturesDataSource;
	@Inject
	GetTripPreviewInteractor getTripPreviewInteractor;
	@Inject
	GetTripConnectionStateInteractor getTripConnectionStateInteractor;
	@Inject
	UpdateTripInteractor updateTripInteractor;
	@Inject
	PauseTripInteractor pauseTripInteractor;
	@Inject
	GetCurrentUserInteractor getCurrentUserInteractor;
    @Inject
	SetRealUserInteractor setRealUserInteractor;
    @Inject
	SharedPreferenceManager sharedPreferenceManager;
	@Inject
	ToggleTripPrivacyInteractor toggleTripPrivacyInteractor;
	@Inject
	PublishTripInteractor publishTripInteractor;
	@Inject
	ServiceControl serviceControl;
	@Inject
	Router router;
	@Inject
	ReviveTripOpenLocalNotificationTrack reviveTripOpenNotificationTrack;

	/**
	 * Null until a user listener succeeds; saveTripWhenReady uses null to choose login over
	 * publishing, and publishTrip dereferences it without a check.
	 */
	public GetUserData currentUser;
	/**
	 * Passed as the privacy flag to both the publish load and the privacy toggle; nothing in this
	 * class changes it from false.
	 */
	private boolean privacyEnabled = false;

	public void onUnusedEvent(int what, String message){

	}

    /**
     * Only registers the listener; currentUser is set later when the interactor reports success,
     * and a failure leaves it as it was.
     */
    public void loadCurrentUser(){
        getCurrentUserInteractor.setUserDataListener(new GetCurrentUserInteractor.UserDataListener() {
            @Override
            public void onSuccess(GetUserData data) {
                currentUser = data;
            }

            @Override
            public void onFailure() {
            }
        });
    }

	public void onResume() {
	}

	/**
	 * The loaded trip itself is not used: a successful load only triggers drawing, and on error
	 * nothing is drawn.
	 */
	public void loadTrip(final String tripId){
		getSingleTripInteractor.loadAlbums(tripId, new InteractorCallback<AlbumTripItem>() {
			@Override
			public void onSuccess(AlbumTripItem object) {
				drawTripPreview(tripId);
			}

			@Override
			public void onError(int errorCode) {
			}
		});
	}

	/*SCREEN INTERACTION METHODS*/
	private void drawTripPreview(String tripId){
		// Each callback adds pages to the view or refreshes it as the interactor reports them; the
		// cover page gets currentUser as it is at that moment, which is null if loadCurrentUser
		// has not yet succeeded.
		getTripPreviewInteractor.loadPreview(tripId, new GetTripPreviewInteractor.PoiPreviewCallback() {
			@Override
			public void onPoiSelected(String id, String position, String subtitle,
                                      String thumbUrl, int starredType) {
				AppLog.logError("DRAWING TRIP COVER");
                // Arguments are positional against the view's signature: id goes in as title,
                // position as subtitle, subtitle as date, thumbUrl as pictureUrl and starredType
                // as numberDaySelected.
                getView()
                        .addTripCoverPage(id, position, subtitle, thumbUrl,
                                starredType, currentUser);
			}

			@Override
			public void onMapDataLoaded(String title, List<String> previousTripPhotos,
                                        Integer daysTripNum,
                                        Collection<PoiMapViewModel> pois) {
				AppLog.logError("DRAWING MAP");
                getView()
                        .addCityCoverPage(title, previousTripPhotos, daysTripNum, pois);
			}

			@Override
			public void onPreviewLoaded(PreviewPoiBlock dayPreview, PreviewPoiCover poi) {
				AppLog.logError("DRAWING BLOCK WITH " + dayPreview.getItemsCount() + " ITEMS ");
				getView().addPoiBlockPage(dayPreview, poi);
			}

			@Override
			public void onLoadStarted() {
				AppLog.logError("FINISHING DRAW");
				getView().refreshPreview();
			}

			@Override
			public void onError(int errorCode) {
				// Codes other than 5 are only logged, so the user sees nothing for them.
				AppLog.logError("ERROR ON DRAW");
				// error code 5 means the connection failed
				if (errorCode == 5) {
					getView().showConnectionProblemDialog();
				}
			}
		});
	}

	/**
	 * Disables the save button before any asynchronous work so a second tap cannot start another
	 * save; the later steps re-enable it on their success and error branches.
	 */
	public void saveTrip(String tripId){
		getView().setSaveButtonEnabled(false);
		getView().showMessage(R.string.tripsandpois_my_trips_label_savingTrip);
		// The trip is reloaded to get the AlbumTripItem that the connection check and the pause
		// step need.
		getSingleTripInteractor.loadAlbums(tripId, new InteractorCallback<AlbumTripItem>() {
			@Override
			public void onSuccess(AlbumTripItem object) {
				checkConnectionAndSave(object);
			}

            @Override
            public void onError(int errorCode) {
                getView().setSaveButtonEnabled(true);
            }
		});
	}

	private void checkConnectionAndSave(final AlbumTripItem trip){
        getTripConnectionStateInteractor
                .requestSave(trip.id, new GetTripConnectionStateInteractor.SaveStateCallback() {
            @Override
            public void onSaveStateChanged(GetTripConnectionStateInteractor.SaveState state) {
                final GetTripConnectionStateInteractor.SaveState saveState = state;
                // ALREADY_SAVED goes straight to publishing, WIFI_NOT_AVAILABLE shows the Wi-Fi
                // dialog and gives the button back, and READY_TO_SAVE pauses the trip first and
                // continues only once the pause succeeds.
                if(saveState == GetTripConnectionStateInteractor.SaveState.ALREADY_SAVED){
                    saveTripWhenReady(trip.id);
                }else if(saveState == GetTripConnectionStateInteractor.SaveState.WIFI_NOT_AVAILABLE){
                    getView().showWiFiMessageDialog();
                    getView().setSaveButtonEnabled(true);
                }else if(saveState == GetTripConnectionStateInteractor.SaveState.READY_TO_SAVE){
                    pauseTripInteractor.pause(trip, new InteractorCallback<AlbumTripItem>() {
                        @Override
                        public void onSuccess(AlbumTripItem object) {
                            saveTripWhenReady(trip.id);
                        }

                        @Override
                        public void onError(int errorCode) {
                            getView().setSaveButtonEnabled(true);
                        }
                    });
                }
            }
        });
	}

	private void saveTripWhenReady(final String tripId){
		// Reloads the trip once more; the result is unused and only a successful load lets the
		// flow continue, and both branches enable the save button again.
		getSingleTripInteractor.loadAlbums(tripId, new InteractorCallback<AlbumTripItem>() {
			@Override
			public void onSuccess(AlbumTripItem object) {
				if (currentUser != null) {
					currentUser = currentUser;
                    getView().setSaveButtonEnabled(true);
					// setTripPublic and publishTrip are started one after the other without
					// waiting on each other, so publishing does not wait for the privacy toggle to
					// finish.
					setTripPublic(tripId);
					publishTrip(tripId);
				} else {
					getView().setSaveButtonEnabled(true);
					// With no loaded user the save stops here and the login screen opens, tagged
					// with the publish origin and the preview section.
					router.openLoginWithTitle(1006,
							R.string.formScreen_login_title_savePreviewTrip,
							InitBy.PUBLISH, Section.PREVIEW);
				}
			}

            @Override
            public void onError(int errorCode) {
                getView().setSaveButtonEnabled(true);
            }
		});
	}

	/**
	 * groupPosition indexes card.block's items and must be in range; dayNumber must be a decimal
	 * integer, since Integer.valueOf throws NumberFormatException otherwise.
	 */
	public void openPoi(final PreviewPoiImagesCard card, int groupPosition,
                        String dayNumber, String tripId){
		// the sixth picture of a block with more pictures opens the full grid
		if(groupPosition == 5 && card.block.getItems().size() > 6){
			// For example, groupPosition 5 in a block of 8 items opens the grid, while
			// groupPosition 5 in a block of exactly 6 opens the single gallery detail like any
			// other position.
			router.openGridPoiTripPictures(card.block.getItems().get(groupPosition)
					.getGroupId(), card.getPoiName(), card.getPoiCategory(), "", tripId, false);
		}else{
			router.openPreviewGalleryDetail(card.getPoiStarredImage(), card.block.getItems()
							.get(groupPosition).getGroupId(), card.getPoiId(),
					buildSubtitle(card.getPoiCategory(), card.getPoiCity()),
					card.getPoiName(), Integer.valueOf(dayNumber));
		}
	}

	/**
	 * Joins category and city with " - " only when both are present, skipping null or empty parts:
	 * ("Museum", "Rome") gives "Museum - Rome", (null, "Rome") gives "Rome", and two missing parts
	 * give an empty string.
	 */
	private String buildSubtitle(String category, String city){
		StringBuilder sb = new StringBuilder();
		boolean hasCategory = (category != null && !category.isEmpty());
		boolean hasCity = (city != null && !city.isEmpty());

		if(hasCategory){
			sb.append(category);
		}
		if(hasCategory && hasCity){
			sb.append(" - ");
		}
		if(hasCity){
			sb.append(city);
		}
		return sb.toString();
	}

	/*PUBLISH TRIP METHODS*/
	public void publishTrip(String tripId){
        // Loads the trip for publishing with the current privacy flag; on success it starts
        // services and opens the user's trip, so currentUser must already be set by whichever flow
        // calls this.
        final String aId = tripId;
        
        publishTripInteractor.loadTrip(tripId, privacyEnabled, false, new PublishTripInteractor.TripLoadCallback() {
			@Override
			public void onTripLoaded(GetTripResult trip) {
				if(trip.isOriginalDevice && trip.backgroudPicture != null
                        && trip.backgroudPicture.localReference != null){
					// localReference is parsed with Integer.valueOf, so a non-numeric reference
					// throws NumberFormatException inside this callback.
					galleryPicturesDataSource.getPathByGalleryId(
							Integer.valueOf(trip.backgroudPicture.localReference));
				}

				String previousImageUrl = null;
				if(trip.backgroudPicture != null && trip.backgroudPicture.fileUploaded){
                    previousImageUrl = trip.backgroudPicture.pictureOriginalUrl;
				}

				serviceControl.startServices();
				router.openUserTripFromEdit(aId, currentUser.user.id);
			}

			@Override
			public void onLoadError(String errorMessage) {
				// The interactor's errorMessage is dropped; the user always sees the same generic
				// publishing error.
				getView().showMessage(R.string
						.tripsandpois_my_trips_error_ErrorpublishingTrip);
			}
		});
	}

    public void loadUserAndPublish(final String tripId){
        // Stores the user before the registration chain starts, so the publishTrip call at its end
        // can read currentUser.user.id.
        getCurrentUserInteractor.setUserDataListener(new GetCurrentUserInteractor.UserDataListener() {
            @Override
            public void onSuccess(GetUserData userData) {
                currentUser = userData;
                setRealUserAndPublish(userData.user.id, tripId, userData.user.name);
            }

            @Override
            public void onFailure() {
                getView().showMessage(R.string.tripsandpois_my_trips_error_ErrorpublishingTrip);
            }
        });
    }

	private void setRealUserAndPublish(String userId, String tripId, final String userName){
		final String aId = tripId;
		// Chains account registration, a trip reload and then the public-and-publish pair; a
		// failure at either asynchronous step shows the same publishing error and ends the chain.
		setRealUserInteractor.registerUserAccount(userId, new SetRealUserInteractor.RegistrationListener() {
			@Override
			public void onSuccess() {
				getSingleTripInteractor.loadAlbums(aId, new InteractorCallback<AlbumTripItem>() {
					@Override
					public void onSuccess(AlbumTripItem object) {
						setTripPublic(aId);
						publishTrip(aId);
					}

                    @Override
                    public void onError(int errorCode) {
                        getView().showMessage(R.string
                                .tripsandpois_my_trips_error_ErrorpublishingTrip);
                    }
				});
			}

			@Override
			public void onFailure() {
				getView().showMessage(R.string
                        .tripsandpois_my_trips_error_ErrorpublishingTrip);
			}
		});
	}

	public void openTripMap(Collection<PoiMapViewModel> poiList, String destinationName){
		// Copies the collection into a new ArrayList, so later changes to poiList do not alter the
		// list handed to the router.
		ArrayList<PoiMapViewModel> poiItemList = new ArrayList<PoiMapViewModel>(poiList);
		router.openDestinationMap(poiItemList, destinationName, true);
	}

	public void trackReviveNotification(boolean notification, String tripId) {
		// Sends the tracking event only when the screen was opened from the notification, setting
		// the trip id on the event before sending it.
		if (notification) {
			reviveTripOpenNotificationTrack.setProperties(tripId);
			reviveTripOpenNotificationTrack.send();
		}
	}

	/*UTIL METHODS*/
	private void setTripPublic(String tripId){
        // Builds a bare AlbumTripItem carrying only the id because the toggle interactor takes an
        // item; its callbacks are empty, so neither success nor failure reaches the view.
        AlbumTripItem item = new AlbumTripItem();
		item.id = tripId;

		toggleTripPrivacyInteractor
                .toggle(item, new InteractorCallback<AlbumTripItem>() {
            @Override
            public void onSuccess(AlbumTripItem object) { }

            @Override
            public void onError(int errorCode) { }
        }, privacyEnabled, false);
	}
}
