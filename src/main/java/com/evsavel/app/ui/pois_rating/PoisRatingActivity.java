/*
 * On first creation, puts a PoisRatingFragment into its container with the intent's extras, adds
 * PoisRatingActivityModule to the activity's graph, and hands back presses and activity results to
 * whatever fragment sits in the container.
 */
package com.evsavel.app.ui.pois_rating;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hosts the stack of places to rate on its own screen, giving the fragment the intent's extras
 * and forwarding back presses and results to it.
 */
public class PoisRatingActivity extends BaseActivity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pois_rating);
    // The fragment is created only on a fresh start; after recreation the fragment manager
    // restores the existing one, and adding another would put a second fragment in the container.
    if (savedInstanceState == null) {
      PoisRatingFragment fragment = new PoisRatingFragment();
      // An intent without extras still gives the fragment an empty Bundle, so its arguments are
      // never null.
      fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
      // commitNow attaches the fragment before onCreate returns, so ratingFragment() can find it
      // right away.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.poisRatingContainer, fragment)
          .commitNow();
    }
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.asList(new PoisRatingActivityModule()));
  }

  private Fragment ratingFragment() {
    return getSupportFragmentManager().findFragmentById(R.id.poisRatingContainer);
  }

  @Override public void onBackPressed() {
    Fragment fragment = ratingFragment();
    // Only a fragment that implements PoisRatingActivityListener takes over the back press;
    // otherwise the default back behaviour runs.
    if (fragment instanceof PoisRatingActivityListener) {
      ((PoisRatingActivityListener) fragment).onBackPressed();
    } else {
      super.onBackPressed();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Fragment fragment = ratingFragment();
    // Results are passed on by hand to the container's fragment, with the requestCode exactly as
    // it was received.
    if (fragment != null) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }
}
