/*
 * Supplies ScheduleHeartBeat instances to a Dagger object graph from three bindings: a Context, a
 * ThreadExecutor and a SharedPreferenceManager. attach() resolves them into the fields, and
 * getDependencies() reports them. get() returns a new object from create() on each call. Until
 * attach() runs the fields are null and create() would throw.
 */
package com.evsavel.app.domain.heartbeat;

import android.content.Context;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Factory class used to inject dependencies into {@link com.evsavel.app.domain.heartbeat.ScheduleHeartBeat}
 */
public final class ScheduleHeartBeat$$InjectAdapter extends Binding {
   /**
    * Set by attach() from the unqualified Context key.
    */
   private Binding<Context> context;
   private Binding<ThreadExecutor> threadExecutor;
   private Binding<SharedPreferenceManager> sharedPreferenceManager;

   /**
    * Constructs a new {@code ScheduleHeartBeat$$InjectAdapter}.
    */
   public ScheduleHeartBeat$$InjectAdapter() {
      super("com.evsavel.app.domain.heartbeat.ScheduleHeartBeat",
            "members/com.evsavel.app.domain.heartbeat.ScheduleHeartBeat",
            false, com.evsavel.app.domain.heartbeat.ScheduleHeartBeat.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   @SuppressWarnings("unchecked")
   public void attach(Linker linker) {
      // This key is the bare Context type, while SendFeedbackImpl's adapter asks for the
      // Named(ApplicationContext) Context. The two keys resolve independently, so both bindings
      // must exist.
      context = (Binding<Context>) linker.requestBinding("android.content.Context",
            com.evsavel.app.domain.heartbeat.ScheduleHeartBeat.class, getClass().getClassLoader());
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding(
            "com.evsavel.app.base.executor.ThreadExecutor",
            com.evsavel.app.domain.heartbeat.ScheduleHeartBeat.class, getClass().getClassLoader());
      sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding(
            "com.evsavel.app.utils.SharedPreferenceManager",
            com.evsavel.app.domain.heartbeat.ScheduleHeartBeat.class, getClass().getClassLoader());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void getDependencies(Set injectables,
                               Set injectables2) {
      // Lists exactly the three bindings create() reads.
      injectables.add(context);
      injectables.add(threadExecutor);
      injectables.add(sharedPreferenceManager);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object get() {
      // No caching: every call yields a new ScheduleHeartBeat.
      return create();
   }

   /**
    * Returns a fully injected instance of {@link com.evsavel.app.domain.heartbeat.ScheduleHeartBeat}.
    */
   public com.evsavel.app.domain.heartbeat.ScheduleHeartBeat create() {
      // Argument order follows the constructor: Context, ThreadExecutor, SharedPreferenceManager.
      return new com.evsavel.app.domain.heartbeat.ScheduleHeartBeat(context.get(),
            threadExecutor.get(),
            sharedPreferenceManager.get());
   }
}
