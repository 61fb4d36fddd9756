package com.evsavel.app.data.events;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.events.AreEventsAvailable;
import com.evsavel.app.data.events.EventsDatasource;

/**
 * {@link dagger.internal.Binding} for {@link AreEventsAvailable}.
 *
 * @see AreEventsAvailable
 */
public final class AreEventsAvailable$$InjectAdapter extends Binding<AreEventsAvailable> {

  private Binding<EventsDatasource> eventsDatasourceBinding;

  /**
   * The false flag keeps this binding unscoped, so each get() also builds a new EventsDatasource
   * through its binding.
   */
  public AreEventsAvailable$$InjectAdapter() {
    super("com.evsavel.app.data.events.AreEventsAvailable", "members/com.evsavel.app.data.events.AreEventsAvailable",
        false, AreEventsAvailable.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")  // No practical way to satisfy the checker here.
  public void attach(Linker linker) {
    // The key string must match the EventsDatasource binding exactly, or linking fails.
    eventsDatasourceBinding = (Binding<EventsDatasource>) linker.requestBinding(
        "com.evsavel.app.data.events.EventsDatasource", AreEventsAvailable.class,
        getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(eventsDatasourceBinding);
  }

  @Override
  public AreEventsAvailable get() {
    // The binding is set in attach(), so get() is only valid after linking.
    AreEventsAvailable result = new AreEventsAvailable(eventsDatasourceBinding.get());
    return result;
  }

}
