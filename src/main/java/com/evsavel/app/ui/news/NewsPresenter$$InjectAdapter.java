/*
 * Dagger 1 binding that builds NewsPresenter instances. attach resolves bindings by string key:
 * four for the constructor arguments, plus a members binding for BasePresenter. getDependencies
 * reports those bindings to the graph. get then constructs the presenter and injects its inherited
 * fields. attach must run before getDependencies, get or injectMembers, or the fields they read
 * are still null.
 */
package com.evsavel.app.ui.news;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.domain.news.GetNews;
import com.evsavel.app.tracking.news.NewsCardClickTrackEvent;
import com.evsavel.app.tracking.news.NewsPageView;

public final class NewsPresenter$$InjectAdapter extends Binding<NewsPresenter> {
    private Binding<GetNews> getNews;
    private Binding<NewsCardClickTrackEvent> newsCardClickTrackEvent;
    private Binding<NewsPageView> newsPageView;
    private Binding<Router> router;
    private Binding<BasePresenter> supertype;

    public NewsPresenter$$InjectAdapter() {
        // The first key provides instances and the second injects members only. The false flag
        // marks the binding as not singleton, so each get() builds a new presenter.
        super("com.evsavel.app.ui.news.NewsPresenter", "members/com.evsavel.app.ui.news.NewsPresenter", false, NewsPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        this.getNews = (Binding<GetNews>) linker.requestBinding("com.evsavel.app.domain.news.GetNews", NewsPresenter.class, getClass().getClassLoader());
        this.newsCardClickTrackEvent = (Binding<NewsCardClickTrackEvent>) linker.requestBinding("com.evsavel.app.tracking.news.NewsCardClickTrackEvent", NewsPresenter.class, getClass().getClassLoader());
        this.newsPageView = (Binding<NewsPageView>) linker.requestBinding("com.evsavel.app.tracking.news.NewsPageView", NewsPresenter.class, getClass().getClassLoader());
        this.router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", NewsPresenter.class, getClass().getClassLoader());
        // Requests only the superclass's members. The false flag lets this resolve even if
        // BasePresenter declares no injected fields.
        this.supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", NewsPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
        get.add(this.getNews);
        get.add(this.newsCardClickTrackEvent);
        get.add(this.newsPageView);
        get.add(this.router);
        // The supertype fills fields and never constructs, so it is listed as a members
        // dependency.
        injectMembers.add(this.supertype);
    }

    @Override
    public NewsPresenter get() {
        NewsPresenter result = new NewsPresenter(this.getNews.get(), this.newsCardClickTrackEvent.get(), this.newsPageView.get(), this.router.get());
        // The constructor runs first. The BasePresenter fields are set only after it returns.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NewsPresenter object) {
        this.supertype.injectMembers(object);
    }
}
