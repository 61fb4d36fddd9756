/*
 * Builds SidGenerator instances from two other bindings, SharedPreferenceManager and VidGenerator.
 * attach() resolves both keys through the Linker and getDependencies() reports them. get() then
 * passes their current values to the constructor. Because VidGenerator is requested by key, the
 * graph needs a binding for it, such as its own adapter, or linking fails.
 */
package com.evsavel.app.data.stats;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SidGenerator$$InjectAdapter
    extends Binding<SidGenerator>
{
  private Binding<SharedPreferenceManager> sharedPreferenceManager;
  private Binding<VidGenerator> vidGenerator;

  public SidGenerator$$InjectAdapter()
  {
    // The false flag marks this binding as not singleton, and get() itself builds a new
    // SidGenerator on every call.
    super("com.evsavel.app.data.stats.SidGenerator", "members/com.evsavel.app.data.stats.SidGenerator", false, SidGenerator.class);
  }

  public void attach(Linker paramLinker)
  {
    this.sharedPreferenceManager = ((Binding<SharedPreferenceManager>)paramLinker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", SidGenerator.class, getClass().getClassLoader()));
    this.vidGenerator = ((Binding<VidGenerator>)paramLinker.requestBinding("com.evsavel.app.data.stats.VidGenerator", SidGenerator.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set paramSet1, Set paramSet2)
  {
    paramSet1.add(this.sharedPreferenceManager);
    paramSet1.add(this.vidGenerator);
  }

  public SidGenerator get()
  {
    // The arguments follow the SidGenerator constructor's parameter order, preferences first and
    // then VidGenerator. Reordering them here without changing that constructor would not compile.
    return new SidGenerator((SharedPreferenceManager)this.sharedPreferenceManager.get(), (VidGenerator)this.vidGenerator.get());
  }
}
