/*
 * Supplies Dagger 1 with a way to build a UsersLikedExperienceFragment and fill in its injected
 * fields. The linker first calls attach to resolve two bindings: FriendsAdapter, and the members
 * binding of BaseMVPFragment. getDependencies reports both as member-injection dependencies.
 * injectMembers then sets the adapter field and passes the object to the superclass binding, so
 * BaseMVPFragment's own fields are filled as well.
 */
package com.evsavel.app.ui.fragments;

import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.ui.adapter.FriendsAdapter;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A binding representing an object's inject method.
 */
public final class UsersLikedExperienceFragment$$InjectAdapter extends Binding<UsersLikedExperienceFragment> {
  private Binding<FriendsAdapter> adapter;
  private Binding<BaseMVPFragment> supertype;

  public UsersLikedExperienceFragment$$InjectAdapter() {
    // The first key is used when the fragment is provided and the "members/" key when only its
    // fields are injected; false marks the binding as not a singleton.
    super("com.evsavel.app.ui.fragments.UsersLikedExperienceFragment", "members/com.evsavel.app.ui.fragments.UsersLikedExperienceFragment", false, UsersLikedExperienceFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    adapter = (Binding<FriendsAdapter>) linker.requestBinding("com.evsavel.app.ui.adapter.FriendsAdapter", UsersLikedExperienceFragment.class, getClass().getClassLoader());
    // Requested by its "members/" key, so only the superclass's fields are injected and no
    // BaseMVPFragment is ever constructed from it.
    supertype = (Binding<BaseMVPFragment>) linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", UsersLikedExperienceFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public UsersLikedExperienceFragment get() {
    UsersLikedExperienceFragment result = new UsersLikedExperienceFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UsersLikedExperienceFragment object) {
    // attach must have run before this, otherwise both bindings are still null.
    object.adapter = adapter.get();
    supertype.injectMembers(object);
  }

}
