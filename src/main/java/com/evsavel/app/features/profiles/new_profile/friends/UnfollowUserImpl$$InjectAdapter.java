/*
 * Supplies UnfollowUserImpl to Dagger through constructor injection with five dependencies. attach
 * resolves a binding for each dependency, and getDependencies reports all five so the graph can
 * link and validate them before use. newInstance builds a new object from those bindings on every
 * get call. Unlike the follow adapter, it also resolves the friends datasource, so the unfollow
 * object is built with the local friends store. attach must run before get, or the binding fields
 * are still null.
 */
package com.evsavel.app.features.profiles.new_profile.friends;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.datasources.profile.FriendsRealmDatasource;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.features.profiles.new_profile.friends.UnfollowUserImpl;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.datasources.UsersApiDatasource;

public final class UnfollowUserImpl$$InjectAdapter extends Binding {
  private Binding<UsersApiDatasource> usersApiDatasourceAdapter;
  private Binding<UserAccountsRepository> userAccountsRepositoryAdapter;
  private Binding<FriendsRealmDatasource> friendsDatasourceAdapter;
  private Binding<MainThread> mainThreadAdapter;
  private Binding<ThreadExecutor> threadExecutorAdapter;

  @Override public Object get() {
    return newInstance();
  }

  public UnfollowUserImpl$$InjectAdapter() {
    // The "members/" key is registered for member injection, and false keeps the binding
    // non-singleton, so every request yields a separate UnfollowUserImpl.
    super("com.evsavel.app.features.profiles.new_profile.friends.UnfollowUserImpl", "members/com.evsavel.app.features.profiles.new_profile.friends.UnfollowUserImpl", false, UnfollowUserImpl.class);
  }

  @Override public void attach(Linker linker) {
    usersApiDatasourceAdapter = (Binding<UsersApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.UsersApiDatasource", UnfollowUserImpl.class, getClass().getClassLoader());
    userAccountsRepositoryAdapter = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", UnfollowUserImpl.class, getClass().getClassLoader());
    // The same FriendsRealmDatasource binding is requested by the followers and followings
    // adapters, so this object gets its datasource from the same graph binding they do.
    friendsDatasourceAdapter = (Binding<FriendsRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.profile.FriendsRealmDatasource", UnfollowUserImpl.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", UnfollowUserImpl.class, getClass().getClassLoader());
    threadExecutorAdapter = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", UnfollowUserImpl.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(usersApiDatasourceAdapter);
    getBindings.add(userAccountsRepositoryAdapter);
    getBindings.add(friendsDatasourceAdapter);
    getBindings.add(mainThreadAdapter);
    getBindings.add(threadExecutorAdapter);
  }

  public UnfollowUserImpl newInstance() {
    // Arguments follow the UnfollowUserImpl constructor's order: the datasource comes third, ahead
    // of the two thread bindings. Changing that signature means changing this call.
    UnfollowUserImpl result = new UnfollowUserImpl(usersApiDatasourceAdapter.get(), userAccountsRepositoryAdapter.get(), friendsDatasourceAdapter.get(), mainThreadAdapter.get(), threadExecutorAdapter.get());
    return result;
  }
}
