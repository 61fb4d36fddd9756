/*
 * Sends a user's written experience for a group to the server and reports completion or
 * cancellation through a MessageCallback. The group id and text come from the polling message's
 * JSON. setCallback and setMessage must both be called before run.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.model.apirequests.WriteExperienceRequestParams;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.MessageCallback;

public class WriteExperiencePollingCommand extends BasePollingCommand {

    @Inject
    @Named("ApplicationContext")
    Context applicationContext;

    private Message message;
    private MessageCallback callback;

    @Inject
    public WriteExperiencePollingCommand() {
    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }


    @Override
    public void run() {
        submitExperience();
    }

    public void submitExperience() {
        try {
            Gson gson = new Gson();
            // The message JSON must map onto WriteExperienceRequestParams, whose groupId and
            // experience fields are read. An ApiException from the request cancels the message
            // instead of completing it.
            WriteExperienceRequestParams params = gson.fromJson(message.json, WriteExperienceRequestParams.class);
            ApiRequestsV2.writeExperience(applicationContext, params.groupId, params.experience);
            callback.onMessageCompleted(message);
        } catch (ApiException e) {
            callback.onMessageCancelled(message);
        }
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }
}
