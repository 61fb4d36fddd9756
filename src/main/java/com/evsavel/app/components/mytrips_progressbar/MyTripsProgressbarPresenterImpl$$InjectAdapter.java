/*
 * Dagger 1 binding that builds MyTripsProgressbarPresenterImpl and fills its three injected
 * fields. attach must run first, because it looks up the bindings by key that get and
 * injectMembers later read from. getDependencies reports those bindings to the graph so they are
 * linked before use. get creates the presenter with its no-argument constructor and then runs the
 * same field injection that injectMembers does for an existing instance.
 */
package com.evsavel.app.components.mytrips_progressbar;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractor;

public final class MyTripsProgressbarPresenterImpl$$InjectAdapter extends Binding<MyTripsProgressbarPresenterImpl>
{
  private Binding<SharedPreferenceManager> sharedPreferenceManagerAdapter;
  private Binding<PauseAllTripsInteractor> pauseAllTripsInteractorAdapter;
  private Binding<ResumeAllTripsInteractor> resumeAllTripsInteractorAdapter;

  public MyTripsProgressbarPresenterImpl$$InjectAdapter()
  {
    // The first key is the type the graph can provide, the second the key for member injection.
    // false marks the binding as non-singleton, so each get builds a fresh presenter.
    super("com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenterImpl", "members/com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenterImpl", false, MyTripsProgressbarPresenterImpl.class);
  }

  @Override
  public void attach(Linker linker)
  {
    // Each key is a fully qualified type name. The raw cast is needed because requestBinding
    // returns an untyped binding.
    this.sharedPreferenceManagerAdapter = ((Binding)linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", MyTripsProgressbarPresenterImpl.class, getClass().getClassLoader()));
    this.pauseAllTripsInteractorAdapter = ((Binding)linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractor", MyTripsProgressbarPresenterImpl.class, getClass().getClassLoader()));
    this.resumeAllTripsInteractorAdapter = ((Binding)linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractor", MyTripsProgressbarPresenterImpl.class, getClass().getClassLoader()));
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    // All three go into the member-injection set rather than getBindings, because they are
    // assigned to fields after construction instead of being passed to the constructor.
    injectMembersBindings.add(this.sharedPreferenceManagerAdapter);
    injectMembersBindings.add(this.pauseAllTripsInteractorAdapter);
    injectMembersBindings.add(this.resumeAllTripsInteractorAdapter);
  }

  @Override
  public MyTripsProgressbarPresenterImpl get()
  {
    MyTripsProgressbarPresenterImpl myTripsProgressbarPresenterImpl = new MyTripsProgressbarPresenterImpl();
    injectMembers(myTripsProgressbarPresenterImpl);
    return myTripsProgressbarPresenterImpl;
  }

  @Override
  public void injectMembers(MyTripsProgressbarPresenterImpl presenter)
  {
    // These fields are package-private on the presenter, so this adapter must stay in the same
    // package.
    presenter.sharedPreferenceManager = this.sharedPreferenceManagerAdapter.get();
    presenter.pauseAllTripsInteractor = this.pauseAllTripsInteractorAdapter.get();
    presenter.resumeAllTripsInteractor = this.resumeAllTripsInteractorAdapter.get();
  }
}
