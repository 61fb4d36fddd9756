/*
 * Dagger binding that provides DeleteListInteractorImpl under its class name. It requests no other
 * bindings and injects no fields, so get simply returns a new instance from the empty constructor
 * each time.
 */
package com.evsavel.app.features.lists.interactors;

import dagger.internal.Binding;
import unnamed.DeleteListInteractorImpl;

public final class DeleteListInteractorImpl$$InjectAdapter extends Binding
{

  @Override
  public Object get() {
    return newInstance();
  }

  public DeleteListInteractorImpl$$InjectAdapter() {
    super("com.evsavel.app.features.lists.interactors.DeleteListInteractorImpl", "members/com.evsavel.app.features.lists.interactors.DeleteListInteractorImpl", false, DeleteListInteractorImpl.class);
  }

  public DeleteListInteractorImpl newInstance() {
    return new DeleteListInteractorImpl();
  }
}
