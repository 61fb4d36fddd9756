/*
 * Empty Dagger module that lets GuestsSelectionActivity be injected while binding nothing itself.
 */
package com.evsavel.app.ui.hotels_search.guest_number_selection;

@dagger.Module(injects = GuestsSelectionActivity.class, complete = false, library = true)
public final class GuestsSelectionActivityModule {

}
