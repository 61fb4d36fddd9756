/*
 * Adds a provider line to the tour card. It draws the base card and then fills tour_provider, so
 * its layout must hold every id the base card uses plus that one.
 */
package com.evsavel.app.ui.tours.renderers;

import android.support.annotation.LayoutRes;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.ui.tours.TourClickListener;

/** The card of a star module's tour: a tour card that also names the provider who sells it. */
public class TourMiniWithProviderRenderer extends TourMiniRenderer {

    public TourMiniWithProviderRenderer(@LayoutRes int layout, TourClickListener listener) {
        super(layout, listener);
    }

    @Override public void render() {
        // The base fields are filled first; the provider text is only added on top of them.
        super.render();
        ((TextView) getRootView().findViewById(R.id.tour_provider)).setText(getContent().getProviderName());
    }
}
