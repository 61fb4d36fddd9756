/*
 * Supplies ProfileActivity instances and field injection to a Dagger 1 object graph. attach
 * resolves two bindings through the Linker: the fragment binding and the BaseActivity members
 * binding. getDependencies reports both, and get or injectMembers then fill profileFragment before
 * handing the rest to the supertype binding. attach must run before get or injectMembers, since
 * both binding fields stay null until then.
 */
package com.evsavel.app.ui.profile;

import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.ui.fragments.ProfileViewPagerFragment;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A binding representing class com.evsavel.app.ui.profile.ProfileActivity's dependencies.
 */
public final class ProfileActivity$$InjectAdapter extends Binding
{
  private Binding<ProfileViewPagerFragment> profileFragment;
  private Binding<BaseActivity> supertype;
  
  @Override public Object get( )
  {
    return createActivity();
  }
  
  @Override public void injectMembers(Object o )
  {
    injectActivity((ProfileActivity)o);
  }
  
  public ProfileActivity$$InjectAdapter()
  {
    // The first key is the provider key and the second the members-injection key; false marks the
    // binding as not a singleton.
    super("com.evsavel.app.ui.profile.ProfileActivity", "members/com.evsavel.app.ui.profile.ProfileActivity", false, ProfileActivity.class);
  }
  
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker )
  {
    profileFragment = (Binding<ProfileViewPagerFragment>)linker.requestBinding("com.evsavel.app.ui.fragments.ProfileViewPagerFragment", ProfileActivity.class, this.getClass().getClassLoader());
    // The trailing flags request the binding with mustHaveInjections false and library true, so a
    // BaseActivity without injectable members still links.
    supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.evsavel.app.base.BaseActivity", ProfileActivity.class, this.getClass().getClassLoader(), false, true);
  }
  
  @Override public void getDependencies(Set set0, Set set1 )
  {
    // Both bindings go into the second set, which holds member-injection dependencies; the first
    // set stays empty because get needs no constructor arguments.
    set1.add(profileFragment);
    set1.add(supertype);
  }
  
  /** Creates a new ProfileActivity and injects its members from the graph */
  public ProfileActivity createActivity() {
    ProfileActivity activity = new ProfileActivity();
    injectActivity(activity);
    return activity;
  }
  
  /** Injects any member/fields available from the graph */
  public void injectActivity(ProfileActivity object) {
    // The fragment comes from profileFragment.get(), so each injection may receive a new fragment
    // unless that binding is scoped; BaseActivity's members are injected afterwards.
    object.profileFragment = profileFragment.get();
    supertype.injectMembers(object);
  }
}
