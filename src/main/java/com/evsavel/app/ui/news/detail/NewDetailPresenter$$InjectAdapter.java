/*
 * Builds NewDetailPresenter instances for the Dagger 1 object graph. The linker first calls
 * attach, which looks up the four constructor bindings and the members binding for BasePresenter.
 * getDependencies then reports these bindings. get builds the presenter from the resolved values
 * and then runs member injection for the superclass. attach must run before get or injectMembers,
 * because the binding fields stay null until then.
 */
package com.evsavel.app.ui.news.detail;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.news.GetNew;
import com.evsavel.app.tracking.news.NewDeeplinkButtonClickTrackEvent;
import com.evsavel.app.tracking.news.NewDetailPageView;
import dagger.internal.Binding;

public final class NewDetailPresenter$$InjectAdapter extends Binding<NewDetailPresenter> {
    private Binding<GetNew> getNew;
    private Binding<Router> router;
    private Binding<NewDetailPageView> newDetailPageView;
    private Binding<NewDeeplinkButtonClickTrackEvent> newDeeplinkButtonClickTrackEvent;
    private Binding<BasePresenter> supertype;

    public NewDetailPresenter$$InjectAdapter() {
        // The binding is not a singleton, so each get call returns a new presenter.
        super("com.evsavel.app.ui.news.detail.NewDetailPresenter", "members/com.evsavel.app.ui.news.detail.NewDetailPresenter", false, NewDetailPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        getNew = (Binding<GetNew>)linker.requestBinding("com.evsavel.app.domain.news.GetNew", NewDetailPresenter.class, getClass().getClassLoader());
        router = (Binding<Router>)linker.requestBinding("com.evsavel.app.navigation.Router", NewDetailPresenter.class, getClass().getClassLoader());
        newDetailPageView = (Binding<NewDetailPageView>)linker.requestBinding("com.evsavel.app.tracking.news.NewDetailPageView", NewDetailPresenter.class, getClass().getClassLoader());
        newDeeplinkButtonClickTrackEvent = (Binding<NewDeeplinkButtonClickTrackEvent>)linker.requestBinding("com.evsavel.app.tracking.news.NewDeeplinkButtonClickTrackEvent", NewDetailPresenter.class, getClass().getClassLoader());
        // This members-only key for the superclass does not require BasePresenter to have
        // injectable members, and the request is marked as coming from a library.
        supertype = (Binding<BasePresenter>)linker.requestBinding("members/com.evsavel.app.base.BasePresenter", NewDetailPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        set.add(getNew);
        set.add(router);
        set.add(newDetailPageView);
        set.add(newDeeplinkButtonClickTrackEvent);
        // The superclass binding goes into the member-injection set instead of the constructor
        // set, because it only fills fields after construction.
        set2.add(supertype);
    }

    @Override
    public NewDetailPresenter get() {
        // The arguments follow the constructor order: GetNew, Router, the page view tracker, then
        // the button click tracker.
        NewDetailPresenter result = new NewDetailPresenter(getNew.get(), router.get(), newDetailPageView.get(), newDeeplinkButtonClickTrackEvent.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NewDetailPresenter object) {
        supertype.injectMembers(object);
    }
}
