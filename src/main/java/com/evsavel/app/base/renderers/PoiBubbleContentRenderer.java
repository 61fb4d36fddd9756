/*
 * Builds the place bubble from R.layout.view_poi_bubble and swaps it in as the parent's only
 * child.
 */
package com.evsavel.app.base.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.R;

/**
 * Draws the bubble that names a place (its name over the text written about it) into a parent
 * view, with the inflater it was built with.
 */
public class PoiBubbleContentRenderer {

    protected final LayoutInflater layoutInflater;

    public PoiBubbleContentRenderer(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    /** Replaces what the parent shows with the bubble of the named place; returns the bubble. */
    public View render(ViewGroup parent, String poiName) {
        // Clearing first makes repeated calls replace the bubble instead of stacking one per call.
        parent.removeAllViews();
        // attachToRoot is false, so the parent's layout params apply but the view is added
        // explicitly below, after its text is set.
        View bubble = layoutInflater.inflate(R.layout.view_poi_bubble, parent, false);
        ((TextView) bubble.findViewById(R.id.poi_bubble_name)).setText(poiName);
        parent.addView(bubble);
        return bubble;
    }
}
