/*
 * Turns a polling message that carries trip picture results into Picture view models and posts
 * them through PollingNotifier. The caller supplies the message and a callback through setMessage
 * and setCallback, then run calls sendPictures. sendPictures parses message.json with Gson and
 * maps each content entry through pictureMapper; when there is no content it builds a single
 * placeholder picture instead. It then posts the collection and reports the message completed.
 * Both setters must be called before run, otherwise it fails on a null field.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.R;
import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.service.PollingNotifier;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.Converter;
import unnamed.CollectionUtils;
import unnamed.MessageCallback;

public class MiddleTripImagesPollingCommand extends BasePollingCommand {

    @Inject PollingNotifier notifier;

    @Inject GalleryPicturesDataSource galleryPicturesDataSource;

    @Inject @Named("ApplicationContext") Context context;

    /**
     * Set through setMessage and setCallback, and read by sendPictures when run executes.
     */
    private Message message;
    private MessageCallback callback;

    @Inject
    public MiddleTripImagesPollingCommand() {

    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    public void sendPictures() {
        Gson gson = new Gson();

        Message.MiddleTripPictureMessage imagesResults = gson.fromJson(message.json, Message.MiddleTripPictureMessage.class);
        Collection<Picture> pictures;

        // An empty content list produces a one-element collection holding the grey image
        // placeholder instead of an empty collection.
        if (imagesResults.content.isEmpty()){
            pictures = new ArrayList<>();
            pictures.add(buildPlaceholderPicture());
        }else {
            pictures = CollectionUtils.map(imagesResults.content, pictureMapper(imagesResults.tripId));
        }

        notifier.postPictures(pictures);
        // Completion is reported only after posting; an exception from parsing, mapping or posting
        // propagates and skips this call.
        callback.onMessageCompleted(message);
    }

    /**
     * The placeholder has only its three paths and isOriginalDevice set, and leaves tripId and id
     * unset.
     */
    private Picture buildPlaceholderPicture() {
        Picture picture = new Picture();
        picture.isOriginalDevice = true;
        picture.setLocalPath("android.resource://" + context.getString(R.string.package_name) + "/" + R.drawable.ic_image_grey_24dp);
        picture.setRemoteOriginalPath("android.resource://" + context.getString(R.string.package_name) + "/" + R.drawable.ic_image_grey_24dp);
        picture.setRemoteThumbPath("android.resource://" + context.getString(R.string.package_name) + "/" + R.drawable.ic_image_grey_24dp);
        return picture;
    }

    private Converter<Message.Content, Picture> pictureMapper(final String tripId) {
        return new Converter<Message.Content, Picture>() {
            @Override
            public Picture convert(Message.Content content) {
                Picture picture = new Picture();
                picture.isOriginalDevice = true;
                // localReference is parsed as a gallery id and resolved to a local path.
                // Integer.parseInt throws NumberFormatException for a null or non-numeric value,
                // and that exception propagates out of sendPictures.
                picture.setLocalPath(galleryPicturesDataSource.getPathByGalleryId(Integer.parseInt(content.localReference)));
                picture.setRemoteOriginalPath(content.url);
                picture.setRemoteThumbPath(content.urlThumbnail);
                // tripId comes from the enclosing message through the captured final parameter, so
                // every picture built from one message shares it.
                picture.tripId = tripId;
                picture.id = content.id;
                return picture;
            }
        };
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        sendPictures();
    }
}
