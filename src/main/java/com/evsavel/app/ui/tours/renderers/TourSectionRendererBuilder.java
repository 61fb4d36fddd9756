/*
 * Gives the Renderers library a single prototype renderer for Section items. Every row of the list
 * therefore uses the same title-and-text row layout as the sections container.
 */
package com.evsavel.app.ui.tours.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.data.tours.model.api.Section;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

/** The tour's details list: each detail a title and its text. */
public class TourSectionRendererBuilder extends RendererBuilder<Section> {

    public TourSectionRendererBuilder() {
        // The builder has only one prototype, so no renderer is chosen by item type.
        super(new SectionRenderer());
    }

    static class SectionRenderer extends Renderer<Section> {
        private TextView title;
        private TextView text;

        @Override protected void setUpView(View rootView) {
        }

        @Override protected void hookListeners(View rootView) {
        }

        @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.tour_section_item, parent, false);
            // The two text views are looked up once for each inflated row and kept in fields, so
            // render only has to set their text.
            title = (TextView) view.findViewById(R.id.sectionTitle);
            text = (TextView) view.findViewById(R.id.sectionText);
            return view;
        }

        @Override public void render() {
            // This relies on inflate having run for this instance first; otherwise the fields are
            // still null.
            title.setText(getContent().getTitle());
            text.setText(getContent().getText());
        }
    }
}
