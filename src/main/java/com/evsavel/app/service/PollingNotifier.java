/*
 * Application-wide singleton that forwards polling results to the rest of the app. Most methods
 * post an event on the default EventBus: picture-processing errors, polling on/off flags, picture
 * collections, trip merges and progress states. Info and image messages are decoded from the
 * message JSON with Gson, and the trip-specific ones go to TripRenderer. The stored polling_status
 * JSON in SharedPreferenceManager is rewritten when the original count changes.
 */
package com.evsavel.app.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evsavel.app.model.ProgressState;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.ProcessingPicturesError;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.AppLog;
import unnamed.ErrorLogger;
import unnamed.FlagHolder;
import com.evsavel.app.base.executor.MainThread;
import unnamed.PictureCollection;
import unnamed.StringPair;
import com.evsavel.app.features.albums.mytrips.TripRenderer;
import org.greenrobot.eventbus.EventBus;

@Singleton
public class PollingNotifier {
    @Inject
    TripRenderer tripRenderer;
    @Inject
    SharedPreferenceManager sharedPreferenceManager;
    @Inject
    MainThread mainThread;

    @Inject
    public PollingNotifier() {

    }

    public void postProcessingPicturesError() {
        EventBus.getDefault().post(new ProcessingPicturesError());
    }

    public void handleInfoMessage(Message tripMessage) {
        try {
            Gson gson = new Gson();
            Message.InfoMessage content = gson.fromJson(tripMessage.json, Message.InfoMessage.class);
            // A message with a trip id goes to that trip through TripRenderer. A message without
            // one is posted only if some subscriber listens for InfoMessage; otherwise it is
            // dropped.
            if (!TextUtils.isEmpty(content.tripId)) {
                tripRenderer.addMessage(content.content, content.tripId, content.category);
            } else {
                if (EventBus.getDefault().hasSubscriberForEvent(Message.InfoMessage.class)) {
                    EventBus.getDefault().post(content);
                }
            }

        } catch (Exception e) {
            ErrorLogger.logException(e);
            AppLog.logError("EXCEPTION: " + e.getMessage());
        }
    }

    public void handleTripImagesMessage(Message tripMessage) {
        Gson gson = new Gson();
        Message.MessageContentTripImages content = gson.fromJson(tripMessage.json, Message.MessageContentTripImages.class);
        // Only messages with a non-empty trip id are handled. Every entry's local reference is
        // collected in order and passed to TripRenderer in one call. Unlike handleInfoMessage,
        // parse errors here reach the caller.
        if (content.tripId != null && !TextUtils.isEmpty(content.tripId)) {
            ArrayList<String> processedPicturesLocalReferences = new ArrayList<>();
            for (Message.MessageContentTripImages.Content localRefWrapper : content.content) {
                processedPicturesLocalReferences.add(localRefWrapper.localReference);
            }
            tripRenderer.addPictures(processedPicturesLocalReferences, content.tripId);
        }
    }

    public void postPollingState(boolean enabled) {
        FlagHolder flagHolder = new FlagHolder();
        flagHolder.enabled = enabled;
        EventBus.getDefault().post(flagHolder);
    }

    public void updateOriginalCount(int originalCount) {
        Gson gson = new Gson();
        String serialized = sharedPreferenceManager.getString("polling_status", "");

        // Nothing is stored while polling_status is still the "" default. Otherwise only
        // currentOriginalCount changes, and the rest of the decoded state is written back.
        if (!serialized.equals("")) {
            ProgressState pollingStatus = gson.fromJson(serialized, ProgressState.class);
            pollingStatus.currentOriginalCount = originalCount;
            sharedPreferenceManager.putString("polling_status", gson.toJson(pollingStatus));
        }
    }

    public void postProgressState(final ProgressState progressState) {
        // Posting is moved onto MainThread. Because the same object reference is captured, any
        // change made to progressState before run executes is what subscribers receive.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(progressState);
            }
        });
    }

    public void postPictures(Collection<Picture> pictures) {
        EventBus.getDefault().post(new PictureCollection(pictures));
    }

    public void postTripsMerged(String oldTripId, String newTripId) {
        EventBus.getDefault().post(new StringPair(oldTripId, newTripId));
    }
}
