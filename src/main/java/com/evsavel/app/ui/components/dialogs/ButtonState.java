package com.evsavel.app.ui.components.dialogs;

import java.io.Serializable;

/** A button of a dialog. */
public abstract class ButtonState implements Serializable {
}
