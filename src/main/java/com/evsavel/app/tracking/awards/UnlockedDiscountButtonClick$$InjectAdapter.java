/*
 * Produces UnlockedDiscountButtonClick through its empty constructor and then delegates field
 * injection to the BaseTrackingEvent members binding. trackingEventBinding is null until attach
 * runs, so get and injectMembers depend on that call coming first.
 */
package com.evsavel.app.tracking.awards;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.awards.UnlockedDiscountButtonClick;

public final class UnlockedDiscountButtonClick$$InjectAdapter extends Binding<UnlockedDiscountButtonClick> {
  private Binding<BaseTrackingEvent> trackingEventBinding;

  public UnlockedDiscountButtonClick$$InjectAdapter() {
    super("com.evsavel.app.tracking.awards.UnlockedDiscountButtonClick", "members/com.evsavel.app.tracking.awards.UnlockedDiscountButtonClick", false, UnlockedDiscountButtonClick.class);
  }

  @Override
  public void attach(Linker linker) {
    // Requesting the members key of the supertype resolves its field injector, not a factory for
    // BaseTrackingEvent.
    trackingEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", UnlockedDiscountButtonClick.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public UnlockedDiscountButtonClick get() {
    UnlockedDiscountButtonClick result = new UnlockedDiscountButtonClick();
    // Fields are assigned here, after construction, so they are unset inside the constructor.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UnlockedDiscountButtonClick object) {
    // Only the inherited fields are filled; nothing declared on this subclass is injected here.
    trackingEventBinding.injectMembers(object);
  }

}
