/*
 * Builds a PreviewActivity and fills its injected fields through Dagger's linker. attach must run
 * first: it requests a binding for each of the five member keys and for BaseMVPActivity's members
 * binding. getDependencies reports all six as members-injection dependencies. injectMembers copies
 * one value from each binding into the activity and then hands the same object to the supertype
 * binding, so the base class's members are filled after the subclass's.
 */
package com.evsavel.app.ui.activities;

import com.evsavel.app.abtest.ABTestProvider;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.ui.dialogs.NoConnectionDialog;
import com.evsavel.app.ui.dialogs.WiFiMessageDialog;

import dagger.Lazy;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;
import com.evsavel.app.utils.IntentUtils;

public final class PreviewActivity$$InjectAdapter extends Binding<PreviewActivity> {
  private Binding<WiFiMessageDialog> wiFiMessageDialog;
  private Binding<NoConnectionDialog> noConnectionDialog;
  private Binding<ImageLoader> imageLoader;
  /**
   * Because the type is wrapped in Lazy, an IntentUtils is only obtained when the activity calls
   * get() on it.
   */
  private Binding<Lazy<IntentUtils>> intentUtils;
  private Binding<ABTestProvider> abTestProvider;
  private Binding<BaseMVPActivity> supertype;

  /** Creates a new binding to {@code com.evsavel.app.ui.activities.PreviewActivity}. */
  public PreviewActivity$$InjectAdapter() {
    // The first string is the provide key and the second, with the members/ prefix, is the
    // members-injection key. false marks the binding as not a singleton.
    super("com.evsavel.app.ui.activities.PreviewActivity", "members/com.evsavel.app.ui.activities.PreviewActivity", false, PreviewActivity.class);
  }

  /** {@inheritDoc} */
  @Override
  public void attach(Linker linker) {
    wiFiMessageDialog = (Binding<WiFiMessageDialog>)linker.requestBinding("com.evsavel.app.ui.dialogs.WiFiMessageDialog", PreviewActivity.class, getClass().getClassLoader());
    noConnectionDialog = (Binding<NoConnectionDialog>)linker.requestBinding("com.evsavel.app.ui.dialogs.NoConnectionDialog", PreviewActivity.class, getClass().getClassLoader());
    imageLoader = (Binding<ImageLoader>)linker.requestBinding("com.evsavel.app.utils.ImageLoader", PreviewActivity.class, getClass().getClassLoader());
    // The key includes the Lazy wrapper, so the linker resolves a Lazy binding rather than
    // IntentUtils itself.
    intentUtils = (Binding<Lazy<IntentUtils>>)linker.requestBinding("dagger.Lazy<com.evsavel.app.utils.IntentUtils>", PreviewActivity.class, getClass().getClassLoader());
    abTestProvider = (Binding<ABTestProvider>)linker.requestBinding("com.evsavel.app.abtest.ABTestProvider", PreviewActivity.class, getClass().getClassLoader());
    // The members/ key asks only for BaseMVPActivity's field injection, not for a way to construct
    // it.
    supertype = (Binding<BaseMVPActivity>)linker.requestBinding("members/com.evsavel.app.base.BaseMVPActivity", PreviewActivity.class, getClass().getClassLoader(), false, true);
  }

  /** {@inheritDoc} */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into injectMembersBindings and none into getBindings, because they are used only
    // by injectMembers. get() constructs through the no-argument constructor, which needs none of
    // them.
    injectMembersBindings.add(wiFiMessageDialog);
    injectMembersBindings.add(noConnectionDialog);
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(intentUtils);
    injectMembersBindings.add(abTestProvider);
    injectMembersBindings.add(supertype);
  }

  /** {@inheritDoc} */
  @Override
  public PreviewActivity get() {
    // Each call constructs a new activity and fills it through injectMembers below.
    PreviewActivity result = new PreviewActivity();
    injectMembers(result);
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public void injectMembers(PreviewActivity object) {
    // Each get() asks the linked binding for a value; whether that value is new or shared is up to
    // that binding.
    object.wiFiMessageDialog = wiFiMessageDialog.get();
    object.noConnectionDialog = noConnectionDialog.get();
    object.imageLoader = imageLoader.get();
    object.intentUtils = intentUtils.get();
    object.abTestProvider = abTestProvider.get();
    // This runs last, so BaseMVPActivity's injected members are set after PreviewActivity's own.
    supertype.injectMembers(object);
  }

}
