/*
 * Shows one SharingPoiFragment and gives the activity's object graph its SharingPoiActivityModule.
 */
package com.evsavel.app.ui.activities;

import android.os.Bundle;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.upload_poi.SharingPoiActivityModule;
import com.evsavel.app.ui.fragments.SharingPoiFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hosts the sharing of a place just uploaded: the intent's "selected_poi" and "images" reach
 * SharingPoiFragment as its arguments.
 */
public class SharingPoiActivity extends BaseActivity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sharing_poi);
    // Runs only on a fresh start; after recreation the fragment manager restores the existing
    // fragment, and adding another would stack a second copy.
    if (savedInstanceState == null) {
      SharingPoiFragment fragment = new SharingPoiFragment();
      // An empty bundle is used when there are no extras, so the fragment always has arguments.
      fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
      // commitNow attaches the fragment before onCreate returns.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.sharingPoiContainer, fragment)
          .commitNow();
    }
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.asList(new SharingPoiActivityModule()));
  }
}
