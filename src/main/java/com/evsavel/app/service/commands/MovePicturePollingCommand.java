/*
 * Asks the server to move a picture, using parameters parsed from the message's JSON, and reports
 * the outcome through the callback. run calls movePicture once setMessage and setCallback have
 * supplied the message and callback.
 */
package com.evsavel.app.service.commands;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.model.apirequests.MovePictureParams;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ErrorLogger;
import com.evsavel.app.data.ApiException;
import unnamed.PictureRemovedException;
import unnamed.MessageCallback;

public class MovePicturePollingCommand extends BasePollingCommand {

    @Inject PollingMessageDataSource dataSource;

    @Inject @Named("ApplicationContext")
    Context applicationContext;

    private Message message;
    private MessageCallback callback;

    @Inject
    public MovePicturePollingCommand() {

    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    public void movePicture(){

        Gson gson = new Gson();
        MovePictureParams movePictureParams = gson.fromJson(message.json, MovePictureParams.class);
        try {
            // A response whose id is null or empty counts as a cancel; only a non-empty id
            // completes the message.
            if (TextUtils.isEmpty(ApiRequestsV2.movePicture(applicationContext, movePictureParams).id)){
                callback.onMessageCancelled(message);
            }else{
                callback.onMessageCompleted(message);
            }
        } catch (PictureRemovedException p){
            ErrorLogger.log(p);
            dataSource.deleteMessage(message);
        } catch (ApiException e) {
            ErrorLogger.log(e);
            callback.onMessageCancelled(message);
        }
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        movePicture();
    }
}
