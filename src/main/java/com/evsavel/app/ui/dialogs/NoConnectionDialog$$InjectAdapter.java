/*
 * Lets the injector provide NoConnectionDialog. get delegates to create, which calls the
 * no-argument constructor, and no attach or inject step exists because the dialog has no injected
 * fields.
 */
package com.evsavel.app.ui.dialogs;

import dagger.internal.Binding;

public final class NoConnectionDialog$$InjectAdapter extends Binding<NoConnectionDialog> {
  public NoConnectionDialog$$InjectAdapter() {
    super("com.evsavel.app.ui.dialogs.NoConnectionDialog", "members/com.evsavel.app.ui.dialogs.NoConnectionDialog",
        false, NoConnectionDialog.class);
  }

  @Override public NoConnectionDialog get() {
    return create();
  }

  public NoConnectionDialog create() {
    return new NoConnectionDialog();
  }

}
