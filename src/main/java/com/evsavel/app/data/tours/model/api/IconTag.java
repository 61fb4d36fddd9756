package com.evsavel.app.data.tours.model.api;

/**
 * Gson model of one of a tour's icon tags. Nothing reads its fields yet, so it holds none.
 */
public final class IconTag {

}
