/*
 * Pairs a dialog button's label with its colour as a ButtonState; both fields are fixed at
 * construction.
 */
package com.evsavel.app.ui.components.dialogs;

/** A text button of a dialog, in the given colour (a colour resource id). */
public class TextButton extends ButtonState {
    public final int color;
    public final String text;

    public TextButton(int color, String text) {
        this.color = color;
        this.text = text;
    }
}
