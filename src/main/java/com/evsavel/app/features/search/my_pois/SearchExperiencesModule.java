/*
 * Declares the providers for searching the user's own POIs: a LinearLayoutManager built on the
 * stored Context, a GetUserPois backed by UserPoisLoadTask, a SearchPresenter built as
 * ExperiencesSearchPresenter on top of that GetUserPois, and the named mapper the load task
 * receives. With complete = false, the task's thread, preference, repository and account
 * dependencies are left for other modules in the graph to bind.
 */
package com.evsavel.app.features.search.my_pois;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRepository;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.PoiToSearcherElementMapper;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import unnamed.UserPoisLoadTask;

/**
 * Provides the search presenter and its dependencies for searching the user's POIs.
 */
@Module(library = true, complete = false, injects = { SearchActivity.class, ExperiencesSearchPresenter.class, SearchPresenter.class }) public class SearchExperiencesModule {

    // Both values are set once in the constructor; context is read by providesLayoutManager.
    private Context context; private boolean enabled;


    public SearchExperiencesModule(Context context, boolean enabled){
        this.context = context;
        this.enabled = enabled;
    }

    @Provides LinearLayoutManager providesLayoutManager(){
        return new LinearLayoutManager(context);
    }

    @Provides
    GetUserPois providesGetUserPois(MainThread mainThread, SharedPreferenceManager prefManager,
            UserPoisRepository userPoisRepository,
            ThreadExecutor executor, @Named("PoiSearchMapper") Mapper mapper,
            UserAccountsRepository userAccRepo){
        // Returns a UserPoisLoadTask typed as GetUserPois, passing the dependencies in the order
        // its constructor takes them; the mapper is the one bound under the PoiSearchMapper name.
        return new UserPoisLoadTask(mainThread, prefManager, userPoisRepository, executor, mapper,
                userAccRepo);
    }

    @Provides
    SearchPresenter providesSearchPresenter(Router router, GetUserPois getUserPois){
        // Each call builds a new ExperiencesSearchPresenter, since nothing here is scoped.
        return new ExperiencesSearchPresenter(router, getUserPois);
    }

    // The qualifier string must match the @Named on the mapper parameter of providesGetUserPois,
    // or that parameter cannot be resolved.
    @Provides @Named("PoiSearchMapper")
    Mapper providesProfilePoiMapper(PoiToSearcherElementMapper poiToSearcherElementMapper) {
        return poiToSearcherElementMapper;
    }

}
