/*
 * One message slot: the presenter passes a string resource id, such as the GPS or no-results text,
 * for the screen to show.
 */
package com.evsavel.app.ui.inspirator.filters;

import android.support.annotation.StringRes;

import com.evsavel.app.base.BaseView;

/**
 * The inspirator's filter screen, as its presenter drives it: a message when a search can't be made
 * or finds nothing.
 */
public interface InspiratorFilterView extends BaseView {

    void showErrorMessage(@StringRes int stringResId);
}
