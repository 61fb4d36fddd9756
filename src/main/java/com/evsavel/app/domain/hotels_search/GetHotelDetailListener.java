package com.evsavel.app.domain.hotels_search;

import com.evsavel.app.ui.hotels_search.detail.HotelDetailViewModel;
import kotlin.Metadata;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\t", d2 = {"Lcom/evsavel/app/domain/hotels_search/GetHotelDetailListener;", "", "onError", "", "error", "", "onSuccess", "result", "Lcom/evsavel/app/ui/hotels_search/detail/HotelDetailViewModel;", "ExampleApp_partnerRelease"})
public interface GetHotelDetailListener {
    public void onSuccess(HotelDetailViewModel result);

    public void onError(int error);
}
