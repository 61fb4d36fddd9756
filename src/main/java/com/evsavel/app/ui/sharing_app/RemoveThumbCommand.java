/*
 * Polling command built by injection and driven through setMessage, setCallback and then run. run
 * decodes the message's JSON into Message.MessageContent and logs the gallery path behind its
 * localReference. It then asks the server to remove the picture with content.id. On success the
 * callback is told the message completed. On an ApiException the exception is logged and the
 * message is deleted from the local store without calling the callback.
 */
package com.evsavel.app.ui.sharing_app;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.service.commands.BasePollingCommand;

import javax.inject.Inject;

import com.evsavel.app.data.ApiException;
import unnamed.AppLog;
import unnamed.ErrorLogger;
import unnamed.MessageCallback;

/**
 * Runs a remove_failed_thumb message: a thumbnail upload failed too often, so the picture is
 * removed from the server's trip and the message is dropped.
 */
public class RemoveThumbCommand extends BasePollingCommand {

    private final GalleryPicturesDataSource galleryPicturesDataSource;
    private final PollingMessageDataSource pollingMessageDataSource;
    private final Context applicationContext;
    private MessageCallback callback;
    private Message message;

    @Inject
    public RemoveThumbCommand(GalleryPicturesDataSource galleryPicturesDataSource, PollingMessageDataSource pollingMessageDataSource, Context applicationContext) {
        this.galleryPicturesDataSource = galleryPicturesDataSource;
        this.pollingMessageDataSource = pollingMessageDataSource;
        this.applicationContext = applicationContext;
    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        // A new Gson instance is made for each run. The message's json must decode to a
        // MessageContent carrying both localReference and id.
        Message.MessageContent content = new Gson().fromJson(message.json, Message.MessageContent.class);
        // localReference is read as a gallery id. Integer.parseInt throws NumberFormatException
        // when it is not a decimal integer, and that happens before any server call.
        AppLog.logError("[polling] thumbnail of " + content.localReference + " ("
                + galleryPicturesDataSource.getPathByGalleryId(Integer.parseInt(content.localReference)) + ") failed, removing it");
        try {
            ApiRequestsV2.removePicture(applicationContext, content.id);
            // Reached only if removePicture returned without an ApiException.
            callback.onMessageCompleted(message);
        } catch (ApiException e) {
            ErrorLogger.logException(e);
            // The message is removed locally here instead of being reported to the callback, so
            // whatever reacts to completion or cancellation is not told.
            pollingMessageDataSource.deleteMessage(message);
        }
    }
}
