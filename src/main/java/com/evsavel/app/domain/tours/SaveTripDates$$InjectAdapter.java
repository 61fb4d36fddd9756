/*
 * Dagger binding that builds SaveTripDates from a ThreadExecutor and a SharedPreferenceManager.
 * attach resolves both dependencies by class-name key, and getDependencies declares them to the
 * linker. get creates the use case from their current values.
 */
package com.evsavel.app.domain.tours;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.domain.tours.SaveTripDates;
import dagger.internal.Binding;

public final class SaveTripDates$$InjectAdapter extends Binding<SaveTripDates> {
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<SharedPreferenceManager> sharedPreferenceManager;

 public SaveTripDates$$InjectAdapter() {
    // false means no instance is retained here, so repeated get calls yield separate SaveTripDates
    // objects.
    super("com.evsavel.app.domain.tours.SaveTripDates", "members/com.evsavel.app.domain.tours.SaveTripDates", false, SaveTripDates.class);
  }
  

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SaveTripDates.class, getClass().getClassLoader());
    // The preferences manager has an unqualified key, so whatever binding is registered for
    // SharedPreferenceManager is the one supplied.
    sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", SaveTripDates.class, getClass().getClassLoader());
  }
  

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(threadExecutor);
    getBindings.add(sharedPreferenceManager);
  }
  

  @Override
  public SaveTripDates get() {
    // The executor comes first and the preferences manager second. This only works after attach
    // has filled both fields.
    SaveTripDates result = new SaveTripDates(threadExecutor.get(), sharedPreferenceManager.get());
    return result;
  }
  
}
