/*
 * Lets the injector supply GenericErrorDialog. get delegates to create, which builds the dialog
 * with the no-argument constructor, because the dialog has no injected members to fill in.
 */
package com.evsavel.app.ui.dialogs;

import dagger.internal.Binding;

public final class GenericErrorDialog$$InjectAdapter extends Binding<GenericErrorDialog> {
  public GenericErrorDialog$$InjectAdapter() {
    super("com.evsavel.app.ui.dialogs.GenericErrorDialog", "members/com.evsavel.app.ui.dialogs.GenericErrorDialog",
        false, GenericErrorDialog.class);
  }

  @Override public GenericErrorDialog get() {
    return create();
  }

  public GenericErrorDialog create() {
    return new GenericErrorDialog();
  }

}
