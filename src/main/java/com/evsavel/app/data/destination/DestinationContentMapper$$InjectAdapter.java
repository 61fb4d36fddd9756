package com.evsavel.app.data.destination;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.destination.DestinationContentMapper;

/**
 * {@link dagger.internal.Binding} for {@link DestinationContentMapper}.
 *
 * @see DestinationContentMapper
 */
public final class DestinationContentMapper$$InjectAdapter extends Binding<DestinationContentMapper> {

  private Binding<Context> contextBinding;

  public DestinationContentMapper$$InjectAdapter() {
    super("com.evsavel.app.data.destination.DestinationContentMapper", "members/com.evsavel.app.data.destination.DestinationContentMapper",
        false, DestinationContentMapper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")  // No practical way to satisfy the checker here.
  public void attach(Linker linker) {
    // This key has no Named qualifier, unlike the other Context requests, so it needs a plain
    // Context binding in the graph.
    contextBinding = (Binding<Context>) linker.requestBinding(
        "android.content.Context", DestinationContentMapper.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only constructor dependencies go in getBindings; there are no injected members.
    getBindings.add(contextBinding);
  }

  @Override
  public DestinationContentMapper get() {
    // The binding is set in attach(), so get() is only valid after linking.
    DestinationContentMapper result = new DestinationContentMapper(contextBinding.get());
    return result;
  }

}
