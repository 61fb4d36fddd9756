/*
 * Turns the intent extras into the arguments of one PoiPictureDetailFragment and places it in the
 * container, so everything on screen comes from that fragment.
 */
package com.evsavel.app.ui.activities;

import android.os.Bundle;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.features.poigallery.detail.PoiGalleryDetailActivityModule;
import com.evsavel.app.ui.fragments.PoiPictureDetailFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Hosts the picture gallery of a place (or of a destination) at the picture asked for, with its
 * comments, in PoiPictureDetailFragment.
 */
public class PoiGalleryDetailActivity extends BaseActivity {

  @Inject UserAccountsRepository accounts;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_poi_gallery_detail);
    // This runs only on first creation; after a recreation the fragment manager restores the
    // fragment already there with its arguments.
    if (savedInstanceState == null) {
      Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
      boolean fromDestination = extras.getBoolean("is_from_destination", false);
      Bundle arguments = new Bundle();
      // Opened from a destination, the fragment's "poi_id" carries the destination id, and
      // "is_poi_content" below becomes false.
      arguments.putString("poi_id", fromDestination ? extras.getString("destination_id") : extras.getString("poi_id"));
      arguments.putString("poi_name", extras.getString("title", ""));
      arguments.putInt("selected_position", extras.getInt("position", 0));
      // A logged-out user is sent as an empty id, never null.
      arguments.putString("user_id", accounts.isUserLogged() ? accounts.getUserId() : "");
      arguments.putBoolean("is_poi_content", !fromDestination);
      // the fragment's "type" reaches the pictures request as the destination's level
      arguments.putString("type", extras.getString("level"));
      arguments.putString("section", accounts.isUserLogged() ? accounts.getUserId() : "");
      PoiPictureDetailFragment fragment = new PoiPictureDetailFragment();
      fragment.setArguments(arguments);
      // commitNow runs the transaction at once, so the fragment is attached before onCreate
      // returns.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.poiGalleryDetailContainer, fragment)
          .commitNow();
    }
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.asList(new PoiGalleryDetailActivityModule(this)));
  }
}
