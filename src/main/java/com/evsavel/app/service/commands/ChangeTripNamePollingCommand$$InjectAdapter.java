/*
 * Dagger binding that creates ChangeTripNamePollingCommand with its no-argument constructor and
 * then injects its fields. injectMembers assigns the ApplicationContext-named Context to
 * applicationContext and then delegates to BasePollingCommand's members binding. The false flag
 * means each get produces a new command, so commands from separate get calls do not share message
 * or callback state.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class ChangeTripNamePollingCommand$$InjectAdapter extends Binding<ChangeTripNamePollingCommand> {
  private Binding<Context> contextAdapter;
  private Binding<BasePollingCommand> baseCommandAdapter;

  public ChangeTripNamePollingCommand$$InjectAdapter() {
    super("com.evsavel.app.service.commands.ChangeTripNamePollingCommand", "members/com.evsavel.app.service.commands.ChangeTripNamePollingCommand", false, ChangeTripNamePollingCommand.class);
  }

  @Override public void attach(Linker linker) {
    contextAdapter = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", ChangeTripNamePollingCommand.class, getClass().getClassLoader());
    // Superclass members binding: it fills BasePollingCommand's fields on this object instead of
    // providing a BasePollingCommand.
    baseCommandAdapter = (Binding<BasePollingCommand>) linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", ChangeTripNamePollingCommand.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextAdapter);
    injectMembersBindings.add(baseCommandAdapter);
  }

  @Override public ChangeTripNamePollingCommand get() {
    ChangeTripNamePollingCommand result = new ChangeTripNamePollingCommand();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ChangeTripNamePollingCommand object) {
    object.applicationContext = contextAdapter.get();
    baseCommandAdapter.injectMembers(object);
  }

}
