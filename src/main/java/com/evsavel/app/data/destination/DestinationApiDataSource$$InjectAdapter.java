package com.evsavel.app.data.destination;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.destination.DestinationApiDataSource;
import com.evsavel.app.data.base.RetrofitBuilder;

/**
 * {@link dagger.internal.Binding} for {@link DestinationApiDataSource}.
 *
 * @see DestinationApiDataSource
 */
public final class DestinationApiDataSource$$InjectAdapter extends Binding<DestinationApiDataSource> {

  private Binding<RetrofitBuilder> retrofitBuilderBinding;

  /**
   * The false flag keeps this binding unscoped, but the RetrofitBuilder it receives is the shared
   * singleton.
   */
  public DestinationApiDataSource$$InjectAdapter() {
    super("com.evsavel.app.data.destination.DestinationApiDataSource", "members/com.evsavel.app.data.destination.DestinationApiDataSource",
        false, DestinationApiDataSource.class);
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
        "com.evsavel.app.data.base.RetrofitBuilder", DestinationApiDataSource.class,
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
  public DestinationApiDataSource get() {
    // The binding is set in attach(), so get() is only valid after linking.
    DestinationApiDataSource result = new DestinationApiDataSource(retrofitBuilderBinding.get());
    return result;
  }

}
