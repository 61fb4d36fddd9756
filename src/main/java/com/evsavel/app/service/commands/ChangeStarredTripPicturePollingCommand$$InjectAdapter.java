/*
 * Dagger binding that builds ChangeStarredTripPicturePollingCommand through its no-argument
 * constructor, followed by field injection. The ApplicationContext-named Context is written to
 * applicationContext first, and then BasePollingCommand's members binding injects the superclass
 * fields. Because the singleton flag is false, each get yields a separate command holding its own
 * message and callback once they are set.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class ChangeStarredTripPicturePollingCommand$$InjectAdapter extends Binding<ChangeStarredTripPicturePollingCommand> {
  private Binding<Context> contextAdapter;
  private Binding<BasePollingCommand> baseCommandAdapter;

  public ChangeStarredTripPicturePollingCommand$$InjectAdapter() {
    super("com.evsavel.app.service.commands.ChangeStarredTripPicturePollingCommand", "members/com.evsavel.app.service.commands.ChangeStarredTripPicturePollingCommand", false, ChangeStarredTripPicturePollingCommand.class);
  }

  @Override public void attach(Linker linker) {
    contextAdapter = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", ChangeStarredTripPicturePollingCommand.class, getClass().getClassLoader());
    // The members/ prefix requests injection of BasePollingCommand's fields into this object, not
    // a separate BasePollingCommand instance.
    baseCommandAdapter = (Binding<BasePollingCommand>) linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", ChangeStarredTripPicturePollingCommand.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextAdapter);
    injectMembersBindings.add(baseCommandAdapter);
  }

  @Override public ChangeStarredTripPicturePollingCommand get() {
    ChangeStarredTripPicturePollingCommand result = new ChangeStarredTripPicturePollingCommand();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ChangeStarredTripPicturePollingCommand object) {
    object.applicationContext = contextAdapter.get();
    baseCommandAdapter.injectMembers(object);
  }

}
