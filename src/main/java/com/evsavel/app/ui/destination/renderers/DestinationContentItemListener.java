package com.evsavel.app.ui.destination.renderers;

import com.evsavel.app.ui.tours.TourClickListener;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0010\0\n\0\bf\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u0004J0\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\b2\b\u0010\n\u001a\u0004\u0018\u00010\b2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fH\u0016\u00a8\u0006\u000e", d2 = {"Lcom/evsavel/app/ui/destination/renderers/DestinationContentItemListener;", "Lcom/evsavel/app/ui/tours/TourClickListener;", "Lcom/evsavel/app/ui/destination/renderers/DestinationItemListener;", "Lcom/evsavel/app/ui/destination/renderers/PoiItemListener;", "Lcom/evsavel/app/ui/destination/renderers/ListItemListener;", "onMoreClick", "", "title", "", "sectionTag", "sectionId", "content", "", "", "EvsavelApp_santanderRelease"})
public interface DestinationContentItemListener extends DestinationItemListener, ListItemListener, PoiItemListener, TourClickListener {
  default void onMoreClick(String title, String sectionTag, String sectionId, List<? extends Object> content) {
    DefaultImpls.onMoreClick(this, title, sectionTag, sectionId, content);
  }

  // The other Kotlin defaults (DefaultImpls), for Kotlin implementers that leave them out.
  @Override default void onListItemClick(String id, String name, String image) {
    DefaultImpls.onListItemClick(this, id, name, image);
  }

  @Override default void onTourClick(TourMiniViewModel tour) {
    DefaultImpls.onTourClick(this, tour);
  }

  @Override default void savePoi(String id, String name) {
    DefaultImpls.savePoi(this, id, name);
  }
  
  @Metadata
  public static final class DefaultImpls {
    public static void onListItemClick(DestinationContentItemListener $this, String id, String name, String image) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(image, "image");
      ListItemListener.DefaultImpls.onListItemClick((ListItemListener)$this, id, name, image);
    }
    
    public static void onMoreClick(DestinationContentItemListener $this, String title, String sectionTag, String sectionId, List<? extends Object> content) {
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(sectionTag, "sectionTag");
      Intrinsics.checkParameterIsNotNull(content, "content");
    }
    
    public static void onTourClick(DestinationContentItemListener $this, TourMiniViewModel tour) {
      Intrinsics.checkParameterIsNotNull(tour, "tour");
      TourClickListener.DefaultImpls.onTourClick((TourClickListener)$this, tour);
    }
    
    public static void savePoi(DestinationContentItemListener $this, String id, String name) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(name, "name");
      PoiItemListener.DefaultImpls.savePoi((PoiItemListener)$this, id, name);
    }
  }
}
