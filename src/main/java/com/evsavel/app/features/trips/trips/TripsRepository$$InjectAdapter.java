/*
 * Dagger binding that builds TripsRepository instances and fills their injected fields. attach
 * resolves one binding per field, plus a members-only binding for BaseRepository. It must run
 * before get or injectMembers, because both read those bindings. get calls the no-argument
 * constructor and then injectMembers. injectMembers sets the six TripsRepository fields and then
 * passes the same object to the supertype binding for its inherited fields.
 */
package com.evsavel.app.features.trips.trips;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.mappers.ProfileTripRealmToProfileViewModelMapper;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.profiles.new_profile.datasources.GetAllUserTripsCriteria;
import dagger.internal.Binding;
import com.evsavel.app.features.profiles.new_profile.datasources.TripsRealmDatasource;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A Dagger adapter for {@code com.evsavel.app.features.trips.trips.TripsRepository}.
 */
public final class TripsRepository$$InjectAdapter extends Binding<TripsRepository> {
  private Binding<TripsDataSource> dataSource;
  private Binding<TripsRealmDatasource> realmDatasource;
  private Binding<SharedPreferenceManager> manager;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<GetAllUserTripsCriteria> getAllUserTripsCriteria;
  private Binding<ProfileTripRealmToProfileViewModelMapper> profileTripRealmToProfileViewModelMapper;
  private Binding<BaseRepository> supertype;

  public TripsRepository$$InjectAdapter() {
    // The first key provides the type and the members/ key injects an existing instance. The false
    // flag marks the binding as not a singleton, so every get call builds a new repository.
    super("com.evsavel.app.features.trips.trips.TripsRepository", "members/com.evsavel.app.features.trips.trips.TripsRepository", false, TripsRepository.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Each request uses the dependency's fully qualified class name as the key and names
    // TripsRepository as the requester. The cast is unchecked, so the bound type is only checked
    // when injectMembers assigns the value returned by get.
    dataSource = (Binding<TripsDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", TripsRepository.class, getClass().getClassLoader());
    realmDatasource = (Binding<TripsRealmDatasource>)linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.TripsRealmDatasource", TripsRepository.class, getClass().getClassLoader());
    manager = (Binding<SharedPreferenceManager>)linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", TripsRepository.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>)linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", TripsRepository.class, getClass().getClassLoader());
    getAllUserTripsCriteria = (Binding<GetAllUserTripsCriteria>)linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.GetAllUserTripsCriteria", TripsRepository.class, getClass().getClassLoader());
    profileTripRealmToProfileViewModelMapper = (Binding<ProfileTripRealmToProfileViewModelMapper>)linker.requestBinding("com.evsavel.app.model.mappers.ProfileTripRealmToProfileViewModelMapper", TripsRepository.class, getClass().getClassLoader());
    // This binding uses the members/ key, so it only injects BaseRepository's fields into an
    // object that already exists and never constructs a BaseRepository itself.
    supertype = (Binding<BaseRepository>)linker.requestBinding("members/com.evsavel.app.base.repository.BaseRepository", TripsRepository.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed to inject this type's members.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All seven bindings go into the members set and none into the provision set. TripsRepository
    // takes no constructor arguments, and every dependency, inherited ones included, is a field.
    injectMembersBindings.add(dataSource);
    injectMembersBindings.add(realmDatasource);
    injectMembersBindings.add(manager);
    injectMembersBindings.add(userAccountsRepository);
    injectMembersBindings.add(getAllUserTripsCriteria);
    injectMembersBindings.add(profileTripRealmToProfileViewModelMapper);
    injectMembersBindings.add(supertype);
  }

  @Override public TripsRepository get() {
    // The object starts with every injected field null and stays that way until injectMembers
    // returns.
    TripsRepository result = new TripsRepository();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(TripsRepository object) {
    // If attach has not run, these binding fields are still null and this throws
    // NullPointerException. The repository's own fields are set first, then supertype fills the
    // BaseRepository fields on the same object.
    object.dataSource = dataSource.get();
    object.realmDatasource = realmDatasource.get();
    object.manager = manager.get();
    object.userAccountsRepository = userAccountsRepository.get();
    object.getAllUserTripsCriteria = getAllUserTripsCriteria.get();
    object.profileTripRealmToProfileViewModelMapper = profileTripRealmToProfileViewModelMapper.get();
    supertype.injectMembers(object);
  }
}
