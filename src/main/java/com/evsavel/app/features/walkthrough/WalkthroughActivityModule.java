/*
 * Provides the login and post-login interactors used by LoginActivity and LoginPresenter, binding
 * each interface to its implementation. Five providers simply return an injected Impl. The
 * Facebook and Google providers build their Impl by hand, because those constructors also need an
 * Android Context. The module holds that Context only weakly.
 */
package com.evsavel.app.features.walkthrough;

import android.content.Context;

import com.evsavel.app.features.profiles.edit.interactors.LogoutImpl;
import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractorImpl;
import com.evsavel.app.ui.activities.LoginActivity;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Module;
import dagger.Provides;

import java.lang.ref.WeakReference;

import com.evsavel.app.features.discover.interactors.GetRecommendations;
import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor;
import com.evsavel.app.features.accounts.facebook.interactors.LoginWithFacebookInteractor;
import com.evsavel.app.features.accounts.facebook.interactors.LoginWithFacebookInteractorImpl;
import com.evsavel.app.features.accounts.google.interactors.LoginWithGoogleInteractor;
import com.evsavel.app.features.accounts.google.interactors.LoginWithGoogleInteractorImpl;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.drafts.PublishAllDrafts;
import com.evsavel.app.features.drafts.PublishAllDraftsImpl;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractor;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractorImpl;
import com.evsavel.app.domain.pois_rating.detail.RatingPoi;
import com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl;
import com.evsavel.app.domain.auth.RegisterDevice;
import com.evsavel.app.features.accounts.SetRealUserInteractor;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * complete=false because several parameter types (SetRealUserInteractor, ThreadExecutor, the Impl
 * classes) are not provided here and must come from the rest of the graph.
 */
@Module(complete = false, injects = {
        LoginActivity.class,
        LoginPresenter.class
}, library = true)
public class WalkthroughActivityModule {

    // A weak reference lets the Context be garbage-collected even while the module lives, so get()
    // can return null after that.
    private WeakReference<Context> contextRef;

    // The parameter is the Context itself, despite its name, and it is wrapped immediately.
    public WalkthroughActivityModule(Context contextRef) {
        this.contextRef = new WeakReference<>(contextRef);
    }

    @Provides
    LoginWithFacebookInteractor providesLoginWithFacebookInteractor(SetRealUserInteractor interactor,
                                                                    SharedPreferenceManager preferenceManager,
                                                                    RegisterDevice registerDevice,
                                                                    UserAccountsRepository userAccountsRepository,
                                                                    ThreadExecutor threadExecutor,
                                                                    MainThread mainThread,
                                                                    GetRecommendations recommendations) {
        // The Context is read on each provision; if it has been collected, null is passed on. The
        // argument order follows the Facebook Impl constructor, not this method's parameter list.
        return new LoginWithFacebookInteractorImpl(contextRef.get(), preferenceManager,
                userAccountsRepository, registerDevice, threadExecutor, mainThread, interactor, recommendations);
    }

    @Provides
    LoginWithGoogleInteractor providesLoginWithGoogleInteractor(SetRealUserInteractor interactor,
                                                                SharedPreferenceManager preferenceManager,
                                                                RegisterDevice registerDevice,
                                                                UserAccountsRepository userAccountsRepository,
                                                                ThreadExecutor threadExecutor,
                                                                MainThread mainThread,
                                                                GetRecommendations recommendations) {
        // Here the Context is the sixth constructor argument. Note the different ordering from the
        // Facebook Impl.
        return new LoginWithGoogleInteractorImpl(interactor,
                preferenceManager, registerDevice, userAccountsRepository, threadExecutor, contextRef.get(), mainThread, recommendations);
    }

    // Binds the interface to its Impl and returns the injected instance unchanged.
    @Provides
    PublishPoiInteractor providesPublishPoiInteractor(PublishPoiInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    RatingPoi providesRatingPoi(RatingPoiImpl interactor) {
        return interactor;
    }

    @Provides
    PublishAllDrafts providesPublishAllDrafts(PublishAllDraftsImpl interactor) {
        return interactor;
    }

    @Provides
    Logout providesLogout(LogoutImpl interactor) {
        return interactor;
    }

    @Provides
    GetTripsInteractor providesGetTripsInteractor(GetTripsInteractorImpl interactor) {
        return interactor;
    }
}
