package com.evsavel.app.features.my_pois.search;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.model.apiresults.SearcherElement;

/**
 * Searches places and cities by name for the home search.
 */
public interface SearchContent {

    /** Answers the found elements, or error 3 when nothing matches. */
    void searchElements(String query, CollectionDataListener<SearcherElement> listener);
}
