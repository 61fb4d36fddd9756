package com.evsavel.app.features.poiselector.interactors;

/**
 * The POI selector's suggestions before anything is typed, run on the background executor.
 */
public interface GetPoiSuggestionsInteractor extends Runnable {
}
