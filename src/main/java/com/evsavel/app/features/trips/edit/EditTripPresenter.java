/*
 * Presenter for the trip edit screen that turns each user action into a call on an injected
 * interactor or on the router, and pushes the results back to an EditTripView. Most interactor
 * calls take an anonymous ResultCallback: onSuccess casts the result to an AlbumTripItem and
 * redraws the view with it, and onFinnish hands the callback to CallbackHelper.release. Two fields
 * carry state between calls: operationInProgress marks a running mutation, and tripPrivate records
 * the last confirmed privacy setting. Both are read by completeTripEdit and publishing. Publishing
 * is a chain: loadTripForPublish loads the trip, checkTripConnection saves or pauses it,
 * fetchUserAndPublish reloads it and fetches the user, and only then does publishTrip run.
 */
package com.evsavel.app.features.trips.edit;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.evsavel.app.R;
import com.evsavel.app.abtest.ABTestProvider;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.core.tracking.events.edit_trip.DeletePoiTrack;
import com.evsavel.app.core.tracking.events.edit_trip.EmptyPoiNameTrack;
import com.evsavel.app.core.tracking.events.edit_trip.PreviewListElementButtonClickedTrack;
import com.evsavel.app.core.tracking.events.preview.PreviewPublishButtonClickTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.GroupTripInfo;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Provider;

import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPictureInteractor;
import unnamed.AlbumDeleter;
import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor;
import com.evsavel.app.features.trips.edit.interactors.DeletePoiClusterInteractor;
import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor;
import unnamed.CallbackHelper;
import com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractor;
import org.greenrobot.eventbus.EventBus;
import unnamed.IntValue;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import unnamed.PoiTripAlbumLoader;
import com.evsavel.app.features.trips.edit.interactors.SetNewPoiInteractor;
import unnamed.ResultCallback;
import com.evsavel.app.features.trips.preview.interactors.GetTripConnectionStateInteractor;
import unnamed.SearchType;
import com.evsavel.app.ui.services.ServiceControl;
import com.evsavel.app.features.trips.preview.interactors.GetEditTripCompletion;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor;
import com.evsavel.app.features.trips.sharing.interactors.PublishTripInteractor;
import com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor;
import unnamed.UploadCallback;
import com.evsavel.app.features.accounts.GetCurrentUserInteractor;

/**
 * The view comes from getView() in BasePresenter, and every dependency is field-injected, so none
 * of the methods below can run before injection. No method checks for a missing view.
 */
public class EditTripPresenter extends BasePresenter<EditTripView> {

    /**
     * Set true just before starPicture, deletePoiCluster, deletePicturesSilently, movePictures,
     * changeStarredPoiPicture, setNewPoi and changeTitle start their work, and cleared in those
     * methods' success and error callbacks. It is a single flag rather than a counter, so when two
     * of these overlap, the first to finish clears it.
     */
    private boolean operationInProgress = false;
    /**
     * Written only after togglePrivacy succeeds. It is passed to openTripDetail from
     * completeTripEdit and to publishTripInteractor.loadTrip, so a toggle that failed or hasn't
     * finished leaves both of them using the previous value.
     */
    private boolean tripPrivate = false;

    @Inject
    ABTestProvider abTestProvider;
    @Inject GetSingleTripInteractor getSingleTripInteractor;
    @Inject SetNewPoiInteractor setNewPoiInteractor;
    @Inject ChangeStarredPOIPictureInteractor changeStarredPOIPictureInteractor;
    /**
     * Typed AlbumDeleter; changeTitle drives it through deleteAlbum and treats its result as the
     * updated trip.
     */
    @Inject AlbumDeleter changeTitleInteractor;
    @Inject DeletePoiClusterInteractor deletePoiClusterInteractor;
    @Inject ChangeStarredPictureInteractor changeStarredPictureInteractor;
    @Inject DeletePictureInteractor deletePictureInteractor;
    @Inject PauseTripInteractor pauseTripInteractor;
    @Inject PublishTripInteractor publishTripInteractor;
    /**
     * Typed PoiTripAlbumLoader; changePoi drives it through loadPoiAlbums.
     */
    @Inject PoiTripAlbumLoader changePoiInteractor;
    @Inject GetTripConnectionStateInteractor getTripConnectionStateInteractor;
    @Inject DeleteTripInteractor deleteTripInteractor;
    @Inject MovePictureInteractor movePictureInteractor;
    @Inject GetCurrentUserInteractor getCurrentUserInteractor;
    @Inject GetEditTripCompletion getEditTripCompletion;
    @Inject GalleryPicturesDataSource galleryPicturesDataSource;
    @Inject GetTripPoisInteractor getTripPoisInteractor;

    /**
     * Injected as a Provider, and get() is called once for each trackEmptyPoiName call.
     */
    @Inject
    Provider<EmptyPoiNameTrack> emptyPoiNameTrack;
    @Inject EventBus eventBus;
    @Inject Router router;
    /**
     * One instance shared across calls, so setData must be called before every send.
     */
    @Inject DeletePoiTrack deletePoiTrack;
    @Inject ServiceControl serviceControl;

    /**
     * Stored by loadTripForPublish and later passed to publishTrip as its fromPoiList argument,
     * where it only chooses the tracking label.
     */
    private boolean publishAfterLoad;
    /**
     * Assigned only in fetchUserAndPublish. publishTrip dereferences currentUser.user.id, so it
     * depends on that path having run first.
     */
    private GetUserData currentUser;
    @Inject
    ToggleTripPrivacyInteractor toggleTripPrivacyInteractor;

    /**
     * Shows a positive result straight away, then lets the status check correct it.
     */
    public void completeTripEdit(String tripId) {
        getView().showResult(true);

        getEditTripCompletion.checkStatus(tripId, new ResultCallback() {
            public void onResult(Boolean result) {
                // An incomplete trip opens its detail unless another operation is still running
                if (!result && !operationInProgress) {

                    openTripDetail(tripId, tripPrivate);
                    
                }

                // Trace: when result is false and nothing is running, the trip detail opens and
                // showResult(false) follows. When result is false while an operation runs, there
                // is no navigation and showResult(true) is shown. When result is true,
                // showResult(true) is shown.
                getView().showResult(result || operationInProgress);
            }


            @Override
            public void onSuccess(Object result) {
                 // onResult negates the value, which unboxes it, so the interactor has to deliver
                 // a non-null Boolean.
                 onResult((Boolean) result); 
            }

            // An error leaves the view as it was set by the showResult(true) call at the start.
            @Override
            public void onError(int error) {
            }

            @Override
            public void onFinnish() {
                // Each ResultCallback in this class ends by passing itself to
                // CallbackHelper.release in onFinnish.
                CallbackHelper.release(this);
            }
        });
    }

    public void refreshView() {
        getView().showEmptyState();
    }

    public void dismissDialog() {
        getView().hideKeyboard();
    }

    public void openTrip(String id, String screen) {

        router.openTrip(id,screen);
    }

    /**
     * The POI's suggestions are serialised to a JSON string by Gson under "group_id", with
     * is_poi_selection set to true.
     */
    public void openPoiSelector(PoiTrip poiTrip) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("group_id", new Gson().toJson(poiTrip.suggestionsPoi));
        data.put("is_poi_selection", true);

        router.openForResult(1001, SearchType.POI_SELECTOR, data);
    }

    public void openPoiSelectorForPictures(AlbumTripItem trip, ArrayList<String> ids) {
        // Here "group_id" holds the grouped list object itself rather than JSON, built by
        // movePictureInteractor.groupPictures from the selected picture ids. is_poi_selection is
        // false and the request code differs from openPoiSelector's.
        ArrayList<GroupTripInfo> groups = movePictureInteractor.groupPictures(trip, ids);

        HashMap<String, Object> data = new HashMap<>();
        data.put("group_id", groups);
        data.put("is_poi_selection", false);

        router.openForResult(1002, SearchType.POI_SELECTOR, data);
    }

    public void openTripPage(String tripName, String tripUrl, String thumbnail, String userUrl, String userName) {
        router.openTripPage(tripName, tripUrl, thumbnail, userUrl, userName, true);
    }

    /**
     * The success path turns loading on and then redraws with the returned trip. The error path
     * only clears the flag and leaves the view untouched.
     */
    public void starPicture(final AlbumTripItem trip, final Picture picture) {
        operationInProgress = true;

        changeStarredPictureInteractor.setCover(trip, picture, new ResultCallback() {
            public void onItemLoaded(AlbumTripItem item) {
                operationInProgress = false;
                getView().setLoading(true);
                getView().showTripDeleted();
                getView().showTripState(item, false);
            }


            @Override
            public void onSuccess(Object item) {
                 onItemLoaded((AlbumTripItem) item); 
            }

            @Override
            public void onError(int error) {
                operationInProgress = false;
            }

            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }
        });
    }

    public void onVisibilityChanged(boolean visible) {
        if (!visible) {
            getView().showTripDeleted();
        }
    }

    /**
     * Clears the selection in place on the passed trip, across every picture of every POI, and
     * then redraws that same object without a refresh.
     */
    public void unselectAllPictures(AlbumTripItem tripItem) {
        for (PoiTrip poiTrip : tripItem.pois) {
            for (Picture picture : poiTrip.pictures) {
                picture.isSelected = false;
            }
        }

        getView().showTripState(tripItem, false);
    }

    public void showPoi(PoiTrip poiTrip, int position) {
        getView().showPoiPosition(poiTrip, position);
    }

    public void openPoiDetail(final PoiTrip poiTrip, final String image) {
        router.openPoiDetail(poiTrip, image);
    }

    /**
     * The picture count goes into the map as a String. When sharing isn't allowed, the map is
     * never built.
     */
    public void shareTrip(boolean canShare, AlbumTripItem tripItem) {
        if (canShare) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("trip_name", tripItem.tripName);
            data.put("trip_image", tripItem.getPicture());
            data.put("total_trip_pictures", String.valueOf(tripItem.getPictureCount()));

            router.navigateTo(3006, data);
        } else {
            router.skipShare();
        }
    }

    /**
     * Unlike setNewPoi, this leaves operationInProgress alone, so completeTripEdit doesn't take it
     * into account. Errors are ignored.
     */
    public void changePoi(final String tripId, final PoiSelectorElement poiData, final PoiTrip t, final String savedName) {
        changePoiInteractor.loadPoiAlbums(tripId, poiData, t, savedName, new ResultCallback() {
            public void onItemLoaded(AlbumTripItem buffer) {
                getView().showTripDeleted();
                getView().showTripState(buffer, false);
            }


            @Override
            public void onSuccess(Object buffer) {
                 onItemLoaded((AlbumTripItem) buffer); 
            }

            @Override
            public void onError(int error) {
            }

            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }
        });
    }

    public void openTripDetail(String mResult, boolean isPrivate) {
        // Always opens the detail with an empty string and false as the middle arguments; only the
        // id and the privacy flag vary.
        router.openTripDetail(mResult,"",false, isPrivate);
    }

    /**
     * On success, navigation carries the id of the trip that was passed in, not of the returned
     * one.
     */
    public void deleteTrip(final AlbumTripItem trip) {
        deleteTripInteractor.loadTrip(trip, new ResultCallback() {

            public void onItemLoaded(AlbumTripItem buffer) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("trip_removed", trip.id);
                router.navigateTo(3016, data);
            }


            @Override
            public void onSuccess(Object buffer) {
                 onItemLoaded((AlbumTripItem) buffer); 
            }

            @Override
            public void onError(int error) {
            }

            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }
        });
    }

    /**
     * linkPoi is called with false and reports back through two distinct success callbacks. This
     * callback has no onFinnish, so nothing is passed to CallbackHelper.release.
     */
    public void deletePoiCluster(final AlbumTripItem trip, final PoiTrip t) {
        operationInProgress = true;

        deletePoiClusterInteractor.linkPoi(trip, t, false, new DeletePoiClusterInteractor.PoiLinkCallback() {


            @Override
            public void onUnlinked(AlbumTripItem buffer) {
                // onUnlinked only redraws; it sends no tracking event and posts no count.
                operationInProgress = false;
                getView().showTripState(buffer, false);
            }

            @Override
            public void onLinked(AlbumTripItem buffer) {
                // The shared track instance gets this trip's and this POI's ids before it is sent.
                deletePoiTrack.setData(trip.id, t.id);
                deletePoiTrack.send();

                operationInProgress = false;
                // totalPictures is a String, so "12" posts IntValue(12). A non-numeric value makes
                // parseInt throw a NumberFormatException before the view is updated.
                eventBus.post(new IntValue(Integer.parseInt(buffer.totalPictures)));
                getView().setLoading(true);
                getView().showTripDeleted();
            }

            @Override
            public void onError(int error) {
                operationInProgress = false;
                // This is the only place in the method where a failure is reported to the user.
                getView().showTitleResource(R.string.error_operation);
            }
        });
    }

    public void openPictureViewer(final View view, Activity activity, final Picture picture, final AlbumTripItem trip) {
        // The picture has to belong to one of the trip's POIs, because t is dereferenced without a
        // check.
        PoiTrip t = trip.getPoiByPictureId(picture.id);

        // The POI name fills two of the arguments, and the picture count is taken from that POI's
        // list.
        router.openPictureViewer(view, t.pictures, picture, t.poiName, t.poiId, t.poiName, t.pictures.size(), t.starredPictureId);
    }

    /**
     * The only caller-controlled refresh: refreshView is forwarded to showTripState, whereas the
     * other redraws pass false.
     */
    public void loadTripPois(String tripId, boolean refreshView) {
        getTripPoisInteractor.loadData(tripId, new ResultCallback() {

            public void onItemLoaded(AlbumTripItem mTrip) {
                getView().showTripDeleted();
                getView().showTripState(mTrip, refreshView);
            }


            @Override
            public void onSuccess(Object mTrip) {
                 onItemLoaded((AlbumTripItem) mTrip); 
            }

            @Override
            public void onError(int error) {
            }

            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }
        });
    }

    public void deletePictures(final AlbumTripItem trip, ArrayList<Picture> pictures) {
        // The snapshot is taken before addPictures runs. Together with the list copy, it is what
        // showTripPictures receives next to the updated trip, so later changes to the caller's
        // list don't reach the view.
        final AlbumTripItem original = trip.copy();

        final ArrayList<Picture> pictureCopy = new ArrayList<>(pictures);
        // The trailing true is what separates this call from deletePicturesSilently, which passes
        // false. This method doesn't set operationInProgress.
        deletePictureInteractor.addPictures(pictures, trip, new UploadCallback() {
            @Override
            public void onSuccess(AlbumTripItem trip, boolean refresh) {
                getView().setLoading(true);
                getView().showTripState(trip, false);
                getView().showTripPictures(original, pictureCopy);
                getView().showTripDeleted();
            }

            @Override
            public void onError(int error) {
                // Codes 15 and 16 each get their own message, and any other code falls back to the
                // generic error_operation string.
                switch (error) {
                    case 15:
                        getView().showTitleResource(R.string.trip_live_alert_message);
                        break;
                    case 16:
                        getView().showTitleResource(R.string.trip_liveo_alert_message);
                        break;
                    default:
                        getView().showTitleResource(R.string.error_operation);
                        break;
                }
            }
        }, true);
    }

    /**
     * Passes false to the same interactor and doesn't redraw the trip or take snapshots. Errors
     * only clear the flag.
     */
    public void deletePicturesSilently(AlbumTripItem trip, ArrayList<Picture> pictures) {
        operationInProgress = true;
        deletePictureInteractor.addPictures(pictures, trip, new UploadCallback() {
            @Override
            public void onSuccess(AlbumTripItem trip, boolean refresh) {
                operationInProgress = false;
                getView().setLoading(true);
                getView().showTripDeleted();
            }

            @Override
            public void onError(int error) {
                operationInProgress = false;
            }
        }, false);
    }

    public void movePictures(AlbumTripItem trip, ArrayList<Picture> p, TripPicturesRepository.MoveTarget target, String poi) {
        operationInProgress = true;
        // The updated trip from the interactor replaces the view's state on success. On error, the
        // view keeps its previous state.
        movePictureInteractor.uploadPictures(trip, p, target, poi, new ResultCallback() {

            public void onItemLoaded(AlbumTripItem mTrip) {
                operationInProgress = false;
                getView().showTripDeleted();
                getView().showTripState(mTrip, false);
            }


            @Override
            public void onSuccess(Object mTrip) {
                 onItemLoaded((AlbumTripItem) mTrip); 
            }

            @Override
            public void onError(int error) {
                operationInProgress = false;
            }

            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }
        });
    }

    /**
     * Passes the picture id to renameAlbum and redraws with the trip it returns.
     */
    public void changeStarredPoiPicture(final AlbumTripItem trip, String id) {
        operationInProgress = true;
        changeStarredPOIPictureInteractor.renameAlbum(trip, id, new ResultCallback() {
            public void onItemLoaded(AlbumTripItem item) {
                operationInProgress = false;
                getView().showTripDeleted();
                getView().showTripState(item, false);
            }


            @Override
            public void onSuccess(Object item) {
                 onItemLoaded((AlbumTripItem) item); 
            }

            @Override
            public void onError(int error) {
                operationInProgress = false;
            }

            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }
        });
    }

    /**
     * Follows the same flag-then-redraw pattern as movePictures, with the name data, input id and
     * saved name forwarded unchanged.
     */
    public void setNewPoi(final String data, String inputId, PoiTrip t, String savedName) {
        operationInProgress = true;
        setNewPoiInteractor.loadPoiTrips(data, inputId, t, savedName, new ResultCallback() {
            public void onItemLoaded(AlbumTripItem buffer) {
                operationInProgress = false;
                getView().showTripDeleted();
                getView().showTripState(buffer, false);
            }


            @Override
            public void onSuccess(Object buffer) {
                 onItemLoaded((AlbumTripItem) buffer); 
            }

            @Override
            public void onError(int error) {
                operationInProgress = false;
            }

            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }
        });
    }

    /**
     * Goes through changeTitleInteractor.deleteAlbum, which is the AlbumDeleter field.
     */
    public void changeTitle(final AlbumTripItem trip) {
        operationInProgress = true;
        changeTitleInteractor.deleteAlbum(trip, new ResultCallback() {
            public void onItemLoaded(AlbumTripItem item) {
                operationInProgress = false;
                getView().setLoading(true);
                getView().showTripState(item, false);
            }


            @Override
            public void onSuccess(Object item) {
                 onItemLoaded((AlbumTripItem) item); 
            }

            @Override
            public void onError(int error) {
                operationInProgress = false;
                // The error code is used directly as a string resource id, so this interactor must
                // report resource ids rather than plain codes.
                getView().showMessageResource(error);
            }

            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }
        });
    }

    @SuppressWarnings("UnusedParameters")
    public void showPoiInfo(AlbumTripItem tripItem, PoiTrip mPoi, boolean starredAll) {
        getView().showPoi(mPoi);
    }

    public void trackPreviewButton(int index) {
        // The index is sent as its decimal string, for example 2 becomes "2".
        PreviewListElementButtonClickedTrack track = new PreviewListElementButtonClickedTrack("edition_preview_footer_button", String.valueOf(index));
        track.send();
    }

    public void publishTrip(AlbumTripItem trip, boolean fromPoiList) {
        // Uses the tripPrivate value last confirmed by togglePrivacy. A load error is ignored, and
        // it leaves the saving state as fetchUserAndPublish already set it.
        publishTripInteractor.loadTrip(trip.id, tripPrivate, false, new PublishTripInteractor.TripLoadCallback() {
            @Override
            public void onTripLoaded(GetTripResult data) {
                // A cover taken on this device is looked up in the local gallery
                if (data.isOriginalDevice && data.backgroudPicture != null && data.backgroudPicture.localReference != null) {
                    // localReference must be a numeric string, because Integer.valueOf throws a
                    // NumberFormatException otherwise.
                    galleryPicturesDataSource.getPathByGalleryId(Integer.valueOf(data.backgroudPicture.localReference).intValue());
                }
                if (data.backgroudPicture != null && data.backgroudPicture.fileUploaded) {
                    String s = data.backgroudPicture.pictureOriginalUrl;
                }
                // When called from fetchUserAndPublish, fromPoiList is the stored
                // publishAfterLoad, so true picks the footer label and false picks the upbar
                // label.
                PreviewPublishButtonClickTrack track = new PreviewPublishButtonClickTrack(fromPoiList ? "edition_publish_footer_button" : "edition_publish_upbar_button");
                track.send();
                // The service is stopped before the published trip opens, using the id that comes
                // back from the load and the cached user id.
                serviceControl.stop();
                router.openPublishedTrip(data.id, currentUser.user.id);
            }

            @Override
            public void onLoadError(String error) {
            }
        });
    }

    public void togglePrivacy(String tripId, boolean set, boolean isPublish){
        // The interactor receives a stub item that carries only the id, not the caller's full
        // trip.
        final AlbumTripItem trip = new AlbumTripItem();
        trip.id = tripId;
        toggleTripPrivacyInteractor.toggle(trip, new ResultCallback() {
            @Override
            public void onSuccess(Object buffer) {
                onItemLoaded((AlbumTripItem) buffer);
            }

            private void onItemLoaded(AlbumTripItem buffer) {
                // Only a successful toggle records the new value, so after an error tripPrivate
                // keeps its old value.
                tripPrivate = set;
                trip.isPrivate = set;
            }

            @Override
            public void onError(int error) {
            }

            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }
        }, set, isPublish);
    }

    /**
     * Saving is switched off here. The error path below, the non-publishing branches in
     * checkTripConnection, and every outcome in fetchUserAndPublish switch it back on.
     */
    public void loadTripForPublish(String tripId, boolean publishAfterLoad) {
        this.publishAfterLoad = publishAfterLoad;
        getView().showTitleResource(R.string.publishing_trip);
        getView().setSaving(false);

        getSingleTripInteractor.loadAlbums(tripId, new ResultCallback() {

            public void onItemLoaded(AlbumTripItem mTrip) {
                // On success the flow continues with the loaded trip; on error it stops after
                // re-enabling saving.
                checkTripConnection(mTrip);
            }


            @Override
            public void onSuccess(Object mTrip) {
                 onItemLoaded((AlbumTripItem) mTrip); 
            }

            @Override
            public void onError(int error) {
                getView().setSaving(true);
            }

            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }
        });
    }

    private void checkTripConnection(final AlbumTripItem mTrip) {
        // Publishing goes on once the trip is saved; an unsaved trip is paused first
        getTripConnectionStateInteractor.requestSave(mTrip.id, state -> {
            // An already saved trip skips pausing and goes straight to the user check.
            if (state == GetTripConnectionStateInteractor.SaveState.ALREADY_SAVED) {
                fetchUserAndPublish(mTrip.id);
            } else if (state == GetTripConnectionStateInteractor.SaveState.WIFI_NOT_AVAILABLE) {
                // Without Wi-Fi, editing ends and saving is restored without publishing.
                getView().finishEditing();
                getView().setSaving(true);
            } else if (state == GetTripConnectionStateInteractor.SaveState.READY_TO_SAVE) {
                // Only a trip that is ready to save gets paused, and publishing continues only if
                // that pause succeeds. A state other than these three does nothing here.
                pauseTripInteractor.pause(mTrip, new ResultCallback() {
                    public void onItemLoaded(AlbumTripItem buffer) {
                        fetchUserAndPublish(mTrip.id);
                    }

                    @Override
                    public void onSuccess(Object buffer) {
                         onItemLoaded((AlbumTripItem) buffer); 
                    }

                    @Override
                    public void onError(int error) {
                        getView().setSaving(true);
                    }

                    @Override
                    public void onFinnish() {
                        CallbackHelper.release(this);
                    }
                });
            }
        });
    }

    private void fetchUserAndPublish(String tripId) {
        // The trip is loaded again by id, so publishTrip gets a fresh copy rather than the one
        // checked for its connection state.
        getSingleTripInteractor.loadAlbums(tripId, new ResultCallback() {

            public void onItemLoaded(AlbumTripItem mTrip) {
                getCurrentUserInteractor.setUserDataListener(new GetCurrentUserInteractor.UserDataListener() {
                    @Override
                    public void onSuccess(GetUserData user) {
                        // The user is cached before publishTrip runs, which is needed because
                        // publishTrip reads currentUser.user.id.
                        currentUser = user;
                        getView().setSaving(true);
                        publishTrip(mTrip, publishAfterLoad);
                    }

                    @Override
                    public void onFailure() {
                        getView().setSaving(true);
                        // Without a user, the login screen opens for a result instead of
                        // publishing, tagged with the publish trigger and the preview section.
                        router.openLoginForResult(1006, R.string.login_message_publish_trip, InitBy.PUBLISH, Section.PREVIEW);
                    }
                });
            }


            @Override
            public void onSuccess(Object mTrip) {
                 onItemLoaded((AlbumTripItem) mTrip); 
            }

            @Override
            public void onError(int error) {
                getView().setSaving(true);
            }

            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }
        });
    }

    /**
     * An empty POI list returns true. Any null or empty poiName returns false at the first match;
     * for example, names "Rome" and "" give false.
     */
    public boolean allPoisNamed(AlbumTripItem tripItem) {
        for (PoiTrip poi : tripItem.pois) {
            if (TextUtils.isEmpty(poi.poiName)) {
                return false;
            }
        }
        return true;
    }

    public void trackEmptyPoiName(AlbumTripItem tripItem, String openedBy) {
        EmptyPoiNameTrack track = emptyPoiNameTrack.get();
        // The POI count is sent as a String, so three POIs becomes "3", together with openedBy
        // unchanged.
        track.setData(tripItem.id, tripItem.tripName, String.valueOf(tripItem.pois.size()), openedBy);
        track.send();
    }
}
