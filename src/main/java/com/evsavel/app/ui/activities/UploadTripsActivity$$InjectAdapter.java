/*
 * Lets a Dagger 1 object graph build and fill an UploadTripsActivity. attach asks the Linker for a
 * binding for each of the four injected field types, plus the members binding of BaseMVPActivity.
 * getDependencies reports all five as members-injection dependencies. injectMembers copies each
 * binding's value into the matching field and then passes the object to the superclass binding.
 * attach must run before get or injectMembers, because the binding fields stay null until then.
 */
package com.evsavel.app.ui.activities;

import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.ui.dialogs.GenericErrorDialog;
import com.evsavel.app.ui.dialogs.NoConnectionDialog;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

public final class UploadTripsActivity$$InjectAdapter extends Binding<UploadTripsActivity> {
  private Binding<SharedPreferenceManager> sharedPreferenceManager;
  private Binding<GenericErrorDialog> genericErrorDialog;
  private Binding<NoConnectionDialog> noConnectionDialog;
  private Binding<ImageLoader> imageLoader;
  private Binding<BaseMVPActivity> supertype;

  public UploadTripsActivity$$InjectAdapter() {
    // The first key is the provide key and the second the members-injection key. The false flag
    // marks the binding as not a singleton, so each get call builds a new activity.
    super("com.evsavel.app.ui.activities.UploadTripsActivity", "members/com.evsavel.app.ui.activities.UploadTripsActivity", false, UploadTripsActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", UploadTripsActivity.class, getClass().getClassLoader());
    genericErrorDialog = (Binding<GenericErrorDialog>) linker.requestBinding("com.evsavel.app.ui.dialogs.GenericErrorDialog", UploadTripsActivity.class, getClass().getClassLoader());
    noConnectionDialog = (Binding<NoConnectionDialog>) linker.requestBinding("com.evsavel.app.ui.dialogs.NoConnectionDialog", UploadTripsActivity.class, getClass().getClassLoader());
    // The binding key is com.evsavel.app.utils.ImageLoader, the ImageLoader field type,
    // so the module must provide it under that key.
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", UploadTripsActivity.class, getClass().getClassLoader());
    // The members/ key injects only BaseMVPActivity's own fields. The trailing false lets the
    // superclass have no injectable members at all.
    supertype = (Binding<BaseMVPActivity>) linker.requestBinding("members/com.evsavel.app.base.BaseMVPActivity", UploadTripsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sharedPreferenceManager);
    injectMembersBindings.add(genericErrorDialog);
    injectMembersBindings.add(noConnectionDialog);
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(supertype);
  }

  @Override
  public UploadTripsActivity get() {
    UploadTripsActivity result = new UploadTripsActivity();
    // A new instance gets the same field injection as an existing one, so get and injectMembers
    // fill the same fields.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UploadTripsActivity object) {
    object.sharedPreferenceManager = sharedPreferenceManager.get();
    object.genericErrorDialog = genericErrorDialog.get();
    object.noConnectionDialog = noConnectionDialog.get();
    object.imageLoader = imageLoader.get();
    // Superclass fields are filled after this class's own four fields.
    supertype.injectMembers(object);
  }

}
