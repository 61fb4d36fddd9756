/*
 * Root command type: a Runnable whose run does nothing unless a subclass overrides it.
 */
package com.evsavel.app.service.commands;

public abstract class BaseCommand implements Runnable {

    @Override
    public void run() {
    }
}
