/*
 * Builds and injects GridTripHeaderPicturePresenter for the Dagger 1 graph. attach resolves the
 * GetSingleTripInteractor binding and the BasePresenter members binding. get creates the presenter
 * with its no-argument constructor and then runs injectMembers. injectMembers sets the interactor
 * field before passing the object to the superclass injector.
 */
package com.evsavel.app.features.trips.edit;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class GridTripHeaderPicturePresenter$$InjectAdapter extends Binding<GridTripHeaderPicturePresenter> {
  /**
   * Resolved in attach; null before then, so injectMembers must not run earlier.
   */
  private Binding<com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor> interactor;
  /**
   * Members-only binding used to fill the fields declared in BasePresenter.
   */
  private Binding<com.evsavel.app.base.BasePresenter> supertype;

  public GridTripHeaderPicturePresenter$$InjectAdapter() {
    // The false marks the binding as non-singleton, so each get returns a new presenter.
    super("com.evsavel.app.features.trips.edit.GridTripHeaderPicturePresenter", "members/com.evsavel.app.features.trips.edit.GridTripHeaderPicturePresenter", false, com.evsavel.app.features.trips.edit.GridTripHeaderPicturePresenter.class);
  }

  @Override public void attach(Linker linker) {
    interactor = (Binding<com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor>)linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor", GridTripHeaderPicturePresenter.class, getClass().getClassLoader());
    // Passes false for must-have-injections and true for library, so a BasePresenter with no
    // @Inject fields still links.
    supertype = (Binding<com.evsavel.app.base.BasePresenter>)linker.requestBinding("members/com.evsavel.app.base.BasePresenter", GridTripHeaderPicturePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the members set because they fill fields after construction rather than feeding a
    // constructor.
    injectMembersBindings.add(interactor);
    injectMembersBindings.add(supertype);
  }

  @Override public GridTripHeaderPicturePresenter get() {
    // Field injection follows construction, so the interactor is null inside the constructor.
    GridTripHeaderPicturePresenter result = new GridTripHeaderPicturePresenter();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GridTripHeaderPicturePresenter object) {
    object.getSingleTripInteractor = interactor.get();
    // Superclass fields are filled after this class's own field.
    supertype.injectMembers(object);
  }
}
