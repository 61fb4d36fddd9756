/*
 * Subclasses only list their modules. onCreate lets JobIntentService set itself up first, then
 * builds the scoped graph and injects this service, so the fields are set before any queued work
 * is handled. The application must be an EvsavelApplication for the cast to succeed.
 */
package com.evsavel.app.ui.list;

import android.support.v4.app.JobIntentService;

import com.evsavel.app.EvsavelApplication;

import java.util.List;

/**
 * A queued background service that gets its fields injected, on creation, from a graph built of
 * the application graph plus the subclass's modules.
 */
public abstract class BaseService extends JobIntentService {

    @Override
    public void onCreate() {
        super.onCreate();
        ((EvsavelApplication) getApplication()).createScopedGraph(getModules()).inject(this);
    }

    protected abstract List<Object> getModules();
}
