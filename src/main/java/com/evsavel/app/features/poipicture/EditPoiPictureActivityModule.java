/*
 * Holds the FragmentManager given by the hosting screen and turns it into a
 * SimpleFragmentPagerAdapter on request. complete = false lets the injector take the rest of this
 * screen's dependencies from other modules.
 */
package com.evsavel.app.features.poipicture;

import android.support.v4.app.FragmentManager;

import com.evsavel.app.ui.activities.EditPoiPictureActivity;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter;

@Module(
    complete = false,
    injects = {
            EditPoiPictureActivity.class, EditPoiPicturePresenter.class
    },
    library = true
)
public class EditPoiPictureActivityModule {
  // Set once in the constructor; every adapter the module provides shares this manager.
  private FragmentManager fragmentManager;

  public EditPoiPictureActivityModule(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  @Provides
  SimpleFragmentPagerAdapter providesSimpleFragmentPagerAdapter() {
    return new SimpleFragmentPagerAdapter(fragmentManager);
  }
}
