/*
 * Sends the "trip_type" inspiration with the type id as the value and an empty min and max through
 * InspirationRequest, which reports on the main thread.
 */
package com.evsavel.app.domain.inspirator;

import com.google.android.gms.maps.model.LatLng;
import com.evsavel.app.data.destination.DestinationContentMapper;
import com.evsavel.app.data.destination.api.DestinationApiDatasource;
import com.evsavel.app.utils.AndroidResourcesUtils;

import javax.inject.Inject;

/**
 * Destinations suited to the trip type of the given id (the inspirator's trip-type cards, 1 to 9).
 */
public class GetDestinationsByTypeInteractorImpl implements GetDestinationsByTypeInteractor {

    private final DestinationApiDatasource apiDatasource;
    private final DestinationContentMapper contentMapper;
    private final AndroidResourcesUtils resourcesUtils;

    @Inject
    public GetDestinationsByTypeInteractorImpl(DestinationApiDatasource apiDatasource,
                                               DestinationContentMapper contentMapper,
                                               AndroidResourcesUtils resourcesUtils) {
        this.apiDatasource = apiDatasource;
        this.contentMapper = contentMapper;
        this.resourcesUtils = resourcesUtils;
    }

    @Override
    public void execute(int typeId, LatLng latLng, GetDestinationsByInspirationListener listener) {
        // The id goes as decimal text, e.g. 4 becomes "4"; a null point is sent as empty
        // coordinates.
        InspirationRequest.send(apiDatasource, contentMapper, "trip_type", "", "",
                String.valueOf(typeId), latLng, listener);
    }
}
