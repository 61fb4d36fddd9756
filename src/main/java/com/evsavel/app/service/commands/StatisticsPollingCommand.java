/*
 * Passes a statistics polling message to PollingNotifier.handleInfoMessage and then reports it
 * completed. setMessage and setCallback must be called before run.
 */
package com.evsavel.app.service.commands;

import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.service.PollingNotifier;

import javax.inject.Inject;

import unnamed.MessageCallback;

public class StatisticsPollingCommand extends BasePollingCommand {

    @Inject
    PollingNotifier notifier;

    private MessageCallback listener;
    private Message message;

    @Inject
    public StatisticsPollingCommand() {}

    @Override
    public void setCallback(MessageCallback listener) {
        this.listener = listener;
    }

    public void sendStatistics() {
        notifier.handleInfoMessage(message);
        // No exception is caught here, so if the notifier throws, the listener is never told that
        // the message completed.
        listener.onMessageCompleted(message);
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        sendStatistics();
    }
}
