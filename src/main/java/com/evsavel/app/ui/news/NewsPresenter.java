package com.evsavel.app.ui.news;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.data.news.model.NewsModel;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import unnamed.CollectionCallback;
import com.evsavel.app.domain.news.GetNews;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.evsavel.app.tracking.news.NewsCardClickTrackEvent;
import com.evsavel.app.tracking.news.NewsPageView;

@Metadata(
        d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B'\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\r\u0010\f\u001a\u00020\rH\0\u00a2\u0006\u0002\b\u000eJ\u0015\u0010\u000f\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u0011H\0\u00a2\u0006\u0002\b\u0012J\u001e\u0010\u0013\u001a\u00020\r2\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0017R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019"},
        d2 = {"Lcom/evsavel/app/ui/news/NewsPresenter;", "Lcom/evsavel/app/base/BasePresenter;", "Lcom/evsavel/app/ui/news/NewsView;", "getNews", "Lcom/evsavel/app/domain/news/GetNews;", "newsCardClickTrackEvent", "Lcom/evsavel/app/tracking/news/NewsCardClickTrackEvent;", "newsPageView", "Lcom/evsavel/app/tracking/news/NewsPageView;", "router", "Lcom/evsavel/app/navigation/Router;", "(Lcom/evsavel/app/domain/news/GetNews;Lcom/evsavel/app/tracking/news/NewsCardClickTrackEvent;Lcom/evsavel/app/tracking/news/NewsPageView;Lcom/evsavel/app/navigation/Router;)V", "getLatestNews", "", "getLatestNews$EvsavelApp_santanderRelease", "onCreate", "section", "Lcom/evsavel/app/core/tracking/parameters/Section;", "onCreate$EvsavelApp_santanderRelease", "openDetail", "new", "Lcom/evsavel/app/data/news/model/NewsModel;", "position", "", "size", "EvsavelApp_santanderRelease"}
)
public final class NewsPresenter extends BasePresenter<NewsView> {
    private final GetNews getNews;
    private final NewsCardClickTrackEvent newsCardClickTrackEvent;
    private final NewsPageView newsPageView;
    private final Router router;

    @Inject
    public NewsPresenter(GetNews getNews, NewsCardClickTrackEvent newsCardClickTrackEvent, NewsPageView newsPageView, Router router) {
        Intrinsics.checkParameterIsNotNull(getNews, "getNews");
        Intrinsics.checkParameterIsNotNull(newsCardClickTrackEvent, "newsCardClickTrackEvent");
        Intrinsics.checkParameterIsNotNull(newsPageView, "newsPageView");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.getNews = getNews;
        this.newsCardClickTrackEvent = newsCardClickTrackEvent;
        this.newsPageView = newsPageView;
        this.router = router;
    }

    public final void onCreate$EvsavelApp_santanderRelease(Section section) {
        Intrinsics.checkParameterIsNotNull(section, "section");
        this.newsPageView.track(section).send();
    }

    public final void getLatestNews$EvsavelApp_santanderRelease() {
        this.getNews.execute(new CollectionCallback<NewsModel>() {
            @Override
            public void onSuccess(Collection<NewsModel> data) {
                Intrinsics.checkParameterIsNotNull(data, "data");
                if (data.isEmpty()) {
                    getView().showEmptyView();
                } else {
                    getView().showNews(new ArrayList<>(data));
                }
            }

            @Override
            public void onError(int errorCode) {
                getView().showError("");
            }
        });
    }

    public final void openDetail(NewsModel newsModel, int position, int size) {
        Intrinsics.checkParameterIsNotNull(newsModel, "new");
        this.newsCardClickTrackEvent.track(newsModel.getId(), position, size).send();
        this.router.openNewDetail(newsModel.getId());
    }
}
