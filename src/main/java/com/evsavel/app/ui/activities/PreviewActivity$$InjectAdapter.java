package com.evsavel.app.ui.activities;

import com.evsavel.app.abtest.ABTestProvider;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.ui.dialogs.NoConnectionDialog;
import com.evsavel.app.ui.dialogs.WiFiMessageDialog;

import dagger.Lazy;
import dagger.internal.Linker;

import java.util.Set;

import unnamed.ImageLoader;
import unnamed.InjectBinding;
import unnamed.IntentUtils;

/**
 * Injection binding for PreviewActivity: resolves its five injected fields and then delegates to
 * the BaseMVPActivity members binding.
 */
public final class PreviewActivity$$InjectAdapter extends InjectBinding<PreviewActivity> {
  private InjectBinding<WiFiMessageDialog> wiFiMessageDialog;
  private InjectBinding<NoConnectionDialog> noConnectionDialog;
  private InjectBinding<ImageLoader> imageLoader;
  private InjectBinding<Lazy<IntentUtils>> intentUtils;
  private InjectBinding<ABTestProvider> abTestProvider;
  private InjectBinding<BaseMVPActivity> supertype;

  /** Creates a new binding to {@code com.evsavel.app.ui.activities.PreviewActivity}. */
  public PreviewActivity$$InjectAdapter() {
    // The key string must match the class name exactly, since the linker looks bindings up by
    // these keys.
    super("com.evsavel.app.ui.activities.PreviewActivity", "members/com.evsavel.app.ui.activities.PreviewActivity", false, PreviewActivity.class);
  }

  /** {@inheritDoc} */
  @Override
  public void attach(Linker linker) {
    // Keys name the real type paths; a key that differs from the provided binding fails linking.
    wiFiMessageDialog = (InjectBinding<WiFiMessageDialog>)linker.requestBinding("com.evsavel.app.ui.dialogs.WiFiMessageDialog", PreviewActivity.class, getClass().getClassLoader());
    noConnectionDialog = (InjectBinding<NoConnectionDialog>)linker.requestBinding("com.evsavel.app.ui.dialogs.NoConnectionDialog", PreviewActivity.class, getClass().getClassLoader());
    imageLoader = (InjectBinding<ImageLoader>)linker.requestBinding("com.evsavel.app.utils.ImageLoader", PreviewActivity.class, getClass().getClassLoader());
    // Requesting the Lazy key defers creating IntentUtils until intentUtils.get() is called.
    intentUtils = (InjectBinding<Lazy<IntentUtils>>)linker.requestBinding("dagger.Lazy<com.evsavel.app.utils.IntentUtils>", PreviewActivity.class, getClass().getClassLoader());
    abTestProvider = (InjectBinding<ABTestProvider>)linker.requestBinding("com.evsavel.app.abtest.ABTestProvider", PreviewActivity.class, getClass().getClassLoader());
    // Members binding for the superclass, so fields injected in BaseMVPActivity are filled too.
    supertype = (InjectBinding<BaseMVPActivity>)linker.requestBinding("members/com.evsavel.app.base.BaseMVPActivity", PreviewActivity.class, getClass().getClassLoader(), false, true);
  }

  /** {@inheritDoc} */
  @Override
  public void getDependencies(Set<InjectBinding<?>> getBindings, Set<InjectBinding<?>> injectMembersBindings) {
    // All dependencies are member injections; the activity has no injected constructor parameters.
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
    PreviewActivity result = new PreviewActivity();
    injectMembers(result);
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public void injectMembers(PreviewActivity object) {
    object.wiFiMessageDialog = wiFiMessageDialog.get();
    object.noConnectionDialog = noConnectionDialog.get();
    object.imageLoader = imageLoader.get();
    object.intentUtils = intentUtils.get();
    object.abTestProvider = abTestProvider.get();
    // Superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
