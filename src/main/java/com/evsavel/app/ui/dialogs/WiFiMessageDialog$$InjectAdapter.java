/*
 * Lets the injector provide WiFiMessageDialog. get delegates to create, which builds the dialog
 * with its no-argument constructor, as nothing in it is injected.
 */
package com.evsavel.app.ui.dialogs;

import dagger.internal.Binding;

public final class WiFiMessageDialog$$InjectAdapter extends Binding<WiFiMessageDialog> {
  public WiFiMessageDialog$$InjectAdapter() {
    super("com.evsavel.app.ui.dialogs.WiFiMessageDialog", "members/com.evsavel.app.ui.dialogs.WiFiMessageDialog",
        false, WiFiMessageDialog.class);
  }

  @Override public WiFiMessageDialog get() {
    return create();
  }

  public WiFiMessageDialog create() {
    return new WiFiMessageDialog();
  }

}
