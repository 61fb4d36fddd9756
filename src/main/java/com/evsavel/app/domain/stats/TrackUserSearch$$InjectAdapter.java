/*
 * Dagger binding that creates a TrackUserSearch around one StatsDataSource. attach must run before
 * get, because get dereferences the statsDataSource field that attach fills. getDependencies hands
 * that same binding to the linker so the graph can be validated.
 */
package com.evsavel.app.domain.stats;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.stats.StatsDataSource;
import com.evsavel.app.domain.stats.TrackUserSearch;
import dagger.internal.Binding;

public final class TrackUserSearch$$InjectAdapter extends Binding<TrackUserSearch> {
  private Binding<StatsDataSource> statsDataSource;

 public TrackUserSearch$$InjectAdapter() {
    super("com.evsavel.app.domain.stats.TrackUserSearch", "members/com.evsavel.app.domain.stats.TrackUserSearch", false, TrackUserSearch.class);
  }
  

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    statsDataSource = (Binding<StatsDataSource>) linker.requestBinding("com.evsavel.app.data.stats.StatsDataSource", TrackUserSearch.class, getClass().getClassLoader());
  }
  

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(statsDataSource);
  }
  

  @Override
  public TrackUserSearch get() {
    // The StatsDataSource is fetched from its binding on each call, so whether trackers share one
    // instance depends on how that binding is scoped.
    TrackUserSearch result = new TrackUserSearch(statsDataSource.get());
    return result;
  }
  
}
