/*
 * Binds the PoiExperienceAdapter interface to the offline adapter, so code asking for the
 * interface gets OfflinePoiExperiencesAdapter. A graph uses this module or the online one, not
 * both, since they bind the same key.
 */
package com.evsavel.app.ui.poi;

import com.evsavel.app.ui.adapter.OfflinePoiExperiencesAdapter;
import com.evsavel.app.ui.adapter.PoiExperienceAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * A place's detail without a connection (the place comes from a saved list or the cache): the
 * experience list shows the experiences only, with likes off.
 */
@Module(injects = {PoiFragment.class, PoiPresenter.class}, complete = false, library = true)
public class OfflinePoiFragmentModule {

    @Provides PoiExperienceAdapter providesPoiExperienceAdapter(OfflinePoiExperiencesAdapter adapter) {
        return adapter;
    }
}
