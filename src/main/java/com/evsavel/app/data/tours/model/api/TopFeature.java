package com.evsavel.app.data.tours.model.api;

/**
 * Gson model of a tour's top feature. Nothing reads its fields yet, so it holds none.
 */
public final class TopFeature {

}
