/*
 * Builds and field-injects ContentSearchPresenter for Dagger 1. attach looks up bindings for the
 * four injected fields by their interface keys, plus the members binding of SearchPresenter. get()
 * calls the no-argument constructor and then injectMembers. That assigns the four fields and
 * finally lets the supertype binding fill the fields SearchPresenter declares. Injected fields are
 * therefore still null while the constructor runs.
 */
package com.evsavel.app.features.search.content;

import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;
import com.evsavel.app.features.search.interactors.GetHistoryResultsInteractor;
import com.evsavel.app.tracking.search.SearchTrack;

public final class ContentSearchPresenter$$InjectAdapter extends Binding<ContentSearchPresenter> {
    private Binding<GetHistoryResultsInteractor> getHistoryResultsInteractor;
    private Binding<GetMultiSearcherInteractor> getMultiSearcherInteractor;
    private Binding<SearchTrack> searchTrack;
    private Binding<Router> router;
    private Binding<SearchPresenter> supertype;
    
    public ContentSearchPresenter$$InjectAdapter() {
            // The provision key and the members/ key both name ContentSearchPresenter; the false
            // flag marks it as not a singleton, so every get() builds a fresh presenter.
            super("com.evsavel.app.features.search.content.ContentSearchPresenter", "members/com.evsavel.app.features.search.content.ContentSearchPresenter", false, ContentSearchPresenter.class);
    }
    
    @Override public void attach(Linker linker) {
        getHistoryResultsInteractor = (Binding<GetHistoryResultsInteractor>) linker.requestBinding("com.evsavel.app.features.search.interactors.GetHistoryResultsInteractor", ContentSearchPresenter.class, getClass().getClassLoader());
        getMultiSearcherInteractor = (Binding<GetMultiSearcherInteractor>) linker.requestBinding("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor", ContentSearchPresenter.class, getClass().getClassLoader());
        searchTrack = (Binding<SearchTrack>) linker.requestBinding("com.evsavel.app.tracking.search.SearchTrack", ContentSearchPresenter.class, getClass().getClassLoader());
        router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", ContentSearchPresenter.class, getClass().getClassLoader());
        // Requested with mustHaveInjections=false and library=true, so linking still succeeds if
        // SearchPresenter has no injectable members.
        supertype = (Binding<SearchPresenter>) linker.requestBinding("members/com.evsavel.app.features.search.SearchPresenter", ContentSearchPresenter.class, getClass().getClassLoader(), false, true);
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All five go into the members set because the presenter receives them by field
        // assignment, not through a constructor.
        injectMembersBindings.add(getHistoryResultsInteractor);
        injectMembersBindings.add(getMultiSearcherInteractor);
        injectMembersBindings.add(searchTrack);
        injectMembersBindings.add(router);
        injectMembersBindings.add(supertype);
    }
    
    @Override public ContentSearchPresenter get() {
        ContentSearchPresenter result = new ContentSearchPresenter();
        injectMembers(result);
        return result;
    }
    
    @Override public void injectMembers(ContentSearchPresenter object) {
        object.getHistoryResultsInteractor = getHistoryResultsInteractor.get();
        object.getMultiSearcherInteractor = getMultiSearcherInteractor.get();
        object.searchTrack = searchTrack.get();
        object.router = router.get();
        // Runs after the subclass fields are set, so SearchPresenter's own injected fields are
        // filled last.
        supertype.injectMembers(object);
    }
}
