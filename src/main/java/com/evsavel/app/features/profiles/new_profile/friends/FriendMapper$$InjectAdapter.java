/*
 * Lets Dagger create FriendMapper through its no-argument constructor. With no dependencies there
 * is no attach or getDependencies step, and each get returns a new mapper because the binding is
 * not a singleton.
 */
package com.evsavel.app.features.profiles.new_profile.friends;

import dagger.internal.Binding;

import com.evsavel.app.features.profiles.new_profile.friends.FriendMapper;

public final class FriendMapper$$InjectAdapter extends Binding {

  public FriendMapper$$InjectAdapter() {
    super("com.evsavel.app.features.profiles.new_profile.friends.FriendMapper", "members/com.evsavel.app.features.profiles.new_profile.friends.FriendMapper", false, FriendMapper.class);
  }

  @Override public Object get() {
    return newInstance();
  }

  public FriendMapper newInstance() {
    FriendMapper result = new FriendMapper();
    return result;
  }
}
