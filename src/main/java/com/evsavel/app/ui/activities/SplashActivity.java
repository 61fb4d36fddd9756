/*
 * Does its whole job inside onCreate: it takes the presenter from the activity graph, attaches
 * itself as the view, registers the fake user, chooses between the home path and the onboarding,
 * and finishes. The view is detached again in onDestroy.
 */
package com.evsavel.app.ui.activities;

import android.os.Bundle;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.splash.SplashActivityModule;
import com.evsavel.app.features.splash.SplashPresenter;
import com.evsavel.app.features.splash.SplashView;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.onboarding.OnboardingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Launcher screen: makes sure a logged-out device has its fake user registered, then lets the
 * presenter open the home screen (the onboarding on a first run).
 */
public class SplashActivity extends BaseActivity implements SplashView {

  @Inject Router router;
  private SplashPresenter presenter;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    presenter = getActivityObjectGraph().get(SplashPresenter.class);
    // Attached before the presenter calls below, so any callback they make has a view.
    presenter.attachView(this);
    presenter.ensureFakeUserRegistered();
    // A first run goes through the onboarding, which opens the home screen itself.
    if (router.isWalkthroughDone()) {
      presenter.acceptCloudPreferences();
    } else {
      OnboardingActivity.Companion.startActivity(this);
    }
    // Finishing in both branches keeps the splash off the back stack.
    finish();
  }

  @Override protected void onDestroy() {
    // presenter is assigned partway through onCreate, so it can still be null here.
    if (presenter != null) {
      presenter.detachView();
    }
    super.onDestroy();
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.asList(new SplashActivityModule()));
  }
}
