/*
 * Submits an untyped item and reports the outcome through an InteractorCallback.
 */
package com.evsavel.app.features.savedtrips.interactors;

import unnamed.InteractorCallback;

public interface RemoveSavedListInteractor {
    void submit(Object item, InteractorCallback callback);
}
