/*
 * Supplies SharingAppApiDatasource instances to the Dagger 1 object graph: attach() looks up the
 * RetrofitBuilder binding through the Linker, getDependencies() reports it, and get() builds a
 * datasource from it. attach() has to run first, because the field stays null until then.
 */
package com.evsavel.app.data.sharing_app;

import com.evsavel.app.data.base.RetrofitBuilder;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SharingAppApiDatasource$$InjectAdapter
    extends Binding<SharingAppApiDatasource>
{
  private Binding<RetrofitBuilder> retrofitBuilder;

  public SharingAppApiDatasource$$InjectAdapter()
  {
    // The arguments are the provide key, the members-injection key, a false singleton flag and
    // SharingAppApiDatasource.class as the object that requires the binding.
    super("com.evsavel.app.data.sharing_app.SharingAppApiDatasource", "members/com.evsavel.app.data.sharing_app.SharingAppApiDatasource", false, SharingAppApiDatasource.class);
  }

  public void attach(Linker paramLinker)
  {
    this.retrofitBuilder = ((Binding<RetrofitBuilder>)paramLinker.requestBinding("com.evsavel.app.data.base.RetrofitBuilder", SharingAppApiDatasource.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set paramSet1, Set paramSet2)
  {
    // Only the first set, the dependencies used by get(), is filled. The members-injection set
    // stays empty because nothing is injected into fields.
    paramSet1.add(this.retrofitBuilder);
  }

  public SharingAppApiDatasource get()
  {
    return new SharingAppApiDatasource((RetrofitBuilder)this.retrofitBuilder.get());
  }
}
