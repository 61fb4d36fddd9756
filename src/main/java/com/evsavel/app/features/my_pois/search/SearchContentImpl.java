/*
 * searchElements queues a Runnable on executor. The Runnable calls search2, maps the results with
 * searcherElementMapper, and posts the outcome to mainThread, so the listener is only called on
 * the main thread.
 */
package com.evsavel.app.features.my_pois.search;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.datasources.CarouselApiDatasource;
import com.evsavel.app.domain.pois_rating.mapper.SearcherElementMapper;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.model.apiresults.carousel.SearchResult;

import java.util.ArrayList;

import unnamed.ErrorLogger;

/**
 * Runs the carousel search off the main thread and answers on it: the found elements, error 3
 * when nothing matches, error 1 when the request fails.
 */
public class SearchContentImpl implements SearchContent {

    /**
     * Passed to listener.onError when search2 throws ApiException.
     */
    static final int ERROR_REQUEST = 1;
    /**
     * Passed to listener.onError for an empty search; the SearchContent contract names 3 for no
     * match.
     */
    static final int ERROR_NO_RESULTS = 3;

    private final ThreadExecutor executor;
    private final MainThread mainThread;
    private final CarouselApiDatasource carouselApiDatasource;
    private final SearcherElementMapper searcherElementMapper;

    public SearchContentImpl(ThreadExecutor executor, MainThread mainThread,
                             CarouselApiDatasource carouselApiDatasource,
                             SearcherElementMapper searcherElementMapper) {
        this.executor = executor;
        this.mainThread = mainThread;
        this.carouselApiDatasource = carouselApiDatasource;
        this.searcherElementMapper = searcherElementMapper;
    }

    @Override
    public void searchElements(final String query, final CollectionDataListener<SearcherElement> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null result is treated like an empty list. An empty list from the mapper
                    // also yields ERROR_NO_RESULTS rather than a request error.
                    ArrayList<SearchResult> results = carouselApiDatasource.search2(query);
                    final ArrayList<SearcherElement> elements = results == null
                            ? new ArrayList<SearcherElement>()
                            : searcherElementMapper.mapFromCarouselSearchModel(results);
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            if (elements.isEmpty()) {
                                listener.onError(ERROR_NO_RESULTS);
                            } else {
                                listener.onSuccess(elements);
                            }
                        }
                    });
                } catch (ApiException e) {
                    // Logged on the worker thread, before the error is posted.
                    ErrorLogger.log(e);
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(ERROR_REQUEST);
                        }
                    });
                }
            }
        });
    }
}
