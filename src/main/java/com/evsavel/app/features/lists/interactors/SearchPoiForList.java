/*
 * Results go to a SearchResultsView; the location is given as a long id.
 */
package com.evsavel.app.features.lists.interactors;

import unnamed.SearchResultsView;

/**
 * Searches places to add to a list, near the list's location.
 */
public interface SearchPoiForList {

    void execute(String query, long locationId, SearchResultsView callback);
}
