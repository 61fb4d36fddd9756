/*
 * Stand-in for com.github.aakira:expandable-layout (ExpandableRelativeLayout), which no served
 * registry has: a RelativeLayout that starts collapsed and is shown by expand(), hidden by
 * collapse(), flipped by toggle(). No height animation. Only the members the app calls.
 */
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {
    private boolean expanded;

    public ExpandableRelativeLayout(Context context) {
        this(context, null);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always starts collapsed. The library takes its starting state from the ael_expanded
        // attribute, which this constructor ignores.
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        setVisibility(GONE);
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }
}
