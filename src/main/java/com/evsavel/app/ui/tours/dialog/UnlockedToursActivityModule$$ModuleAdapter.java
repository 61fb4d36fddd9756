/*
 * Dagger module adapter for UnlockedToursActivityModule: it registers members-injection keys for
 * the activity and its presenter, with no static injections or included modules, and newModule
 * builds the module.
 */
package com.evsavel.app.ui.tours.dialog;

import dagger.internal.ModuleAdapter;

public final class UnlockedToursActivityModule$$ModuleAdapter extends ModuleAdapter<UnlockedToursActivityModule> {
   private static final String[] INJECTS = new String[]{"members/com.evsavel.app.ui.tours.dialog.UnlockedToursActivity", "members/com.evsavel.app.ui.tours.dialog.UnlockedToursPresenter"};
   private static final Class<?>[] STATIC_INJECTIONS = new Class[0];
   private static final Class<?>[] INCLUDES = new Class[0];

   public UnlockedToursActivityModule$$ModuleAdapter() {
      // The flags mirror the annotation: not overriding, complete false, library true.
      super(UnlockedToursActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
   }

   public UnlockedToursActivityModule newModule() {
      return new UnlockedToursActivityModule();
   }
}
