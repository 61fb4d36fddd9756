/*
 * Replays one queued set_poi message by parsing its JSON into SetPoiRequestParams and passing the
 * group and place ids to ApiRequestsV2. setMessage and setCallback must both be called before run,
 * which reports its outcome to the callback.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.model.apirequests.SetPoiRequestParams;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.MessageCallback;

/**
 * Sends a place chosen for a group of pictures that EditTripRepository queued while offline (set_poi).
 */
public class SetPoiPollingCommand extends BasePollingCommand {

    @Inject
    @Named("ApplicationContext")
    Context applicationContext;

    private Message message;
    private MessageCallback callback;

    @Inject
    public SetPoiPollingCommand() {
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Completion is reported only when setPoi returns normally. An ApiException reports the
        // message cancelled, and other exceptions, including JSON that Gson cannot parse, escape
        // with no callback.
        try {
            SetPoiRequestParams params = new Gson().fromJson(message.json, SetPoiRequestParams.class);
            ApiRequestsV2.setPoi(applicationContext, params.groupId, params.poiId);
            callback.onMessageCompleted(message);
        } catch (ApiException e) {
            callback.onMessageCancelled(message);
        }
    }
}
