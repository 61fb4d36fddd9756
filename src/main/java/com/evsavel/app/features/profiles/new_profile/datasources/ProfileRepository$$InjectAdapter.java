/*
 * Dagger binding that builds a ProfileRepository from eleven injected collaborators and then fills
 * in the members declared by its BaseRepository parent. The linker first calls attach to resolve
 * one binding per collaborator, then getDependencies to learn the graph. Only after that may get
 * or newInstance run. newInstance pulls each collaborator from its binding, passes them all to the
 * constructor and finishes with member injection, so a returned repository is always fully wired.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.datasources.profile.ProfileApiDatasource;
import com.evsavel.app.model.mappers.SummaryAPIToViewModelMapper;
import com.evsavel.app.model.mappers.SummaryRealmToViewModelMapper;
import com.evsavel.app.model.mappers.SummaryViewModelToRealmMapper;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.profiles.new_profile.friends.FriendMapper;
import com.evsavel.app.datasources.profile.FriendsRealmDatasource;
import com.evsavel.app.features.profiles.new_profile.datasources.GetAllSummaryCriteria;
import dagger.internal.Binding;
import com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository;
import com.evsavel.app.datasources.profile.ProfileSummaryRealmDatasource;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsPoisRealmDatasource;
import com.evsavel.app.features.profiles.new_profile.datasources.TripsRealmDatasource;
import com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRealmDatasource;

public final class ProfileRepository$$InjectAdapter extends Binding {
  /**
   * These binding fields stay null until attach runs, so calling get before linking fails with a
   * NullPointerException on the first of them.
   */
  private Binding<ProfileApiDatasource> profileApiDatasource;
  private Binding<ProfileSummaryRealmDatasource> profileSummaryRealmDatasource;
  private Binding<GetAllSummaryCriteria> getAllSummaryCriteria;
  private Binding<FriendsRealmDatasource> friendsRealmDatasource;
  private Binding<TripsRealmDatasource> tripsRealmDatasource;
  private Binding<SavedListsPoisRealmDatasource> savedListsPoisRealmDatasource;
  private Binding<UserPoisRealmDatasource> userPoisRealmDatasource;
  private Binding<FriendMapper> friendMapper;
  private Binding<SummaryViewModelToRealmMapper> summaryViewModelToRealmMapper;
  private Binding<SummaryRealmToViewModelMapper> summaryRealmToViewModelMapper;
  private Binding<SummaryAPIToViewModelMapper> summaryApiToViewModelMapper;
  /**
   * Unlike the other fields, this one injects members into an existing object instead of supplying
   * a constructor argument.
   */
  private Binding<BaseRepository> baseRepository;

  public ProfileRepository$$InjectAdapter() {
    super("com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository", "members/com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository", false, ProfileRepository.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request names its key by fully qualified class name and gives ProfileRepository as the
    // type that needs it, so a missing binding is reported against this repository.
    profileApiDatasource = (Binding<ProfileApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.profile.ProfileApiDatasource", ProfileRepository.class, getClass().getClassLoader());
    profileSummaryRealmDatasource = (Binding<ProfileSummaryRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.profile.ProfileSummaryRealmDatasource", ProfileRepository.class, getClass().getClassLoader());
    getAllSummaryCriteria = (Binding<GetAllSummaryCriteria>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.GetAllSummaryCriteria", ProfileRepository.class, getClass().getClassLoader());
    friendsRealmDatasource = (Binding<FriendsRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.profile.FriendsRealmDatasource", ProfileRepository.class, getClass().getClassLoader());
    tripsRealmDatasource = (Binding<TripsRealmDatasource>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.TripsRealmDatasource", ProfileRepository.class, getClass().getClassLoader());
    savedListsPoisRealmDatasource = (Binding<SavedListsPoisRealmDatasource>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.SavedListsPoisRealmDatasource", ProfileRepository.class, getClass().getClassLoader());
    userPoisRealmDatasource = (Binding<UserPoisRealmDatasource>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRealmDatasource", ProfileRepository.class, getClass().getClassLoader());
    friendMapper = (Binding<FriendMapper>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.FriendMapper", ProfileRepository.class, getClass().getClassLoader());
    summaryViewModelToRealmMapper = (Binding<SummaryViewModelToRealmMapper>) linker.requestBinding("com.evsavel.app.model.mappers.SummaryViewModelToRealmMapper", ProfileRepository.class, getClass().getClassLoader());
    summaryRealmToViewModelMapper = (Binding<SummaryRealmToViewModelMapper>) linker.requestBinding("com.evsavel.app.model.mappers.SummaryRealmToViewModelMapper", ProfileRepository.class, getClass().getClassLoader());
    summaryApiToViewModelMapper = (Binding<SummaryAPIToViewModelMapper>) linker.requestBinding("com.evsavel.app.model.mappers.SummaryAPIToViewModelMapper", ProfileRepository.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of the inherited BaseRepository part, never
    // for constructing one, which is why it uses the longer requestBinding overload with extra
    // flags.
    baseRepository = (Binding<BaseRepository>) linker.requestBinding("members/com.evsavel.app.base.repository.BaseRepository", ProfileRepository.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set bindings, Set injectMembersBindings) {
    bindings.add(profileApiDatasource);
    bindings.add(profileSummaryRealmDatasource);
    bindings.add(getAllSummaryCriteria);
    bindings.add(friendsRealmDatasource);
    bindings.add(tripsRealmDatasource);
    bindings.add(savedListsPoisRealmDatasource);
    bindings.add(userPoisRealmDatasource);
    bindings.add(friendMapper);
    bindings.add(summaryViewModelToRealmMapper);
    bindings.add(summaryRealmToViewModelMapper);
    bindings.add(summaryApiToViewModelMapper);
    injectMembersBindings.add(baseRepository);
  }
  @Override
  public Object get() {
    return newInstance();
  }
  @Override
  public void injectMembers(Object o) {
    // This casts the untyped object, so passing anything other than a ProfileRepository throws
    // ClassCastException.
    injectMembers((ProfileRepository) o);
  }
  public ProfileRepository newInstance() {
    // Arguments are passed by position, so their order must match the constructor's. Adding a
    // collaborator means a new field, a request in attach, an entry in getDependencies and an
    // argument here.
    ProfileRepository result = new ProfileRepository(profileApiDatasource.get(), profileSummaryRealmDatasource.get(), getAllSummaryCriteria.get(), friendsRealmDatasource.get(), tripsRealmDatasource.get(), savedListsPoisRealmDatasource.get(), userPoisRealmDatasource.get(), friendMapper.get(), summaryViewModelToRealmMapper.get(), summaryRealmToViewModelMapper.get(), summaryApiToViewModelMapper.get());
    // Runs after construction so that BaseRepository's injected members are set before the
    // repository is handed out.
    injectMembers(result);
    return result;
  }
  public void injectMembers(ProfileRepository object) {
    // This adapter assigns no fields of ProfileRepository itself, so member injection is left
    // entirely to the parent's binding.
    baseRepository.injectMembers(object);
  }
}
