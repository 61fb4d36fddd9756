/*
 * Draws one DestinationMini card with the Renderers library. inflate finds the three views once
 * per card view, and hookListeners attaches the tap handler. render then fills those views for the
 * item currently bound, so one renderer instance can be rebound to new items.
 */
package com.evsavel.app.ui.destination.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.utils.ImageLoader;

import com.pedrogomez.renderers.Renderer;

/**
 * A destination card of a destination page's block (river or grid layout): its title, the place
 * it lies in and its picture; a tap opens the destination.
 */
public class DestinationMiniRenderer extends Renderer<DestinationMini> {

    /**
     * The layout id picks the card's look, river or grid. Any layout passed here must contain the
     * three destination_mini view ids that inflate looks up.
     */
    private final int layout;
    private final DestinationItemListener listener;
    private TextView title;
    private TextView subtitle;
    private ImageView image;

    public DestinationMiniRenderer(int layout, DestinationItemListener listener) {
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(layout, parent, false);
        title = (TextView) view.findViewById(R.id.destination_mini_title);
        subtitle = (TextView) view.findViewById(R.id.destination_mini_subtitle);
        image = (ImageView) view.findViewById(R.id.destination_mini_image);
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
                // getContent is read when the tap happens, so the listener receives the item bound
                // at that moment, not the first one rendered.
                listener.onDestinationItemClick(getContent());
            }
        });
    }

    @Override
    public void render() {
        DestinationMini destination = getContent();
        title.setText(destination.getTitle());
        subtitle.setText(destination.getSubtitle());
        // A null or empty image URL skips loading.
        if (destination.getImage() != null && !destination.getImage().isEmpty()) {
            ImageLoader.load(image, destination.getImage());
        }
    }
}
