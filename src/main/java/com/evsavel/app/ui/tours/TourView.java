/*
 * Contract between the tour page and its presenter: the page receives the finished tour model, or
 * is told that loading failed.
 */
package com.evsavel.app.ui.tours;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.ui.tours.model.TourViewModel;

/** The tour page: shows the tour once loaded, or an error. */
public interface TourView extends BaseView {

    void showTourInfo(TourViewModel tour);

    void showError();
}
