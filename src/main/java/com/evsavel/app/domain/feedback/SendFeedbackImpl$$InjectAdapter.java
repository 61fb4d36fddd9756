package com.evsavel.app.domain.feedback;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Factory class used to inject dependencies into {@link SendFeedbackImpl}
 */
public final class SendFeedbackImpl$$InjectAdapter extends Binding {
   private Binding<ThreadExecutor> threadExecutor;
   private Binding<MainThread> mainThread;
   /**
    * Unlike the plain Context in ScheduleHeartBeat$$InjectAdapter, this is requested under a Named
    * qualifier. The two keys are distinct and resolve separately.
    */
   private Binding<Context> applicationContext;

   /**
    * Constructs a new {@code SendFeedbackImpl$$InjectAdapter}.
    */
   public SendFeedbackImpl$$InjectAdapter() {
      // This binding is keyed by the SendFeedbackImpl name, as are the class literal and create.
      // Requesters must use this key string.
      super("com.evsavel.app.domain.feedback.SendFeedbackImpl",
            "members/com.evsavel.app.domain.feedback.SendFeedbackImpl",
            false, SendFeedbackImpl.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   @SuppressWarnings("unchecked")
   public void attach(Linker linker) {
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding(
            "com.evsavel.app.base.executor.ThreadExecutor",
            SendFeedbackImpl.class, getClass().getClassLoader());
      mainThread = (Binding<MainThread>) linker.requestBinding(
            "com.evsavel.app.base.executor.MainThread",
            SendFeedbackImpl.class, getClass().getClassLoader());
      // A qualified key has the form "@annotation/type". The value "ApplicationContext" must match
      // the provider's Named value exactly.
      applicationContext = (Binding<Context>) linker.requestBinding(
            "@javax.inject.Named(value=ApplicationContext)/android.content.Context",
            SendFeedbackImpl.class, getClass().getClassLoader());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void getDependencies(Set injectables,
                               Set injectables2) {
      // All three requested bindings are reported for resolution.
      injectables.add(threadExecutor);
      injectables.add(mainThread);
      injectables.add(applicationContext);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object get() {
      return create();
   }

   /**
    * Returns a fully injected instance of {@link SendFeedbackImpl}.
    */
   public SendFeedbackImpl create() {
      // Arguments are positional and must follow the constructor: executor, main thread, context.
      return new SendFeedbackImpl(threadExecutor.get(),
            mainThread.get(),
            applicationContext.get());
   }
}
