/*
 * Draws a tour card for a Renderers adapter. The library inflates the view through inflate, sets
 * up the click through hookListeners and calls render to fill the view with the current tour. The
 * layout resource comes from whoever builds the renderer, so any card layout works if it holds the
 * image, title, distance_text, rating_bar and tour_price ids. formatPrice is static and
 * package-visible, so it builds the price text without a view.
 */
package com.evsavel.app.ui.tours.renderers;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.ui.tours.TourClickListener;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.pedrogomez.renderers.Renderer;

import java.text.NumberFormat;
import java.util.Currency;

import com.evsavel.app.utils.ImageLoader;

/**
 * A tour card (in a river or, with the grid layout, in a grid): picture, name, category, rating
 * and the price it starts from; a tap goes to the listener.
 */
public class TourMiniRenderer extends Renderer<TourMiniViewModel> {

    private final int layout;
    private final TourClickListener listener;
    /**
     * There is one loader per renderer and it is reused for every bind; withContext in render
     * clears the options of the previous request first.
     */
    private final ImageLoader imageLoader = new ImageLoader();

    public TourMiniRenderer(@LayoutRes int layout, TourClickListener listener) {
        this.layout = layout;
        this.listener = listener;
    }

    @Override protected void setUpView(View rootView) {
    }

    @Override protected void hookListeners(View rootView) {
        // getContent is read when the tap happens, not when the listener is set, so a card that
        // was bound again reports the tour it shows now.
        rootView.setOnClickListener(v -> listener.onTourClick(getContent()));
    }

    @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(layout, parent, false);
    }

    @Override public void render() {
        TourMiniViewModel tour = getContent();
        View root = getRootView();
        imageLoader.withContext(getContext()).load(tour.getPictureUrl()).into((ImageView) root.findViewById(R.id.image));
        ((TextView) root.findViewById(R.id.title)).setText(tour.getName());
        ((TextView) root.findViewById(R.id.distance_text)).setText(tour.getCategoryName());
        ((RatingBar) root.findViewById(R.id.rating_bar)).setRating(tour.getRating());
        ((TextView) root.findViewById(R.id.tour_price)).setText(formatPrice(tour));
    }

    /** The price in the tour's currency without decimals; a tour with no price says so. */
    static String formatPrice(TourMiniViewModel tour) {
        // A price of zero or less, or a missing currency code, gives an empty string rather than a
        // zero price.
        if (tour.getReferencePrice() <= 0 || tour.getCurrency() == null) return "";
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        try {
            // Currency.getInstance rejects codes that are not ISO 4217 and throws
            // IllegalArgumentException, which leads to the fallback below.
            formatter.setCurrency(Currency.getInstance(tour.getCurrency()));
        } catch (IllegalArgumentException unknownCurrency) {
            // In the fallback the raw code is followed by the price rounded to a whole number,
            // e.g. code XYZ and 48.6 give "XYZ 49".
            return tour.getCurrency() + " " + Math.round(tour.getReferencePrice());
        }
        // Decimals are dropped by the formatter's own rounding, so 48.6 in a known currency shows
        // as 49, with the symbol and grouping of the default locale.
        formatter.setMaximumFractionDigits(0);
        return formatter.format(tour.getReferencePrice());
    }
}
