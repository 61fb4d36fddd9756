/*
 * Same behaviour as PoiBubbleContentRenderer, built with the same inflater, under its own type.
 */
package com.evsavel.app.base.renderers;

import android.view.LayoutInflater;

/**
 * The place bubble as the write-experience screen's module gives it (under the
 * PoiBubbleContentRenderer key).
 */
public class PoiBubbleRenderer extends PoiBubbleContentRenderer {

    public PoiBubbleRenderer(LayoutInflater layoutInflater) {
        super(layoutInflater);
    }
}
