/*
 * Deletes a POI on the server when a polling message asks for it. setMessage and setCallback must
 * both be called before run, which decodes the message JSON into DeletePoiRequestParams, calls the
 * v2 API with its groupId, and then reports the message as completed, or as cancelled if the API
 * throws ApiException.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.model.apirequests.DeletePoiRequestParams;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.MessageCallback;

public class RemovePoiPollingCommand extends BasePollingCommand {

    @Inject @Named("ApplicationContext") Context applicationContext;

    private MessageCallback listener;
    private Message message;

    @Inject
    public RemovePoiPollingCommand() {}

    @Override
    public void setCallback(MessageCallback listener) {
        this.listener = listener;
    }

    public void removePoi() {
        // A new Gson is built on each call; a message left unset makes this line throw
        // NullPointerException.
        DeletePoiRequestParams params = new Gson().fromJson(message.json, DeletePoiRequestParams.class);
        try {
            ApiRequestsV2.deletePoi(applicationContext, params.groupId);
            listener.onMessageCompleted(message);
        } catch (ApiException e) {
            // Only ApiException becomes a cancellation; any other exception propagates out of run.
            listener.onMessageCancelled(message);
        }
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        removePoi();
    }
}
