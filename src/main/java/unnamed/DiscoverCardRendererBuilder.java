/*
 * Chooses the renderer for each card inside a Discover block, a PlaceItem. The constructor
 * registers six prototypes that share one click listener, several of them bound to specific layout
 * resources. getPrototypeClass delegates to resolveRendererClass, which switches on the item's
 * place type. Tours are split in two by isNotStarModuleTour, so the same TOUR type can be drawn by
 * either of two renderers.
 */
package unnamed;

import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener;
import com.evsavel.app.features.discover.renderers.DiscoverCustomSponsoredRiverRenderer;
import com.evsavel.app.model.viewmodel.PlaceType;
import com.evsavel.app.ui.discover.renderers.DestinationItemRenderer;
import com.evsavel.app.ui.discover.renderers.items.TourItemRenderer;
import com.evsavel.app.ui.discover.renderers.items.TourWithProviderItemRenderer;
import com.evsavel.app.ui.list.renderers.ListItemRenderer;
import com.evsavel.app.ui.poi.renderers.PoiListItemRenderer;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

public final class DiscoverCardRendererBuilder extends RendererBuilder<PlaceItem> {
    public DiscoverCardRendererBuilder(DiscoverBlockItemClickListener clickListener) {
        super();
        setPrototypes((Collection) buildRenderers(clickListener));
    }

    @Override
    public Class getPrototypeClass(PlaceItem content) {
        return resolveRendererClass(content);
    }

    /**
     * Each renderer's layout is fixed here, so changing how a card looks means changing the
     * resource passed in this method. PoiListItemRenderer takes the listener through its
     * constructor rather than a setter.
     */
    private final List<Renderer<PlaceItem>> buildRenderers(DiscoverBlockItemClickListener clickListener) {
        LinkedList<Renderer<PlaceItem>> contentRenderers = new LinkedList<>();
        ListItemRenderer listItemRenderer = new ListItemRenderer();
        listItemRenderer.setOnClickListener(clickListener);
        contentRenderers.add(listItemRenderer);
        TourItemRenderer tourItemRenderer = new TourItemRenderer(R.layout.tour_item_river_discover);
        tourItemRenderer.setOnClickListener(clickListener);
        contentRenderers.add(tourItemRenderer);
        TourWithProviderItemRenderer tWPItemRenderer = new TourWithProviderItemRenderer(R.layout.tour_item_river_with_operator_discover);
        tWPItemRenderer.setOnClickListener(clickListener);
        contentRenderers.add(tWPItemRenderer);
        contentRenderers.add(new PoiListItemRenderer(R.layout.poi_item_river_with_operator_discover, clickListener));
        DestinationItemRenderer destinationItemRenderer = new DestinationItemRenderer(R.layout.item_list_city);
        destinationItemRenderer.setOnClickListener(clickListener);
        contentRenderers.add(destinationItemRenderer);
        DiscoverCustomSponsoredRiverRenderer discoverCustomSponsoredRiverRenderer = new DiscoverCustomSponsoredRiverRenderer();
        discoverCustomSponsoredRiverRenderer.setClickListener(clickListener);
        contentRenderers.add(discoverCustomSponsoredRiverRenderer);
        return (List<Renderer<PlaceItem>>) contentRenderers;
    }

    /**
     * Order matters for tours: the first TOUR branch takes tours that pass isNotStarModuleTour,
     * and every other TOUR falls through to TourWithProviderItemRenderer. Swapping these two
     * branches would send all tours to the provider renderer.
     */
    protected Class<?> resolveRendererClass(PlaceItem content) {
        if (content.getPlaceType() == PlaceType.POI) {
            return PoiListItemRenderer.class;
        } else if (content.getPlaceType() == PlaceType.LIST) {
            return ListItemRenderer.class;
        } else if (content.getPlaceType() == PlaceType.TOUR && isNotStarModuleTour(content)) {
            return TourItemRenderer.class;
        } else if (content.getPlaceType() == PlaceType.TOUR) {
            return TourWithProviderItemRenderer.class;
        } else {
            // A null place type throws NullPointerException at the isDestination call. CUSTOM is
            // only checked after destinations, and anything else throws.
            PlaceType placeType = content.getPlaceType();
            if (placeType.isDestination()) {
                return DestinationItemRenderer.class;
            } else if (content.getPlaceType() == PlaceType.CUSTOM) {
                return DiscoverCustomSponsoredRiverRenderer.class;
            } else {
                throw new IllegalArgumentException("Unknown Renderer");
            }
        }
    }

    /**
     * True only when the photo URL is non-null and non-empty and the website is exactly the string
     * "3". For example, photo "a.jpg" with website "3" gives true, while the same photo with
     * website "4", or an empty photo with website "3", gives false.
     */
    private final boolean isNotStarModuleTour(PlaceItem content) {
        return ((content.getPhotoUrl() == null || content.getPhotoUrl().length() <= 0) ? 0 : 1) != 0 && content.getWebsite() != null && "3".equals(content.getWebsite());
    }
}
