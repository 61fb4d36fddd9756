/*
 * Dagger module for writing an experience: it binds WriteExperienceInteractor to its
 * implementation and builds one PoiBubbleRenderer per graph from the LayoutInflater passed to its
 * constructor.
 */
package com.evsavel.app.features.experience;

import android.view.LayoutInflater;

import com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractorImpl;
import com.evsavel.app.ui.activities.WriteExperienceActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import com.evsavel.app.features.trips.edit.interactors.WriteExperienceInteractor;
import com.evsavel.app.base.renderers.PoiBubbleRenderer;

@Module(library = true, complete = false, injects = {WriteExperienceActivity.class,
    WriteTripPoiExperiencePresenter.class})
public class WriteExperienceActivityModule {


  // Held only so providesPoiBubbleRenderer can construct the renderer.
  private LayoutInflater layoutInflater;

  public WriteExperienceActivityModule(LayoutInflater layoutInflater) {
    this.layoutInflater = layoutInflater;
  }

  @Provides @Singleton PoiBubbleRenderer providesPoiBubbleRenderer() {
    return new PoiBubbleRenderer(layoutInflater);
  }

  @Provides WriteExperienceInteractor providesWriteExperienceInteractor(WriteExperienceInteractorImpl
      interactor) {
    // Returns the argument unchanged, exposing the implementation under its interface.
    return interactor;
  }
}
