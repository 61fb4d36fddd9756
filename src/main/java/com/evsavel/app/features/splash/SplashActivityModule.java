/*
 * Dagger module for the splash screen that binds GenerateFakeUserIdInteractor to its Impl class;
 * complete = false lets its other dependencies come from other modules.
 */
package com.evsavel.app.features.splash;

import com.evsavel.app.features.accounts.GenerateFakeUserIdInteractorImpl;
import com.evsavel.app.ui.activities.SplashActivity;

import dagger.Provides;

import com.evsavel.app.features.accounts.GenerateFakeUserIdInteractor;

@dagger.Module(
    injects = {
        SplashActivity.class,
        SplashPresenter.class
    },
    complete = false,
    library = true
)
public class SplashActivityModule {

  @Provides
  GenerateFakeUserIdInteractor providesGenerateFakeUserIdInteractor(
      GenerateFakeUserIdInteractorImpl generateFakeUserIdInteractor) {
    // Returned unchanged, so the interface resolves to whatever Dagger builds for the Impl.
    return generateFakeUserIdInteractor;
  }
}
