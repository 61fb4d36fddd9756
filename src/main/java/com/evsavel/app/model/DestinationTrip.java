package com.evsavel.app.model;

/**
 * Gson model of the trip a place of a destination belongs to ("Trip" of a FullPoi). Nothing reads
 * its fields yet, so it holds none.
 */
public class DestinationTrip {

}
