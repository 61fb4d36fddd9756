package com.evsavel.app.features.accounts.evsavel.login;

import com.evsavel.app.ui.activities.EvsavelAccountActivity;
import com.evsavel.app.ui.fragments.LoginEvsavelFragment;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.drafts.PublishAllDraftsImpl;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractorImpl;
import com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractor;
import com.evsavel.app.domain.pois_rating.detail.RatingPoi;
import com.evsavel.app.features.drafts.PublishAllDrafts;

/**
 * complete = false lets the graph validate even though RatingPoiImpl, RatingPoiImpl's peers and the other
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
    PublishPoiInteractor providesPublishPoiInteractor(PublishPoiInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    RatingPoi providesRatingPoi(RatingPoiImpl interactor){
        return interactor;
    }

    @Provides
    PublishAllDrafts providesPublishAllDrafts(PublishAllDraftsImpl interactor) {
        return interactor;
    }

}
