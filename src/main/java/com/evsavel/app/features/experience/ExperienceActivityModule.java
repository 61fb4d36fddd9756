/*
 * Dagger module for the experience detail screen: it binds the LikeExperienceInteractor interface
 * to its implementation and lists the activity, fragment and presenter it may inject. It is
 * incomplete and a library module, so the implementation's own dependencies must come from
 * elsewhere in the graph.
 */
package com.evsavel.app.features.experience;

import android.content.Context;

import com.evsavel.app.features.poi.interactors.LikeExperienceInteractorImpl;
import com.evsavel.app.ui.experience.ExperienceActivity;
import com.evsavel.app.ui.fragments.ExperienceFragment;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.poi.interactors.LikeExperienceInteractor;

@Module(library = true, complete = false, injects = {ExperienceActivity.class, ExperienceFragment
    .class, ExperiencePresenter.class})
public class ExperienceActivityModule {
  public ExperienceActivityModule(Context context) {
  }

  @Provides
  LikeExperienceInteractor providesLikeInteractor(LikeExperienceInteractorImpl likeExperienceInteractor) {
    return likeExperienceInteractor;
  }

}
