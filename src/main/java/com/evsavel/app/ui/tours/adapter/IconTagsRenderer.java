/*
 * Renders one IconTag as a bullet row using the same bullet layout as the highlights. The tag's
 * text fills the row, and its icon value is attached to the text view as the view's tag.
 */
package com.evsavel.app.ui.tours.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.data.tours.model.api.IconTag;
import com.pedrogomez.renderers.Renderer;

/** One of the tour's tags (skip the line, free cancellation, ...), its text after its icon's name. */
public class IconTagsRenderer extends Renderer<IconTag> {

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

    /**
     * The icon is not drawn here; it is only stored on the view through setTag.
     */
    @Override public void render() {
        text.setText(getContent().getText());
        text.setTag(getContent().getIcon());
    }
}
