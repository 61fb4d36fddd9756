/*
 * A text view that shows one tag string. bind sets the text, and the rounded look comes from
 * outside this code.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A tag: short text in a rounded label (the destination the list screen is filtered by).
 */
public class TagView extends AppCompatTextView {

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(String tag) {
        setText(tag);
    }
}
