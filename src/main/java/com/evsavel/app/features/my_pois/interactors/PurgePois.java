/*
 * One execute method whose outcome arrives through a ResultCallback typed to Boolean.
 */
package com.evsavel.app.features.my_pois.interactors;

import unnamed.ResultCallback;

/**
 * Drops the locally stored carousel POIs that the server no longer has; the callback hears true
 * once done, or an error code.
 */
public interface PurgePois {

    void execute(ResultCallback<Boolean> callback);
}
