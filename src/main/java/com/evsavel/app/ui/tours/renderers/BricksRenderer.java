/*
 * Renders one BrickViewModel into a layout chosen at construction, so one class serves both tile
 * shapes as long as each layout has views with the ids brick_title and brick_image. inflate finds
 * those two views once. hookListeners puts a click listener on the whole tile. render fills in the
 * text and starts the image load each time the renderer gets new content.
 */
package com.evsavel.app.ui.tours.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.ui.tours.model.BrickViewModel;
import com.evsavel.app.utils.ImageLoader;

import com.pedrogomez.renderers.Renderer;

/**
 * A tile (brick) of a destination page's header: the section's title over its picture; a tap opens
 * the section. The layout is the tile grid's or the coverflow's.
 */
public class BricksRenderer extends Renderer<BrickViewModel> {

    /** Told which tile was tapped. */
    public interface OnBrickClick {
        void onBrickClick(BrickViewModel brick);
    }

    private final int layout;
    private final OnBrickClick onBrickClick;
    private TextView title;
    private ImageView image;

    public BricksRenderer(int layout, OnBrickClick onBrickClick) {
        this.layout = layout;
        this.onBrickClick = onBrickClick;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(layout, parent, false);
        title = (TextView) view.findViewById(R.id.brick_title);
        image = (ImageView) view.findViewById(R.id.brick_image);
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
                // Reads the content at tap time, so a reused tile reports the brick it shows now,
                // not the one it was first bound to.
                onBrickClick.onBrickClick(getContent());
            }
        });
    }

    @Override
    public void render() {
        BrickViewModel brick = getContent();
        title.setText(brick.getTitle());
        // A null or empty image address starts no load.
        if (brick.getImage() != null && !brick.getImage().isEmpty()) {
            ImageLoader.load(image, brick.getImage());
        }
    }
}
