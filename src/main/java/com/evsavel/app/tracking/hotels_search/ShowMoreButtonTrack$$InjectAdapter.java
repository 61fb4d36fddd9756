/*
 * Supplies ShowMoreButtonTrack objects to the Dagger graph. Each is made with its no-argument
 * constructor, and its inherited BaseTrackingEvent fields are then set through the members binding
 * that attach resolves. Calling get before attach would fail on the null baseEvent.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.ShowMoreButtonTrack;

public final class ShowMoreButtonTrack$$InjectAdapter extends Binding<ShowMoreButtonTrack> {
  private Binding<BaseTrackingEvent> baseEvent;

  public ShowMoreButtonTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.ShowMoreButtonTrack", "members/com.evsavel.app.tracking.hotels_search.ShowMoreButtonTrack", false, ShowMoreButtonTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    baseEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", ShowMoreButtonTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(baseEvent);
  }

  @Override
  public ShowMoreButtonTrack get() {
    ShowMoreButtonTrack result = new ShowMoreButtonTrack();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ShowMoreButtonTrack object) {
    // Delegates to the supertype binding, which sets the BaseTrackingEvent fields on the given
    // object. get calls this right after construction, and because the method is public it can
    // also be applied to an instance built elsewhere.
    baseEvent.injectMembers(object);
  }

}
