/*
 * Contract for wiping all offline lists; flush returns nothing.
 */
package com.evsavel.app.features.savedtrips.interactors;

/**
 * Removes every list downloaded for offline use (on logout or account deletion).
 */
public interface FlushDownloadedListsInteractor {
    void flush();
}
