/*
 * Supplies RatingDialog to the injector with its Router filled in. attach asks the linker for the
 * Router binding, and getDependencies reports that binding as a members dependency. create and
 * injectMembers both pass through inject, which sets the router field. attach must run before
 * inject, or routerBinding is still null.
 */
package com.evsavel.app.ui.dialogs;

import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class RatingDialog$$InjectAdapter extends Binding<RatingDialog> {
  private Binding<Router> routerBinding;

  public RatingDialog$$InjectAdapter() {
    super("com.evsavel.app.ui.dialogs.RatingDialog", "members/com.evsavel.app.ui.dialogs.RatingDialog", false,
        RatingDialog.class);
  }

  @Override public void attach(Linker linker) {
    routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", RatingDialog.class, getClass().getClassLoader());
  }

  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(routerBinding);
  }

  @Override public RatingDialog get() {
    return create();
  }

  @Override public void injectMembers(RatingDialog object) {
    inject(object);
  }

  /**
   * Builds with the constructor and then injects, so a dialog obtained from get already has router
   * set.
   */
  public RatingDialog create() {
    RatingDialog result = new RatingDialog();
    inject(result);
    return result;
  }

  public void inject(RatingDialog object) {
    object.router = routerBinding.get();
  }

}
