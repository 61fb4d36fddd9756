/*
 * Turns the bar's value into six hex digits and sends it through InspirationRequest as the "color"
 * inspiration, with an empty min and max.
 */
package com.evsavel.app.domain.inspirator;

import com.google.android.gms.maps.model.LatLng;
import com.evsavel.app.data.destination.DestinationContentMapper;
import com.evsavel.app.data.destination.api.DestinationApiDatasource;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Destinations whose colour is nearest the one picked on the inspirator's colour bar (the colour
 * the bar reports, sent as "rrggbb").
 */
public class GetDestinationsByColorInteractorImpl implements GetDestinationsByColorInteractor {

    private final DestinationContentMapper contentMapper;
    private final DestinationApiDatasource apiDatasource;

    @Inject
    public GetDestinationsByColorInteractorImpl(DestinationContentMapper contentMapper,
                                                DestinationApiDatasource apiDatasource) {
        this.contentMapper = contentMapper;
        this.apiDatasource = apiDatasource;
    }

    @Override
    public void execute(int progress, LatLng latLng, GetDestinationsByInspirationListener listener) {
        // The mask keeps the low 24 bits and drops alpha, and %06x zero-pads in lowercase:
        // 0xFF00FF00 gives "00ff00" and 255 gives "0000ff". Locale.US keeps the digits ASCII.
        String color = String.format(Locale.US, "%06x", progress & 0xffffff);
        InspirationRequest.send(apiDatasource, contentMapper, "color", "", "", color, latLng, listener);
    }
}
