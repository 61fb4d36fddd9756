/*
 * Replays one queued set_group_name message: it parses the message JSON into
 * SetGroupNameRequestParams, sends it through ApiRequestsV2 and tells the callback whether it
 * completed or was cancelled. setMessage and setCallback must both be called before run.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.model.apirequests.SetGroupNameRequestParams;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.MessageCallback;

/**
 * Sends a name given to a group of pictures that EditTripRepository queued while offline (set_group_name).
 */
public class SetGroupNamePollingCommand extends BasePollingCommand {

    @Inject
    @Named("ApplicationContext")
    Context applicationContext;

    private Message message;
    private MessageCallback callback;

    @Inject
    public SetGroupNamePollingCommand() {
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
        // onMessageCompleted is reached only if setGroupName returns without throwing. An
        // ApiException cancels the message, while any other exception, such as a JSON parse
        // failure, leaves both callbacks uncalled and propagates.
        try {
            SetGroupNameRequestParams params = new Gson().fromJson(message.json, SetGroupNameRequestParams.class);
            ApiRequestsV2.setGroupName(applicationContext, params.groupId, params.name);
            callback.onMessageCompleted(message);
        } catch (ApiException e) {
            callback.onMessageCancelled(message);
        }
    }
}
