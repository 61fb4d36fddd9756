package com.evsavel.app.ui.map.renderers;

import android.support.annotation.LayoutRes;

import com.evsavel.app.ui.base.MiniViewModel;
import com.evsavel.app.ui.destination.renderers.PoiItemListener;
import com.evsavel.app.ui.poi.renderers.PoiMiniRenderer;

import java.util.List;

import com.evsavel.app.base.renderers.AbstractRenderer;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B1\u0012\b\b\u0001\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\b\b\u0001\u0010\t\u001a\u00020\u0004\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\u0016\u0010\r\u001a\u0010\u0012\f\u0012\n\u0012\u0006\b\u0001\u0012\u00020\u00020\u000f0\u000eH\u0002J\u0014\u0010\u0010\u001a\u0006\u0012\u0002\b\u00030\u00112\u0006\u0010\u0012\u001a\u00020\u0002H\u0014R\u000e\u0010\t\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lcom/evsavel/app/ui/map/renderers/MapItemsRendererBuilder;", "Lcom/pedrogomez/renderers/RendererBuilder;", "Lcom/evsavel/app/ui/base/MiniViewModel;", "poiLayout", "", "isLogged", "", "listener", "Lcom/evsavel/app/ui/destination/renderers/PoiItemListener;", "hotelLayout", "hotelListener", "Lcom/evsavel/app/ui/map/renderers/AdapterClickListener;", "(IZLcom/evsavel/app/ui/destination/renderers/PoiItemListener;ILcom/evsavel/app/ui/map/renderers/AdapterClickListener;)V", "getMapPrototypes", "", "Lcom/evsavel/app/base/renderers/AbstractRenderer;", "getPrototypeClass", "Ljava/lang/Class;", "content", "EvsavelApp_santanderRelease"})
public final class MapItemsRendererBuilder extends RendererBuilder<MiniViewModel> {
    private final int hotelLayout;
    private final AdapterClickListener hotelListener;
    private final boolean isLogged;
    private final PoiItemListener listener;
    private final int poiLayout;

    public MapItemsRendererBuilder(@LayoutRes int poiLayout, boolean isLogged, PoiItemListener poiItemListener, @LayoutRes int hotelLayout, AdapterClickListener adapterClickListener) {
        Intrinsics.checkParameterIsNotNull(poiItemListener, "listener");
        Intrinsics.checkParameterIsNotNull(adapterClickListener, "hotelListener");
        this.poiLayout = poiLayout;
        this.isLogged = isLogged;
        this.listener = poiItemListener;
        this.hotelLayout = hotelLayout;
        this.hotelListener = adapterClickListener;
        setPrototypes(getMapPrototypes());
    }

    private final List<Renderer<? extends MiniViewModel>> getMapPrototypes() {
        return CollectionsKt.<Renderer<? extends MiniViewModel>>listOf(new PoiMiniRenderer(this.poiLayout, this.isLogged, this.listener), new MapHotelRenderer(this.hotelLayout, this.hotelListener));
    }

    @Override
    protected Class<?> getPrototypeClass(MiniViewModel miniViewModel) {
        Intrinsics.checkParameterIsNotNull(miniViewModel, "content");
        switch (miniViewModel.getType()) {
            case POI:
                return PoiMiniRenderer.class;
            default:
                return MapHotelRenderer.class;
        }
    }
}
