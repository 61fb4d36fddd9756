package com.evsavel.app.ui.tours;

/**
 * The tour page's graph (TourFragment.getModules): the page and its presenter; everything else
 * comes from the screen's graph.
 */
@dagger.Module(
        injects = {TourFragment.class, TourPresenter.class},
        complete = false,
        library = true
)
public class TourModule {
}
