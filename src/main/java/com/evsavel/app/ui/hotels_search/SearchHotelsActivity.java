/*
 * Builds the hotel search fragment once and hands it the launching intent's extras as arguments,
 * adding a default "init_by" when it is missing. After that the activity only passes activity
 * results on to the fragment. On recreation the fragment manager restores the fragment, so nothing
 * is built again. SearchHotelsModule is the screen's graph module.
 */
package com.evsavel.app.ui.hotels_search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.core.tracking.parameters.InitBy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hosts the hotel search (SearchHotelsFragment) for a city ("city_id", "name") or a zone/country;
 * the fragment sets this screen's toolbar as its action bar.
 */
public class SearchHotelsActivity extends BaseActivity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_hotels);
    if (savedInstanceState == null) {
      // getExtras() can return null, so an empty bundle is used instead and the fragment always
      // gets arguments to read.
      Bundle arguments = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
      // The fragment reads "init_by" with no fallback; the router's hotel search comes from a destination.
      if (arguments.get("init_by") == null) arguments.putSerializable("init_by", InitBy.POI_SECTION);
      Fragment fragment = new SearchHotelsFragment();
      fragment.setArguments(arguments);
      // commitNow attaches the fragment synchronously, before onCreate returns.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.searchHotelsContainer, fragment)
          .commitNow();
    }
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.<Object>asList(new SearchHotelsModule()));
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results for this activity arrive here first; the fragment in the container gets the same
    // call if it is present.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.searchHotelsContainer);
    if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
  }
}
