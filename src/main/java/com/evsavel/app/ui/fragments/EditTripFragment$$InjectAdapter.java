/*
 * Creates EditTripFragment instances for Dagger and fills their injected fields. attach resolves
 * one binding for each of the fragment's five own dependencies, plus the members binding of
 * BaseMVPFragment, and getDependencies reports all six to the graph. get and injectMembers then
 * read from those bindings, so attach must run first or every field here is still null. Injection
 * writes the subclass fields and then hands the same object to the superclass binding.
 */
package com.evsavel.app.ui.fragments;

import com.evsavel.app.abtest.ABTestProvider;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.core.tracking.events.edit_trip.EditTripTrackPageView;
import com.evsavel.app.ui.dialogs.NoConnectionDialog;
import com.evsavel.app.ui.dialogs.WiFiMessageDialog;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.ui.adapter.EditTripAdapter;
import dagger.internal.Binding;

/**
 * A class used by Dagger to inject the dependencies of {@link EditTripFragment}
 *
 */
public final class EditTripFragment$$InjectAdapter extends Binding {
  private Binding<WiFiMessageDialog> wiFiMessageDialogBinding;

  private Binding<NoConnectionDialog> noConnectionDialogBinding;

  private Binding<ABTestProvider> abTestProviderBinding;

  private Binding<EditTripAdapter> adapterBinding;

  private Binding<EditTripTrackPageView> editTripTrackPageViewBinding;

  private Binding<BaseMVPFragment> baseFragmentInjector;

  public EditTripFragment$$InjectAdapter() {
    // The provide and members keys are the class name and its "members/" form; the false flag
    // marks the binding as not a singleton, so every get call builds a new fragment.
    super("com.evsavel.app.ui.fragments.EditTripFragment", "members/com.evsavel.app.ui.fragments.EditTripFragment", false, EditTripFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    wiFiMessageDialogBinding = (Binding<WiFiMessageDialog>) linker.requestBinding("com.evsavel.app.ui.dialogs.WiFiMessageDialog", EditTripFragment.class, getClass().getClassLoader());
    noConnectionDialogBinding = (Binding<NoConnectionDialog>) linker.requestBinding("com.evsavel.app.ui.dialogs.NoConnectionDialog", EditTripFragment.class, getClass().getClassLoader());
    abTestProviderBinding = (Binding<ABTestProvider>) linker.requestBinding("com.evsavel.app.abtest.ABTestProvider", EditTripFragment.class, getClass().getClassLoader());
    adapterBinding = (Binding<EditTripAdapter>) linker.requestBinding("com.evsavel.app.ui.adapter.EditTripAdapter", EditTripFragment.class, getClass().getClassLoader());
    editTripTrackPageViewBinding = (Binding<EditTripTrackPageView>) linker.requestBinding("com.evsavel.app.core.tracking.events.edit_trip.EditTripTrackPageView", EditTripFragment.class, getClass().getClassLoader());
    // Requests the superclass's members-injection key rather than a provide key, so the base
    // fragment's own fields are filled without constructing a second object.
    baseFragmentInjector = (Binding<BaseMVPFragment>) linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", EditTripFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All six go into the members-injection set and none into getBindings, because the fragment is
    // built with its no-argument constructor and receives everything through field assignment.
    injectMembersBindings.add(wiFiMessageDialogBinding);
    injectMembersBindings.add(noConnectionDialogBinding);
    injectMembersBindings.add(abTestProviderBinding);
    injectMembersBindings.add(adapterBinding);
    injectMembersBindings.add(editTripTrackPageViewBinding);
    injectMembersBindings.add(baseFragmentInjector);
  }

  @Override
  public Object get() {
    return createFragment();
  }

  @Override
  public void injectMembers(Object object) {
    injectMembers((EditTripFragment) object);
  }

  /**
   * Builds the fragment with a plain constructor, then injects it, so the returned object already
   * has every field set.
   */
  public EditTripFragment createFragment() {
    EditTripFragment result = new EditTripFragment();
    injectMembers(result);
    return result;
  }

  public void injectMembers(EditTripFragment object) {
    object.wiFiMessageDialog = wiFiMessageDialogBinding.get();
    object.noConnectionDialog = noConnectionDialogBinding.get();
    object.abTestProvider = abTestProviderBinding.get();
    object.adapter = adapterBinding.get();
    object.editTripTrackPageView = editTripTrackPageViewBinding.get();
    // The superclass's fields are filled last, after the five subclass fields, on the same object.
    baseFragmentInjector.injectMembers(object);
  }
}
