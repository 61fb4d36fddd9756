package com.evsavel.app.data.tours.model.api;

/**
 * Gson model of the tour's Donicus block. Nothing reads its fields yet, so it holds none.
 */
public final class Donicus {

}
