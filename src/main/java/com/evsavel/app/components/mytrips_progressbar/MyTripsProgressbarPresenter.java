/*
 * Defines the contract between the upload progress bar and its presenter. The presenter takes
 * progress snapshots and the pause, resume and cloud-save actions, and answers by calling the
 * view's draw, button-toggle and trip-refresh methods.
 */
package com.evsavel.app.components.mytrips_progressbar;

import com.evsavel.app.model.ProgressState;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import java.util.ArrayList;

public interface MyTripsProgressbarPresenter {

    void setView(MyTripsProgressbarView view);
    void onProgressStateChanged(ProgressState progressState);
    void onCloudSave();
    void pauseUpload();
    void resumeUpload();
    ProgressState requestState();

    interface MyTripsProgressbarView {
        void drawInProgressWithThumbnails(int percentage, int uploadedCount, int totalCount);
        void drawInProgressWithOriginals(boolean isPaused, int remainingPictures);
        void drawWaitingForCloud();
        void drawCompleted();
        void drawWaitingForWiFi();
        void drawWaitingForLogin();
        void showPause();
        void showPlay();
        void refreshTrips(ArrayList<AlbumTripItem> trips);
        /**
         * Returns the view's own state code, which the presenter compares against the view's
         * PAUSED constant.
         */
        int getState();
    }
}
