/*
 * Turns each filter change into one location request followed by one destination search. The
 * onXSelected methods wrap their interactor call in a lambda, whereUserIs runs that lambda once
 * LocationComponent reports a position, and every interactor answers through the one shared
 * resultListener. That listener is the only writer of destinations. The view hears only of
 * failures and empty answers.
 */
package com.evsavel.app.ui.inspirator.filters;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.domain.inspirator.GetDestinationsByColorInteractor;
import com.evsavel.app.domain.inspirator.GetDestinationsByContinentInteractor;
import com.evsavel.app.domain.inspirator.GetDestinationsByDateInteractor;
import com.evsavel.app.domain.inspirator.GetDestinationsByDistanceInteractor;
import com.evsavel.app.domain.inspirator.GetDestinationsByInspirationListener;
import com.evsavel.app.domain.inspirator.GetDestinationsByTypeInteractor;
import com.evsavel.app.domain.location.LocationComponent;
import com.evsavel.app.model.DestinationPoiViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Each filter the user sets on the inspirator (time, distance, colour, continent, trip type) asks
 * for the destinations that fit it, from where the user is. A search that can't be made (no
 * location, no answer) or finds nothing is told on the screen; what it finds is kept in
 * getDestinations() (nothing in the app shows a result screen for it).
 */
public class InspiratorFilterPresenter extends BasePresenter<InspiratorFilterView> {

    private final GetDestinationsByColorInteractor byColor;
    private final GetDestinationsByContinentInteractor byContinent;
    private final GetDestinationsByDateInteractor byDate;
    private final GetDestinationsByDistanceInteractor byDistance;
    private final GetDestinationsByTypeInteractor byType;
    private final LocationComponent locationComponent;

    /**
     * Starts empty. Each successful search replaces it rather than merging into it, so it holds
     * whichever answer arrived last.
     */
    private List<DestinationPoiViewModel> destinations = new ArrayList<>();

    /**
     * All five searches share this listener, so two quick taps may answer in either order and the
     * later onSuccess wins.
     */
    private final GetDestinationsByInspirationListener resultListener = new GetDestinationsByInspirationListener() {
        @Override
        public void onSuccess(List<DestinationPoiViewModel> found) {
            destinations = found;
            // An empty answer still replaces the earlier destinations before the message is shown.
            if (found.isEmpty()) {
                getView().showErrorMessage(R.string.inspirator_no_results);
            }
        }

        @Override
        public void onError() {
            // A failed search leaves destinations as the last success left them.
            getView().showErrorMessage(R.string.error_generic);
        }
    };

    @Inject
    public InspiratorFilterPresenter(GetDestinationsByColorInteractor byColor,
                                     GetDestinationsByContinentInteractor byContinent,
                                     GetDestinationsByDateInteractor byDate,
                                     GetDestinationsByDistanceInteractor byDistance,
                                     GetDestinationsByTypeInteractor byType,
                                     LocationComponent locationComponent) {
        this.byColor = byColor;
        this.byContinent = byContinent;
        this.byDate = byDate;
        this.byDistance = byDistance;
        this.byType = byType;
        this.locationComponent = locationComponent;
    }

    /**
     * The slider progress goes to the interactor unchanged; the four filters below also pass their
     * value through as is.
     */
    public void onTimeSelected(final int progress) {
        whereUserIs(latLng -> byDate.execute(progress, latLng, resultListener));
    }

    public void onDistanceSelected(final int progress) {
        whereUserIs(latLng -> byDistance.execute(progress, latLng, resultListener));
    }

    public void onColorSelected(final int color) {
        whereUserIs(latLng -> byColor.execute(color, latLng, resultListener));
    }

    public void onContinentSelected(final int continentId) {
        whereUserIs(latLng -> byContinent.execute(continentId, latLng, resultListener));
    }

    public void onTripTypeSelected(final int typeId) {
        whereUserIs(latLng -> byType.execute(typeId, latLng, resultListener));
    }

    public List<DestinationPoiViewModel> getDestinations() {
        return destinations;
    }

    private interface Search {
        void from(LatLng latLng);
    }

    private void whereUserIs(final Search search) {
        // With location off, no listener is added and no search runs.
        if (!locationComponent.isLocationEnabled()) {
            getView().showErrorMessage(R.string.you_need_to_enable_the_gps);
            return;
        }
        // Each call adds its own listener, so several taps before a position arrives each run
        // their own search once it comes.
        locationComponent.addListener(new LocationComponent.Listener() {
            @Override
            public void onLocationReady(Location location) {
                // The listener is removed first, so later location updates don't run this search
                // again.
                locationComponent.removeListener(this);
                search.from(new LatLng(location.getLatitude(), location.getLongitude()));
            }

            @Override
            public void onLocationFail() {
                locationComponent.removeListener(this);
                // A failed fix shows the same message as location being off.
                getView().showErrorMessage(R.string.you_need_to_enable_the_gps);
            }
        });
    }
}
