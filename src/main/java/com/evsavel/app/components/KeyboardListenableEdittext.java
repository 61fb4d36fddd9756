/*
 * An EditText that passes the back key to a listener before the input method sees it. The listener
 * fires once per press, and the key is still passed on, so the keyboard closes as usual.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * An EditText that tells its listener when the user closes the soft keyboard with the back key,
 * which a plain EditText does not report.
 */
public class KeyboardListenableEdittext extends AppCompatEditText {

    /**
     * Called on the main thread from key dispatch, once each time the back key is released.
     */
    public interface KeyboardHideListener {
        void onKeyboardHide();
    }

    private KeyboardHideListener keyboardHideListener;

    public KeyboardListenableEdittext(Context context) {
        super(context);
    }

    public KeyboardListenableEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardHideListener(KeyboardHideListener keyboardHideListener) {
        this.keyboardHideListener = keyboardHideListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP counts, so one press calls the listener once rather than twice for down
        // and up. A null listener just skips the call.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyboardHideListener != null) {
            keyboardHideListener.onKeyboardHide();
        }
        // Returning the superclass result leaves the back key to the input method, which then
        // hides the keyboard.
        return super.onKeyPreIme(keyCode, event);
    }
}
