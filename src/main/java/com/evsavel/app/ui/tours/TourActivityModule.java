package com.evsavel.app.ui.tours;

/**
 * The tour screen's graph: it only lets the screen be injected (BaseActivity injects every
 * screen); the tour page brings its own module (TourModule).
 */
@dagger.Module(
        injects = {TourActivity.class},
        complete = false,
        library = true
)
public class TourActivityModule {
}
