package com.evsavel.app.ui.tours.renderers;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.ui.tours.ShowDestinationToursListener;
import com.evsavel.app.ui.tours.model.LocationViewModel;
import com.evsavel.app.ui.tours.model.TourViewModel;

import javax.inject.Inject;

/**
 * The card of a tour that can't be booked any more: it says so, and offers the tours of the first
 * location the tour takes place in (no button when it names none).
 */
public class UnavailableTourInfoRenderer {

    @Inject
    public UnavailableTourInfoRenderer() {
    }

    public void render(TourViewModel tour, CardView card, final ShowDestinationToursListener listener) {
        card.setVisibility(View.VISIBLE);
        View button = card.findViewById(R.id.unavailableTourButton);
        ((TextView) card.findViewById(R.id.unavailableTourText)).setText(R.string.tour_unavailable);
        if (tour.getLocationsIncluded() == null || tour.getLocationsIncluded().isEmpty()) {
            button.setVisibility(View.GONE);
            return;
        }
        final LocationViewModel location = tour.getLocationsIncluded().get(0);
        button.setOnClickListener(v -> listener.openDestinationTours(location.getId(), location.getLevel()));
    }
}
