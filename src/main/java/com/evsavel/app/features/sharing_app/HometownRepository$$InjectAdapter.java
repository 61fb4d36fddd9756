package com.evsavel.app.features.sharing_app;

import com.evsavel.app.base.repository.BaseRepository;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.sharing_app.HometownRepository;
import dagger.internal.Binding;

/**
 * HometownRepository has no injected fields of its own, so only BaseRepository members are
 * injected.
 */
public final class HometownRepository$$InjectAdapter extends Binding<HometownRepository> {
  private Binding<BaseRepository> baseRepositoryProvider;

  public HometownRepository$$InjectAdapter() {
    super("com.evsavel.app.features.sharing_app.HometownRepository", "members/com.evsavel.app.features.sharing_app.HometownRepository", false, HometownRepository.class);
  }

  /**
   * Used internally by Dagger as each module is linked.
   * Call {@link Linker#requestBinding} once for each transitive dependency.
   */
  @SuppressWarnings("unchecked") // Imprecise injection lookups this way.
  @Override public void attach(Linker linker) {
    // The "members/" key asks for field injection of the superclass only, not for construction of
    // a BaseRepository.
    baseRepositoryProvider = (Binding<BaseRepository>) linker.requestBinding("members/com.evsavel.app.base.repository.BaseRepository", HometownRepository.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger to inject transitive dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The superclass binding is the only dependency, registered as members injection.
    injectMembersBindings.add(baseRepositoryProvider);
  }

  @Override public HometownRepository get() {
    // Each get() builds a new repository with the no-arg constructor before members injection.
    HometownRepository result = new HometownRepository();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(HometownRepository object) {
    // Delegates entirely to the superclass binding, which must already be attached.
    baseRepositoryProvider.injectMembers(object);
  }
}
