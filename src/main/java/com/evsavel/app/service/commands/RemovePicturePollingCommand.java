/*
 * Deletes a picture on the server, using the picture id parsed from the message JSON, and reports
 * the outcome through the callback. run calls deletePicture once setMessage and setCallback have
 * supplied the message and callback.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.model.apirequests.DeletePictureRequestParams;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ErrorLogger;
import com.evsavel.app.data.ApiException;
import unnamed.PictureRemovedException;
import unnamed.MessageCallback;

public class RemovePicturePollingCommand extends BasePollingCommand {

    @Inject PollingMessageDataSource dataSource;

    @Inject @Named("ApplicationContext")
    Context applicationContext;

    private Message message;
    private MessageCallback callback;

    @Inject
    public RemovePicturePollingCommand() {

    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    public void deletePicture(){
        Gson gson = new Gson();
        DeletePictureRequestParams deletePictureParams = gson.fromJson(message.json, DeletePictureRequestParams.class);
        try {
            // The response is not inspected, so any normal return completes the message.
            ApiRequestsV2.deletePicture(applicationContext, deletePictureParams.pictureId);
            callback.onMessageCompleted(message);
        } catch (PictureRemovedException p){
            ErrorLogger.log(p);
            dataSource.deleteMessage(message);
        } catch (ApiException e) {
            // Any other API error is logged and the message is cancelled.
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
        deletePicture();
    }
}
