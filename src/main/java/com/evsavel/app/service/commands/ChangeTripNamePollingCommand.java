/*
 * Polling command that renames a trip. run decodes tripId and name from the message JSON and calls
 * ApiRequestsV2.changeTripName. The callback then reports the message as completed, or as
 * cancelled after logging an ApiException.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.model.apirequests.ChangeTripNameRequestParams;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.ErrorLogger;
import unnamed.MessageCallback;

public class ChangeTripNamePollingCommand extends BasePollingCommand {
    @Inject
    @Named("ApplicationContext")
    Context applicationContext;

    private Message message;
    private MessageCallback callback;

    @Inject
    public ChangeTripNamePollingCommand() {
    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    /**
     * message and callback must both be set before this runs. Only ApiException is handled, so
     * parse or runtime errors propagate out of run without a callback.
     */
    public void changeTripName() {
        Gson gson = new Gson();
        ChangeTripNameRequestParams params = gson.fromJson(message.json, ChangeTripNameRequestParams.class);
        try {
            ApiRequestsV2.changeTripName(applicationContext, params.tripId, params.name);
            callback.onMessageCompleted(message);
        } catch (ApiException e) {
            ErrorLogger.logException(e);
            callback.onMessageCancelled(message);
        }
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        changeTripName();
    }
}
