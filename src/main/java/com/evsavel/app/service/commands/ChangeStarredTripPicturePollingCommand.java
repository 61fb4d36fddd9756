/*
 * Polling command that stars a trip picture through ApiRequestsV2.starPicture, using the pictureId
 * and tripId decoded from the message JSON. A returning request marks the message completed
 * through the callback. An ApiException is logged and the message is marked cancelled.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.model.apirequests.StarPictureParams;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.ErrorLogger;
import unnamed.MessageCallback;

public class ChangeStarredTripPicturePollingCommand extends BasePollingCommand {
    @Inject
    @Named("ApplicationContext")
    Context applicationContext;

    private Message message;
    private MessageCallback callback;

    @Inject
    public ChangeStarredTripPicturePollingCommand() {
    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    /**
     * Requires setMessage and setCallback to have been called first. Exceptions other than
     * ApiException, such as JSON errors, escape run and no callback is made.
     */
    public void changeStarredTripPicture() {
        Gson gson = new Gson();
        StarPictureParams params = gson.fromJson(message.json, StarPictureParams.class);
        try {
            ApiRequestsV2.starPicture(applicationContext, params.pictureId, params.tripId);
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
        changeStarredTripPicture();
    }
}
