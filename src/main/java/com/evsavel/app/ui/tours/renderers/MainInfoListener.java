/*
 * Implemented by whatever hosts MainInfoRenderer; each method receives the text already formatted
 * for display.
 */
package com.evsavel.app.ui.tours.renderers;

/** Told which of the tour's main info explanations was asked for, with its text. */
public interface MainInfoListener {

    void onBookInfoClick(String message);

    void onLanguagesInfoClick(String message);
}
