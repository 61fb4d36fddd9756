package com.evsavel.app.data.lists;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.data.lists.model.ListApiModel;
import com.evsavel.app.model.realm.ListTripRealmModel;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.model.viewmodel.RelatedListItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.lists.model.ListApiMapper;
import kotlin.Metadata;
import unnamed.GenericException;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.data.accounts.UserAccountsRepository;

@Metadata(d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B/\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\u001c\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00130\u00122\u0006\u0010\u0014\u001a\u00020\u000e2\u0006\u0010\u0015\u001a\u00020\u0016J$\u0010\u0017\u001a\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u00190\u0018j\b\u0012\u0004\u0012\u00020\u0019`\u001a0\u00122\u0006\u0010\u0014\u001a\u00020\u000eJ\u000e\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0014\u001a\u00020\u000eJ\u0014\u0010\u001b\u001a\u00020\u001c2\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001f0\u001eR\u0014\u0010\r\u001a\u00020\u000e8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006 ", d2 = {"Lcom/evsavel/app/data/lists/ListRepository;", "Lcom/evsavel/app/base/repository/BaseRepository;", "listsApiDatasource", "Lcom/evsavel/app/data/lists/ListsApiDatasource;", "listsDataSource", "Lcom/evsavel/app/base/repository/datasource/ListsDataSource;", "savedListsRealmDatasource", "Lcom/evsavel/app/features/profiles/new_profile/datasources/SavedListsRealmDatasource;", "userAccountsRepository", "Lcom/evsavel/app/data/accounts/UserAccountsRepository;", "listApiMapper", "Lcom/evsavel/app/data/lists/model/ListApiMapper;", "(Lcom/evsavel/app/data/lists/ListsApiDatasource;Lcom/evsavel/app/base/repository/datasource/ListsDataSource;Lcom/evsavel/app/features/profiles/new_profile/datasources/SavedListsRealmDatasource;Lcom/evsavel/app/data/accounts/UserAccountsRepository;Lcom/evsavel/app/data/lists/model/ListApiMapper;)V", "currentUser", "", "getCurrentUser", "()Ljava/lang/String;", "getList", "Lio/reactivex/Single;", "Lcom/evsavel/app/model/viewmodel/ListTripItem;", "listId", "isDownloaded", "", "getRelatedList", "Ljava/util/ArrayList;", "Lcom/evsavel/app/model/viewmodel/RelatedListItem;", "Lkotlin/collections/ArrayList;", "saveSavedLists", "", "lists", "", "Lcom/evsavel/app/model/realm/ListTripRealmModel;", "EvsavelApp_santanderRelease"})
public final class ListRepository extends BaseRepository {
    private final ListsApiDatasource listsApiDatasource;
    private final ListsDataSource listsDataSource;
    private final SavedListsRealmDatasource savedListsRealmDatasource;
    private final UserAccountsRepository userAccountsRepository;
    private final ListApiMapper listApiMapper;

    @Inject
    public ListRepository(ListsApiDatasource listsApiDatasource, ListsDataSource listsDataSource, SavedListsRealmDatasource savedListsRealmDatasource, UserAccountsRepository userAccountsRepository, ListApiMapper listApiMapper) {
        super();
        this.listsApiDatasource = listsApiDatasource;
        this.listsDataSource = listsDataSource;
        this.savedListsRealmDatasource = savedListsRealmDatasource;
        this.userAccountsRepository = userAccountsRepository;
        this.listApiMapper = listApiMapper;
    }

    // Falls back to "-1" when no user is logged in
    private final String getCurrentUser() {
        try {
            return this.userAccountsRepository.getCurrentUser().user.id;
        } catch (GenericException e) {
            return "-1";
        }
    }

    public final Single<ListTripItem> getList(String listId, boolean isDownloaded)
            throws ApiException {
        Single single;
        if (haveInternetConnection() && !isDownloaded) {
            single = this.listsApiDatasource.getList(listId, getCurrentUser()).map(new Function() {
                @Override
                public Object apply(Object listApiModel) {
                    return map((ListApiModel) listApiModel);
                }

                public final ListTripItem map(ListApiModel it) {
                    ListApiMapper listApiMapper = ListRepository.this.listApiMapper;
                    return listApiMapper.map(it);
                }
            });
        } else {
            // Offline or already downloaded: read the stored list
            ListTripItem loadTripWithPois = this.listsDataSource.loadTripWithPois(listId);
            loadTripWithPois.listStatus.isSaved = true;
            loadTripWithPois.listStatus.isDownloaded = true;
            single = Single.just(loadTripWithPois);
        }
        return single;
    }

    public final Single<ArrayList<RelatedListItem>> getRelatedList(String listId)
            throws ApiException {
        Single<ArrayList<RelatedListItem>> arrayListItem;
        if (haveInternetConnection()) {
            arrayListItem = this.listsApiDatasource.getRelatedLists(listId).map(RelatedListsMapper.INSTANCE);
        } else {
            arrayListItem = Single.just(new ArrayList());
        }
        return (Single) arrayListItem;
    }

    public final void saveSavedLists(List<? extends ListTripRealmModel> lists) {
        this.savedListsRealmDatasource.saveAll((Iterable) lists);
    }

    public final boolean isDownloaded(String listId) {
        return this.listsDataSource.tripExists(listId);
    }
}
