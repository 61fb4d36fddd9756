/*
 * Holds a tour-card status string constant used by the tours UI model.
 */
package com.evsavel.app.ui.tours.model;

public final class TourMiniViewModelKt {

    public static final String TOUR_CARD_STATUS = "3";
}
