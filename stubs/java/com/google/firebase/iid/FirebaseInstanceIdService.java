// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (Firebase Instance ID, not served).
// A plain service whose onTokenRefresh subclasses override; it binds to nothing.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    /**
     * Nothing calls this here, unlike real Firebase.
     */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
