// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID, not served).
// Gives this app install one push token, made locally on first use and kept for the process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            // Made anew in each process, where the real token survives app restarts until it is
            // refreshed.
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}
