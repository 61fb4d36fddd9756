/*
 * Dispatches one polled message to the command that matches its type. A message runs only when its
 * json is non-empty and it is not already marked in process. The runner then marks it with
 * inProcess = 1 and saves it through the data source. After that, the factory builds a command for
 * message.type, the callback and the message are attached to it, and the executor runs it with the
 * command's run options.
 */
package com.evsavel.app.ui.sharing_app;

import android.text.TextUtils;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.ui.sharing_app.PollingCommandRunnerFactory;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageCallback;
import unnamed.PollingCommand;
import unnamed.PollingConfig;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class PollingCommandRunner {
   private final PollingCommandRunnerFactory pollingCommandRunnerFactory;
   private final PollingMessageDataSource pollingMessageDataSource;

   @Inject
   public PollingCommandRunner(PollingCommandRunnerFactory pollingCommandRunnerFactory, PollingMessageDataSource pollingMessageDataSource) {
      super();
      Intrinsics.checkParameterIsNotNull(pollingCommandRunnerFactory, "pollingCommandRunnerFactory");
      Intrinsics.checkParameterIsNotNull(pollingMessageDataSource, "pollingMessageDataSource");
      this.pollingCommandRunnerFactory = pollingCommandRunnerFactory;
      this.pollingMessageDataSource = pollingMessageDataSource;
   }

   public final void runCommand(Message message, MessageCallback pollingCommandCallback, ThreadExecutor executor) {
      Intrinsics.checkParameterIsNotNull(message, "message");
      Intrinsics.checkParameterIsNotNull(pollingCommandCallback, "pollingCommandCallback");
      Intrinsics.checkParameterIsNotNull(executor, "executor");
      // A message with empty json, or one already marked 1, is skipped without notice. Calling
      // this twice with the same message object therefore runs its command only once.
      if(!TextUtils.isEmpty((CharSequence)message.json) && message.inProcess != 1) {
         // This sets the shared static polling delay that PollingTask reads when it schedules
         // repeats. Every dispatched message resets it to 3000 ms.
         PollingConfig.delayMillis = 3000;
         message.inProcess = 1;
         // The in-process mark is saved before the command is created or run.
         this.pollingMessageDataSource.updateMessage(message);
         PollingCommandRunnerFactory factory = this.pollingCommandRunnerFactory;
         String type = message.type;
         Intrinsics.checkExpressionValueIsNotNull(type, "message.type");
         PollingCommand pollingCommand = factory.create(type);
         pollingCommand.getCommand().setCallback(pollingCommandCallback);
         pollingCommand.getCommand().setMessage(message);
         executor.run(pollingCommand.getCommand(), pollingCommand.getRunOptions());
      }

   }
}
