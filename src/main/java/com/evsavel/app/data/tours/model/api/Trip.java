package com.evsavel.app.data.tours.model.api;

/**
 * Gson model of a trip related to a tour. Nothing reads its fields yet, so it holds none.
 */
public final class Trip {

}
