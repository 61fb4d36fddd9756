/*
 * Draws a PoiMini as a place card and reports taps and saves to a PoiItemListener. inflate looks
 * up the title, the image and an optional save view. hookListeners attaches the card click and,
 * when the layout has a save view, its click as well. render, run for each new content, fills in
 * the texts and shows or hides the save view according to the login and liked state. The listeners
 * read getContent() when tapped, so they act on the card's current item.
 */
package com.evsavel.app.ui.poi.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.ui.destination.renderers.PoiItemListener;
import com.evsavel.app.ui.poi.model.PoiMini;
import com.evsavel.app.utils.ImageLoader;

import com.pedrogomez.renderers.Renderer;
import unnamed.ViewAnimationsKt;

/**
 * A place card of a river or grid (the layout given): its name and picture; a tap opens the place,
 * and the save button (where the layout has one, and only for a signed-in user) saves it.
 */
public class PoiMiniRenderer extends Renderer<PoiMini> {

    private final int layout;
    /**
     * Fixed when the renderer is built, so the save button's visibility does not follow a login
     * made later.
     */
    private final boolean isLogged;
    private final PoiItemListener listener;
    private TextView title;
    private ImageView image;
    /**
     * Null when the layout has no poi_mini_save view; every use checks for that.
     */
    private View save;

    public PoiMiniRenderer(int layout, boolean isLogged, PoiItemListener listener) {
        this.layout = layout;
        this.isLogged = isLogged;
        this.listener = listener;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(layout, parent, false);
        title = (TextView) view.findViewById(R.id.title);
        image = (ImageView) view.findViewById(R.id.image);
        save = view.findViewById(R.id.poi_mini_save);
        return view;
    }

    @Override
    protected void setUpView(View rootView) {
    }

    @Override
    protected void hookListeners(View rootView) {
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PoiMini poi = getContent();
                listener.onPoiItemClick(poi.getId(), poi.getName(), poi.getImage(), poi.isLiked());
            }
        });
        if (save != null) {
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the id and name go to savePoi; the card's liked flag is not changed
                    // here.
                    listener.savePoi(getContent().getId(), getContent().getName());
                }
            });
        }
    }

    @Override
    public void render() {
        PoiMini poi = getContent();
        title.setText(poi.getName());
        if (poi.getImage() != null && !poi.getImage().isEmpty()) {
            ImageLoader.load(image, poi.getImage());
        }
        if (save != null) {
            // The save button is hidden only for a logged user and an already saved place. Logged
            // and liked hides it, while liked but not logged, or not liked at all, shows it.
            if (isLogged && poi.isLiked()) {
                ViewAnimationsKt.hide(save);
            } else {
                ViewAnimationsKt.show(save);
            }
        }
    }
}
