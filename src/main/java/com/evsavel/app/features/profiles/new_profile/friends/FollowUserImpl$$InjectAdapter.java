/*
 * Supplies FollowUserImpl instances to Dagger's object graph through constructor injection. The
 * linker calls attach first, which resolves one binding for each of the four constructor
 * arguments. getDependencies then reports those bindings so the graph can check and link them.
 * Each get call builds a new instance from whatever those bindings provide. attach must run before
 * get, because the binding fields stay null until it does.
 */
package com.evsavel.app.features.profiles.new_profile.friends;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.profiles.new_profile.friends.FollowUserImpl;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.datasources.UsersApiDatasource;

public final class FollowUserImpl$$InjectAdapter extends Binding {
  private Binding<UsersApiDatasource> usersApiDatasourceAdapter;
  private Binding<UserAccountsRepository> userAccountsRepositoryAdapter;
  private Binding<MainThread> mainThreadAdapter;
  private Binding<ThreadExecutor> threadExecutorAdapter;

  @Override public Object get() {
    return newInstance();
  }

  public FollowUserImpl$$InjectAdapter() {
    // The first key is what the graph looks up to provide a FollowUserImpl, and the "members/" key
    // is used for member injection. The false flag marks the binding as not a singleton, so every
    // get constructs a new object.
    super("com.evsavel.app.features.profiles.new_profile.friends.FollowUserImpl", "members/com.evsavel.app.features.profiles.new_profile.friends.FollowUserImpl", false, FollowUserImpl.class);
  }

  @Override public void attach(Linker linker) {
    // Each request is keyed by the dependency's fully qualified class name and names
    // FollowUserImpl as the class that needs it.
    usersApiDatasourceAdapter = (Binding<UsersApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.UsersApiDatasource", FollowUserImpl.class, getClass().getClassLoader());
    userAccountsRepositoryAdapter = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", FollowUserImpl.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", FollowUserImpl.class, getClass().getClassLoader());
    threadExecutorAdapter = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", FollowUserImpl.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(usersApiDatasourceAdapter);
    getBindings.add(userAccountsRepositoryAdapter);
    getBindings.add(mainThreadAdapter);
    getBindings.add(threadExecutorAdapter);
  }

  public FollowUserImpl newInstance() {
    // Arguments are fetched in the order the FollowUserImpl constructor declares them, so this
    // list must change whenever that signature does.
    FollowUserImpl result = new FollowUserImpl(usersApiDatasourceAdapter.get(), userAccountsRepositoryAdapter.get(), mainThreadAdapter.get(), threadExecutorAdapter.get());
    return result;
  }
}
