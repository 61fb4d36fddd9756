/*
 * Handles a queued message by broadcasting it on the default EventBus and waiting for an
 * EmptyState event before marking it done. Calls must go setCallback, then setMessage, then run.
 * setMessage already reports the message as received. run resets it, saves it and posts it sticky.
 * onEvent unregisters, clears the stored messages of that type and reports completion. Between run
 * and onEvent the object stays registered with the bus.
 */
package com.evsavel.app.service.commands;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.utils.SharedPreferenceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

import unnamed.EmptyState;
import unnamed.MessageCallback;
import unnamed.MessageHolder;

public class SelectHometownPollingCommand extends BasePollingCommand {
    private MessageCallback callback;
    private Message message;
    SharedPreferenceManager preferences;
    private PollingMessageDataSource messageDataSource;

    @Inject
    public SelectHometownPollingCommand(SharedPreferenceManager preferences,
                                        PollingMessageDataSource messageDataSource) {
        this.preferences = preferences;
        this.messageDataSource = messageDataSource;
    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    /**
     * run must not be called again before onEvent fires, because greenrobot EventBus throws when
     * the same subscriber registers twice.
     */
    @Override
    public void run() {
        startPolling();
    }


    /**
     * Needs setMessage first. Marks the message as not in process and saves it before the bus is
     * involved.
     */
    public void startPolling() {
        message.inProcess = 0;
        messageDataSource.updateMessage(message);

        MessageHolder holder = new MessageHolder();
        holder.message = message;


        // Register before posting, so an EmptyState reply posted synchronously still reaches
        // onEvent. Sticky, so a screen that shows later (upload screen, home) still offers it.
        EventBus.getDefault().register(this);
        EventBus.getDefault().postSticky(holder);

    }

    /**
     * Removes every stored message with the same type as this one, not just this message.
     */
    private void clearMessage() {
        messageDataSource.deleteByType(message.type);
    }


    /**
     * Order matters here: the reset flag is saved and every stored message of this type is deleted
     * before listeners hear of completion.
     */
    @Subscribe
    public void onEvent(EmptyState state) {
        EventBus.getDefault().unregister(this);
        preferences.save("reset_login_for_reset_process", Boolean.valueOf(false));
        clearMessage();
        callback.onMessageCompleted(message);
    }

    /**
     * Needs setCallback first, otherwise the callback call throws NullPointerException.
     */
    @Override
    public void setMessage(Message message) {
        this.message = message;
        callback.onMessageReceived(message);
    }
}
