/*
 * Supplies VidGenerator instances built from the application Context and SharedPreferenceManager.
 * attach() resolves the two keys through the Linker, getDependencies() reports them, and get()
 * constructs the object. attach() must come first, otherwise get() dereferences null fields.
 */
package com.evsavel.app.data.stats;

import android.content.Context;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class VidGenerator$$InjectAdapter
    extends Binding<VidGenerator>
{
  private Binding<Context> context;
  private Binding<SharedPreferenceManager> sharedPreferenceManager;

  public VidGenerator$$InjectAdapter()
  {
    super("com.evsavel.app.data.stats.VidGenerator", "members/com.evsavel.app.data.stats.VidGenerator", false, VidGenerator.class);
  }

  public void attach(Linker paramLinker)
  {
    // The qualified key asks for the Context bound as @Named("ApplicationContext"), which is
    // separate from any unqualified Context binding.
    this.context = ((Binding<Context>)paramLinker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", VidGenerator.class, getClass().getClassLoader()));
    this.sharedPreferenceManager = ((Binding<SharedPreferenceManager>)paramLinker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", VidGenerator.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set paramSet1, Set paramSet2)
  {
    paramSet1.add(this.context);
    paramSet1.add(this.sharedPreferenceManager);
  }

  public VidGenerator get()
  {
    // Both values are read from their bindings on each call, so a new VidGenerator is created
    // every time get() runs.
    return new VidGenerator((Context)this.context.get(), (SharedPreferenceManager)this.sharedPreferenceManager.get());
  }
}
