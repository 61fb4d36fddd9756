package com.evsavel.app.data.tours.model.api;

/**
 * Gson model of a tour's ranking. Nothing reads its fields yet, so it holds none.
 */
public final class Ranking {

}
