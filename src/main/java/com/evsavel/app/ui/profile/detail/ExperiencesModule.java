/*
 * Declares the providers for the experiences profile detail screen: a named Mapper that exposes
 * the concrete destination mapper, a GetUserPois built as a UserPoisLoadTask that uses that
 * mapper, and a ProfileDetailPresenter built on that GetUserPois. When the graph asks for the
 * presenter, ExperiencesModule$$ModuleAdapter calls these methods in dependency order, mapper
 * first, then the task, then the presenter.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRepository;
import com.evsavel.app.model.mappers.DestinationPoiViewModelToProfileRiverExperienceViewModelMapper;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import unnamed.UserPoisLoadTask;

/**
 * complete = false lets the module depend on keys it does not provide, such as Router,
 * ThreadExecutor and the repositories; library = true keeps unused provisions from being flagged.
 */
@dagger.Module(library = true,
        complete = false,
        injects = {
                ProfileRiverDetailActivity.class,
                ProfileExperiencesDetailActivity.class,
                ProfileExperiencesRiverDetailPresenter.class,
                ProfileDetailPresenter.class
        })
public class ExperiencesModule {

    @Provides
    GetUserPois providesGetUserPois(MainThread mainThread,
                                      SharedPreferenceManager preferences,
                                      UserPoisRepository repository,
                                      ThreadExecutor threadExecutor,
                                      @Named("PoiMapper") Mapper mapper,
                                      UserAccountsRepository accountsRepository) {

        // Returns the concrete task typed as the GetUserPois interface, so consumers depend only
        // on that interface.
        return new UserPoisLoadTask(mainThread, preferences, repository, threadExecutor, mapper, accountsRepository);
    }

    @Provides
    @Named("PoiMapper")
    Mapper providesProfilePoiMapper(DestinationPoiViewModelToProfileRiverExperienceViewModelMapper mapper) {
        // Passes the argument through unchanged; only the @Named("PoiMapper") qualifier separates
        // this binding from any other Mapper binding.
        return mapper;
    }

    @Provides
    ProfileDetailPresenter providesProfilePoiRiverDetailPresenter(Router router,
                                                                  GetUserPois userPois,
                                                                  UserAccountsRepository navigator,
                                                                  Lazy<SearchCardTrack> searchCardTrackLazy,
                                                                  Lazy<CardClickTrack> cardClickTrackLazy) {
        // Has no scope annotation, so each request builds a new presenter.
        return new ProfileExperiencesRiverDetailPresenter(router, userPois, navigator, searchCardTrackLazy, cardClickTrackLazy);
    }
}
