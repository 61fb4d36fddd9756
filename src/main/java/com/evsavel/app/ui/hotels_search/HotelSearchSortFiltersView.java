package com.evsavel.app.ui.hotels_search;

import com.evsavel.app.base.BaseView;

import kotlin.Metadata;

@Metadata(
	d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002",
	d2 = {"Lcom/evsavel/app/ui/hotels_search/HotelSearchSortFiltersView;", "Lcom/evsavel/app/base/BaseView;", "EvsavelApp_santanderRelease"}
)
public interface HotelSearchSortFiltersView extends BaseView {
}
