/*
 * Empty, incomplete library Dagger module that declares the sharing activity, presenter and
 * fragment as injection targets.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.ui.activities.SharingPoiActivity;
import com.evsavel.app.ui.fragments.SharingPoiFragment;

import dagger.Module;

@Module(
    injects = { SharingPoiActivity.class, SharingPoiPresenter.class, SharingPoiFragment.class },
    library = true,
    complete = false) public class SharingPoiActivityModule {}
