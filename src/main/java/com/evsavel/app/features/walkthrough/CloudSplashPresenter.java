/*
 * Presenter for CloudSplashView that holds only an injected SharedPreferenceManager and Router,
 * both set by its inject adapter after construction.
 */
package com.evsavel.app.features.walkthrough;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;

public class CloudSplashPresenter extends BasePresenter<CloudSplashView> {

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    @Inject
    Router router;
}
