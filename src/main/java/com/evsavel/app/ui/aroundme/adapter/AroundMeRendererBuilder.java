/*
 * Chooses how each place of the around-me list is drawn with the Renderers library. The
 * constructor registers one prototype of each renderer, both sharing the listener, and
 * getPrototypeClass maps each item to the class whose prototype should draw it.
 */
package com.evsavel.app.ui.aroundme.adapter;

import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.ui.aroundme.renderer.AroundMeListRenderer;
import com.evsavel.app.ui.aroundme.renderer.AroundMePoiRenderer;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Renderers of the around-me list: places of type "list" get the list card, every other place
 * (a POI or a destination) the place card with its distance.
 */
public class AroundMeRendererBuilder extends RendererBuilder<PoiMapViewModel> {

    public interface Listener {
        /** A list card was tapped. */
        void onPoiSelected(PoiMapViewModel poi);

        /** A place card of type "poi" was tapped. */
        void onPoiClicked(PoiMapViewModel poi);

        /** A place card of another type was tapped. */
        void onPlaceClicked(PoiMapViewModel poi);
    }

    public AroundMeRendererBuilder(Listener listener) {
        // No extra prototypes are given, so the list card and the place card are the only
        // renderers.
        this(listener, new ArrayList<Renderer<PoiMapViewModel>>());
    }

    protected AroundMeRendererBuilder(Listener listener, List<Renderer<PoiMapViewModel>> extraPrototypes) {
        // The caller's list is copied before the two built-in renderers are appended, so it is
        // left unchanged and its renderers come first.
        List<Renderer<PoiMapViewModel>> prototypes = new ArrayList<>(extraPrototypes);
        prototypes.add(new AroundMeListRenderer(listener));
        prototypes.add(new AroundMePoiRenderer(listener));
        setPrototypes(prototypes);
    }

    @Override protected Class getPrototypeClass(PoiMapViewModel content) {
        // TYPE_LIST.equals is called on the constant, so a null type does not throw and falls
        // through to the place card.
        return PoiMapViewModel.TYPE_LIST.equals(content.type) ? AroundMeListRenderer.class : AroundMePoiRenderer.class;
    }
}
