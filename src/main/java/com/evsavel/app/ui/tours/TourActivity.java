/*
 * Activity that creates TourFragment by class name, puts it into R.id.tourContainer on the first
 * creation and passes it the intent's extras, supplying a default "init_by" when there is none. On
 * recreation the fragment manager restores the fragment, so nothing is added again. Activity
 * results received here are passed on to whichever fragment sits in the container. getModules
 * supplies the screen's own Dagger module.
 */
package com.evsavel.app.ui.tours;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.core.tracking.parameters.InitBy;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a tour's page (TourFragment) on its own screen, giving the fragment the intent's extras
 * ("id", "name", "init_by", ...): opened from the router and from a tour's geofence notification.
 * The fragment injects itself with its own module (TourModule).
 */
public class TourActivity extends BaseActivity {

  static final String TOUR_FRAGMENT = "com.evsavel.app.ui.tours.TourFragment";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tour);
    // Only runs on the first creation. After a configuration change the fragment manager has
    // already restored TourFragment, so adding it again would stack a second copy.
    if (savedInstanceState == null) {
      // With no extras, an empty Bundle is used, so the fragment still receives arguments
      // containing at least "init_by".
      Bundle arguments = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
      // The tour page reads "init_by" with no fallback; a tour card opened from a list comes from a section.
      if (arguments.get("init_by") == null) arguments.putSerializable("init_by", InitBy.POI_SECTION);
      // Created by its class name, so this screen (and the notification that opens it) builds
      // apart from the tour page itself.
      Fragment fragment = Fragment.instantiate(this, TOUR_FRAGMENT, arguments);
      // commitNow runs the transaction synchronously, so the fragment is in the container by the
      // time onCreate returns.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.tourContainer, fragment)
          .commitNow();
    }
  }

  /**
   * A new list holding one fresh TourActivityModule is returned on every call.
   */
  @Override public List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    modules.add(new TourActivityModule());
    return modules;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Before the first commit the container is empty and the lookup gives null, so the result is
    // dropped.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.tourContainer);
    if (fragment != null) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }
}
