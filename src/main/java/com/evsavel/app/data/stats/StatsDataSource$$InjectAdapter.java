/*
 * Wires StatsDataSource to five bindings: the application Context, RetrofitBuilder, VidGenerator,
 * SharedPreferenceManager and SidGenerator. attach() requests each key from the Linker and
 * getDependencies() reports the same five. get() resolves them in constructor order and creates
 * the datasource. Whether StatsDataSource and SidGenerator end up sharing one VidGenerator depends
 * on how that key is bound, not on this adapter.
 */
package com.evsavel.app.data.stats;

import android.content.Context;

import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class StatsDataSource$$InjectAdapter
    extends Binding<StatsDataSource>
{
  private Binding<Context> context;
  private Binding<RetrofitBuilder> retrofitBuilder;
  private Binding<SharedPreferenceManager> sharedPreferenceManager;
  private Binding<SidGenerator> sidGenerator;
  private Binding<VidGenerator> vidGenerator;

  public StatsDataSource$$InjectAdapter()
  {
    // The arguments are the provide key, the members key, false for not singleton, and
    // StatsDataSource.class, which names the requester when a key cannot be linked.
    super("com.evsavel.app.data.stats.StatsDataSource", "members/com.evsavel.app.data.stats.StatsDataSource", false, StatsDataSource.class);
  }

  public void attach(Linker paramLinker)
  {
    // The key carries a @Named("ApplicationContext") qualifier, so only a Context bound under that
    // exact qualifier matches. A plain unqualified Context binding would not satisfy it.
    this.context = ((Binding<Context>)paramLinker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", StatsDataSource.class, getClass().getClassLoader()));
    this.retrofitBuilder = ((Binding<RetrofitBuilder>)paramLinker.requestBinding("com.evsavel.app.data.base.RetrofitBuilder", StatsDataSource.class, getClass().getClassLoader()));
    this.vidGenerator = ((Binding<VidGenerator>)paramLinker.requestBinding("com.evsavel.app.data.stats.VidGenerator", StatsDataSource.class, getClass().getClassLoader()));
    this.sharedPreferenceManager = ((Binding<SharedPreferenceManager>)paramLinker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", StatsDataSource.class, getClass().getClassLoader()));
    // Every field requested here must also be added in getDependencies(). Otherwise the graph
    // would not treat it as a dependency of this binding during validation.
    this.sidGenerator = ((Binding<SidGenerator>)paramLinker.requestBinding("com.evsavel.app.data.stats.SidGenerator", StatsDataSource.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set paramSet1, Set paramSet2)
  {
    paramSet1.add(this.context);
    paramSet1.add(this.retrofitBuilder);
    paramSet1.add(this.vidGenerator);
    paramSet1.add(this.sharedPreferenceManager);
    paramSet1.add(this.sidGenerator);
  }

  public StatsDataSource get()
  {
    // The argument order (context, retrofit, vid, preferences, sid) must match the StatsDataSource
    // constructor. Each get() call produces a new instance.
    return new StatsDataSource((Context)this.context.get(), (RetrofitBuilder)this.retrofitBuilder.get(), (VidGenerator)this.vidGenerator.get(), (SharedPreferenceManager)this.sharedPreferenceManager.get(), (SidGenerator)this.sidGenerator.get());
  }
}
