/*
 * Click callback for a tour card. DefaultImpls gives implementers a static body to delegate to.
 */
package com.evsavel.app.ui.tours;

import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a tour card. Listeners that don't care about tours leave it to DefaultImpls, which
 * does nothing.
 */
public interface TourClickListener {
    void onTourClick(TourMiniViewModel tour);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onTourClick(TourClickListener listener, TourMiniViewModel tour) {
            // This only checks the argument: it throws when tour is null and otherwise does
            // nothing.
            Intrinsics.checkParameterIsNotNull(tour, "tour");
        }
    }
}
