package com.evsavel.app.features.main;

import com.evsavel.app.base.BaseView;

/**
 * The MVP view for the home screen.
 */
public interface MainView extends BaseView {
}
