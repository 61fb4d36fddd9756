/*
 * Adds one map fragment to riversMapContainer on the first start. Every activity result is then
 * passed on to the fragment found in that container, so the fragment also gets results that arrive
 * at the activity.
 */
package com.evsavel.app.ui.map;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hosts the map of a destination's rivers (MapFragment), giving the fragment the intent's extras
 * ("items", "location", "category_group", "title", "init_by").
 */
public class MapActivity extends BaseActivity {

  static final String MAP_FRAGMENT = "com.evsavel.app.ui.map.MapFragment";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_rivers_map);
    // This runs only on a first start. After recreation the fragment manager restores the fragment
    // itself, and adding it again would stack a second map.
    if (savedInstanceState == null) {
      Bundle arguments = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
      // Created by its class name, like the other Kotlin screens' hosts.
      Fragment fragment = Fragment.instantiate(this, MAP_FRAGMENT, arguments);
      // commitNow puts the fragment in place before onCreate returns, so it is already there for
      // any result that arrives later.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.riversMapContainer, fragment)
          .commitNow();
    }
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.asList(new MapActivityModule()));
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.riversMapContainer);
    if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
  }
}
