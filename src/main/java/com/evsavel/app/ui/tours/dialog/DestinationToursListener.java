/*
 * Callback pair for a place's tour lookup. onSuccess carries one page of results with its paging
 * figures and the city's name and id; onError carries a string resource id.
 */
package com.evsavel.app.ui.tours.dialog;

import java.util.Collection;

/**
 * Receives the tours found for a place on the map: the tours with the numbers and names that go
 * with them, or the string resource of what went wrong.
 */
public interface DestinationToursListener<T> {

    void onSuccess(Collection<?> response, int totalTours, int page, int pageSize, String cityName, String cityId,
                   boolean hasMore);

    void onError(int errorResId);
}
