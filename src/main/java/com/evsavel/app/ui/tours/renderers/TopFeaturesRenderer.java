/*
 * Shows the tour's top feature in an existing view that uses the same sectionTitle and sectionText
 * ids as a section row, or hides that view when there is no feature.
 */
package com.evsavel.app.ui.tours.renderers;

import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.ui.tours.model.TourViewModel;

import javax.inject.Inject;

/** The one thing the tour stands out for; hidden when it has none. */
public class TopFeaturesRenderer {

    @Inject
    public TopFeaturesRenderer() {
    }

    public void render(TourViewModel tour, View view) {
        // A feature without a title counts as none, while a null text alone still shows the title.
        if (tour.getTopFeature() == null || tour.getTopFeature().getTitle() == null) {
            view.setVisibility(View.GONE);
            return;
        }
        // The view is made visible explicitly, because an earlier render of this reused view may
        // have hidden it.
        view.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.sectionTitle)).setText(tour.getTopFeature().getTitle());
        ((TextView) view.findViewById(R.id.sectionText)).setText(tour.getTopFeature().getText());
    }
}
