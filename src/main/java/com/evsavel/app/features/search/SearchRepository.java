/*
 * Returns the searcher data source's elements to callers. searcherDataSourceDataSource is set by
 * field injection after construction, so getSearcherElements needs an injected instance.
 */
package com.evsavel.app.features.search;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.base.repository.datasource.SearcherDataSource;
import com.evsavel.app.model.apiresults.SearcherElement;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchRepository extends BaseRepository {

    @Inject SearcherDataSource searcherDataSourceDataSource;

    @Inject
    public SearchRepository() {
    }

    public ArrayList<SearcherElement> getSearcherElements() {
        return searcherDataSourceDataSource.getSearcherElements();
    }
}
