/*
 * Draws a PoiMini as a hotel card with its name, category and picture, and reports taps to a
 * PoiItemListener. The Renderer library calls inflate to create a view and look up its children,
 * hookListeners to attach the click, and render each time the view gets content. The click reads
 * getContent() at tap time, so it always acts on the item the card currently shows.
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

/** A hotel card of a river or grid (the layout given): its name, kind and picture; a tap opens the hotel. */
public class HotelMiniRenderer extends Renderer<PoiMini> {

    /**
     * The layout must hold views with the title, hotel_mini_category and image ids that inflate
     * looks up.
     */
    private final int layout;
    private final PoiItemListener listener;
    private TextView title;
    private TextView category;
    private ImageView image;

    public HotelMiniRenderer(int layout, PoiItemListener listener) {
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(layout, parent, false);
        title = (TextView) view.findViewById(R.id.title);
        category = (TextView) view.findViewById(R.id.hotel_mini_category);
        image = (ImageView) view.findViewById(R.id.image);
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
                PoiMini hotel = getContent();
                // The listener gets the id, name, image and liked flag of the card's current item.
                listener.onPoiItemClick(hotel.getId(), hotel.getName(), hotel.getImage(), hotel.isLiked());
            }
        });
    }

    @Override
    public void render() {
        PoiMini hotel = getContent();
        title.setText(hotel.getName());
        category.setText(hotel.getCategory());
        // A null or empty image url skips ImageLoader, and the image view is left as it is.
        if (hotel.getImage() != null && !hotel.getImage().isEmpty()) {
            ImageLoader.load(image, hotel.getImage());
        }
    }
}
