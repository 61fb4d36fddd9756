/*
 * One method, refresh, with no arguments and no return value.
 */
package com.evsavel.app.features.drafts;

/**
 * Implemented by components that can reload their data on request.
 */
public interface PublishAllDrafts {
    void refresh();
}
