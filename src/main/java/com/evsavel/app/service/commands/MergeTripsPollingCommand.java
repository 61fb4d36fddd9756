/*
 * Polling command that finishes a trip merge. run decodes oldTripId and newTripId from the message
 * JSON and asks TripsDataSource to delete the old trip. A successful deletion is broadcast through
 * PollingNotifier and the message is marked completed. If deleteTrip returns false, the message is
 * cancelled and no merge event is posted.
 */
package com.evsavel.app.service.commands;

import com.google.gson.Gson;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.apirequests.MergeTripsRequestParams;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.service.PollingNotifier;

import javax.inject.Inject;

import unnamed.MessageCallback;

public class MergeTripsPollingCommand extends BasePollingCommand {
    @Inject
    TripsDataSource tripsDataSource;
    @Inject
    PollingNotifier notifier;

    private Message message;
    private MessageCallback callback;
    
    @Inject
    public MergeTripsPollingCommand() {
    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    public void mergeTrips() {
        Gson gson = new Gson();
        MergeTripsRequestParams params = gson.fromJson(message.json, MergeTripsRequestParams.class);
        boolean deleted = tripsDataSource.deleteTrip(params.oldTripId);

        // The merge event is posted before the callback. No exception is caught here, so a failure
        // in parsing or deletion leaves run without a callback.
        if (deleted) {
            notifier.postTripsMerged(params.oldTripId, params.newTripId);
            callback.onMessageCompleted(message);
        } else {
            callback.onMessageCancelled(message);
        }
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        mergeTrips();
    }
}
