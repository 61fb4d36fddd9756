/*
 * Dagger binding that builds ToolbarBehavior, injecting whatever BehaviorRenderer binding the
 * linker resolves.
 */
package com.evsavel.app.components.behaviors;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class ToolbarBehavior$$InjectAdapter
    extends Binding<ToolbarBehavior> {
  private Binding<BehaviorRenderer> rendererAdapter;

  public ToolbarBehavior$$InjectAdapter() {
    super("com.evsavel.app.components.behaviors.ToolbarBehavior", "members/com.evsavel.app.components.behaviors.ToolbarBehavior", false, ToolbarBehavior.class);
  }

  /**
   * Must run before get, which otherwise has no renderer binding to read from.
   */
  @Override
  public void attach(Linker linker) {
    rendererAdapter = (Binding<BehaviorRenderer>) linker.requestBinding("com.evsavel.app.components.behaviors.BehaviorRenderer", ToolbarBehavior.class, getClass().getClassLoader());
  }

  /**
   * Reports the renderer binding so the graph provides it before this one.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(rendererAdapter);
  }

  /**
   * Each call builds a new behavior with a renderer taken from the resolved binding.
   */
  @Override
  public ToolbarBehavior get() {
    return new ToolbarBehavior(rendererAdapter.get());
  }
}
