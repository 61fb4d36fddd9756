/*
 * Provides ToursApiDatasource instances from three bindings: the application Context,
 * ConnectionException and RetrofitBuilder. attach() looks each one up by key through the Linker,
 * getDependencies() lists them, and get() combines them in the constructor. attach() must run
 * before the other two methods.
 */
package com.evsavel.app.data.tours.api;

import android.content.Context;

import com.evsavel.app.data.ConnectionException;
import com.evsavel.app.data.base.RetrofitBuilder;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ToursApiDatasource$$InjectAdapter
    extends Binding<ToursApiDatasource>
{
  private Binding<Context> context;
  private Binding<ConnectionException> connectionException;
  private Binding<RetrofitBuilder> retrofitBuilder;

  public ToursApiDatasource$$InjectAdapter()
  {
    super("com.evsavel.app.data.tours.api.ToursApiDatasource", "members/com.evsavel.app.data.tours.api.ToursApiDatasource", false, ToursApiDatasource.class);
  }

  public void attach(Linker paramLinker)
  {
    // The @Named("ApplicationContext") qualifier is part of the key, so the lookup only matches a
    // Context bound under that name.
    this.context = ((Binding<Context>)paramLinker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", ToursApiDatasource.class, getClass().getClassLoader()));
    // ConnectionException is resolved here like any other injectable type, by its fully qualified
    // class name. Some binding for that key must therefore exist in the graph.
    this.connectionException = ((Binding<ConnectionException>)paramLinker.requestBinding("com.evsavel.app.data.ConnectionException", ToursApiDatasource.class, getClass().getClassLoader()));
    this.retrofitBuilder = ((Binding<RetrofitBuilder>)paramLinker.requestBinding("com.evsavel.app.data.base.RetrofitBuilder", ToursApiDatasource.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set paramSet1, Set paramSet2)
  {
    paramSet1.add(this.context);
    paramSet1.add(this.connectionException);
    paramSet1.add(this.retrofitBuilder);
  }

  public ToursApiDatasource get()
  {
    // The values are taken in constructor order (context, connection exception, retrofit builder).
    // Because the singleton flag is false, every call creates a new ToursApiDatasource.
    return new ToursApiDatasource((Context)this.context.get(), (ConnectionException)this.connectionException.get(), (RetrofitBuilder)this.retrofitBuilder.get());
  }
}
