/*
 * Supplies SearcherElement instances to a Dagger object graph through the Binding API.
 */
package com.evsavel.app.model.apiresults;

import dagger.internal.Binding;

public final class SearcherElement$$InjectAdapter extends Binding<SearcherElement> {
    public SearcherElement$$InjectAdapter() {
        // The two keys register the class for provision and for member injection; false marks the
        // binding as not a singleton.
        super("com.evsavel.app.model.apiresults.SearcherElement", "members/com.evsavel.app.model.apiresults.SearcherElement", false, SearcherElement.class);
    }

    @Override
    public SearcherElement get() {
        // Each call builds a fresh instance through the no-argument constructor and injects no
        // members.
        SearcherElement result = new SearcherElement();
        return result;
    }
}
