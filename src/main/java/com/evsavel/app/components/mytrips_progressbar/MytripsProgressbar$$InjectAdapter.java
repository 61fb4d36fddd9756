/*
 * Dagger 1 member-injection binding for MytripsProgressbar. The null provide key means the graph
 * cannot construct the view itself; it can only fill the presenter field of an existing instance,
 * as the view's constructor requests. attach must run before injectMembers.
 */
package com.evsavel.app.components.mytrips_progressbar;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class MytripsProgressbar$$InjectAdapter extends Binding<MytripsProgressbar>
{
  private Binding<MyTripsProgressbarPresenter> presenterAdapter;

  public MytripsProgressbar$$InjectAdapter()
  {
    super(null, "members/com.evsavel.app.components.mytrips_progressbar.MytripsProgressbar", false, MytripsProgressbar.class);
  }

  @Override
  public void attach(Linker linker)
  {
    this.presenterAdapter = ((Binding)linker.requestBinding("com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenter", MytripsProgressbar.class, getClass().getClassLoader()));
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(this.presenterAdapter);
  }

  @Override
  public void injectMembers(MytripsProgressbar progressbar)
  {
    // Assigns the presenter field directly, so it must stay package-private and the adapter must
    // stay in this package.
    progressbar.presenter = this.presenterAdapter.get();
  }
}
