/*
 * A polling command that receives a SharedPreferenceManager by injection and keeps it in a field,
 * and adds no methods of its own to BasePollingCommand.
 */
package com.evsavel.app.ui.sharing_app;

import com.evsavel.app.service.commands.BasePollingCommand;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class OriginalsUploadCompleteCommand extends BasePollingCommand {
   private final SharedPreferenceManager sharedPreferenceManager;

   @Inject
   public OriginalsUploadCompleteCommand(SharedPreferenceManager sharedPreferenceManager) {
      super();
      Intrinsics.checkParameterIsNotNull(sharedPreferenceManager, "sharedPreferenceManager");
      this.sharedPreferenceManager = sharedPreferenceManager;
   }
}
