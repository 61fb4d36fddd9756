/*
 * Dagger binding that wires a TrackUserVisit to a StatsDataSource. attach resolves the one
 * dependency by its class-name key, getDependencies reports it to the linker, and get constructs
 * the tracker from it.
 */
package com.evsavel.app.domain.stats;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.stats.StatsDataSource;
import com.evsavel.app.domain.stats.TrackUserVisit;
import dagger.internal.Binding;

public final class TrackUserVisit$$InjectAdapter extends Binding<TrackUserVisit> {
  private Binding<StatsDataSource> statsDataSource;

 public TrackUserVisit$$InjectAdapter() {
    // The false flag means this adapter does not cache its result, so get returns a new
    // TrackUserVisit on each call. TrackUserVisit.class is named as the requester in linking
    // errors.
    super("com.evsavel.app.domain.stats.TrackUserVisit", "members/com.evsavel.app.domain.stats.TrackUserVisit", false, TrackUserVisit.class);
  }
  

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    statsDataSource = (Binding<StatsDataSource>) linker.requestBinding("com.evsavel.app.data.stats.StatsDataSource", TrackUserVisit.class, getClass().getClassLoader());
  }
  

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(statsDataSource);
  }
  

  @Override
  public TrackUserVisit get() {
    TrackUserVisit result = new TrackUserVisit(statsDataSource.get());
    return result;
  }
  
}
