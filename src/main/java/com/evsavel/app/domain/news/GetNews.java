/*
 * Loads news on a background thread, preferring the remote source and falling back to locally
 * stored news when the remote call throws ApiException. execute records the listener and hands
 * this interactor to the thread executor, whose run does the work. Results and errors are posted
 * to the main thread for delivery.
 */
package com.evsavel.app.domain.news;

import com.evsavel.app.data.news.model.NewsModel;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import com.evsavel.app.data.news.api.NewsApiDatasource;
import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.data.news.local.NewsLocalDatasource;
import com.evsavel.app.data.ApiException;
import unnamed.ServerErrorException;
import com.evsavel.app.base.executor.ThreadExecutor;
import unnamed.UnknownServerException;

public final class GetNews implements Interactor {

  private final NewsApiDatasource newsApiDatasource;
  private final NewsLocalDatasource newsLocalDatasource;
  private final ThreadExecutor threadExecutor;
  private final MainThread mainThread;
  /**
   * Set by execute and read only when a posted callback runs on the main thread, so it must be
   * assigned before scheduling.
   */
  private CollectionDataListener<NewsModel> listener;

  @Inject
  public GetNews(NewsApiDatasource newsApiDatasource, NewsLocalDatasource newsLocalDatasource,
                 ThreadExecutor threadExecutor, MainThread mainThread) {
    this.newsApiDatasource = newsApiDatasource;
    this.newsLocalDatasource = newsLocalDatasource;
    this.threadExecutor = threadExecutor;
    this.mainThread = mainThread;
  }

  public void execute(CollectionDataListener<NewsModel> dataListener) {
    this.listener = dataListener;
    threadExecutor.execute(this);
  }

  @Override
  public void run() {
    try {
      List<NewsModel> news = newsApiDatasource.getNews();
      // Each successful remote fetch is stored before delivery, so a later failed fetch has local
      // data to return.
      newsLocalDatasource.saveNews(news);
      returnNews(news);
    } catch (ApiException exception) {
      // Fall back to the locally stored news when the remote request fails
      returnLocalNewsOrError();
    }
  }

  private void returnLocalNewsOrError() {
    List<NewsModel> localNews = newsLocalDatasource.getNews();
    // An empty local store counts as failure, so the listener gets an error instead of an empty
    // collection.
    if (localNews.isEmpty()) {
      returnError();
    } else {
      returnNews(localNews);
    }
  }

  private void returnError() {
    mainThread.post(new Runnable() {
      @Override public void run() {
        listener.onError(1);
      }
    });
  }

  private void returnNews(final List<NewsModel> news) {
    mainThread.post(new Runnable() {
      @Override public void run() {
        listener.onSuccess((Collection) news);
      }
    });
  }
}
