/*
 * Opens the city search in its onboarding mode under request code 1048. The result goes to whoever
 * handles that code; this presenter itself receives nothing back.
 */
package com.evsavel.app.ui.onboarding;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.base.BaseView;
import com.evsavel.app.navigation.Router;
import unnamed.SearchType;

import javax.inject.Inject;

/**
 * The last onboarding page: it opens the city search, whose answer (request 1048, extras
 * "city_id" and "city_name") the onboarding screen takes to start the app.
 */
public class OnboardingStarterPresenter extends BasePresenter<BaseView> {

    @Inject Router router;

    @Inject
    public OnboardingStarterPresenter() {
    }

    public void openCitySearch() {
        router.openSearch(1048, SearchType.CITIES_ONBOARDING, null);
    }
}
