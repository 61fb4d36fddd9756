/*
 * Supplies TourFencingLocalDatasource instances whose only dependency is SharedPreferenceManager.
 * attach() resolves that binding through the Linker, getDependencies() reports it, and get()
 * passes its value to the constructor.
 */
package com.evsavel.app.data.tours.local;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TourFencingLocalDatasource$$InjectAdapter
    extends Binding<TourFencingLocalDatasource>
{
  private Binding<SharedPreferenceManager> sharedPreferenceManager;

  public TourFencingLocalDatasource$$InjectAdapter()
  {
    // The arguments are the provide key, the members key, a false singleton flag and the class
    // used as the requester in linking errors.
    super("com.evsavel.app.data.tours.local.TourFencingLocalDatasource", "members/com.evsavel.app.data.tours.local.TourFencingLocalDatasource", false, TourFencingLocalDatasource.class);
  }

  public void attach(Linker paramLinker)
  {
    this.sharedPreferenceManager = ((Binding<SharedPreferenceManager>)paramLinker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", TourFencingLocalDatasource.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set paramSet1, Set paramSet2)
  {
    paramSet1.add(this.sharedPreferenceManager);
  }

  public TourFencingLocalDatasource get()
  {
    // The SharedPreferenceManager binding is read on every call. Whether instances share one
    // manager depends on how that key is scoped.
    return new TourFencingLocalDatasource((SharedPreferenceManager)this.sharedPreferenceManager.get());
  }
}
