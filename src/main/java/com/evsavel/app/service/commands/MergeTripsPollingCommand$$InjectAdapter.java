/*
 * Dagger binding that creates MergeTripsPollingCommand with its no-argument constructor and then
 * injects its fields. attach resolves TripsDataSource, PollingNotifier and the members binding of
 * BasePollingCommand. injectMembers sets tripsDataSource and notifier, then lets the superclass
 * binding inject its own fields. The false flag gives a new command on each get, while the
 * PollingNotifier it receives comes from that class's singleton binding.
 */
package com.evsavel.app.service.commands;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.service.PollingNotifier;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class MergeTripsPollingCommand$$InjectAdapter extends Binding<MergeTripsPollingCommand> {
  private Binding<TripsDataSource> tripsDataSourceAdapter;
  private Binding<PollingNotifier> notifierAdapter;
  private Binding<BasePollingCommand> baseCommandAdapter;

  public MergeTripsPollingCommand$$InjectAdapter() {
    super("com.evsavel.app.service.commands.MergeTripsPollingCommand", "members/com.evsavel.app.service.commands.MergeTripsPollingCommand", false, MergeTripsPollingCommand.class);
  }

  @Override public void attach(Linker linker) {
    tripsDataSourceAdapter = (Binding<TripsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", MergeTripsPollingCommand.class, getClass().getClassLoader());
    notifierAdapter = (Binding<PollingNotifier>) linker.requestBinding("com.evsavel.app.service.PollingNotifier", MergeTripsPollingCommand.class, getClass().getClassLoader());
    // Members-only superclass key: it injects BasePollingCommand's fields into this object rather
    // than supplying an instance.
    baseCommandAdapter = (Binding<BasePollingCommand>) linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", MergeTripsPollingCommand.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tripsDataSourceAdapter);
    injectMembersBindings.add(notifierAdapter);
    injectMembersBindings.add(baseCommandAdapter);
  }

  @Override public MergeTripsPollingCommand get() {
    MergeTripsPollingCommand result = new MergeTripsPollingCommand();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MergeTripsPollingCommand object) {
    object.tripsDataSource = tripsDataSourceAdapter.get();
    object.notifier = notifierAdapter.get();
    baseCommandAdapter.injectMembers(object);
  }

}
