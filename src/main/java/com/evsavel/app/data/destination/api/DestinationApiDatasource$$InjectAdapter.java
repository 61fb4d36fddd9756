package com.evsavel.app.data.destination.api;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.destination.api.DestinationApiDatasource;
import com.evsavel.app.data.base.RetrofitBuilder;

/**
 * {@link dagger.internal.Binding} for {@link DestinationApiDatasource}.
 *
 * @see DestinationApiDatasource
 */
public final class DestinationApiDatasource$$InjectAdapter extends Binding<DestinationApiDatasource> {

  private Binding<RetrofitBuilder> retrofitBuilderBinding;

  /**
   * The false flag keeps this binding unscoped, but the RetrofitBuilder it receives is the shared
   * singleton.
   */
  public DestinationApiDatasource$$InjectAdapter() {
    super("com.evsavel.app.data.destination.api.DestinationApiDatasource", "members/com.evsavel.app.data.destination.api.DestinationApiDatasource",
        false, DestinationApiDatasource.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")  // No practical way to satisfy the checker here.
  public void attach(Linker linker) {
    // The key string must match the RetrofitBuilder binding exactly, or linking fails.
    retrofitBuilderBinding = (Binding<RetrofitBuilder>) linker.requestBinding(
        "com.evsavel.app.data.base.RetrofitBuilder", DestinationApiDatasource.class,
        getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(retrofitBuilderBinding);
  }

  @Override
  public DestinationApiDatasource get() {
    // The binding is set in attach(), so get() is only valid after linking.
    DestinationApiDatasource result = new DestinationApiDatasource(retrofitBuilderBinding.get());
    return result;
  }

}
