/*
 * Binds the PoiExperienceAdapter interface to OnlinePoiExperienceAdapter. Only one of this module
 * and the offline one can be in a graph, since both bind the same key.
 */
package com.evsavel.app.ui.poi;

import com.evsavel.app.ui.adapter.OnlinePoiExperienceAdapter;
import com.evsavel.app.ui.adapter.PoiExperienceAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * A place's detail with a connection: the experience list also shows the place's tours, its info
 * and rating cards and the related lists and places.
 */
@Module(injects = {PoiFragment.class, PoiPresenter.class}, complete = false, library = true)
public class OnlinePoiFragmentModule {

    @Provides PoiExperienceAdapter providesPoiExperienceAdapter(OnlinePoiExperienceAdapter adapter) {
        return adapter;
    }
}
