/*
 * Fills a vertical container with one inflated title-and-text row for each section of the tour.
 * Rows from an earlier render are cleared first, so the same container can be rendered again, and
 * a missing or empty list hides the container.
 */
package com.evsavel.app.ui.tours.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.data.tours.model.api.Section;
import com.evsavel.app.ui.tours.model.TourViewModel;

import javax.inject.Inject;

/** The tour's sections (what is included, where to meet, ...), one title and text each. */
public class SectionsRenderer {

    @Inject
    public SectionsRenderer() {
    }

    public void render(TourViewModel tour, LinearLayout container) {
        // Rows are cleared before the empty check, so a render with no sections also leaves no old
        // rows behind the hidden container.
        container.removeAllViews();
        if (tour.getSections() == null || tour.getSections().isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (Section section : tour.getSections()) {
            // With attachToRoot false the row takes its layout params from the container but is
            // not attached yet; the addView below attaches it, once for each section.
            View item = inflater.inflate(R.layout.tour_section_item, container, false);
            ((TextView) item.findViewById(R.id.sectionTitle)).setText(section.getTitle());
            ((TextView) item.findViewById(R.id.sectionText)).setText(section.getText());
            container.addView(item);
        }
    }
}
