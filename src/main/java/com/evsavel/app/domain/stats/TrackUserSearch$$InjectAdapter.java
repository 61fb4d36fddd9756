package com.evsavel.app.domain.stats;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.StatsDataSource;
import com.evsavel.app.domain.stats.TrackUserSearch;
import unnamed.InjectBinding;

/**
 * Binding for TrackUserSearch. Its single dependency is a StatsDataSource.
 */
public final class TrackUserSearch$$InjectAdapter extends InjectBinding<TrackUserSearch> {
  private InjectBinding<StatsDataSource> statsDataSource;

 public TrackUserSearch$$InjectAdapter() {
    // This is not a singleton, so each injection point gets its own TrackUserSearch.
    super("com.evsavel.app.domain.stats.TrackUserSearch", "members/com.evsavel.app.domain.stats.TrackUserSearch", false, TrackUserSearch.class);
  }
  

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key is the StatsDataSource class name as a string. It must match the key its provider is
    // bound under.
    statsDataSource = (InjectBinding<StatsDataSource>) linker.requestBinding("com.evsavel.app.data.stats.StatsDataSource", TrackUserSearch.class, getClass().getClassLoader());
  }
  

  @Override
  public void getDependencies(Set<InjectBinding<?>> getBindings, Set<InjectBinding<?>> injectMembersBindings) {
    // Keeps the dependency set in step with the binding requested in attach.
    getBindings.add(statsDataSource);
  }
  

  @Override
  public TrackUserSearch get() {
    // attach must run first, or statsDataSource is still null here.
    TrackUserSearch result = new TrackUserSearch(statsDataSource.get());
    return result;
  }
  
}
