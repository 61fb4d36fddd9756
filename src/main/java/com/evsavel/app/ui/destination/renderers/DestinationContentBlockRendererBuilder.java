package com.evsavel.app.ui.destination.renderers;

import com.evsavel.app.R;
import com.evsavel.app.ui.destination.model.BlockType;
import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.ui.list.model.ListMini;
import com.evsavel.app.ui.list.renderers.ListMiniRenderer;
import com.evsavel.app.ui.poi.model.PoiMini;
import com.evsavel.app.ui.poi.renderers.HotelMiniRenderer;
import com.evsavel.app.ui.poi.renderers.PoiMiniRenderer;
import com.evsavel.app.ui.tours.TourClickListener;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.evsavel.app.ui.tours.renderers.TourMiniRenderer;
import com.evsavel.app.ui.tours.renderers.TourMiniWithProviderRenderer;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.Renderer;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MiniType;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u001d\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u0014\u0010\u000f\u001a\u0006\u0012\u0002\b\u00030\u00102\u0006\u0010\u0011\u001a\u00020\u0002H\u0014J\u0012\u0010\u0012\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u00140\u0013H\u0002R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u000e\u00a8\u0006\u0015", d2 = {"Lcom/evsavel/app/ui/destination/renderers/DestinationContentBlockRendererBuilder;", "Lcom/pedrogomez/renderers/RendererBuilder;", "", "blockType", "", "isLogged", "", "clickListener", "Lcom/evsavel/app/ui/destination/renderers/DestinationContentItemListener;", "(Ljava/lang/String;ZLcom/evsavel/app/ui/destination/renderers/DestinationContentItemListener;)V", "getBlockType", "()Ljava/lang/String;", "getClickListener", "()Lcom/evsavel/app/ui/destination/renderers/DestinationContentItemListener;", "()Z", "getPrototypeClass", "Ljava/lang/Class;", "content", "getRendererPrototypes", "", "Lcom/pedrogomez/renderers/Renderer;", "EvsavelApp_santanderRelease"})
public final class DestinationContentBlockRendererBuilder extends RendererBuilder<Object> {
  private final String blockType;
  
  private final DestinationContentItemListener clickListener;
  
  private final boolean isLogged;
  
  public DestinationContentBlockRendererBuilder(String blockType, boolean isLogged, DestinationContentItemListener clickListener) {
    Intrinsics.checkParameterIsNotNull(blockType, "blockType");
    Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
    this.blockType = blockType;
    this.isLogged = isLogged;
    this.clickListener = clickListener;
    setPrototypes((Collection)getRendererPrototypes());
  }
  
  private final List<Renderer<?>> getRendererPrototypes() {
    List<Renderer<?>> prototypes = new LinkedList();
    switch ((BlockType.Companion.fromValue(this.blockType))) {
      case RIVER:
        prototypes.add(new TourMiniRenderer(R.layout.tour_mini_card, (TourClickListener)this.clickListener));
        prototypes.add(new TourMiniWithProviderRenderer(R.layout.tour_mini_provider_card, (TourClickListener)this.clickListener));
        prototypes.add(new PoiMiniRenderer(R.layout.poi_mini_river_card, this.isLogged, (PoiItemListener)this.clickListener));
        prototypes.add(new HotelMiniRenderer(R.layout.hotel_mini_river_card, (PoiItemListener)this.clickListener));
        prototypes.add(new ListMiniRenderer(R.layout.item_list_mini, (ListItemListener)this.clickListener));
        prototypes.add(new DestinationMiniRenderer(R.layout.destination_mini_river, (DestinationItemListener)this.clickListener));
        break;
      default:
        prototypes.add(new TourMiniRenderer(R.layout.tour_mini_card_grid, (TourClickListener)this.clickListener));
        prototypes.add(new TourMiniWithProviderRenderer(R.layout.tour_mini_provider_card_grid, (TourClickListener)this.clickListener));
        prototypes.add(new PoiMiniRenderer(R.layout.poi_mini_grid_card, this.isLogged, (PoiItemListener)this.clickListener));
        prototypes.add(new HotelMiniRenderer(R.layout.hotel_mini_grid_card, (PoiItemListener)this.clickListener));
        prototypes.add(new ListMiniRenderer(R.layout.item_list_mini, (ListItemListener)this.clickListener));
        prototypes.add(new DestinationMiniRenderer(R.layout.destination_mini_grid, (DestinationItemListener)this.clickListener));
        break;
    } 
    return prototypes;
  }
  
  @Override
  protected Class<?> getPrototypeClass(Object content) {
    Intrinsics.checkParameterIsNotNull(content, "content");
    Class contentClass = (Class)content.getClass();
    if (Intrinsics.areEqual(contentClass, PoiMini.class)) {
      switch (((PoiMini)content).getType()) {
        default:
          return (Class)PoiMiniRenderer.class;
        case HOTEL:
          break;
      } 
      return (Class)HotelMiniRenderer.class;
    } 
    if (Intrinsics.areEqual(contentClass, ListMini.class))
      return (Class)ListMiniRenderer.class; 
    if (Intrinsics.areEqual(contentClass, DestinationMini.class))
      return (Class)DestinationMiniRenderer.class; 
    if (Intrinsics.areEqual(contentClass, TourMiniViewModel.class))
      return ((TourMiniViewModel)content).isStarModule() ? (Class)TourMiniWithProviderRenderer.class : (Class)TourMiniRenderer.class; 
    throw new IllegalArgumentException("Unknown Renderer");
  }
  
  public final String getBlockType() {
    return this.blockType;
  }
  
  public final DestinationContentItemListener getClickListener() {
    return this.clickListener;
  }
  
  public final boolean isLogged() {
    return this.isLogged;
  }
}
