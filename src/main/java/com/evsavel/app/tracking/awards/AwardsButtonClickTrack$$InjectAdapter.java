/*
 * Builds AwardsButtonClickTrack with its no-argument constructor, then fills the fields it
 * inherits from BaseTrackingEvent. The linker must call attach first, because get and
 * injectMembers both read trackingEventBinding, which stays null until then.
 */
package com.evsavel.app.tracking.awards;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.awards.AwardsButtonClickTrack;
import dagger.internal.Binding;

public final class AwardsButtonClickTrack$$InjectAdapter extends Binding<AwardsButtonClickTrack> {
  private Binding<BaseTrackingEvent> trackingEventBinding;

  public AwardsButtonClickTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.awards.AwardsButtonClickTrack", "members/com.evsavel.app.tracking.awards.AwardsButtonClickTrack", false, AwardsButtonClickTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members prefix asks for the supertype's field injector rather than a provider, so this
    // binding never creates a BaseTrackingEvent itself.
    trackingEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", AwardsButtonClickTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public AwardsButtonClickTrack get() {
    AwardsButtonClickTrack result = new AwardsButtonClickTrack();
    // Injection happens after construction, so inherited fields are still unset while the
    // constructor runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AwardsButtonClickTrack object) {
    trackingEventBinding.injectMembers(object);
  }

}
