/*
 * Turns a latitude and longitude into a city name. resolveAddress stores the input and hands the
 * interactor to the thread executor, run asks LocationComponent for the address using the one
 * AddressListener, and that listener posts the outcome to the main thread. The caller's callback
 * therefore always runs on the main thread and receives either a non-empty locality or error 4.
 */
package com.evsavel.app.domain.aroundme;

import unnamed.InteractorCallback;
import unnamed.CallbackHelper;

import com.evsavel.app.domain.location.LocationComponent;
import com.evsavel.app.base.interactors.Interactor;

import com.evsavel.app.base.executor.MainThread;

import com.evsavel.app.base.executor.ThreadExecutor;

import android.location.Address;

import javax.inject.Inject;

/**
 * Each call stores its arguments in fields before running on the executor. Two overlapping calls
 * on one instance can therefore overwrite each other's coordinates and callback.
 */
public final class GetAddressByLocationInteractor implements Interactor {

    private final MainThread mainThread;
    private final ThreadExecutor executor;
    private final LocationComponent locationComponent;
    /**
     * Created once and reused for every lookup; it holds no per-call state and reaches the
     * caller's callback through the enclosing fields.
     */
    private final AddressListener addressListener;
    private String latitude;
    private String longitude;
    private InteractorCallback<String> listener;

    @Inject
    public GetAddressByLocationInteractor(MainThread mainThread, ThreadExecutor executor, LocationComponent locationComponent) {
        this.mainThread = mainThread;
        this.executor = executor;
        this.locationComponent = locationComponent;
        this.addressListener = new AddressListener();
    }

    public final void resolveAddress(String latitude, String longitude, InteractorCallback<String> listener) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.listener = listener;
        executor.execute(this);
    }

    @Override
    public void run() {
        locationComponent.getAddress(latitude, longitude, addressListener);
    }

    /**
     * The callback is read when the posted task runs, not when it is posted, so a newer
     * resolveAddress call made in between receives this result.
     */
    private void postError() {
        this.mainThread.post(new Runnable() {
            @Override
            public void run() {
                // 4 is the error code this class reports for every failure, whether the lookup
                // failed or returned no city.
                listener.onError(4);
            }
        });
    }

    private void postResult(final String city) {
        this.mainThread.post(new Runnable() {
            @Override
            public void run() {
                // A null or empty locality counts as a failure, so callers get either a non-empty
                // city name or error 4.
                if (city != null && city.isEmpty() == false) {
                    listener.onSuccess(city);
                } else {
                    listener.onError(4);
                }
            }
        });
    }

    final class AddressListener implements InteractorCallback<Address> {
        @Override
        public void onSuccess(Address result) {
            // Only the locality (city) is taken from the resolved address; the other fields are
            // ignored.
            String city = result.getLocality();
            // A null locality is passed on here and turned into error 4 on the main thread.
            postResult(city);
        }

        @Override
        public void onError(int error) {
            // The lookup's own error code is not passed on.
            postError();
        }

        @Override
        public void onFinnish() {
            CallbackHelper.finish(this);
        }
    }
}
