/*
 * Sends the "distance" inspiration through InspirationRequest as a range from "0" up to the bar's
 * distance, with an empty value; the point is sent as the position, or as empty coordinates when
 * null.
 */
package com.evsavel.app.domain.inspirator;

import com.google.android.gms.maps.model.LatLng;
import com.evsavel.app.components.GeoUtils;
import com.evsavel.app.data.destination.DestinationContentMapper;
import com.evsavel.app.data.destination.api.DestinationApiDatasource;
import com.evsavel.app.utils.AndroidResourcesUtils;

import javax.inject.Inject;

/**
 * Destinations within the distance the inspirator's distance bar picks from the given point: the
 * bar starts at 1 km (its first label), so progress p means up to p + 1 km.
 */
public class GetDestinationsByDistanceInteractorImpl implements GetDestinationsByDistanceInteractor {

    private final DestinationContentMapper contentMapper;
    private final DestinationApiDatasource apiDatasource;
    private final GeoUtils geoUtils;
    private final AndroidResourcesUtils resourcesUtils;

    @Inject
    public GetDestinationsByDistanceInteractorImpl(DestinationContentMapper contentMapper,
                                                   DestinationApiDatasource apiDatasource,
                                                   GeoUtils geoUtils, AndroidResourcesUtils resourcesUtils) {
        this.contentMapper = contentMapper;
        this.apiDatasource = apiDatasource;
        this.geoUtils = geoUtils;
        this.resourcesUtils = resourcesUtils;
    }

    @Override
    public void execute(int progress, LatLng latLng, GetDestinationsByInspirationListener listener) {
        // Progress 0 gives the range "0" to "1", and progress 49 gives "0" to "50".
        InspirationRequest.send(apiDatasource, contentMapper, "distance", "0",
                String.valueOf(progress + 1), "", latLng, listener);
    }
}
