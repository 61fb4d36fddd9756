/*
 * Adds message and callback setters that ignore their arguments here; subclasses override them to
 * keep what run needs.
 */
package com.evsavel.app.service.commands;

import com.evsavel.app.model.apiresults.Message;

import unnamed.MessageCallback;

public abstract class BasePollingCommand extends BaseCommand {
    public void setMessage(Message message) {
    }

    public void setCallback(MessageCallback callback) {
    }
}
