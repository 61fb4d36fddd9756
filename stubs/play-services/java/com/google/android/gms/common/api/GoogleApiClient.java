// Stand-in for com.google.android.gms.common.api.GoogleApiClient (play-services-base), part of the
// device's Google Play services stand-in (stubs/play-services). The services are on this device, so a
// client always connects: connect() reports onConnected on the main thread, as the services' binding
// does; disconnect() drops the connection, or the one still under way.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public final class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The API is dropped, so build() succeeds with none added, unlike the library's builder,
         * which requires at least one addApi call.
         */
        public Builder addApi(Api api) {
            return this;
        }

        public Builder addScope(Scope scope) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.add(listener);
            return this;
        }

        /** No connection fails here, so the listener is never called. */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, callbacks);
        }
    }

    private final Context context;
    private final List<ConnectionCallbacks> callbacks;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Runnable connecting;
    private boolean connected;

    private GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public Context getContext() {
        return context;
    }

    public synchronized void connect() {
        if (connected || connecting != null) {
            return;
        }
        connecting = new Runnable() {
            @Override
            public void run() {
                synchronized (GoogleApiClient.this) {
                    if (connecting != this) {
                        return;
                    }
                    connecting = null;
                    connected = true;
                }
                for (ConnectionCallbacks callback : callbacks) {
                    callback.onConnected(null);
                }
            }
        };
        main.post(connecting);
    }

    public synchronized void disconnect() {
        if (connecting != null) {
            main.removeCallbacks(connecting);
            connecting = null;
        }
        connected = false;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized boolean isConnecting() {
        return connecting != null;
    }
}
