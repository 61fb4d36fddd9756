/*
 * Single-method contract that takes text input and answers through a SetHometownCallback.
 */
package com.evsavel.app.features.sharing_app.interactors;

import unnamed.SetHometownCallback;

public interface SetHomeTownInteractor {
    /**
     * Loads items matching input and reports them through a SetHometownCallback.
     */
    public void loadItems(String input, SetHometownCallback callback);
}
