/*
 * Builds one Single that loads the list and its related lists and joins them. It then runs on the
 * io scheduler and reports on the main thread through the SimpleDataListener, with either the
 * joined item or an error code.
 */
package com.evsavel.app.domain.lists;

import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.lists.ListRepository;
import com.evsavel.app.domain.rx.SingleAbstractObserver;
import com.evsavel.app.model.viewmodel.ListTripItem;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a list with its places, and the related lists shown under it. A list stored on the
 * device (or any list when offline) is read from the device, without related lists.
 */
public class GetList {

    private final ListRepository listRepository;

    @Inject
    public GetList(ListRepository listRepository) {
        this.listRepository = listRepository;
    }

    public void execute(String listId, boolean isDownloaded, final SimpleDataListener<ListTripItem> listener) {
        Single<ListTripItem> list;
        try {
            list = listRepository.getList(listId, isDownloaded)
                    .zipWith(listRepository.getRelatedList(listId), (item, related) -> {
                        item.relatedDestination = related;
                        return item;
                    });
        } catch (ApiException e) {
            // An ApiException thrown while building the calls is reported synchronously with its
            // code, and nothing is subscribed.
            listener.onError(e.getCode());
            return;
        }
        list.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleAbstractObserver<ListTripItem>() {
                    @Override
                    public void onSuccess(ListTripItem result) {
                        listener.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Failures other than ApiException get code 0.
                        listener.onError(error instanceof ApiException ? ((ApiException) error).getCode() : 0);
                    }
                });
    }
}
