/*
 * Dagger module that supplies the edit-publication-pictures screen with a fragment pager adapter
 * built on the FragmentManager passed in at construction.
 */
package com.evsavel.app.features.upload_poi;

import android.support.v4.app.FragmentManager;

import com.evsavel.app.ui.activities.EditPoiPublicationPictureActivity;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter;

@Module(
    injects = { EditPoiPublicationPicturePresenter.class,
        EditPoiPublicationPictureActivity.class },
    complete = false,
    library = true) public class EditPoiPublicationPictureActivityModule {

  private final FragmentManager fragmentManager;

  public EditPoiPublicationPictureActivityModule(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  // Not scoped, so each injection builds a separate adapter over the same FragmentManager.
  @Provides SimpleFragmentPagerAdapter providesSimpleFragmentPagerAdapter() {
    return new SimpleFragmentPagerAdapter(fragmentManager);
  }
}
