/*
 * Supplies the renderers for a discover block's items. It builds six renderer prototypes, each
 * wired to the same click listener, and decides which prototype renders each content object.
 * RendererBuilder from the Renderers library uses the class returned by getPrototypeClass to
 * select a prototype. PlaceItems are dispatched by place type: POI, LIST, TOUR with or without a
 * provider, then destination types, and any other type throws. Content that is not a PlaceItem
 * gets the river detail header renderer.
 */
package unnamed;

import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener;
import com.evsavel.app.features.discover.renderers.RiverDetailHeaderRenderer;
import com.evsavel.app.model.viewmodel.PlaceType;
import com.evsavel.app.ui.discover.renderers.DestinationItemRenderer;
import com.evsavel.app.ui.discover.renderers.items.TourItemRenderer;
import com.evsavel.app.ui.discover.renderers.items.TourWithProviderItemRenderer;
import com.evsavel.app.ui.list.renderers.ListItemRenderer;
import com.evsavel.app.ui.poi.renderers.PoiListItemRenderer;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class PlaceRendererFactory extends RendererBuilder {

    public PlaceRendererFactory(final DiscoverBlockItemClickListener onItemClickListener) {
        // The prototypes must cover every class getPrototypeClass can return; there are six.
        setPrototypes(createPrototypes(onItemClickListener));
    }

    private List<Renderer> createPrototypes(final DiscoverBlockItemClickListener onItemClickListener) {
        List<Renderer> contentRenderers = new LinkedList<>();

        ListItemRenderer listItemRenderer = new ListItemRenderer();
        listItemRenderer.setOnClickListener(onItemClickListener);
        contentRenderers.add(listItemRenderer);

        TourItemRenderer tourItemRenderer = new TourItemRenderer(R.layout.tour_discover_block_item);
        tourItemRenderer.setOnClickListener(onItemClickListener);
        contentRenderers.add(tourItemRenderer);

        TourWithProviderItemRenderer tourWithProviderItemRenderer = new TourWithProviderItemRenderer(R.layout.tour_with_provider_discover_item);
        tourWithProviderItemRenderer.setOnClickListener(onItemClickListener);
        contentRenderers.add(tourWithProviderItemRenderer);

        // This renderer takes the listener in its constructor rather than through a setter.
        contentRenderers.add(new PoiListItemRenderer(R.layout.poi_list_item, onItemClickListener));

        DestinationItemRenderer destinationItemRenderer = new DestinationItemRenderer(R.layout.city_country_discover_item);
        destinationItemRenderer.setOnClickListener(onItemClickListener);
        contentRenderers.add(destinationItemRenderer);

        RiverDetailHeaderRenderer riverDetailHeaderRenderer = new RiverDetailHeaderRenderer();
        riverDetailHeaderRenderer.setClickListener(onItemClickListener);
        contentRenderers.add(riverDetailHeaderRenderer);

        return contentRenderers;
    }

    @Override
    protected Class getPrototypeClass(Object content) {
        Class prototypeClass;

        if (content instanceof PlaceItem) {
            PlaceItem item = (PlaceItem) content;
            if (item.getPlaceType() == PlaceType.POI) {
                prototypeClass = PoiListItemRenderer.class;
            } else if (item.getPlaceType() == PlaceType.LIST) {
                prototypeClass = ListItemRenderer.class;
            } else if(item.getPlaceType() == PlaceType.TOUR && isProviderTour(item)) {
                prototypeClass = TourWithProviderItemRenderer.class;
            } else if(item.getPlaceType() == PlaceType.TOUR) {
                prototypeClass = TourItemRenderer.class;
            } else if (item.getPlaceType().isDestination()) {
                prototypeClass = DestinationItemRenderer.class;
            } else {
                throw new IllegalArgumentException("Unknown Renderer");
            }
        } else {
            // This branch includes null, since instanceof is false for null.
            prototypeClass = RiverDetailHeaderRenderer.class;
        }

        return prototypeClass;
    }

    /**
     * True only when StringUtils.isEmpty reports the photo URL empty and the website equals "3".
     * For example, a null photo URL with website "3" gives true, while website "4" or any photo
     * URL gives false.
     */
    private Boolean isProviderTour(PlaceItem item) {
        String photoUrl = item.getPhotoUrl();
        return StringUtils.isEmpty(photoUrl) && item.getWebsite() != null
                && Objects.equals("3", item.getWebsite());
    }

}
