/*
 * Uploads the full-size picture named by a polling message and reports the outcome through a
 * MessageCallback. setCallback must be called before setMessage, because setMessage immediately
 * reports the message as received; setMessage must come before run. uploadOriginal decides whether
 * the upload may happen now, reads the picture's gallery id and server id from the message JSON,
 * uploads the file and marks the message completed. A missing or removed picture is deleted on the
 * server instead, and an API failure cancels the message.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.requests.ApiRequestsV2;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.io.File;
import java.io.FileNotFoundException;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.AppLog;
import unnamed.ErrorLogger;
import unnamed.MessageCallback;
import com.evsavel.app.utils.NetworkUtils;
import unnamed.PictureRemovedException;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class UploadOriginalPollingCommand extends BasePollingCommand {

    @Inject
    GalleryPicturesDataSource galleryPicturesDataSource;
    @Inject
    PollingMessageDataSource pollingMessageDataSource;
    @Inject
    UserAccountsRepository userAccountsRepository;
    @Inject
    SharedPreferenceManager sharedPreferenceManager;
    @Inject
    @Named("ApplicationContext")
    Context applicationContext;

    private Message message;
    private MessageCallback callback;

    @Inject
    public UploadOriginalPollingCommand() {
    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        uploadOriginal();
    }

    public void uploadOriginal() {
        // Only a Wi-Fi connection counts as available here. Both preferences default to true when
        // unset, so by default uploads wait for Wi-Fi.
        boolean networkAvailable = NetworkUtils.isWifiConnected(applicationContext);
        boolean uploadOnlyWithWifi = sharedPreferenceManager.getBoolean("upload_only_with_wifi", true);
        boolean cloudSettingOn = sharedPreferenceManager.getBoolean("cloud_setting", true);

        // Uploads when the user is logged in, the Wi-Fi rule allows it and the cloud setting is
        // on, and the message is not paused as stored now (its trip may have been paused since
        // it was queued); otherwise no callback fires at all.
        boolean paused = false;
        // OR-ing each match means one stored copy with the same id is enough, so duplicates and
        // order do not matter. An empty list leaves paused false.
        for (Message stored : pollingMessageDataSource.loadPausedUploads()) {
            paused |= stored.id.equals(message.id);
        }
        if ((userAccountsRepository.isUserLogged() && (!uploadOnlyWithWifi || networkAvailable) && cloudSettingOn) && !paused) {
            Gson gson = new Gson();
            Message.MessageContent messageContent = gson.fromJson(message.json, Message.MessageContent.class);

            // localReference must hold a decimal gallery id, for example "42", which is parsed and
            // looked up to get the local file path.
            String path = galleryPicturesDataSource.getPathByGalleryId(Integer.parseInt(messageContent.localReference));
            try {
                File picFile = new File(path);
                ApiRequestsV2.uploadOriginal(applicationContext, picFile.getAbsolutePath(), messageContent.id);
                callback.onMessageCompleted(message);
            } catch (FileNotFoundException | PictureRemovedException e) {
                // The picture no longer exists locally, so it is removed on the server. The
                // message still ends as completed unless that removal fails.
                handleMissingThumbnail(messageContent.id, messageContent.localReference);
            } catch (ApiException e) {
                // An upload failure cancels the message without logging the exception.
                callback.onMessageCancelled(message);
            }
        }
    }

    private void handleMissingThumbnail(String id, String localReference) {
        // picture not found, remove it
        AppLog.logError("[polling] thumbnail " + localReference + " not found, skipping it");
        try {
            ApiRequestsV2.removePicture(applicationContext, id);
            callback.onMessageCompleted(message);
        } catch (ApiException e1) {
            ErrorLogger.logException(e1);
            callback.onMessageCancelled(message);
        }
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
        callback.onMessageReceived(message);
    }
}
