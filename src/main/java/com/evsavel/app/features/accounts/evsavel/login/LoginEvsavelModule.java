package com.evsavel.app.features.accounts.evsavel.login;

import com.evsavel.app.ui.activities.EvsavelAccountActivity;
import com.evsavel.app.ui.fragments.LoginEvsavelFragment;

import dagger.Module;
import dagger.Provides;

import unnamed.CarouselLoader;
import unnamed.PoiPublisher;
import unnamed.PoiRater;
import unnamed.PublishPoiInteractor;
import unnamed.RatingPoi;
import unnamed.Refreshable;

/**
 * complete = false lets the graph validate even though PoiRater, PoiRater's peers and the other
 * bound implementations come from elsewhere; library = true keeps unused provides methods from
 * being reported.
 */
@Module(
        library = true,
        complete = false,
        injects = {
                EvsavelAccountActivity.class,
                LoginEvsavelFragment.class,
                LoginEvsavelPresenter.class
        }
)
public class LoginEvsavelModule {

    // Each provider only returns its argument, binding an interface key to whatever the graph
    // supplies for the implementation key.
    @Provides
    PublishPoiInteractor providesPublishPoiInteractor(PoiPublisher interactor) {
        return interactor;
    }

    @Provides
    RatingPoi providesRatingPoi(PoiRater interactor){
        return interactor;
    }

    @Provides
    Refreshable providesPublishAllDrafts(CarouselLoader interactor) {
        return interactor;
    }

}
