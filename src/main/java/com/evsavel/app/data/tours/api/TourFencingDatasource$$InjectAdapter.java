/*
 * Builds TourFencingDatasource from a Context and a PermissionDatasource. The Linker resolves both
 * keys in attach(), getDependencies() reports them, and get() calls the constructor with their
 * values. The binding must be attached before it is used.
 */
package com.evsavel.app.data.tours.api;

import android.content.Context;

import com.evsavel.app.domain.permissions.PermissionDatasource;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TourFencingDatasource$$InjectAdapter
    extends Binding<TourFencingDatasource>
{
  private Binding<Context> context;
  private Binding<PermissionDatasource> permissionDatasource;

  public TourFencingDatasource$$InjectAdapter()
  {
    super("com.evsavel.app.data.tours.api.TourFencingDatasource", "members/com.evsavel.app.data.tours.api.TourFencingDatasource", false, TourFencingDatasource.class);
  }

  public void attach(Linker paramLinker)
  {
    // Unlike the other adapters in this package group, this key has no @Named qualifier. It
    // therefore resolves to the unqualified Context binding rather than the ApplicationContext
    // one.
    this.context = ((Binding<Context>)paramLinker.requestBinding("android.content.Context", TourFencingDatasource.class, getClass().getClassLoader()));
    this.permissionDatasource = ((Binding<PermissionDatasource>)paramLinker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", TourFencingDatasource.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set paramSet1, Set paramSet2)
  {
    paramSet1.add(this.context);
    paramSet1.add(this.permissionDatasource);
  }

  public TourFencingDatasource get()
  {
    // The arguments are passed in constructor order, Context then PermissionDatasource, and a
    // fresh instance is returned on each call.
    return new TourFencingDatasource((Context)this.context.get(), (PermissionDatasource)this.permissionDatasource.get());
  }
}
