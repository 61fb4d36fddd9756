/*
 * Runs a paged destination search on the executor and reports through a SearchResultsView on the
 * main thread. requestSearch stores the query, page, Retrofit callback and view in fields, then
 * hands this object to the executor. run reads those fields, so they must be set before it
 * executes. Dependencies arrive either from Dagger's adapter or, in the two-argument constructor,
 * from the activity's object graph.
 */
package com.evsavel.app.features.search.interactors;

import android.content.Context;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.model.Destination;
import com.evsavel.app.model.GetDestinationMultisearcher;
import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.requests.ApiRequests;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;

import unnamed.CollectionUtils;
import unnamed.Converter;
import unnamed.ImageUtils;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.utils.NetworkUtils;
import unnamed.SearchResultsView;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Searches destinations using the multisearcher request and delivers them as
 * searcher elements, or an error message, on the main thread.
 */

public class GetMultiSearcherInteractorImpl implements Interactor, GetMultiSearcherInteractor {

    /**
     * Set only by the two-argument constructor; an instance built through the no-argument
     * constructor passes null as the language.
     */
    private String language;
    @Inject
    @Named("ApplicationContext")
    Context context;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;
    private String query;
    private int page;
    private Callback callback;
    private SearchResultsView listener;

    @Inject
    public GetMultiSearcherInteractorImpl() {
    }

    /**
     * Injects its dependencies through the object graph of the given activity.
     */
    public GetMultiSearcherInteractorImpl(String language, Context context) {
        // The context argument must be a BaseActivity, or the cast throws ClassCastException. It
        // is used only to inject and is not stored; the context field comes from the graph.
        this.language = language;
        ((BaseActivity) context).getActivityObjectGraph().inject(this);
    }

    @Override
    public void requestSearch(String query, int page, Callback callback, SearchResultsView searchResultsView) {
        this.query = query;
        this.page = page;
        this.callback = callback;
        this.listener = searchResultsView;

        executor.execute(this);
    }

    @Override
    public void run() {
        // Without a connection no request is made, and the view gets the no-connection message.
        if (NetworkUtils.isConnected(context)) {
            // The Retrofit callback is passed to the request as given; the results are read from
            // the returned list.
            List<GetDestinationMultisearcher.DestinationMultisearcherResult> response = ApiRequests.getDestinationMultisearcher(context, query, page, language, callback);
            Collection<SearcherElement> searcherElements = toSearcherElements(response);

            // A null list and an empty list both lead to the no-results message instead of an
            // empty result list.
            if (response != null && response.size() > 0) {
                notifyResults(searcherElements);
            } else {
                notifyError(context.getString(R.string.search_no_results));
            }
        } else {
            notifyError(context.getString(R.string.error_no_connection));
        }
    }

    private Collection<SearcherElement> toSearcherElements(List<GetDestinationMultisearcher.DestinationMultisearcherResult> list) {
        return CollectionUtils.map(list, (Converter<GetDestinationMultisearcher.DestinationMultisearcherResult, SearcherElement>) result -> {
            SearcherElement element = new SearcherElement();

            element.title = result.VALUE;
            element.subtitle = result.INFO;
            element.elementType = Destination.getTranslatedType(result.TYPE);
            element.elementId = result.ID;
            element.realId = result.REAL_ID;
            // Points of interest use their MEDIA value directly; every other type gets a 500 by
            // 500 cropped image URL built from HASHCODE.
            element.image = (result.TYPE.equals("poi") ? result.MEDIA : ImageUtils.buildCroppedUrlFromId(result.HASHCODE, 500, 500));

            // The location carries the city, zone, country and region ids from the result.
            WorldLocation location = new WorldLocation(result.cityId, result.zoneId, result.countryId, result.regionId, "", "");
            element.setWorldLocation(location);

            return element;
        });
    }

    private void notifyResults(Collection<SearcherElement> searcherElements) {
        // Both notifications go through mainThread.post instead of calling the view from the
        // worker thread.
        mainThread.post(() -> listener.showResults(searcherElements));
    }

    private void notifyError(String message) {
        mainThread.post(() -> listener.showMessage(message));
    }
}
