/*
 * Makes a small PNG thumbnail of a gallery picture named by a polling message, uploads it under
 * the message's server id and reports the result through a MessageCallback. uploadThumbnail
 * decodes the local file, scales it, writes it to an app-private directory and uploads it. Any
 * sign that the picture is gone leads to handleMissingThumbnail, which deletes the picture on the
 * server. setCallback and setMessage must both be called before run, because uploadThumbnail reads
 * the message and every path ends in a callback.
 */
package com.evsavel.app.service.commands;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.requests.ApiRequestsV2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.AppLog;
import unnamed.ErrorLogger;
import unnamed.ImageUtils;
import unnamed.MessageCallback;
import unnamed.PictureRemovedException;

public class UploadThumbnailPollingCommand extends BasePollingCommand {

    @Inject
    GalleryPicturesDataSource galleryPicturesDataSource;
    @Inject
    @Named("ApplicationContext")
    Context applicationContext;

    private Message message;
    private MessageCallback callback;

    @Inject
    public UploadThumbnailPollingCommand() {
    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        uploadThumbnail();
    }

    public void uploadThumbnail() {
        Gson gson = new Gson();
        Message.MessageContent messageContent = gson.fromJson(message.json, Message.MessageContent.class);

        try {
            // BitmapFactory.decodeFile returns null when the file is missing or unreadable. That
            // null is passed on to the scaling step, and a NullPointerException raised along this
            // path is caught below as a missing picture.
            Bitmap bm = decodeThumbnail(getPicturePath(messageContent.localReference));
            Bitmap scaledBitmap = ImageUtils.scaleBitmap(bm, 128, 128);

            // saving resized version of bitmap into new file to be uploaded
            File f = saveThumbnail(scaledBitmap, messageContent.localReference);

            // saveThumbnail logs its own write failures and still returns the File, so existence
            // is the only check that the thumbnail was written.
            if (!f.exists()) {
                handleMissingThumbnail(messageContent.id, messageContent.localReference);
            } else {
                // thumbnail found, upload it
                ApiRequestsV2.uploadThumbnail(applicationContext, f.getAbsolutePath(), messageContent.id);
                callback.onMessageCompleted(message);
            }
        } catch (NullPointerException | PictureRemovedException | FileNotFoundException e) {
            // picture or its thumbnail is missing or was removed
            handleMissingThumbnail(messageContent.id, messageContent.localReference);
        } catch (ApiException e) {
            // An upload error is logged and cancels the message, and the written thumbnail file is
            // left in place.
            ErrorLogger.logException(e);
            callback.onMessageCancelled(message);
        }
    }

    private void handleMissingThumbnail(String id, String localReference) {
        // thumbnail not found, remove picture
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
    }

    private Bitmap decodeThumbnail(String p) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(p, options);
    }

    private File saveThumbnail(Bitmap scaledBitmap, String name) {
        // The directory is resolved through the application context held by the Facebook SDK.
        // Files take the name of localReference, so a later thumbnail for the same reference
        // overwrites the earlier file.
        ContextWrapper cw = new ContextWrapper(FacebookSdk.getApplicationContext());
        File directory = cw.getDir("thumbnailsDir", Context.MODE_PRIVATE);
        File f = new File(directory, name);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        } finally {
            try {
                // If the FileOutputStream constructor threw, fos is still null here. The resulting
                // NullPointerException is caught and logged like a close failure.
                fos.close();
            } catch (IOException | NullPointerException e) {
                ErrorLogger.logException(e);
            }
        }
        return f;
    }

    public String getPicturePath(String localReference) {
        return galleryPicturesDataSource.getPathByGalleryId(Integer.parseInt(localReference));
    }
}
