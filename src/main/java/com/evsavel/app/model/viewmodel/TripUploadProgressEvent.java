/*
 * Mutable upload progress snapshot: total picture count, thumbnail and original counts uploaded so
 * far, the trip being uploaded, and error and waiting flags. Each count setter also writes a log
 * line at error level.
 */
package com.evsavel.app.model.viewmodel;

import android.util.Log;

public class TripUploadProgressEvent {
    /**
     * Counts start at -1 rather than 0, so a reader can tell a never-set count from zero uploaded.
     */
    private int pictureCount = -1;
    private int currentThumbnailCount = -1;
    private int currentOriginalCount = -1;
    private String currentUploadingTripId = "";
    private boolean error = false;
    private boolean waitingForWiFi = false;
    private boolean waitingForCloud = false;

    public Integer getPictureCount() {
        return pictureCount;
    }

    /**
     * Takes an Integer but stores an int, so passing null throws NullPointerException on unboxing;
     * the same holds for the other two count setters.
     */
    public void setPictureCount(Integer pictureCount) {
        Log.e("PRUEBA FOTOS", "total de imagenes a subir recibido " + pictureCount);
        this.pictureCount = pictureCount;
    }

    public Integer getCurrentThumbnailCount() {
        return currentThumbnailCount;
    }

    public void setCurrentThumbnailCount(Integer currentThumbnailCount) {
        Log.e("PRUEBA FOTOS", "subido thumbnail " + currentThumbnailCount);
        this.currentThumbnailCount = currentThumbnailCount;
    }

    public Integer getCurrentOriginalCount() {
        return currentOriginalCount;
    }

    /**
     * Only setter that changes currentUploadingTripId, so the trip id read later is the one given
     * with the latest original count.
     */
    public void setCurrentOriginalCount(Integer currentOriginalCount, String tripId) {
        Log.e("PRUEBA FOTOS", "subido original " + currentOriginalCount);
        this.currentOriginalCount = currentOriginalCount;
        this.currentUploadingTripId = tripId;
    }


    /**
     * Reports only the three counters, not the trip id or the flags.
     */
    @Override
    public String toString() {
        return "TripUploadProgressEvent{" +
            "pictureCount=" + pictureCount +
            ", currentThumbnailCount=" + currentThumbnailCount +
            ", currentOriginalCount=" + currentOriginalCount +
            '}';
    }

    public boolean isWaitingForWiFi() {
        return waitingForWiFi;
    }

    public void setWaitingForWiFi(boolean waitingForWiFi) {
        this.waitingForWiFi = waitingForWiFi;
    }

    public boolean isWaitingForCloud() {
        return waitingForCloud;
    }

    public void setWaitingForCloud(boolean waitingForCloud) {
        this.waitingForCloud = waitingForCloud;
    }

    public boolean getError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getCurrentUploadingTripId(){
        return currentUploadingTripId;
    }
}
