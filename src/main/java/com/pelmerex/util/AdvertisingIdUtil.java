/*
 * Fetches the advertising id on a new background thread. It binds to the Play services
 * advertising-id service, waits up to ten seconds for the binder, then makes two raw binder calls:
 * one for the id and one for the limit-ad-tracking flag. The result reaches the subclass through
 * onRetrievedID, or through onFailedToRetrieveID on any failure. Both callbacks run on that
 * background thread, and the service is unbound afterwards whenever the bind succeeded.
 */
package com.pelmerex.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads the device's advertising id off the main thread from the advertising-id service of
 * Google Play services (bound by its action, asked over its binder interface) and reports it
 * to onRetrievedID, or calls onFailedToRetrieveID when the service is missing or doesn't answer.
 */
public abstract class AdvertisingIdUtil {
    private static final String ACTION = "com.google.android.gms.ads.identifier.service.START";
    private static final String PACKAGE = "com.google.android.gms";
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    private static final int TRANSACTION_GET_ID = 1;
    private static final int TRANSACTION_IS_LIMIT_AD_TRACKING = 2;
    /**
     * Upper bound on the wait for onServiceConnected; past it, the attempt counts as failed.
     */
    private static final long BIND_TIMEOUT_SECONDS = 10;

    public abstract void onRetrievedID(String id, boolean isLimitTrackingActivated);

    public abstract void onFailedToRetrieveID();

    public void getID(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The application context outlives the caller's Activity, so the binding isn't
                // tied to a component that may finish during the wait.
                readID(context.getApplicationContext());
            }
        }).start();
    }

    private void readID(Context context) {
        // The connection callback arrives on the main thread, so the binder is handed over through
        // an AtomicReference and the latch releases the waiting worker thread.
        final AtomicReference<IBinder> binders = new AtomicReference<IBinder>();
        final CountDownLatch connected = new CountDownLatch(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.set(service);
                connected.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent(ACTION);
        intent.setPackage(PACKAGE);
        boolean bound = false;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            // The latch is awaited only if bindService returned true. A refused bind, a timeout or
            // a null binder all lead to onFailedToRetrieveID.
            IBinder binder = bound && connected.await(BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS) ? binders.get() : null;
            if (binder == null) {
                onFailedToRetrieveID();
                return;
            }
            String id = callId(binder);
            // Both calls use the same binder, id first; an error in either one lands in the catch
            // below.
            boolean limited = callLimitAdTracking(binder);
            onRetrievedID(id, limited);
        } catch (Exception e) {
            onFailedToRetrieveID();
        } finally {
            // unbindService runs only after a successful bind, because unbinding a connection that
            // was never bound throws.
            if (bound) {
                try {
                    context.unbindService(connection);
                } catch (Exception ignore) {
                }
            }
        }
    }

    private String callId(IBinder binder) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token must match the service's descriptor. readException rethrows an
            // exception reported by the service before any result is read.
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(TRANSACTION_GET_ID, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private boolean callLimitAdTracking(IBinder binder) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(1);
            binder.transact(TRANSACTION_IS_LIMIT_AD_TRACKING, data, reply, 0);
            reply.readException();
            // Any non-zero int in the reply counts as true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
