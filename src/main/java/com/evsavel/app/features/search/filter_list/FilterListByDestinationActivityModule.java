/*
 * Dagger module for the filter-by-destination search screen that binds SearchPresenter to
 * FilterListByDestinationSearchPresenter. It is marked incomplete and a library, so it need not
 * supply every dependency itself.
 */
package com.evsavel.app.features.search.filter_list;

import android.content.Context;

import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.ui.activities.SearchActivity;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
                SearchActivity.class,
                FilterListByDestinationSearchPresenter.class,
                SearchPresenter.class,
        },
        library = true,
        complete = false
)
public class FilterListByDestinationActivityModule {

    private Context context;

    public FilterListByDestinationActivityModule(Context context) {
        this.context = context;
    }

    @Provides SearchPresenter providesSearchPresenter(FilterListByDestinationSearchPresenter presenter) {
        return presenter;
    }
}
