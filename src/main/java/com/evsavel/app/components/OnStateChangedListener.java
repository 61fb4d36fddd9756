/*
 * Callback for a compound button that reports its state as an int rather than a boolean.
 */
package com.evsavel.app.components;

import android.widget.CompoundButton;

public interface OnStateChangedListener {
    void onStateChanged(CompoundButton checkBox, int state);
}
