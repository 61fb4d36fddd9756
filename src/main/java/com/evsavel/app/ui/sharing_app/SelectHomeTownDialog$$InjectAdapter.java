/*
 * Dagger binding that creates SelectHomeTownDialog and fills its injected fields. attach resolves
 * the bindings for the show tracker, the density helper and the members of BaseMVPActivity. get
 * and injectMembers read those bindings, so attach must run before either one, or the adapter
 * fields are still null.
 */
package com.evsavel.app.ui.sharing_app;

import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.core.tracking.events.california.HometownShowTrack;
import com.evsavel.app.utils.DensityUtils;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class SelectHomeTownDialog$$InjectAdapter extends Binding<SelectHomeTownDialog>
{
  private Binding<HometownShowTrack> hometownTrackAdapter;
  private Binding<DensityUtils> densityUtilsAdapter;
  private Binding<BaseMVPActivity> activityAdapter;

  public SelectHomeTownDialog$$InjectAdapter()
  {
    // Registers under both the provide key and the members key, so the dialog can be built here or
    // have its fields filled.
    super("com.evsavel.app.ui.sharing_app.SelectHomeTownDialog", "members/com.evsavel.app.ui.sharing_app.SelectHomeTownDialog", false, SelectHomeTownDialog.class);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void attach(Linker linker)
  {
    this.hometownTrackAdapter = ((Binding)linker.requestBinding("com.evsavel.app.core.tracking.events.california.HometownShowTrack", SelectHomeTownDialog.class, getClass().getClassLoader()));
    this.densityUtilsAdapter = ((Binding)linker.requestBinding("com.evsavel.app.utils.DensityUtils", SelectHomeTownDialog.class, getClass().getClassLoader()));
    // Asks for the superclass's members key, which fills the fields BaseMVPActivity declares.
    this.activityAdapter = ((Binding)linker.requestBinding("members/com.evsavel.app.base.BaseMVPActivity", SelectHomeTownDialog.class, getClass().getClassLoader(), false, true));
  }

  @Override
  public SelectHomeTownDialog get()
  {
    SelectHomeTownDialog dialog = new SelectHomeTownDialog();
    injectMembers(dialog);
    return dialog;
  }

  @Override
  public void injectMembers(SelectHomeTownDialog object)
  {
    object.hometownShowTrack = ((HometownShowTrack)this.hometownTrackAdapter.get());
    object.densityUtils = ((DensityUtils)this.densityUtilsAdapter.get());
    // Runs after this class's own fields are set, handing the same object to the superclass's
    // member injection.
    this.activityAdapter.injectMembers(object);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings)
  {
    // All three go into the members set and none into getBindings.
    injectMembersBindings.add(this.hometownTrackAdapter);
    injectMembersBindings.add(this.densityUtilsAdapter);
    injectMembersBindings.add(this.activityAdapter);
  }
}
