/*
 * Fills the main info card's views from a TourViewModel and wires two of them to a
 * MainInfoListener. All strings are resolved through the application context given at injection,
 * so render depends only on the passed view holding the expected ids.
 */
package com.evsavel.app.ui.tours.renderers;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.ui.tours.model.TourViewModel;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The tour's main info card: how long it lasts, its languages, until when it can be cancelled and
 * whether it can be done today or tomorrow. The booking and languages lines explain themselves
 * when touched.
 */
public class MainInfoRenderer {

    private final Context context;

    @Inject
    public MainInfoRenderer(@Named("ApplicationContext") Context context) {
        this.context = context;
    }

    public void render(TourViewModel tour, View view, final MainInfoListener listener) {
        ((TextView) view.findViewById(R.id.tourDuration)).setText(tour.getDuration() != null ? tour.getDuration() : "");
        // A null language list shows empty text. The same joined string is reused inside the info
        // message.
        final String languages = tour.getLanguages() != null ? TextUtils.join(", ", tour.getLanguages()) : "";
        TextView languagesView = (TextView) view.findViewById(R.id.tourLanguages);
        languagesView.setText(languages);
        languagesView.setOnClickListener(v -> listener.onLanguagesInfoClick(
                context.getString(R.string.tour_languages_info, languages)));

        // Example: 24 hours formats the free-cancellation string with 24, while 0 or less picks
        // the no-cancellation string. The listener receives this exact text.
        final String cancel = tour.getHoursToCancel() > 0
                ? context.getString(R.string.tour_free_cancellation, tour.getHoursToCancel())
                : context.getString(R.string.tour_no_cancellation);
        TextView bookView = (TextView) view.findViewById(R.id.tourCancellation);
        bookView.setText(cancel);
        bookView.setOnClickListener(v -> listener.onBookInfoClick(cancel));

        TextView availability = (TextView) view.findViewById(R.id.tourAvailability);
        // Today takes precedence over tomorrow, and with neither the line is hidden instead of
        // left empty.
        if (tour.isAvailableToday()) {
            availability.setText(R.string.tour_available_today);
        } else if (tour.isAvailableTomorrow()) {
            availability.setText(R.string.tour_available_tomorrow);
        } else {
            availability.setVisibility(View.GONE);
        }
    }
}
