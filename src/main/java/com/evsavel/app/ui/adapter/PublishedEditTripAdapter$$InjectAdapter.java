/*
 * Dagger binding that builds PublishedEditTripAdapter. attach requests an application Context and
 * the supertype's members binding. instance constructs the adapter with that context and then
 * fills its inherited fields, and injectMembers applies the same field step to an object that
 * already exists.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.ui.adapter.EditTripAdapter;
import dagger.internal.Binding;

/**
 * Dagger binding for PublishedEditTripAdapter. It uses
 * constructor injection followed by member injection from the EditTripAdapter supertype.
 */
public final class PublishedEditTripAdapter$$InjectAdapter extends Binding {
  private Binding<Context> contextBinding;
  private Binding<EditTripAdapter> editTripAdapterBinding;

  @Override public Object get() {
    return instance();
  }

  @Override public void injectMembers(Object o) {
    injectFields((PublishedEditTripAdapter) o);
  }

  public PublishedEditTripAdapter$$InjectAdapter() {
    super("com.evsavel.app.ui.adapter.PublishedEditTripAdapter",
        "members/com.evsavel.app.ui.adapter.PublishedEditTripAdapter", false,
        com.evsavel.app.ui.adapter.PublishedEditTripAdapter.class);
  }

  public void attach(Linker linker) {
    // The key carries the Named ApplicationContext qualifier, so only a Context provided under
    // that name satisfies it, not a plain Context.
    contextBinding =
        (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context",
            com.evsavel.app.ui.adapter.PublishedEditTripAdapter.class, getClass().getClassLoader());
    // Requests the supertype's members binding with mustHaveInjections false and library true, so
    // linking still succeeds if EditTripAdapter has nothing to inject.
    editTripAdapterBinding =
        (Binding<EditTripAdapter>) linker.requestBinding(
            "members/com.evsavel.app.ui.adapter.EditTripAdapter",
            com.evsavel.app.ui.adapter.PublishedEditTripAdapter.class, getClass().getClassLoader(), false, true);
  }

  public void getDependencies(Set bindings, Set injectMembersBindings) {
    bindings.add(contextBinding);
    // The supertype binding only fills fields, so it is reported as a members dependency rather
    // than a provision dependency.
    injectMembersBindings.add(editTripAdapterBinding);
  }

  public PublishedEditTripAdapter instance() {
    // Construction comes first and field injection second, so the constructor cannot rely on
    // injected fields.
    PublishedEditTripAdapter result = new PublishedEditTripAdapter(contextBinding.get());
    injectFields(result);
    return result;
  }

  public void injectFields(PublishedEditTripAdapter target) {
    // The class declares no injected fields of its own, so field injection is handed entirely to
    // the supertype binding.
    editTripAdapterBinding.injectMembers(target);
  }
}
