/*
 * Declares a server data source for events: it extends ApiDatasource, keeps the application
 * context it is injected with, and adds no requests of its own.
 */
package com.evsavel.app.data.events;

import android.content.Context;

import com.evsavel.app.requests.ApiDatasource;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Server source of the app's events; the graph builds it over the application context.
 */
public class EventsDatasource extends ApiDatasource {

    private final Context context;

    @Inject
    public EventsDatasource(@Named("ApplicationContext") Context context) {
        this.context = context;
    }
}
