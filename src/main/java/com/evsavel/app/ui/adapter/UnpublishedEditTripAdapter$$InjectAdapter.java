/*
 * Registers EditTripUnpublishedAdapter in the dependency graph under the
 * UnpublishedEditTripAdapter key. attach must run first: it resolves the Context qualified with
 * @Named ApplicationContext for the constructor, and the EditTripAdapter members binding for field
 * injection. getDependencies reports each in its matching set. get builds a new instance on every
 * call, while injectMembers on an existing object skips the constructor and only fills the
 * EditTripAdapter fields.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.ui.adapter.EditTripAdapter;
import dagger.internal.Binding;
import unnamed.EditTripUnpublishedAdapter;

/**
 * Creates EditTripUnpublishedAdapter from the named application context, then injects the
 * EditTripAdapter members.
 */
public final class UnpublishedEditTripAdapter$$InjectAdapter extends Binding {
  private Binding<Context> contextProvider;
  private Binding<EditTripAdapter> editTripAdapterProvider;

  @Override public Object get() {
    return createInstance();
  }

  @Override public void injectMembers(Object object) {
    // The cast throws ClassCastException for any object that is not an EditTripUnpublishedAdapter.
    injectMembers((EditTripUnpublishedAdapter) object);
  }

  public UnpublishedEditTripAdapter$$InjectAdapter() {
    super("com.evsavel.app.ui.adapter.UnpublishedEditTripAdapter", "members/com.evsavel.app.ui.adapter.UnpublishedEditTripAdapter", false, EditTripUnpublishedAdapter.class);
  }

  @Override public void attach(Linker linker) {
    contextProvider = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", EditTripUnpublishedAdapter.class, getClass().getClassLoader());
    editTripAdapterProvider = (Binding<EditTripAdapter>)linker.requestBinding("members/com.evsavel.app.ui.adapter.EditTripAdapter", EditTripUnpublishedAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(contextProvider);
    injectMembersBindings.add(editTripAdapterProvider);
  }

  public EditTripUnpublishedAdapter createInstance() {
    EditTripUnpublishedAdapter result = new EditTripUnpublishedAdapter(contextProvider.get());
    injectMembers(result);
    return result;
  }

  public void injectMembers(EditTripUnpublishedAdapter object) {
    editTripAdapterProvider.injectMembers(object);
  }

}
