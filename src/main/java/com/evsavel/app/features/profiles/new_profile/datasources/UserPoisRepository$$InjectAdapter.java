/*
 * Dagger binding that builds a UserPoisRepository in two stages. The constructor receives the
 * three mappers, then injectMembers assigns the API datasource, Realm datasource and criteria
 * fields, and finally the BaseRepository members. attach resolves all seven bindings and must run
 * before get or newInstance. Because the field-injected collaborators are set only after the
 * constructor returns, the repository's constructor cannot use them.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.datasources.PoisApiDatasource;
import com.evsavel.app.model.mappers.UserPoisAPIToViewModelMapper;
import com.evsavel.app.model.mappers.UserPoisRealmToViewModelMapper;
import com.evsavel.app.model.mappers.UserPoisViewModelToRealmMapper;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.profiles.new_profile.datasources.GetAllUserPoisCriteria;
import com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRealmDatasource;
import dagger.internal.Binding;

public final class UserPoisRepository$$InjectAdapter extends Binding {
  /**
   * Only these three mappers feed the constructor; the remaining bindings below are assigned to
   * fields after construction.
   */
  private Binding<UserPoisAPIToViewModelMapper> userPoisApiToViewModelMapper;
  private Binding<UserPoisRealmToViewModelMapper> userPoisRealmToViewModelMapper;
  private Binding<UserPoisViewModelToRealmMapper> userPoisViewModelToRealmMapper;
  private Binding<PoisApiDatasource> poisApiDatasource;
  private Binding<UserPoisRealmDatasource> userPoisRealmDatasource;
  private Binding<GetAllUserPoisCriteria> getAllUserPoisCriteria;
  /**
   * This is the members binding for the parent class, applied last in injectMembers.
   */
  private Binding<BaseRepository> baseRepository;

  public UserPoisRepository$$InjectAdapter() {
    super("com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRepository", "members/com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRepository", false, UserPoisRepository.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userPoisApiToViewModelMapper = (Binding<UserPoisAPIToViewModelMapper>) linker.requestBinding("com.evsavel.app.model.mappers.UserPoisAPIToViewModelMapper", UserPoisRepository.class, getClass().getClassLoader());
    userPoisRealmToViewModelMapper = (Binding<UserPoisRealmToViewModelMapper>) linker.requestBinding("com.evsavel.app.model.mappers.UserPoisRealmToViewModelMapper", UserPoisRepository.class, getClass().getClassLoader());
    userPoisViewModelToRealmMapper = (Binding<UserPoisViewModelToRealmMapper>) linker.requestBinding("com.evsavel.app.model.mappers.UserPoisViewModelToRealmMapper", UserPoisRepository.class, getClass().getClassLoader());
    poisApiDatasource = (Binding<PoisApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.PoisApiDatasource", UserPoisRepository.class, getClass().getClassLoader());
    userPoisRealmDatasource = (Binding<UserPoisRealmDatasource>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRealmDatasource", UserPoisRepository.class, getClass().getClassLoader());
    getAllUserPoisCriteria = (Binding<GetAllUserPoisCriteria>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.GetAllUserPoisCriteria", UserPoisRepository.class, getClass().getClassLoader());
    // Uses the members/ key because this adapter only injects into the parent and never constructs
    // it.
    baseRepository = (Binding<BaseRepository>) linker.requestBinding("members/com.evsavel.app.base.repository.BaseRepository", UserPoisRepository.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set bindings, Set injectMembersBindings) {
    bindings.add(userPoisApiToViewModelMapper);
    bindings.add(userPoisRealmToViewModelMapper);
    bindings.add(userPoisViewModelToRealmMapper);
    injectMembersBindings.add(poisApiDatasource);
    injectMembersBindings.add(userPoisRealmDatasource);
    injectMembersBindings.add(getAllUserPoisCriteria);
    injectMembersBindings.add(baseRepository);
  }
  @Override
  public Object get() {
    return newInstance();
  }
  @Override
  public void injectMembers(Object o) {
    injectMembers((UserPoisRepository) o);
  }
  public UserPoisRepository newInstance() {
    // The mapper arguments are passed by position and must follow the constructor's parameter
    // order.
    UserPoisRepository result = new UserPoisRepository(userPoisApiToViewModelMapper.get(), userPoisRealmToViewModelMapper.get(), userPoisViewModelToRealmMapper.get());
    // Without this call the returned repository would have null datasource and criteria fields,
    // and fetchPois would fail.
    injectMembers(result);
    return result;
  }
  public void injectMembers(UserPoisRepository object) {
    // These direct field writes need the target fields to be non-private and in this package,
    // which UserPoisRepository keeps as package-private.
    object.poisApiDatasource = poisApiDatasource.get();
    object.userPoisRealmDatasource = userPoisRealmDatasource.get();
    object.getAllUserPoisCriteria = getAllUserPoisCriteria.get();
    // Parent members are injected after the subclass fields.
    baseRepository.injectMembers(object);
  }
}
