/*
 * Passes a trip-images polling message to PollingNotifier.handleTripImagesMessage and then reports
 * it completed. setMessage and setCallback must be called before run.
 */
package com.evsavel.app.service.commands;

import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.service.PollingNotifier;

import javax.inject.Inject;

import unnamed.MessageCallback;

public class TripImagesPollingCommand extends BasePollingCommand {

    @Inject
    PollingNotifier notifier;

    private MessageCallback listener;
    private Message message;

    @Inject
    public TripImagesPollingCommand() {}

    @Override
    public void setCallback(MessageCallback listener) {
        this.listener = listener;
    }

    public void sendTripImages() {
        notifier.handleTripImagesMessage(message);
        // Nothing is caught here, so if the notifier throws, completion is never reported.
        listener.onMessageCompleted(message);
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        sendTripImages();
    }
}
