/*
 * Renders one highlight string as a bullet row: inflate builds the shared bullet layout and keeps
 * its text view, and render writes the string into that view.
 */
package com.evsavel.app.ui.tours.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.R;
import com.pedrogomez.renderers.Renderer;

/** One of the tour's highlights, a bullet line. */
public class CoolFeaturesRenderer extends Renderer<String> {

    /**
     * Looked up once in inflate and reused on every render, so render must not run before inflate.
     */
    private TextView text;

    @Override protected void setUpView(View rootView) {
    }

    @Override protected void hookListeners(View rootView) {
    }

    @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.tour_bullet_item, parent, false);
        text = (TextView) view.findViewById(R.id.bulletText);
        return view;
    }

    @Override public void render() {
        text.setText(getContent());
    }
}
