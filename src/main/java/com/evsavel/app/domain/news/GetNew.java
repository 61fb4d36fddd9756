/*
 * Looks the id up in the local store first. On a miss it refreshes the whole local news list from
 * the server and looks again, all on the executor, then posts the outcome to the main thread.
 * execute stores the id and callback in fields that run reads back, so these calls must come in
 * that order.
 */
package com.evsavel.app.domain.news;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.news.api.NewsApiDatasource;
import com.evsavel.app.data.news.local.NewsLocalDatasource;
import com.evsavel.app.data.news.model.NewsModel;

import java.util.List;

import javax.inject.Inject;

import unnamed.InteractorCallback;

/**
 * One piece of news by id: the stored one when the news list already brought it, else the news are
 * read again from the server (and stored). The callback hears on the main thread: the news, or
 * error 1 when no news has that id, and then the end of the call.
 */
public final class GetNew implements Interactor {

    private final NewsLocalDatasource newsLocalDatasource;
    private final NewsApiDatasource newsApiDatasource;
    private final ThreadExecutor threadExecutor;
    private final MainThread mainThread;

    private String id;
    private InteractorCallback<NewsModel> callback;

    @Inject
    public GetNew(NewsLocalDatasource newsLocalDatasource, NewsApiDatasource newsApiDatasource,
                  ThreadExecutor threadExecutor, MainThread mainThread) {
        this.newsLocalDatasource = newsLocalDatasource;
        this.newsApiDatasource = newsApiDatasource;
        this.threadExecutor = threadExecutor;
        this.mainThread = mainThread;
    }

    public void execute(String id, InteractorCallback<NewsModel> callback) {
        this.id = id;
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        final InteractorCallback<NewsModel> listener = callback;
        // A local hit answers without any network call.
        NewsModel found = newsLocalDatasource.getNew(id);
        if (found == null) {
            try {
                List<NewsModel> news = newsApiDatasource.getNews();
                // Everything the server returns is saved, not only the requested item, so later
                // lookups of other ids can hit the store as well.
                newsLocalDatasource.saveNews(news);
                // The result is read back from the store rather than picked from the server list,
                // so both paths answer with the stored form.
                found = newsLocalDatasource.getNew(id);
            } catch (ApiException e) {
                // A failed request is reported in the same way as an unknown id, with error 1.
                found = null;
            }
        }
        final NewsModel result = found;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    listener.onError(1);
                } else {
                    listener.onSuccess(result);
                }
                // onFinnish follows either outcome.
                listener.onFinnish();
            }
        });
    }
}
