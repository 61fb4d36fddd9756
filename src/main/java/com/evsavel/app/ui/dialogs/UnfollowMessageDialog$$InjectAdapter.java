/*
 * Lets the injector supply UnfollowMessageDialog. get delegates to create, which only calls the
 * no-argument constructor, because the dialog has no injected members to set.
 */
package com.evsavel.app.ui.dialogs;

import dagger.internal.Binding;

public final class UnfollowMessageDialog$$InjectAdapter extends Binding<UnfollowMessageDialog> {
  public UnfollowMessageDialog$$InjectAdapter() {
    super("com.evsavel.app.ui.dialogs.UnfollowMessageDialog",
        "members/com.evsavel.app.ui.dialogs.UnfollowMessageDialog", false, UnfollowMessageDialog.class);
  }

  @Override public UnfollowMessageDialog get() {
    return create();
  }

  public UnfollowMessageDialog create() {
    return new UnfollowMessageDialog();
  }

}
