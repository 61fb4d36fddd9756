package com.evsavel.app.data.tours.model.api;

/**
 * Gson model of a section of a tour's details. Nothing reads its fields yet, so it holds none.
 */
public final class Section {

}
