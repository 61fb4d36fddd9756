/*
 * Carries a dialog's title text as a Serializable value, fixed at construction.
 */
package com.evsavel.app.ui.components.dialogs;

import java.io.Serializable;

/** The title of a dialog. */
public class TitleState implements Serializable {
    public final String text;

    public TitleState(String text) {
        this.text = text;
    }
}
