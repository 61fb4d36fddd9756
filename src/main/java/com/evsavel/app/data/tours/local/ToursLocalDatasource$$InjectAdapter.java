/*
 * Builds ToursLocalDatasource from the application Context alone. The Context binding is looked up
 * in attach(), reported by getDependencies(), and read by get().
 */
package com.evsavel.app.data.tours.local;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ToursLocalDatasource$$InjectAdapter
    extends Binding<ToursLocalDatasource>
{
  private Binding<Context> context;

  public ToursLocalDatasource$$InjectAdapter()
  {
    super("com.evsavel.app.data.tours.local.ToursLocalDatasource", "members/com.evsavel.app.data.tours.local.ToursLocalDatasource", false, ToursLocalDatasource.class);
  }

  public void attach(Linker paramLinker)
  {
    // Only a Context bound with the @Named("ApplicationContext") qualifier matches this key. An
    // unqualified Context binding would not.
    this.context = ((Binding<Context>)paramLinker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", ToursLocalDatasource.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set paramSet1, Set paramSet2)
  {
    paramSet1.add(this.context);
  }

  public ToursLocalDatasource get()
  {
    // A new ToursLocalDatasource is created on each call. If attach() has not run, the context
    // field is still null and this call throws.
    return new ToursLocalDatasource((Context)this.context.get());
  }
}
