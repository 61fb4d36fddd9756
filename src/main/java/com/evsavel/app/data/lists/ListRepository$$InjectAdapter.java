/*
 * Builds ListRepository for the Dagger 1 graph from five constructor dependencies, then fills
 * fields declared in its BaseRepository superclass. attach resolves all six bindings,
 * getDependencies separates the five constructor bindings from the members-injection one, and get
 * constructs the repository before running members injection on it. attach must have run before
 * get or injectMembers, since both read the fields it sets.
 */
package com.evsavel.app.data.lists;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.base.repository.datasource.ListsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.data.lists.model.ListApiMapper;
import com.evsavel.app.data.lists.ListRepository;
import com.evsavel.app.data.lists.ListsApiDatasource;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class ListRepository$$InjectAdapter extends Binding<ListRepository>  {
  private Binding<ListsApiDatasource> listsApiDatasource;
  private Binding<ListsDataSource> listsDataSource;
  private Binding<SavedListsRealmDatasource> savedListsRealmDatasource;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<ListApiMapper> listApiMapper;
  private Binding<BaseRepository> baseRepository;

  public ListRepository$$InjectAdapter() {
    super("com.evsavel.app.data.lists.ListRepository", "members/com.evsavel.app.data.lists.ListRepository", false, ListRepository.class);
  }

  @Override public void attach(Linker linker) {
    listsApiDatasource = (Binding<ListsApiDatasource>) linker.requestBinding("com.evsavel.app.data.lists.ListsApiDatasource", ListRepository.class, getClass().getClassLoader());
    listsDataSource = (Binding<ListsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.ListsDataSource", ListRepository.class, getClass().getClassLoader());
    savedListsRealmDatasource = (Binding<SavedListsRealmDatasource>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource", ListRepository.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ListRepository.class, getClass().getClassLoader());
    listApiMapper = (Binding<ListApiMapper>) linker.requestBinding("com.evsavel.app.data.lists.model.ListApiMapper", ListRepository.class, getClass().getClassLoader());
    // The members/ key asks for BaseRepository's field injector rather than a provider. The false
    // argument lets that class have no injectable fields, and the true argument marks it as a
    // library binding so it is not flagged as unused.
    baseRepository = (Binding<BaseRepository>) linker.requestBinding("members/com.evsavel.app.base.repository.BaseRepository", ListRepository.class, getClass().getClassLoader(),false, true);
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(listsApiDatasource);
    getBindings.add(listsDataSource);
    getBindings.add(savedListsRealmDatasource);
    getBindings.add(userAccountsRepository);
    getBindings.add(listApiMapper);
    // This one is listed separately because it is used only to inject fields into an existing
    // object, never to construct one.
    injectMembersBindings.add(baseRepository);
  }

  @Override public ListRepository get() {
    ListRepository result = new ListRepository(listsApiDatasource.get(), listsDataSource.get(), savedListsRealmDatasource.get(), userAccountsRepository.get(), listApiMapper.get());
    // Runs after construction so the superclass fields are set on the finished object before any
    // caller receives it.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ListRepository object) {
    baseRepository.injectMembers(object);
  }

}
