/*
 * Shows a two-column RecyclerView of tour cards that grows a page at a time through
 * ToursGridPresenter. onViewCreated builds the adapter, attaches the presenter and asks for the
 * first page. After that, a scroll listener asks again whenever the last cards come near sight,
 * and the presenter decides whether a request actually goes out. Pages arrive in showTours and are
 * appended. Taps go back to the presenter with the city, country and zone ids read from the
 * fragment arguments.
 */
package com.evsavel.app.ui.tours.grid;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evsavel.app.R;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.Collection;

import javax.inject.Inject;

import unnamed.TourMiniRendererBuilder;

/**
 * The grid of a location's (or a place's) tours, two a row, loading the next page when the end of
 * the grid comes into sight. Its arguments are the grid screen's extras.
 */
public class ToursGridFragment extends Fragment implements ToursGridView {

    /**
     * Argument key for a location's id, read by loadMore only when a level is present; the other
     * keys belong to PoiToursGridActivity.
     */
    public static final String ID = "id";

    @Inject ToursGridPresenter presenter;

    private RVRendererAdapter<TourMiniViewModel> adapter;

    @Inject
    public ToursGridFragment() {
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tours_grid, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments become an empty Bundle, so every id read below comes back null instead
        // of failing.
        final Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        RecyclerView grid = (RecyclerView) view.findViewById(R.id.toursGrid);
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        grid.setLayoutManager(layoutManager);
        adapter = new RVRendererAdapter<TourMiniViewModel>(new TourMiniRendererBuilder(
                tour -> presenter.openTour(tour, arguments.getString(PoiToursGridActivity.CITY_ID),
                        arguments.getString(PoiToursGridActivity.COUNTRY_ID),
                        arguments.getString(PoiToursGridActivity.ZONE_ID)), true),
                new ListAdapteeCollection<TourMiniViewModel>());
        grid.setAdapter(adapter);
        grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last visible card is one of the final two. For example, with 20
                // cards loaded, reaching position 18 asks for more. It runs on every scroll step,
                // so repeated calls depend on the presenter's loading and hasMore guards.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) loadMore();
            }
        });
        // The presenter is attached before the first load, because its replies go to the attached
        // view.
        presenter.attachView(this);
        loadMore();
    }

    /**
     * Reads the arguments afresh on every call. A null level and an empty level both select the
     * place id.
     */
    private void loadMore() {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        String poiId = arguments.getString(PoiToursGridActivity.POI_ID);
        String level = arguments.getString(PoiToursGridActivity.LEVEL);
        // A place's grid (no level) asks by the place; a location's by the location's id.
        String id = level == null || level.isEmpty() ? poiId : arguments.getString(ID);
        presenter.loadMore(id, level);
    }

    /**
     * Detaches before the view goes away, matching the attach in onViewCreated.
     */
    @Override public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Appends rather than replaces, so each page lands after the earlier ones, and an empty page
     * adds nothing. Paging stops inside the presenter.
     */
    @Override public void showTours(Collection<TourMiniViewModel> tours, boolean hasMore) {
        adapter.addAll(tours);
        adapter.notifyDataSetChanged();
    }

    /**
     * Every failure shows the same no-network toast, whatever the code.
     */
    @Override public void showError(int errorCode) {
        Toast.makeText(getContext(), R.string.message_no_network, Toast.LENGTH_SHORT).show();
    }
}
