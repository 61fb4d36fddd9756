/*
 * Picks, for each item of a section's grid, the card renderer that draws it. The constructor
 * registers one prototype of each renderer with its grid layout and the shared listener. The
 * Renderers library then calls getPrototypeClass for each item and builds the card from the
 * prototype whose class matches, so every class returned there must have a prototype here.
 */
package com.evsavel.app.ui.destination.grid_detail;

import com.evsavel.app.R;
import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.ui.destination.renderers.DestinationContentItemListener;
import com.evsavel.app.ui.destination.renderers.DestinationMiniRenderer;
import com.evsavel.app.ui.list.model.ListMini;
import com.evsavel.app.ui.list.renderers.ListMiniRenderer;
import com.evsavel.app.ui.poi.model.PoiMini;
import com.evsavel.app.ui.poi.renderers.HotelMiniRenderer;
import com.evsavel.app.ui.poi.renderers.PoiMiniRenderer;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.evsavel.app.ui.tours.renderers.TourMiniRenderer;
import com.evsavel.app.ui.tours.renderers.TourMiniWithProviderRenderer;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import unnamed.MiniType;

/**
 * The cards of the grid of a section's items: places, hotels, lists, destinations and tours, each
 * in its grid card (the layouts of a destination page's grid blocks).
 */
public class GridItemsRendererBuilder extends RendererBuilder<Object> {

    /**
     * Only the place card receives logged; every other card gets just the layout and the listener.
     */
    public GridItemsRendererBuilder(boolean logged, DestinationContentItemListener listener) {
        List<Renderer<?>> prototypes = new LinkedList<>();
        prototypes.add(new TourMiniRenderer(R.layout.tour_mini_card_grid, listener));
        prototypes.add(new TourMiniWithProviderRenderer(R.layout.tour_mini_provider_card_grid, listener));
        prototypes.add(new PoiMiniRenderer(R.layout.poi_mini_grid_card, logged, listener));
        prototypes.add(new HotelMiniRenderer(R.layout.hotel_mini_grid_card, listener));
        prototypes.add(new ListMiniRenderer(R.layout.item_list_mini, listener));
        prototypes.add(new DestinationMiniRenderer(R.layout.destination_mini_grid, listener));
        // The raw List cast bridges List<Renderer<?>> to the setter's parameter type; the order of
        // the prototypes does not affect the choice.
        setPrototypes((List) prototypes);
    }

    @Override
    protected Class getPrototypeClass(Object content) {
        if (content instanceof PoiMini) {
            // Place items split on their type: MiniType.HOTEL gets the hotel card, and any other
            // type gets the generic place card.
            return ((PoiMini) content).getType() == MiniType.HOTEL ? HotelMiniRenderer.class : PoiMiniRenderer.class;
        }
        if (content instanceof ListMini) {
            return ListMiniRenderer.class;
        }
        if (content instanceof DestinationMini) {
            return DestinationMiniRenderer.class;
        }
        if (content instanceof TourMiniViewModel) {
            // Star-module tours get the card layout that shows the provider; other tours get the
            // plain tour card.
            return ((TourMiniViewModel) content).isStarModule() ? TourMiniWithProviderRenderer.class : TourMiniRenderer.class;
        }
        // Items of any other class, and null (instanceof is false for it), fail here. A new item
        // kind therefore needs both a prototype and a branch above.
        throw new IllegalArgumentException("Unknown Renderer");
    }
}
