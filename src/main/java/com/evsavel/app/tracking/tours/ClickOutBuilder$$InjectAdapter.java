/*
 * Provides ClickOutBuilder to a Dagger 1 graph through constructor injection alone. attach
 * resolves four provider bindings, getDependencies lists all four as needed by get, and create
 * passes their values to the constructor. No members binding is requested and injectMembers is not
 * overridden, so nothing is injected after construction.
 */
package com.evsavel.app.tracking.tours;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.tours.ClickOutBuilder;
import com.evsavel.app.data.stats.SidGenerator;
import com.evsavel.app.tracking.ToursTransactionParamsBuilder;
import com.evsavel.app.data.stats.VidGenerator;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link ClickOutBuilder} from its constructor dependencies.
 */
public final class ClickOutBuilder$$InjectAdapter extends Binding {

  private Binding<VidGenerator> vidGenerator;
  private Binding<SidGenerator> sidGenerator;
  private Binding<ToursTransactionParamsBuilder> transactionParamsBuilder;
  /**
   * Context looked up under the key formed from the Named(value=ApplicationContext) qualifier and
   * the Context type, not the plain Context key.
   */
  private Binding<Context> context;

  @Override
  public Object get() {
    return create();
  }

  public ClickOutBuilder$$InjectAdapter() {
    // The false argument makes the binding non-singleton, so each get call returns a new builder.
    super("com.evsavel.app.tracking.tours.ClickOutBuilder", "members/com.evsavel.app.tracking.tours.ClickOutBuilder", false, ClickOutBuilder.class);
  }

  @Override
  public void attach(Linker linker) {
    vidGenerator = (Binding<VidGenerator>) linker.requestBinding("com.evsavel.app.data.stats.VidGenerator", ClickOutBuilder.class, getClass().getClassLoader());
    sidGenerator = (Binding<SidGenerator>) linker.requestBinding("com.evsavel.app.data.stats.SidGenerator", ClickOutBuilder.class, getClass().getClassLoader());
    transactionParamsBuilder = (Binding<ToursTransactionParamsBuilder>) linker.requestBinding("com.evsavel.app.tracking.ToursTransactionParamsBuilder", ClickOutBuilder.class, getClass().getClassLoader());
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", ClickOutBuilder.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(vidGenerator);
    getBindings.add(sidGenerator);
    getBindings.add(transactionParamsBuilder);
    getBindings.add(context);
  }

  public ClickOutBuilder create() {
    // The argument order must match the ClickOutBuilder constructor: vid generator, sid generator,
    // params builder, then context.
    return new ClickOutBuilder(vidGenerator.get(), sidGenerator.get(), transactionParamsBuilder.get(), context.get());
  }
}
