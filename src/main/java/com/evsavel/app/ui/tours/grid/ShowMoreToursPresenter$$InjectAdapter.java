/*
 * Lets Dagger build ShowMoreToursPresenter through its constructor. attach resolves the Router
 * binding, and getDependencies lists it as a get-dependency. get passes the router's current value
 * to the constructor, creating a new presenter on each call. attach must run before get.
 */
package com.evsavel.app.ui.tours.grid;

import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class ShowMoreToursPresenter$$InjectAdapter extends Binding<ShowMoreToursPresenter> {
    private Binding<Router> router;

    public ShowMoreToursPresenter$$InjectAdapter() {
        super("com.evsavel.app.ui.tours.grid.ShowMoreToursPresenter", "members/com.evsavel.app.ui.tours.grid.ShowMoreToursPresenter", false, ShowMoreToursPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        this.router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", ShowMoreToursPresenter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(this.router);
    }

    @Override
    public ShowMoreToursPresenter get() {
        return new ShowMoreToursPresenter(this.router.get());
    }
}
