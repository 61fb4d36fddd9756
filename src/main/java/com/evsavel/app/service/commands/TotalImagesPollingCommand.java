/*
 * Runs synchronously: run passes the stored message to the listener as received and then as
 * completed, with no network or storage work of its own.
 */
package com.evsavel.app.service.commands;

import com.evsavel.app.model.apiresults.Message;

import javax.inject.Inject;

import unnamed.MessageCallback;

/**
 * Hands a total_images_upload message (how many pictures the process will upload) to the polling
 * service, which stores the count in its progress state, then reports it completed.
 */
public class TotalImagesPollingCommand extends BasePollingCommand {

    private MessageCallback listener;
    private Message message;

    @Inject
    public TotalImagesPollingCommand() {
    }

    @Override
    public void setCallback(MessageCallback listener) {
        this.listener = listener;
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * setCallback and setMessage must both come before run; the listener always sees received
     * before completed.
     */
    @Override
    public void run() {
        listener.onMessageReceived(message);
        listener.onMessageCompleted(message);
    }
}
