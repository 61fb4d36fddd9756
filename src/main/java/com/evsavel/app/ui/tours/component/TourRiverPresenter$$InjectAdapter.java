/*
 * Dagger binding that builds TourRiverPresenter through its constructor. attach looks up bindings
 * for Router, ClickOutBuilder and TourClickTrack by key string, getDependencies reports them to
 * the graph, and get pulls an instance from each and passes them in constructor order. attach must
 * run before get, otherwise the fields are still null.
 */
package com.evsavel.app.ui.tours.component;

import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.tours.ClickOutBuilder;
import dagger.internal.Binding;
import com.evsavel.app.tracking.tours.TourClickTrack;

public final class TourRiverPresenter$$InjectAdapter extends Binding<TourRiverPresenter>
{
    private Binding<Router> router;
    private Binding<ClickOutBuilder> clickOutBuilder;
    private Binding<TourClickTrack> tourClickTrack;
    
    public TourRiverPresenter$$InjectAdapter() {
        // Passing false for singleton means each get call makes a new presenter.
        super("com.evsavel.app.ui.tours.component.TourRiverPresenter", "members/com.evsavel.app.ui.tours.component.TourRiverPresenter", false, TourRiverPresenter.class);
    }
    
    @Override
    public void attach(final Linker linker) {
        this.router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", TourRiverPresenter.class, this.getClass().getClassLoader());
        this.clickOutBuilder = (Binding<ClickOutBuilder>) linker.requestBinding("com.evsavel.app.tracking.tours.ClickOutBuilder", TourRiverPresenter.class, this.getClass().getClassLoader());
        this.tourClickTrack = (Binding<TourClickTrack>) linker.requestBinding("com.evsavel.app.tracking.tours.TourClickTrack", TourRiverPresenter.class, this.getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(final Set<Binding<?>> set, final Set<Binding<?>> set2) {
        // Only the first set is filled; the presenter has no injected fields, so nothing goes into
        // the second, members-injection set.
        set.add(this.router);
        set.add(this.clickOutBuilder);
        set.add(this.tourClickTrack);
    }
    
    @Override
    public TourRiverPresenter get() {
        return new TourRiverPresenter(this.router.get(), this.clickOutBuilder.get(), this.tourClickTrack.get());
    }
}
