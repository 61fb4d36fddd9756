package com.evsavel.app.base;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Marker view type for the app's MVP screens; it adds no methods.
 */
public interface BaseView extends MvpView {

}
