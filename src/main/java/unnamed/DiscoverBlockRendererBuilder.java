/*
 * Maps each Discover block, a PlaceDetail, to the renderer class that draws it for a
 * renderers-library adapter. The constructor registers one prototype of each of six renderer
 * types, and all six share the same click listener. The library then calls getPrototypeClass for
 * each item, which picks a class from the item's place type and, for sponsored blocks, from its
 * sponsored type. Every class that resolveRendererClass can return is one of the six registered
 * here.
 */
package unnamed;

import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener;
import com.evsavel.app.features.discover.renderers.DiscoverOneClickSponsoredBlockRenderer;
import com.evsavel.app.features.discover.renderers.DiscoverSponsoredBlockRenderer;
import com.evsavel.app.model.viewmodel.PlaceType;
import com.evsavel.app.model.viewmodel.SponsoredType;
import com.evsavel.app.ui.discover.renderers.DiscoverDestinationBlockRenderer;
import com.evsavel.app.ui.discover.renderers.DiscoverListBlockRenderer;
import com.evsavel.app.ui.discover.renderers.PoiRiverRenderer;
import com.evsavel.app.ui.discover.renderers.ToursRiverRenderer;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

public final class DiscoverBlockRendererBuilder extends RendererBuilder {
    /**
     * Every prototype gets this same listener, so clicks from any block type reach one callback.
     */
    public DiscoverBlockRendererBuilder(DiscoverBlockItemClickListener clickListener) {
        super();
        // Prototypes are registered once, at construction. The raw Collection cast lets the typed
        // list pass to the raw base class.
        setPrototypes((Collection) buildRenderers(clickListener));
    }

    @Override
    public Class getPrototypeClass(Object content) {
        // The cast assumes every item handed to this builder is a PlaceDetail. Any other type
        // throws ClassCastException here.
        return resolveRendererClass((PlaceDetail) content);
    }

    /**
     * Builds one renderer of each block type and sets the click listener on each before adding it.
     * Adding a block type means adding a prototype here as well as a branch in
     * resolveRendererClass.
     */
    private final List<Renderer<PlaceDetail>> buildRenderers(DiscoverBlockItemClickListener clickListener) {
        LinkedList<Renderer<PlaceDetail>> contentRenderers = new LinkedList<>();
        PoiRiverRenderer poiRiverRenderer = new PoiRiverRenderer();
        poiRiverRenderer.setOnClickListener(clickListener);
        contentRenderers.add(poiRiverRenderer);
        ToursRiverRenderer toursRiverRenderer = new ToursRiverRenderer();
        toursRiverRenderer.setClickListener(clickListener);
        contentRenderers.add(toursRiverRenderer);
        DiscoverListBlockRenderer discoverListBlockRenderer = new DiscoverListBlockRenderer();
        discoverListBlockRenderer.setOnClickListener(clickListener);
        contentRenderers.add(discoverListBlockRenderer);
        DiscoverDestinationBlockRenderer discoverDestinationBlockRenderer = new DiscoverDestinationBlockRenderer();
        discoverDestinationBlockRenderer.setOnClickListener(clickListener);
        contentRenderers.add(discoverDestinationBlockRenderer);
        DiscoverOneClickSponsoredBlockRenderer discoverOneClickSponsoredBlockRenderer = new DiscoverOneClickSponsoredBlockRenderer();
        discoverOneClickSponsoredBlockRenderer.setClickListener(clickListener);
        contentRenderers.add(discoverOneClickSponsoredBlockRenderer);
        DiscoverSponsoredBlockRenderer discoverSponsoredBlockRenderer = new DiscoverSponsoredBlockRenderer();
        discoverSponsoredBlockRenderer.setClickListener(clickListener);
        contentRenderers.add(discoverSponsoredBlockRenderer);
        return (List<Renderer<PlaceDetail>>) contentRenderers;
    }

    /**
     * POI, TOUR and LIST are checked first. Destination types are checked next through
     * isDestination, and SPONSORED comes last, split by its sponsored type. For example, a
     * SPONSORED block of sponsored type CUSTOM gets DiscoverSponsoredBlockRenderer, the same class
     * as LIST_BASED, while ONE_CLICK has its own renderer.
     */
    protected Class<?> resolveRendererClass(PlaceDetail content) {
        if (content.getPlaceType() == PlaceType.POI) {
            return PoiRiverRenderer.class;
        } else if (content.getPlaceType() == PlaceType.TOUR) {
            return ToursRiverRenderer.class;
        } else if (content.getPlaceType() == PlaceType.LIST) {
            return DiscoverListBlockRenderer.class;
        } else {
            PlaceType discoverBlockType = content.getPlaceType();
            // Destination is tested before SPONSORED, so a type whose isDestination is true never
            // reaches the sponsored branch. A null place type throws NullPointerException at this
            // call.
            if (discoverBlockType.isDestination()) {
                return DiscoverDestinationBlockRenderer.class;
            } else if (content.getPlaceType() == PlaceType.SPONSORED) {
                // A null or unlisted sponsored type falls through to the exception below.
                if (content.getSponsoredType() == SponsoredType.ONE_CLICK) {
                    return DiscoverOneClickSponsoredBlockRenderer.class;
                } else if (content.getSponsoredType() == SponsoredType.LIST_BASED) {
                    return DiscoverSponsoredBlockRenderer.class;
                } else if (content.getSponsoredType() == SponsoredType.CUSTOM) {
                    return DiscoverSponsoredBlockRenderer.class;
                } else {
                    throw new IllegalArgumentException("Unknown Renderer");
                }
            } else {
                // Any place type not matched above has no renderer here and throws.
                throw new IllegalArgumentException("Unknown Renderer");
            }
        }
    }
}
