/*
 * Supplies the list screen's object graph. It builds the presenter from the list interactors, the
 * account repository, the permission requester, the router and the save tracker. It also binds
 * those interactor interfaces to their implementations and creates a category pager adapter on the
 * screen's fragment manager. Because complete is false, the executors, data sources, repositories
 * and implementation classes asked for here must come from the graph this module is added to.
 * Because library is true, bindings that nothing uses are not reported.
 */
package com.evsavel.app.ui.lists;

import android.support.v4.app.FragmentManager;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.domain.lists.GetList;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;
import com.evsavel.app.features.lists.interactors.CheckIfListIsDownloaded;
import com.evsavel.app.features.lists.interactors.CheckIfListIsDownloadedImpl;
import com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractor;
import com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractorImpl;
import com.evsavel.app.features.lists.interactors.DownloadListInteractor;
import com.evsavel.app.features.lists.interactors.DownloadListInteractorImpl;
import com.evsavel.app.features.lists.interactors.SubscribeListInteractor;
import com.evsavel.app.features.lists.interactors.SubscribeListInteractorImpl;
import com.evsavel.app.features.lists.interactors.UnsubscribeListInteractor;
import com.evsavel.app.features.lists.interactors.UnsubscribeListInteractorImpl;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractorImpl;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper;
import com.evsavel.app.model.realm.ListTripRealmModel;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.tracking.save.SaveListTrack;
import com.evsavel.app.ui.fragments.ListCategoryFragment;
import com.evsavel.app.ui.list.ListCategoryPagerAdapter;
import com.evsavel.app.utils.FilesUtils;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Graph of the list screen: its presenter, the pager of category tabs and the list interactors.
 */
@Module(
        complete = false,
        library = true,
        injects = {
                ListActivityPresenter.class, ListActivity.class, ListCategoryFragment.class
        }
)
public class ListActivityModule {

    // Passed in when the module is created, and used by every pager adapter this graph hands out,
    // so it must be the fragment manager of the activity that shows the tabs.
    private final FragmentManager fragmentManager;

    public ListActivityModule(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    // The method carries no scope annotation, so each request for ListActivityPresenter yields a
    // new instance. A caller that needs one shared presenter must keep the first one it gets.
    @Provides
    ListActivityPresenter providesPresenter(GetList getList, SubscribeListInteractor subscribeListInteractor,
                                            CheckIfListIsDownloaded checkIfListIsDownloaded,
                                            DeletePoiFromListInteractor deletePoiFromListInteractor,
                                            UserAccountsRepository userAccountsRepository,
                                            SystemPermissionsRequester systemPermissionsRequester,
                                            DownloadListInteractor downloadListInteractor, Router router,
                                            SaveListTrack saveListTrack) {
        return new ListActivityPresenter(getList, subscribeListInteractor, checkIfListIsDownloaded,
                deletePoiFromListInteractor, userAccountsRepository, systemPermissionsRequester,
                downloadListInteractor, router, saveListTrack);
    }

    // Binds the interface to its implementation class, which the graph must be able to build. The
    // download, downloaded-check, unsubscribe and subscribe interactors below use the same
    // pattern.
    @Provides
    DeletePoiFromListInteractor providesDeletePoiFromListInteractor(DeletePoiFromListInteractorImpl interactor) {
        return interactor;
    }

    // Unlike the other interactors, this one is built here by hand from the thread executor, the
    // main thread, both list data sources and the file helper. The order of arguments in this call
    // must match its constructor's.
    @Provides
    DeleteDownloadedListInteractor providesDeleteDownloadedListInteractor(ThreadExecutor threadExecutor,
                                                                          MainThread mainThread,
                                                                          ListsDataSource listsDataSource,
                                                                          SavedListsRealmDatasource savedListsRealmDatasource,
                                                                          FilesUtils filesUtils) {
        return new DeleteDownloadedListInteractorImpl(threadExecutor, mainThread, listsDataSource,
                savedListsRealmDatasource, filesUtils);
    }

    // Qualified as "ListMapper", so only injection points carrying the same @Named value receive
    // this mapper from saved-list records to list items.
    @Provides
    @Named("ListMapper")
    Mapper<ListTripItem, ListTripRealmModel> providesListMapper(SavedListsRealmToListTripItemMapper mapper) {
        return mapper;
    }

    @Provides
    DownloadListInteractor provideSaveListInteractor(DownloadListInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    CheckIfListIsDownloaded provideGetListStateInteractor(CheckIfListIsDownloadedImpl interactor) {
        return interactor;
    }

    @Provides
    UnsubscribeListInteractor provideUnsubscribeListInteractor(UnsubscribeListInteractorImpl interactor) {
        return interactor;
    }

    // Each injection gets a new adapter, and all of them share the same fragment manager.
    @Provides
    ListCategoryPagerAdapter provideListCategoryPagerAdapter() {
        return new ListCategoryPagerAdapter(fragmentManager);
    }

    @Provides
    SubscribeListInteractor provideSubscribeListInteractor(SubscribeListInteractorImpl interactor) {
        return interactor;
    }
}
