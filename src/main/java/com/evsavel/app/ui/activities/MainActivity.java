/*
 * Home screen: sets up the bottom bar and MainPresenter, lets the presenter pick the first page,
 * and forwards bottom-bar taps to the presenter, which switches pages. The bar's login state and
 * selected tab are read back from the presenter after it initializes. Activity results for
 * requests started from here are passed to the page in R.id.container and to each fragment
 * directly inside it.
 */
package com.evsavel.app.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evsavel.app.R;
import com.evsavel.app.components.bottom_bar.EvsavelBottomBar;
import com.evsavel.app.features.main.MainPresenter;
import com.evsavel.app.features.main.MainView;
import com.evsavel.app.features.main.modules.MainActivityModule;
import com.evsavel.app.model.viewmodel.PlaceType;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Home screen: the bottom bar and the page of the selected tab, which the router puts into
 * R.id.container.
 */
public class MainActivity extends AlbumsActivity implements MainView, EvsavelBottomBar.EvsavelBottomBarListener {

  private MainPresenter presenter;
  private EvsavelBottomBar bottomBar;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The city picked in the onboarding (OnboardingNavigator's extras) is home's destination from now on, at the city level.
    if (getIntent().getStringExtra("city_id") != null) {
      new SharedPreferenceManager(this).putString("home_destination_id", getIntent().getStringExtra("city_id"));
      new SharedPreferenceManager(this).putString("home_destination_level", PlaceType.CITY_ABR.getStringValue());
    }
    setContentView(R.layout.activity_home);
    bottomBar = (EvsavelBottomBar) findViewById(R.id.bottom_bar);
    bottomBar.setListener(this);
    presenter = getActivityObjectGraph().get(MainPresenter.class);
    presenter.attachView(this);
    presenter.initialize();
    // This is set after initialize(), so the bar shows the presenter's login state at that point.
    bottomBar.setLoginStatus(presenter.isLoggedIn());
    // On recreation the restored page stays and only the tab is reselected. On a first start, a
    // page named by a notification takes precedence over the discover page.
    if (savedInstanceState == null) {
      // A local notification names the page it opens (LifeCycleNotification, "home_page").
      String page = getIntent().getStringExtra("home_page");
      if (page != null) {
        presenter.navigateToPage(page);
      } else {
        presenter.showDiscoverPage();
      }
    }
    // This runs on every creation, so the highlighted tab matches the page that was restored or
    // just chosen.
    bottomBar.selectTab(presenter.getCurrentPage());
    presenter.onHomeShown();
  }

  @Override protected void onDestroy() {
    // The presenter is null if onCreate did not get as far as fetching it.
    if (presenter != null) {
      presenter.detachView();
    }
    super.onDestroy();
  }

  /** The router starts a page's screens from this activity: their results go on to the page and the pages it holds. */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Fragment page = getSupportFragmentManager().findFragmentById(R.id.container);
    if (page != null) {
      page.onActivityResult(requestCode, resultCode, data);
      // Forwarding goes only one level deep: fragments nested inside the child fragments do not
      // receive the result.
      for (Fragment inner : page.getChildFragmentManager().getFragments()) {
        inner.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  /** The home screen shows its own layout, not the albums' trip list. */
  @Override protected void setupTripList(Bundle savedInstanceState) {
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.asList(new MainActivityModule()));
  }

  @Override public void onFabClicked() {
    // The middle button asks the presenter to open the bottom bar's action rather than switching
    // to a page.
    presenter.openBottomBar();
  }

  @Override public void onProfileClicked() {
    presenter.showProfilePage();
  }

  @Override public void onDiscoverClicked() {
    presenter.showDiscoverPage();
  }

  @Override public void onInspiratorClicked() {
    presenter.showInspiratorPage();
  }

  @Override public void onMissionsClicked() {
    // The missions tab shows the tours page.
    presenter.showToursPage();
  }
}
