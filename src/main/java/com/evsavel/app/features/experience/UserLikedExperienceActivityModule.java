/*
 * Dagger module that only lists the liked-users activity, fragment and presenter as injection
 * targets; it provides nothing, so every dependency they need must come from other modules in the
 * graph.
 */
package com.evsavel.app.features.experience;

import android.content.Context;

import com.evsavel.app.ui.activities.UsersLikedExperienceActivity;
import com.evsavel.app.ui.fragments.UsersLikedExperienceFragment;

import dagger.Module;

@Module(library = true, complete = false, injects = {UsersLikedExperienceActivity.class, UsersLikedExperienceFragment
    .class, UsersLikedExperiencePresenter.class})
public class UserLikedExperienceActivityModule {
  public UserLikedExperienceActivityModule(Context context) {
  }

}
