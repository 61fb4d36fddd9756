/*
 * Sends the "continent" inspiration with the continent id as the value and an empty min and max.
 * The point, when given, goes as the user's position, and the answer reaches the listener through
 * InspirationRequest.
 */
package com.evsavel.app.domain.inspirator;

import com.google.android.gms.maps.model.LatLng;
import com.evsavel.app.data.destination.DestinationContentMapper;
import com.evsavel.app.data.destination.api.DestinationApiDatasource;
import com.evsavel.app.utils.AndroidResourcesUtils;

import javax.inject.Inject;

/**
 * Destinations on the continent of the given id (the inspirator's continent cards).
 */
public class GetDestinationsByContinentInteractorImpl implements GetDestinationsByContinentInteractor {

    private final DestinationContentMapper contentMapper;
    private final DestinationApiDatasource apiDatasource;
    private final AndroidResourcesUtils resourcesUtils;

    @Inject
    public GetDestinationsByContinentInteractorImpl(DestinationContentMapper contentMapper,
                                                    DestinationApiDatasource apiDatasource,
                                                    AndroidResourcesUtils resourcesUtils) {
        this.contentMapper = contentMapper;
        this.apiDatasource = apiDatasource;
        this.resourcesUtils = resourcesUtils;
    }

    @Override
    public void execute(int continentId, LatLng latLng, GetDestinationsByInspirationListener listener) {
        // The id is sent as decimal text, e.g. 3 becomes "3"; this kind uses no range.
        InspirationRequest.send(apiDatasource, contentMapper, "continent", "", "",
                String.valueOf(continentId), latLng, listener);
    }
}
