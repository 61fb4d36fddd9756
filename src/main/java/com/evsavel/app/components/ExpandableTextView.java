/*
 * A text view that starts limited to four lines and toggles between that and unlimited lines on
 * each tap of itself. The view is its own click listener, so setting another listener replaces the
 * toggle.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text (a destination's or a tour's description) shown collapsed to a few lines; a tap expands it
 * to its whole length and a second tap collapses it again.
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    private static final int COLLAPSED_LINES = 4;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(this);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onClick(View view) {
        expanded = !expanded;
        // Integer.MAX_VALUE stands for "no limit", so the whole text shows.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
