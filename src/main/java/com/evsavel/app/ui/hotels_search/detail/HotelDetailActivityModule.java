package com.evsavel.app.ui.hotels_search.detail;

/**
 * The hotel detail screen's graph: the screen and its presenter; the offers below bring their own
 * module (HotelProvidersFragmentModule).
 */
@dagger.Module(
        injects = {HotelDetailActivity.class, HotelDetailPresenter.class},
        complete = false,
        library = true
)
public class HotelDetailActivityModule {
}
