/*
 * Supplies Dagger 1 with a way to build and field-inject SavedListsRepository. The linker first
 * calls attach, which resolves one binding per injected field plus a members-only binding for
 * BaseRepository. getDependencies then reports all of them as member-injection dependencies. After
 * that, get creates the repository with its no-argument constructor, and injectMembers fills its
 * five fields before passing the same object to the BaseRepository binding. The fields of this
 * adapter stay null until attach has run, so get and injectMembers rely on the linker calling
 * attach first.
 */
package com.evsavel.app.features.savedtrips.repository;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.base.repository.datasource.ListsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.profiles.new_profile.datasources.GetDownloadedListsCriteria;
import com.evsavel.app.features.profiles.new_profile.datasources.GetListByIdCriteria;
import dagger.internal.Binding;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Each field holds the binding that supplies the same-named package-private field of
 * SavedListsRepository; supertype supplies the fields declared in BaseRepository.
 */
public final class SavedListsRepository$$InjectAdapter extends Binding<SavedListsRepository> {
  private Binding<ListsDataSource> listsDataSource;
  private Binding<SavedListsRealmDatasource> savedListsRealmDatasource;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<GetDownloadedListsCriteria> getAllDownloadedListCriteria;
  private Binding<GetListByIdCriteria> getByIdCriteria;
  private Binding<BaseRepository> supertype;

  /**
   * Creates a new binding to {@code SavedListsRepository}.
   */
  public SavedListsRepository$$InjectAdapter() {
    // The first key is used to provide instances, and the second, prefixed with "members/", to
    // inject fields into an existing one. false marks the binding as not a singleton, so each get
    // call builds a new repository.
    super("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", "members/com.evsavel.app.features.savedtrips.repository.SavedListsRepository", false, com.evsavel.app.features.savedtrips.repository.SavedListsRepository.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Every request names SavedListsRepository as the class that needs the binding and uses this
    // adapter's class loader to locate the dependency's binding.
    listsDataSource = (Binding<ListsDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.ListsDataSource", com.evsavel.app.features.savedtrips.repository.SavedListsRepository.class, getClass().getClassLoader());
    savedListsRealmDatasource = (Binding<SavedListsRealmDatasource>)linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource", com.evsavel.app.features.savedtrips.repository.SavedListsRepository.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>)linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", com.evsavel.app.features.savedtrips.repository.SavedListsRepository.class, getClass().getClassLoader());
    getAllDownloadedListCriteria = (Binding<GetDownloadedListsCriteria>)linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.GetDownloadedListsCriteria", com.evsavel.app.features.savedtrips.repository.SavedListsRepository.class, getClass().getClassLoader());
    getByIdCriteria = (Binding<GetListByIdCriteria>)linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.GetListByIdCriteria", com.evsavel.app.features.savedtrips.repository.SavedListsRepository.class, getClass().getClassLoader());
    // The "members/" key asks only for BaseRepository's field injection, not for a way to
    // construct one, since the object being filled is always a SavedListsRepository.
    supertype = (Binding<BaseRepository>)linker.requestBinding("members/com.evsavel.app.base.repository.BaseRepository", com.evsavel.app.features.savedtrips.repository.SavedListsRepository.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies needed by injectMembers.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings because the constructor takes no arguments; all six bindings
    // are needed only when fields are injected.
    injectMembersBindings.add(listsDataSource);
    injectMembersBindings.add(savedListsRealmDatasource);
    injectMembersBindings.add(userAccountsRepository);
    injectMembersBindings.add(getAllDownloadedListCriteria);
    injectMembersBindings.add(getByIdCriteria);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public SavedListsRepository get() {
    // The instance is built with a plain constructor call and then injected here, so a repository
    // obtained through get has all fields set before it is returned.
    com.evsavel.app.features.savedtrips.repository.SavedListsRepository result = new com.evsavel.app.features.savedtrips.repository.SavedListsRepository();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code javax.inject.Inject} annotated fields of the given instance,
   * including those of its supertype.
   */
  @Override
  public void injectMembers(com.evsavel.app.features.savedtrips.repository.SavedListsRepository object) {
    object.listsDataSource = listsDataSource.get();
    object.savedListsRealmDatasource = savedListsRealmDatasource.get();
    object.userAccountsRepository = userAccountsRepository.get();
    object.getAllDownloadedListCriteria = getAllDownloadedListCriteria.get();
    object.getByIdCriteria = getByIdCriteria.get();
    // Runs after the subclass fields are set, so BaseRepository's fields are filled last, on the
    // same object.
    supertype.injectMembers(object);
  }

}
