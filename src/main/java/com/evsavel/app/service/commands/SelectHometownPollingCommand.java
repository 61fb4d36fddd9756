package com.evsavel.app.service.commands;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;

import unnamed.MessageCallback;

/**
 * Handles a hometown_suggestions message: the suggestions are kept for the hometown dialog, the
 * polling service is told (it pauses polling until the hometown is chosen) and the message is
 * completed.
 */
public class SelectHometownPollingCommand extends BasePollingCommand {

    private final SharedPreferenceManager sharedPreferenceManager;
    private final PollingMessageDataSource pollingMessageDataSource;
    private MessageCallback listener;
    private Message message;

    @Inject
    public SelectHometownPollingCommand(SharedPreferenceManager sharedPreferenceManager, PollingMessageDataSource pollingMessageDataSource) {
        this.sharedPreferenceManager = sharedPreferenceManager;
        this.pollingMessageDataSource = pollingMessageDataSource;
    }

    @Override
    public void setCallback(MessageCallback listener) {
        this.listener = listener;
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        sharedPreferenceManager.savePreference("hometown_suggestions", message.json);
        listener.onMessageReceived(message);
        listener.onMessageCompleted(message);
    }
}
