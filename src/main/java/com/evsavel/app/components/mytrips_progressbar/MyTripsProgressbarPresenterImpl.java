/*
 * Turns upload progress snapshots into calls on the progress bar view, and turns the view's pause,
 * resume and cloud-save taps into interactor calls that update all trips and then refresh the
 * view's trip list. The three interactor and preference fields are filled by injection after
 * construction. setView must be called before any snapshot or tap reaches the presenter.
 * requestState lets the view restore the last persisted snapshot when it attaches.
 */
package com.evsavel.app.components.mytrips_progressbar;

import com.google.gson.Gson;
import com.evsavel.app.core.tracking.events.mytrips.AcceptCloudTrack;
import com.evsavel.app.core.tracking.events.mytrips.UploadOriginalsPauseTrack;
import com.evsavel.app.core.tracking.events.mytrips.UploadOriginalsResumeTrack;
import com.evsavel.app.model.ProgressState;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractor;

public class MyTripsProgressbarPresenterImpl implements MyTripsProgressbarPresenter{

    @Inject ResumeAllTripsInteractor resumeAllTripsInteractor;
    @Inject PauseAllTripsInteractor pauseAllTripsInteractor;
    @Inject SharedPreferenceManager sharedPreferenceManager;

    /**
     * Null until setView; every handler below dereferences it without a check.
     */
    private MyTripsProgressbarView view;

    @Inject
    public MyTripsProgressbarPresenterImpl() {
    }

    @Override
    public ProgressState requestState() {
        Gson gson = new Gson();

        // The snapshot is stored as JSON under "polling_status". A missing key falls back to the
        // empty default and yields null, so callers must null-check. Malformed JSON surfaces as a
        // Gson exception, not as null.
        String jsonSharedMedia = sharedPreferenceManager.getString("polling_status", "");
        if (!jsonSharedMedia.equals("")) {
            return gson.fromJson(jsonSharedMedia, ProgressState.class);
        }

        return null;
    }

    @Override
    public void setView(MyTripsProgressbarView view) {
        this.view = view;
    }

    @Override
    public void onProgressStateChanged(ProgressState progressState) {

        // Any wifi state other than 4 keeps the upload waiting for WiFi
        if (progressState.wifiState != 4) {
            view.drawWaitingForWiFi();
        } else {

            // State codes handled: 1 thumbnails, 2 originals uploading, 7 originals paused, 3
            // waiting for cloud consent, 6 completed, 8 waiting for login. Any other code draws
            // nothing and leaves the previous layout on screen.
            if (progressState.state == 1) {
                // Multiplies before dividing to keep integer precision; for example, 37 of 120
                // gives 3700 / 120 = 30 percent. A total of zero yields 0 instead of a division by
                // zero.
                int percent = (progressState.totalPictures != 0 ? (progressState.currentThumbnailCount * 100 / progressState.totalPictures) : 0);
                view.drawInProgressWithThumbnails(percent, progressState.currentThumbnailCount, progressState.totalPictures);

            } else if (progressState.state == 2) {
                // While the view reports PAUSED, an uploading snapshot is ignored, so polls
                // arriving after a pause tap do not switch the button back to pause.
                if(view.getState() != MytripsProgressbar.PAUSED){
                    view.drawInProgressWithOriginals(false, progressState.originalPicturesLeft);
                }

            } else if (progressState.state == 7) {
                view.drawInProgressWithOriginals(true, progressState.originalPicturesLeft);

            } else if (progressState.state == 3) {
                view.drawWaitingForCloud();

            } else if (progressState.state == 6) {
                view.drawCompleted();
            }
            else if (progressState.state == 8) {
                view.drawWaitingForLogin();
            }
        }
    }

    @Override
    public void onCloudSave() {
        // Records cloud consent and resets the "sharing_app_upload" value to 0 before resuming
        // every trip. A failed resume is silently ignored and leaves the UI unchanged.
        sharedPreferenceManager.putBoolean("cloud_setting", true);
        sharedPreferenceManager.putLong("sharing_app_upload", 0L);
        new AcceptCloudTrack().send();
        resumeAllTripsInteractor.execute(AlbumTripItem.TripState.UPLOADING, new CollectionDataListener<AlbumTripItem>() {
            @Override
            public void onSuccess(Collection<AlbumTripItem> data) {
                view.refreshTrips(new ArrayList<AlbumTripItem>(data));
            }

            @Override
            public void onError(int error_code) {

            }
        });
    }

    @Override
    public void pauseUpload() {
        // Shows the play button before the interactor answers and reverts to pause on error. The
        // pause event is tracked only on success.
        view.showPlay();

        pauseAllTripsInteractor.execute(AlbumTripItem.TripState.PAUSED, new CollectionDataListener<AlbumTripItem>() {
            @Override
            public void onSuccess(Collection<AlbumTripItem> data) {
                view.refreshTrips(new ArrayList<AlbumTripItem>(data));
                new UploadOriginalsPauseTrack().send();
            }

            @Override
            public void onError(int error_code) {
                view.showPause();
            }
        });
    }

    @Override
    public void resumeUpload() {
        // Mirror of pauseUpload: the pause button is shown first, play is restored on error, and
        // the resume event is tracked only on success.
        view.showPause();

        resumeAllTripsInteractor.execute(AlbumTripItem.TripState.UPLOADING, new CollectionDataListener<AlbumTripItem>() {
            @Override
            public void onSuccess(Collection<AlbumTripItem> data) {
                view.refreshTrips(new ArrayList<AlbumTripItem>(data));
                new UploadOriginalsResumeTrack().send();
            }

            @Override
            public void onError(int error_code) {
                view.showPlay();
            }
        });
    }
}
