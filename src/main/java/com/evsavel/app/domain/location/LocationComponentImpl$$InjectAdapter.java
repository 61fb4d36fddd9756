/*
 * Dagger 1 binding that builds LocationComponentImpl by constructor injection. The Linker first
 * calls attach, which looks up bindings for the application-named Context, SharedPreferenceManager
 * and PermissionDatasource. getDependencies then reports those three for graph validation. Each
 * get() calls create, which passes the resolved values to the constructor. The fields stay null
 * until attach has run, so calling get() before linking would throw a NullPointerException.
 */
package com.evsavel.app.domain.location;

import android.content.Context;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.domain.location.LocationComponentImpl;
import com.evsavel.app.domain.permissions.PermissionDatasource;

/**
 * This class is used internally by Dagger to perform members injection on instances
 * of LocationComponentImpl
 */
public final class LocationComponentImpl$$InjectAdapter extends Binding {
  /**
   * Requested under the ApplicationContext qualifier, so only a Context bound with that exact name
   * satisfies it, not an unqualified Context.
   */
  private Binding<Context> context;
  private Binding<SharedPreferenceManager> sharedPreferenceManager;
  private Binding<PermissionDatasource> permissionDatasource;

  /**
   * Initializes the injection binding for LocationComponentImpl
   */
  public LocationComponentImpl$$InjectAdapter() {
    // The false singleton flag means each get() builds a fresh LocationComponentImpl rather than
    // reusing one.
    super("com.evsavel.app.domain.location.LocationComponentImpl", "members/com.evsavel.app.domain.location.LocationComponentImpl", false, LocationComponentImpl.class);
  }

  /**
   * Attaches this injector to the juicer
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", LocationComponentImpl.class, getClass().getClassLoader());
    sharedPreferenceManager = (Binding<SharedPreferenceManager>)linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", LocationComponentImpl.class, getClass().getClassLoader());
    permissionDatasource = (Binding<PermissionDatasource>)linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", LocationComponentImpl.class, getClass().getClassLoader());
  }

  /**
   * Specifies the dependencies for this instance
   */
  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(sharedPreferenceManager);
    getBindings.add(permissionDatasource);
  }

  /**
   * Creates the instances of LocationComponentImpl
   */
  public LocationComponentImpl create() {
    // The argument order must match the constructor's parameter order: context, preference
    // manager, permission datasource.
    return new LocationComponentImpl(context.get(), sharedPreferenceManager.get(), permissionDatasource.get());
  }

  @Override
  public Object get() {
    return create();
  }
}
