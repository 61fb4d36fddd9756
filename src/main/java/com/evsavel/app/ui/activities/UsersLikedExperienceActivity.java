/*
 * Builds its single fragment on a fresh start and supplies a module that is constructed with this
 * activity.
 */
package com.evsavel.app.ui.activities;

import android.os.Bundle;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.experience.UserLikedExperienceActivityModule;
import com.evsavel.app.ui.fragments.UsersLikedExperienceFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hosts the list of the users who liked an experience; the router's "users" (JSON) reach the
 * fragment as its "likers".
 */
public class UsersLikedExperienceActivity extends BaseActivity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_users_liked_experience);
    // Skipped after recreation, when the fragment manager restores the fragment together with its
    // arguments.
    if (savedInstanceState == null) {
      Bundle arguments = new Bundle();
      // Only the "users" string is carried over; a missing extra leaves "likers" null.
      arguments.putString("likers", getIntent().getStringExtra("users"));
      UsersLikedExperienceFragment fragment = new UsersLikedExperienceFragment();
      fragment.setArguments(arguments);
      // commitNow puts the fragment in place before onCreate returns.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.usersLikedContainer, fragment)
          .commitNow();
    }
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.asList(new UserLikedExperienceActivityModule(this)));
  }
}
