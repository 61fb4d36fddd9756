package com.evsavel.app.ui.dialogs;

import unnamed.InjectBinding;

/**
 * Binding with no dependencies; each get creates a new dialog.
 */
public final class UnfollowMessageDialog$$InjectAdapter extends InjectBinding<UnfollowMessageDialog> {
  public UnfollowMessageDialog$$InjectAdapter() {
    super("com.evsavel.app.ui.dialogs.UnfollowMessageDialog",
        "members/com.evsavel.app.ui.dialogs.UnfollowMessageDialog", false, UnfollowMessageDialog.class);
  }

  /**
   * Not cached, so each call builds a new instance.
   */
  @Override public UnfollowMessageDialog get() {
    return create();
  }

  public UnfollowMessageDialog create() {
    return new UnfollowMessageDialog();
  }

}
