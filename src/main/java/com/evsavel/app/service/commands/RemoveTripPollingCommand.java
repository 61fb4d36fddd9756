/*
 * Deletes a trip on the server when a polling message asks for it. setMessage and setCallback must
 * be called before run, which parses the message JSON into DeleteTripRequestParams and calls the
 * v2 API with its tripId. It then reports completion, or logs the ApiException and reports
 * cancellation.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.model.apirequests.DeleteTripRequestParams;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.ErrorLogger;
import unnamed.MessageCallback;

public class RemoveTripPollingCommand extends BasePollingCommand {

    @Inject @Named("ApplicationContext") Context applicationContext;

    private MessageCallback listener;
    private Message message;

    @Inject
    public RemoveTripPollingCommand() {}

    @Override
    public void setCallback(MessageCallback listener) {
        this.listener = listener;
    }

    public void removeTrip() {
        // The message must already be set; a new Gson instance parses its json on each call.
        DeleteTripRequestParams params = new Gson().fromJson(message.json, DeleteTripRequestParams.class);
        try {
            ApiRequestsV2.deleteTrip(applicationContext, params.tripId);
            listener.onMessageCompleted(message);
        } catch (ApiException e) {
            // The error is logged before the listener hears of the cancellation; exceptions other
            // than ApiException are not caught and leave run.
            ErrorLogger.log(e);
            listener.onMessageCancelled(message);
        }
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        removeTrip();
    }
}
