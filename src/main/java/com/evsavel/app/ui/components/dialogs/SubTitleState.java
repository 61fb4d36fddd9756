/*
 * Wraps the subtitle text; DialogActivity hides the subtitle view when this state or its text is
 * null.
 */
package com.evsavel.app.ui.components.dialogs;

import java.io.Serializable;

/** The text under a dialog's title. */
public class SubTitleState implements Serializable {
    public final String text;

    public SubTitleState(String text) {
        this.text = text;
    }
}
