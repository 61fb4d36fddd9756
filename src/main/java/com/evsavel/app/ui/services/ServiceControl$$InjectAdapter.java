/*
 * Dagger binding that constructs a ServiceControl from the unqualified Context binding and makes a
 * new instance on every get call, since the binding is not a singleton. attach must resolve the
 * Context binding before create runs, and create injects no further members after construction.
 */
package com.evsavel.app.ui.services;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.ui.services.ServiceControl;

public final class ServiceControl$$InjectAdapter extends Binding {
  private Binding<Context> contextBinding;

  @Override public Object get() {
    return create();
  }

  public ServiceControl$$InjectAdapter() {
    super("com.evsavel.app.ui.services.ServiceControl", "members/com.evsavel.app.ui.services.ServiceControl", false, ServiceControl.class);
  }

  @Override public void attach(Linker linker) {
    contextBinding = (Binding<Context>)linker.requestBinding("android.content.Context", ServiceControl.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(contextBinding);
  }

  public ServiceControl create() {
    ServiceControl result = new ServiceControl(contextBinding.get());
    return result;
  }
}
