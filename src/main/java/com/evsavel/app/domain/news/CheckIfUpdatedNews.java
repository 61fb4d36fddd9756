/*
 * Compares the ids of the stored news with the ids the server returns and posts the result to the
 * main thread; the comparison runs on the thread executor. execute keeps the callback in a field
 * and hands this object to the executor, and run reads the callback back from that field.
 */
package com.evsavel.app.domain.news;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.news.api.NewsApiDatasource;
import com.evsavel.app.data.news.local.NewsLocalDatasource;
import com.evsavel.app.data.news.model.NewsModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.InteractorCallback;

/**
 * Tells whether the server has news that are not among the stored ones (true), so a news button can
 * say there is something new. A failed request counts as nothing new.
 */
public final class CheckIfUpdatedNews implements Interactor {

    private final NewsApiDatasource newsApiDatasource;
    private final NewsLocalDatasource newsLocalDatasource;
    private final ThreadExecutor threadExecutor;
    private final MainThread mainThread;

    private InteractorCallback<Boolean> callback;

    @Inject
    public CheckIfUpdatedNews(NewsApiDatasource newsApiDatasource, NewsLocalDatasource newsLocalDatasource,
                              ThreadExecutor threadExecutor, MainThread mainThread) {
        this.newsApiDatasource = newsApiDatasource;
        this.newsLocalDatasource = newsLocalDatasource;
        this.threadExecutor = threadExecutor;
        this.mainThread = mainThread;
    }

    public void execute(InteractorCallback<Boolean> callback) {
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        // Read from the field once; the posted Runnable uses this copy and not the field.
        final InteractorCallback<Boolean> listener = callback;
        boolean updated = false;
        try {
            // The stored ids go into a set, so each server item is checked with one lookup.
            Set<String> stored = new HashSet<>();
            for (NewsModel news : newsLocalDatasource.getNews()) {
                stored.add(news.getId());
            }
            List<NewsModel> current = newsApiDatasource.getNews();
            // A null list from the server counts as nothing new.
            if (current != null) {
                for (NewsModel news : current) {
                    // One unknown id is enough: stored {a, b} and server [a, c] give true, while
                    // server [a] or an empty list gives false. Stored news that the server no
                    // longer sends never count.
                    if (!stored.contains(news.getId())) {
                        updated = true;
                        break;
                    }
                }
            }
        } catch (ApiException e) {
            // A failed request is reported as false, never as an error, so onError is never called
            // here.
            updated = false;
        }
        final boolean result = updated;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                // onSuccess is always followed by onFinnish.
                listener.onSuccess(result);
                listener.onFinnish();
            }
        });
    }
}
