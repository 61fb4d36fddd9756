/*
 * Both callbacks come on the main thread when InspirationRequest calls them; an empty answer
 * arrives as an empty list, not as onError.
 */
package com.evsavel.app.domain.inspirator;

import com.evsavel.app.model.DestinationPoiViewModel;

import java.util.List;

/**
 * Hears the destinations an inspirator interactor found (possibly none), or that the server could
 * not be asked.
 */
public interface GetDestinationsByInspirationListener {

    void onSuccess(List<DestinationPoiViewModel> destinations);

    void onError();
}
