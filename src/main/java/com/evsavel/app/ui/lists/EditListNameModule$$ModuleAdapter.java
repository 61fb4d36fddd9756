/*
 * Describes EditListNameModule to the object graph. It gives the members key of the one class the
 * module may inject, declares no static injections and no includes, and builds the module with its
 * no-argument constructor.
 */
package com.evsavel.app.ui.lists;

import dagger.internal.ModuleAdapter;

public final class EditListNameModule$$ModuleAdapter extends ModuleAdapter<EditListNameModule> {
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.lists.EditListNameActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EditListNameModule$$ModuleAdapter() {
    // overrides=false, complete=false, library=true, as on the @Module annotation.
    super(EditListNameModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public EditListNameModule newModule() {
    return new EditListNameModule();
  }
}
