/*
 * Drives a grid screen of trip pictures: it loads an album or shows a single POI, deletes, moves
 * and stars pictures, and opens detail, picker and search screens. Each action hands its inputs to
 * an injected interactor along with an anonymous callback. That callback pushes the result to the
 * attached view through getView, usually showTrip followed by hideProgress. Navigation goes
 * through the injected router, sometimes with a HashMap of extras. The injected fields are
 * package-private so the injection adapter in the same package can assign them before any method
 * runs.
 */
package com.evsavel.app.features.trips.grid_pictures;

import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.features.trips.edit.TripPicturesRepository;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.GroupTripInfo;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import unnamed.CallbackHelper;
import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor;
import unnamed.ResultCallback;
import unnamed.SearchType;
import unnamed.SelectedPoiHolder;
import com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor;
import unnamed.UploadCallback;

public class GridPoiTripPicturesPresenter extends BasePresenter<GridPoiTripPicturesView> {

    public void loadTrip(String tripId, boolean fromGroup) {
        // For a group, the POI is taken from the SelectedPoiHolder singleton and no interactor
        // call is made, so tripId is ignored in that branch.
        if (!fromGroup) {
            getSingleTripInteractor.loadAlbums(tripId, new ResultCallback<AlbumTripItem>() {
                @Override
                public void onSuccess(AlbumTripItem albumTripItem) {
                    onTripLoaded(albumTripItem);
                }

                @Override
                public void onError(int error) {
                    getView().showError(R.string.edit_trip_error_load_pictures);
                }

                @Override
                public void onFinnish() {
                    CallbackHelper.finish(this);
                }

                public void onTripLoaded(AlbumTripItem tripMap) {
                    getView().showTrip(tripMap);
                    getView().hideProgress();
                }

            });
        } else {
            getView().showPoi(SelectedPoiHolder.getInstance().getPoiTrip());
        }

    }

    @Inject
    GetSingleTripInteractor getSingleTripInteractor;

    public void deletePictures(AlbumTripItem trip, ArrayList<Picture> pictures) {
        // Both snapshots are taken before the interactor receives trip and pictures; the list copy
        // is a new ArrayList that shares the same Picture objects, so later changes to the
        // caller's list do not reach it.
        final AlbumTripItem cloneTrip = trip.copy();
        final ArrayList<Picture> clonePictures = new ArrayList<>(pictures);

        this.deletePictureInteractor.addPictures(pictures, trip, new UploadCallback() {
            @Override
            public void onSuccess(AlbumTripItem albumTripItem, boolean emptyTrip) {
                // emptyTrip reports that nothing remains, and in that case the view shows the
                // deleted state instead of the returned trip.
                if (emptyTrip) {
                    getView().showTripDeleted();
                } else {
                    getView().showTrip(albumTripItem);
                }
                // Sent after either branch, this gives the view the trip and selection as they
                // were before the delete.
                getView().showTripAndPictures(cloneTrip, clonePictures);
                getView().hideProgress();
            }

            @Override
            public void onError(int error) {
                getView().showError(R.string.edit_trip_error_delete_pictures);
            }
        }, true);
    }

    public void deletePoiPictures(AlbumTripItem trip, ArrayList<Picture> pictures) {
        // Passes false as the last argument, where deletePictures passes true; this callback
        // handles an emptied trip by navigating away instead of showing a deleted state.
        this.deletePictureInteractor.addPictures(pictures, trip, new UploadCallback() {
            @Override
            public void onSuccess(AlbumTripItem albumTripItem, boolean emptyTrip) {
                // Reading pictures.get(0) in the empty branch requires a non-empty list, because
                // an empty one throws IndexOutOfBoundsException.
                if (!emptyTrip) {
                    getView().showTrip(albumTripItem);
                    getView().hideProgress();
                } else {
                    // Nothing left to show here: navigate away, passing the first deleted picture's POI id
                    String poiId = pictures.get(0).poiId;
                    HashMap<String, Object> data = new HashMap<>();
                    // The value stored under "poi_id" is the POI id of the first picture.
                    data.put("poi_id", poiId);
                    router.navigate(3007, data);
                }
            }

            @Override
            public void onError(int error) {
                // On failure, the view is reset to the trip as it was passed in, and then the
                // error is shown.
                getView().showTrip(trip);
                getView().showError(R.string.edit_trip_error_delete_pictures);
            }
        }, false);
    }

    @Inject MovePictureInteractor movePictureInteractor;
    @Inject DeletePictureInteractor deletePictureInteractor;

    public void movePictures(AlbumTripItem tripItem, ArrayList<Picture> pictures, TripPicturesRepository.MoveTarget moveTarget, String group) {
        this.movePictureInteractor.uploadPictures(tripItem, pictures, moveTarget, group, new ResultCallback<AlbumTripItem>() {
            @Override
            public void onSuccess(AlbumTripItem item) {
                onTripLoaded(item);
            }

            @Override
            public void onError(int error) {
                getView().showError(R.string.edit_trip_error_move_pictures);
                getView().hideProgress();
            }

            @Override
            public void onFinnish() {
                CallbackHelper.finish(this);
            }

            public void onTripLoaded(AlbumTripItem item) {
                // Only the first picture's POI is checked. If it is still in the returned trip,
                // the grid is refreshed; otherwise the router navigates away with no extras. An
                // empty pictures list throws here.
                if(item.getPoiByPoiId(pictures.get(0).poiId) != null)
                {
                    getView().showTrip(item);
                    getView().hideProgress();
                }else{
                    router.navigate(3007, null);
                }
            }
        });
    }

    @Inject ChangeStarredPOIPictureInteractor changeStarredPOIPictureInteractor;

    public void setStarredPicture(AlbumTripItem item, Picture selectedPictures) {
        // Passes the id of the chosen Picture; setStarredPictureById does the same with a bare id
        // string and repeats this callback logic.
        changeStarredPOIPictureInteractor.renameAlbum(item, selectedPictures.id, new ResultCallback<AlbumTripItem>() {
            @Override
            public void onSuccess(AlbumTripItem item) {
                onTripLoaded(item);
            }

            @Override
            public void onError(int error) {
                getView().showError(R.string.edit_trip_error_cover);
            }

            @Override
            public void onFinnish() {
                CallbackHelper.finish(this);
            }

            public void onTripLoaded(AlbumTripItem item) {
                getView().showTrip(item);
                getView().hideProgress();
            }
        });
    }

    public void setStarredPictureById(AlbumTripItem item, String selectedPictures) {
        changeStarredPOIPictureInteractor.renameAlbum(item, selectedPictures, new ResultCallback<AlbumTripItem>() {
            @Override
            public void onSuccess(AlbumTripItem item) {
                onTripLoaded(item);
            }

            @Override
            public void onError(int error) {
                getView().showError(R.string.edit_trip_error_cover);
            }

            @Override
            public void onFinnish() {
                CallbackHelper.finish(this);
            }

            public void onTripLoaded(AlbumTripItem item) {
                getView().showTrip(item);
                getView().hideProgress();
            }
        });
    }

    @Inject
    Router router;

    public void openPicture(View view, Picture item, ArrayList<Picture> pictures, String poiId, String poiName, int position, boolean inGroup) {

        // In a group, the picture id must parse as an int, so a non-numeric id throws
        // NumberFormatException; item.poiId and poiName are each passed for two parameters.
        if(inGroup)
            router.openGroupPictureDetail(poiId, item.poiId,item.poiId,poiName,poiName,Integer.parseInt(item.id));
        else
            router.openPictureDetail(view, pictures, item, poiName, item.poiId, poiName, position,poiId);
    }

    public void openPhotoSelector(boolean userCover) {

        // A user cover goes to a routed screen with no extras; otherwise the photo picker opens.
        if (userCover)
            router.navigate(3015, null);
        else
            router.openPhotoPicker();
    }

    public void openPoiSelector(AlbumTripItem tripItem, ArrayList<String> pictures) {
        // The interactor groups the selected picture ids of the trip into GroupTripInfo entries,
        // and the search screen receives them under group_id with is_poi_selection set to false.
        ArrayList<GroupTripInfo> groups = this.movePictureInteractor.groupPictures(tripItem, pictures);

        HashMap<String, Object> data = new HashMap<>();
        data.put("group_id", groups);
        data.put("is_poi_selection", false);
        router.openSearch(1002, SearchType.POI_SELECTOR, data);
    }

    public void showTrip(AlbumTripItem trip) {
        // Clears the selection flag of every picture in every POI, changing the passed trip
        // itself, so it is rendered with nothing selected.
        for (PoiTrip poiTrip : trip.pois) {
            for (Picture picture : poiTrip.pictures) {
                picture.isSelected = false;
            }
        }

        getView().showTrip(trip);
    }
}
