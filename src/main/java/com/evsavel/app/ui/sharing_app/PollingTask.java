/*
 * Repeatedly calls the sharing-app poll endpoint for a reference and hands each returned list of
 * messages to the caller's consumer. alreadyInUse allows one live subscription per instance, and
 * shouldStop is read by the repeat handler and by takeUntil. After each poll completes, the next
 * request waits PollingConfig.delayMillis. Completion or an error calls stop and clears
 * alreadyInUse, so a later startPollingTask can subscribe again.
 */
package com.evsavel.app.ui.sharing_app;

import com.evsavel.app.model.apiresults.Message;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.sharing_app.SharingAppApiDatasource;
import unnamed.PollingConfig;

public final class PollingTask {
   /**
    * This is true while a subscription is live. A second startPollingTask call in that state
    * subscribes nothing but still resets shouldStop to false, which undoes an earlier stop().
    */
   private boolean alreadyInUse;
   private boolean shouldStop;
   private final SharingAppApiDatasource sharingAppApiDatasource;

   @Inject
   public PollingTask(SharingAppApiDatasource sharingAppApiDatasource) {
      super();

      Intrinsics.checkParameterIsNotNull(sharingAppApiDatasource, "sharingAppApiDatasource");

      this.sharingAppApiDatasource = sharingAppApiDatasource;
   }

   public static final boolean isShouldStop(PollingTask task) {
      return task.shouldStop;
   }

   public final void startPollingTask(String reference, final Consumer<ArrayList<Message>> subscribeTask) throws ApiException {
      Intrinsics.checkParameterIsNotNull(reference, "reference");
      Intrinsics.checkParameterIsNotNull(subscribeTask, "subscribeTask");
      this.shouldStop = false;
      if(!this.alreadyInUse) {
         this.alreadyInUse = true;
         // RxJava calls the repeatWhen handler once, at subscription, with the stream of
         // completions. The delay read there then applies to every repeat of this subscription,
         // and each new request starts that long after the previous one completes.
         this.sharingAppApiDatasource.poll(reference).repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Object> completions) {
               // Repeats the request after the configured delay until the task is stopped
               if (isShouldStop(PollingTask.this)) {
                  completions = null;
               } else {
                  long time = PollingConfig.delayMillis;
                  TimeUnit unit = TimeUnit.MILLISECONDS;
                  completions = completions.delay(time, unit);
               }
               return (ObservableSource) completions;
            }
         }).takeUntil(new Predicate<ArrayList<Message>>() {
            @Override
            public boolean test(ArrayList<Message> list) {
               // takeUntil emits the list that makes this test true and then completes. After
               // stop(), the consumer therefore still receives one more poll result before the
               // stream ends.
               return isShouldStop(PollingTask.this);
            }
          }).subscribe(new Consumer<ArrayList<Message>>() {
              @Override
              public final void accept(ArrayList<Message> list) throws Exception {
                  // An exception thrown by the caller's consumer ends the subscription, and the
                  // error handler below then runs.
                  subscribeTask.accept(list);
              }
          }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                // Poll errors are not passed on. The stream ends without repeating, and the task
                // becomes free for a new start.
                stop();
                PollingTask.this.alreadyInUse = false;
            }
          }, new Action() {
            @Override
            public final void run() {
                // On normal completion, which follows a stop, the flags are reset so polling can
                // be started again.
                stop();
                PollingTask.this.alreadyInUse = false;
            }
          });
      }

   }

   /**
    * This only sets the flag. A running subscription ends after its next emitted result, not at
    * once.
    */
   public final void stop() {
      this.shouldStop = true;
   }
}
