/*
 * Reads the current user id, asks listsApiDatasource to save the destination under that user, maps
 * the answer with searcherElementMapper and subscribes. The request runs on the io scheduler and
 * the callback is called on the main thread. Every path ends with callback.onFinnish() right after
 * the single outcome call: success, error, or an ApiException thrown before subscribing.
 */
package com.evsavel.app.domain.destination;

import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.lists.ListsApiDatasource;
import com.evsavel.app.domain.pois_rating.mapper.SearcherElementMapper;
import com.evsavel.app.domain.rx.SingleAbstractObserver;
import com.evsavel.app.model.apiresults.SearcherElement;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.InteractorCallback;

/**
 * Saves a whole destination (city, zone or country) as a list of the signed-in user: the server
 * makes the list from the destination's places. The callback gets the new list as a search
 * element.
 */
public class SaveDestination {

    private final ListsApiDatasource listsApiDatasource;
    private final UserAccountsRepository userAccountsRepository;
    private final SearcherElementMapper searcherElementMapper;

    public SaveDestination(ListsApiDatasource listsApiDatasource, UserAccountsRepository userAccountsRepository,
                           SearcherElementMapper searcherElementMapper) {
        this.listsApiDatasource = listsApiDatasource;
        this.userAccountsRepository = userAccountsRepository;
        this.searcherElementMapper = searcherElementMapper;
    }

    public void save(String destinationId, String destinationType, final InteractorCallback callback) {
        // The try covers building the call: an ApiException thrown by getCurrentUserId or
        // saveDestination before any subscription is reported with its code, synchronously on the
        // caller's thread.
        try {
            listsApiDatasource.saveDestination(destinationId, destinationType, userAccountsRepository.getCurrentUserId())
                    .map(searcherElementMapper::mapFromListResult)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleAbstractObserver<SearcherElement>() {
                        @Override
                        public void onSuccess(SearcherElement element) {
                            callback.onSuccess(element);
                            callback.onFinnish();
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Failures that are not ApiException, such as an exception from the
                            // mapper, are reported as code 0.
                            callback.onError(error instanceof ApiException ? ((ApiException) error).getCode() : 0);
                            callback.onFinnish();
                        }
                    });
        } catch (ApiException e) {
            callback.onError(e.getCode());
            callback.onFinnish();
        }
    }
}
