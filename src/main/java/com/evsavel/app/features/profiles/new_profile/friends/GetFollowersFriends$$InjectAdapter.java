/*
 * Builds GetFollowersFriends for Dagger in two stages. Six bindings feed the constructor, and a
 * seventh binding, for GetFriends' members, injects the inherited members. attach resolves all
 * seven. getDependencies separates the six needed to construct the object from the one needed only
 * to inject its inherited members. newInstance runs both stages before returning. injectMembers
 * runs only the second stage on an object the graph did not construct.
 */
package com.evsavel.app.features.profiles.new_profile.friends;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.profiles.new_profile.friends.FriendMapper;
import com.evsavel.app.datasources.profile.FriendsRealmDatasource;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class GetFollowersFriends$$InjectAdapter extends Binding {
  private Binding<ProfileRepository> profileRepositoryAdapter;
  private Binding<UserAccountsRepository> userAccountsRepositoryAdapter;
  private Binding<ThreadExecutor> threadExecutorAdapter;
  private Binding<MainThread> mainThreadAdapter;
  private Binding<FriendMapper> friendMapperAdapter;
  private Binding<FriendsRealmDatasource> friendsDatasourceAdapter;
  private Binding<GetFriends> getFriendsAdapter;

  @Override public Object get() {
    return newInstance();
  }

  /**
   * Used when the graph injects an existing object. Passing anything other than a
   * GetFollowersFriends fails the cast with ClassCastException.
   */
  @Override public void injectMembers(Object object) {
    GetFollowersFriends target = (GetFollowersFriends)object;
    injectFriends(target);
  }

  public GetFollowersFriends$$InjectAdapter() {
    super("com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends", "members/com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends", false, GetFollowersFriends.class);
  }

  @Override public void attach(Linker linker) {
    profileRepositoryAdapter = (Binding<ProfileRepository>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository", GetFollowersFriends.class, getClass().getClassLoader());
    userAccountsRepositoryAdapter = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", GetFollowersFriends.class, getClass().getClassLoader());
    threadExecutorAdapter = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetFollowersFriends.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetFollowersFriends.class, getClass().getClassLoader());
    friendMapperAdapter = (Binding<FriendMapper>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.FriendMapper", GetFollowersFriends.class, getClass().getClassLoader());
    friendsDatasourceAdapter = (Binding<FriendsRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.profile.FriendsRealmDatasource", GetFollowersFriends.class, getClass().getClassLoader());
    // The "members/" key asks for the binding that injects GetFriends' fields and methods, not one
    // that constructs a GetFriends. GetFriends is abstract and could not be built on its own.
    getFriendsAdapter = (Binding<GetFriends>) linker.requestBinding("members/com.evsavel.app.features.profiles.new_profile.friends.GetFriends", GetFollowersFriends.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(profileRepositoryAdapter);
    getBindings.add(userAccountsRepositoryAdapter);
    getBindings.add(threadExecutorAdapter);
    getBindings.add(mainThreadAdapter);
    getBindings.add(friendMapperAdapter);
    getBindings.add(friendsDatasourceAdapter);
    // Listed under injectMembersBindings rather than getBindings because it is only used to inject
    // members into an object, never to obtain a value.
    injectMembersBindings.add(getFriendsAdapter);
  }

  public GetFollowersFriends newInstance() {
    GetFollowersFriends result = new GetFollowersFriends(profileRepositoryAdapter.get(), userAccountsRepositoryAdapter.get(), threadExecutorAdapter.get(), mainThreadAdapter.get(), friendMapperAdapter.get(), friendsDatasourceAdapter.get());
    // Superclass members are injected right after construction, so the object is complete before
    // the graph hands it out.
    injectFriends(result);
    return result;
  }

  public void injectFriends(GetFollowersFriends friends) {
    // Delegates wholly to the GetFriends members binding, since GetFollowersFriends declares no
    // injectable members of its own.
    getFriendsAdapter.injectMembers(friends);
  }
}
