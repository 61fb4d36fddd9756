/*
 * Builds LockedDiscountButtonClick without constructor arguments and injects only the fields
 * declared on BaseTrackingEvent. attach must run before get or injectMembers, since both use the
 * binding it resolves.
 */
package com.evsavel.app.tracking.awards;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.awards.LockedDiscountButtonClick;

public final class LockedDiscountButtonClick$$InjectAdapter extends Binding<LockedDiscountButtonClick> {
  private Binding<BaseTrackingEvent> trackingEventBinding;

  public LockedDiscountButtonClick$$InjectAdapter() {
    super("com.evsavel.app.tracking.awards.LockedDiscountButtonClick", "members/com.evsavel.app.tracking.awards.LockedDiscountButtonClick", false, LockedDiscountButtonClick.class);
  }

  @Override
  public void attach(Linker linker) {
    // A members-only request: the returned binding fills fields on an object that already exists.
    trackingEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", LockedDiscountButtonClick.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // getBindings stays empty because the constructor takes no injected arguments.
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public LockedDiscountButtonClick get() {
    LockedDiscountButtonClick result = new LockedDiscountButtonClick();
    // The false singleton flag in the constructor means every get call builds and injects a new
    // object.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LockedDiscountButtonClick object) {
    trackingEventBinding.injectMembers(object);
  }

}
