/*
 * Dagger binding that creates ChangeStarredPoiPicturePollingCommand with its no-argument
 * constructor and then injects its fields. injectMembers sets applicationContext from the Context
 * bound under the ApplicationContext name and then applies BasePollingCommand's members injection.
 * The false flag gives a new command on each get, so message and callback state is not shared
 * between commands from separate get calls.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class ChangeStarredPoiPicturePollingCommand$$InjectAdapter extends Binding<ChangeStarredPoiPicturePollingCommand> {
  private Binding<Context> contextAdapter;
  private Binding<BasePollingCommand> baseCommandAdapter;

  public ChangeStarredPoiPicturePollingCommand$$InjectAdapter() {
    super("com.evsavel.app.service.commands.ChangeStarredPoiPicturePollingCommand", "members/com.evsavel.app.service.commands.ChangeStarredPoiPicturePollingCommand", false, ChangeStarredPoiPicturePollingCommand.class);
  }

  @Override public void attach(Linker linker) {
    contextAdapter = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", ChangeStarredPoiPicturePollingCommand.class, getClass().getClassLoader());
    // Members-only key for the superclass: it injects BasePollingCommand's fields into this object
    // rather than providing a BasePollingCommand instance.
    baseCommandAdapter = (Binding<BasePollingCommand>) linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", ChangeStarredPoiPicturePollingCommand.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextAdapter);
    injectMembersBindings.add(baseCommandAdapter);
  }

  @Override public ChangeStarredPoiPicturePollingCommand get() {
    ChangeStarredPoiPicturePollingCommand result = new ChangeStarredPoiPicturePollingCommand();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ChangeStarredPoiPicturePollingCommand object) {
    object.applicationContext = contextAdapter.get();
    baseCommandAdapter.injectMembers(object);
  }

}
