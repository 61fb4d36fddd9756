package com.evsavel.app.domain.permissions;

import android.content.Context;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;

/**
 * This class is used internally by Dagger to perform members injection on instances
 * of SystemPermissionsRequester
 */
public final class SystemPermissionsRequester$$InjectAdapter extends Binding {
  private Binding<Context> context;
  private Binding<SharedPreferenceManager> sharedPreferenceManager;

  /**
   * Initializes the injection binding for SystemPermissionsRequester
   */
  public SystemPermissionsRequester$$InjectAdapter() {
    // false marks the binding as not singleton, so each request constructs a new requester.
    super("com.evsavel.app.domain.permissions.SystemPermissionsRequester", "members/com.evsavel.app.domain.permissions.SystemPermissionsRequester", false, SystemPermissionsRequester.class);
  }

  /**
   * Attaches this injector to the juicer
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The ActivityContext qualifier ties this binding to a graph that provides an activity
    // Context; an application-level graph alone cannot satisfy it.
    context = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ActivityContext)/android.content.Context", SystemPermissionsRequester.class, getClass().getClassLoader());
    sharedPreferenceManager = (Binding<SharedPreferenceManager>)linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", SystemPermissionsRequester.class, getClass().getClassLoader());
  }

  /**
   * Specifies the dependencies for this instance
   */
  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Both dependencies are registered so linking fails early if either is absent.
    getBindings.add(context);
    getBindings.add(sharedPreferenceManager);
  }

  /**
   * Creates the instances of SystemPermissionsRequester
   */
  public SystemPermissionsRequester create() {
    // A new requester is built around the current ActivityContext binding on every call.
    return new SystemPermissionsRequester(context.get(), sharedPreferenceManager.get());
  }

  @Override
  public Object get() {
    return create();
  }
}
