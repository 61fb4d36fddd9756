/*
 * Works out a calendar month from the bar's offset and sends it through InspirationRequest as the
 * "date" inspiration, with an empty min and max; the answer comes on the main thread.
 */
package com.evsavel.app.domain.inspirator;

import com.google.android.gms.maps.model.LatLng;
import com.evsavel.app.data.destination.DestinationContentMapper;
import com.evsavel.app.data.destination.api.DestinationApiDatasource;
import com.evsavel.app.utils.AndroidResourcesUtils;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Destinations good to visit in the month the inspirator's time bar picks: its progress counts
 * months from the current one, and the month is sent as 1 (January) to 12.
 */
public class GetDestinationsByDateInteractorImpl implements GetDestinationsByDateInteractor {

    private final DestinationContentMapper contentMapper;
    private final DestinationApiDatasource apiDatasource;
    private final AndroidResourcesUtils resourcesUtils;

    @Inject
    public GetDestinationsByDateInteractorImpl(DestinationContentMapper contentMapper,
                                               DestinationApiDatasource apiDatasource,
                                               AndroidResourcesUtils resourcesUtils) {
        this.contentMapper = contentMapper;
        this.apiDatasource = apiDatasource;
        this.resourcesUtils = resourcesUtils;
    }

    @Override
    public void execute(int progress, LatLng latLng, GetDestinationsByInspirationListener listener) {
        // Calendar.MONTH counts from 0, so the sum wraps with % 12 and then gets 1 added. In
        // November (10) with progress 3, 13 % 12 = 1, giving 2, February; progress 0 gives the
        // current month.
        int month = (Calendar.getInstance().get(Calendar.MONTH) + progress) % 12 + 1;
        InspirationRequest.send(apiDatasource, contentMapper, "date", "", "",
                String.valueOf(month), latLng, listener);
    }
}
