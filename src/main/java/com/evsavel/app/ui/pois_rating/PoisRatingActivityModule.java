package com.evsavel.app.ui.pois_rating;

import dagger.Module;

/**
 * The rating screen's own graph: it only lets BaseActivity inject the activity; the fragment adds
 * PoisRatingFragmentModule for the presenter.
 */
@Module(injects = {
    PoisRatingActivity.class
}, complete = false, library = true)
public class PoisRatingActivityModule {
}
