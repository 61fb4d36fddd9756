/*
 * A single callback that receives the id and the level of a location whose tours should open.
 */
package com.evsavel.app.ui.tours;

/** Told which location's tours to open (a tour that can't be booked offers its locations'). */
public interface ShowDestinationToursListener {

    void openDestinationTours(String id, String level);
}
