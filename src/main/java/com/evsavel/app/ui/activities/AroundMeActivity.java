/*
 * Activity that sets the toolbar as action bar, with its navigation button acting as back, and on
 * a first start adds AroundMeFragmentV2 with a listener that shows the toolbar when the map
 * expands, while a collapse changes nothing. It supplies AroundMeModule for injection and has
 * public methods to show or hide the toolbar and to decrement the idling count.
 */
package com.evsavel.app.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.aroundme.AroundMeModule;
import com.evsavel.app.ui.fragments.AroundMeFragmentV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The "around me" screen: hosts AroundMeFragmentV2 (map of the places near the user with the list
 * in a bottom sheet) under a toolbar that hides while the list covers the screen.
 */
public class AroundMeActivity extends BaseActivity {

  /** Told by the fragment when the map takes the whole screen (empty state) or gives room back to the list. */
  public interface MapStateActivityListener {
    void onMapExpands();

    void onMapCollapses();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_around_me);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
    // On recreation the fragment manager restores the fragment, so a new one is made only on a
    // first start.
    if (savedInstanceState == null) {
      AroundMeFragmentV2 fragment = new AroundMeFragmentV2(new MapStateActivityListener() {
        @Override public void onMapExpands() {
          showToolbar();
        }

        @Override public void onMapCollapses() {
        }
      });
      // Missing extras become an empty Bundle, so the fragment always has arguments.
      fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.aroundMeContainer, fragment)
          .commitNow();
    }
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.asList(new AroundMeModule()));
  }

  /** One of the loads counted by setIdlingCount (the map) finished. */
  public void decrementIdleCount() {
    decrementIdling();
  }

  public void showToolbar() {
    findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
  }

  public void hideToolbar() {
    findViewById(R.id.toolbar).setVisibility(View.GONE);
  }
}
