package com.evsavel.app.ui.hotels_search.detail.sections.pictures;

import android.view.View;

import kotlin.Metadata;

@Metadata(
        d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006"}, d2 = {"Lcom/evsavel/app/ui/hotels_search/detail/sections/pictures/PictureListener;", "", "onClick", "", "view", "Landroid/view/View;", "TravelApp_partnerRelease"}
)
public interface PictureListener {
  void onClick(View view);
}
