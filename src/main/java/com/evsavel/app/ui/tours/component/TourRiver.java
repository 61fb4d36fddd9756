/*
 * Hosts a horizontally scrolling RecyclerView of tour cards inside a FrameLayout and forwards card
 * taps to a TourRiverPresenter. Callers must inject the presenter and call setData before
 * initView. initView hands the stored list to the adapter, and onTourClick reads the presenter,
 * place id and location stored earlier. The view is its own TourClickListener: it is passed to
 * TourMiniRendererBuilder, so every card tap lands in onTourClick.
 */
package com.evsavel.app.ui.tours.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.ui.tours.TourClickListener;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.List;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import unnamed.TourMiniRendererBuilder;

/**
 * A horizontal river of tour cards in a place's detail (the place's activities, or the tours
 * related to it). A tapped tour goes to the presenter with the place it was shown on; star-module
 * tours (the providers') open as a click-out.
 */
public class TourRiver extends FrameLayout implements TourClickListener {

    private TourRiverPresenter presenter;
    private List<TourMiniViewModel> tours;
    private WorldLocation worldLocation;
    private String poiId;

    public TourRiver(Context context) {
        super(context);
        // RecyclerView layout params are set up front, at full width and wrapping the cards'
        // height, for the parent that holds this view.
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void injectPresenter(TourRiverPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only stores the values; nothing is built until initView. A later call does not reach an
     * adapter that was already built, because that adapter keeps the list it was given.
     */
    public void setData(List<TourMiniViewModel> tours, WorldLocation worldLocation, String poiId) {
        this.tours = tours;
        this.worldLocation = worldLocation;
        this.poiId = poiId;
    }

    /** Builds the list; setData and injectPresenter must have run. */
    public void initView() {
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // With nested scrolling off, this list does not send nested scroll events to scrolling
        // parents.
        list.setNestedScrollingEnabled(false);
        // The false flag goes to TourMiniRendererBuilder; the tours grid passes true in the same
        // slot.
        list.setAdapter(new RVRendererAdapter<>(new TourMiniRendererBuilder(this, false),
                new ListAdapteeCollection<>(tours)));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onTourClick(TourMiniViewModel tour) {
        // The star-module answer is read from the tapped card itself and passed on beside the
        // place id and location stored by setData.
        presenter.onTourClick(tour, poiId, tour.isStarModule(), worldLocation);
    }
}
