package com.evsavel.app.ui.hotels_search.detail;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import javax.inject.Inject;

import com.evsavel.app.tracking.tours.ClickOutBuilder;
import com.evsavel.app.domain.hotels_search.GetHotelDetail;
import com.evsavel.app.tracking.hotels_search.HotelDetailClickTrack;
import com.evsavel.app.domain.hotels_search.GetHotelDetailListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.internal.Ref;

@Metadata(d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B'\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ.\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u0011\u001a\u00020\u000f2\u0006\u0010\u0012\u001a\u00020\u000f2\u0006\u0010\u0013\u001a\u00020\u000fJF\u0010\u0014\u001a\u00020\r2\u0006\u0010\u0015\u001a\u00020\u000f2\u0006\u0010\u0016\u001a\u00020\u000f2\u0006\u0010\u0017\u001a\u00020\u000f2\u0006\u0010\u0018\u001a\u00020\u000f2\u0006\u0010\u0019\u001a\u00020\u000f2\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u000fJ\u0006\u0010\u001f\u001a\u00020\rJ4\u0010 \u001a\u00020\r2\b\u0010\u0017\u001a\u0004\u0018\u00010\u000f2\b\u0010\u0019\u001a\u0004\u0018\u00010\u000f2\b\u0010\u0018\u001a\u0004\u0018\u00010\u000f2\u0006\u0010!\u001a\u00020\u000f2\u0006\u0010\"\u001a\u00020\u000fJ\u0014\u0010#\u001a\u00020\r*\u00020\u00022\u0006\u0010$\u001a\u00020%H\u0002J\u0014\u0010&\u001a\u00020\r*\u00020\u00022\u0006\u0010$\u001a\u00020%H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006'", d2 = {"Lcom/evsavel/app/ui/hotels_search/detail/HotelDetailPresenter;", "Lcom/evsavel/app/base/BasePresenter;", "Lcom/evsavel/app/ui/hotels_search/detail/HotelDetailView;", "clickOutBuilder", "Lcom/evsavel/app/tracking/tours/ClickOutBuilder;", "hotelDetailClickTrack", "Lcom/evsavel/app/tracking/hotels_search/HotelDetailClickTrack;", "getHotelDetail", "Lcom/evsavel/app/domain/hotels_search/GetHotelDetail;", "router", "Lcom/evsavel/app/navigation/Router;", "(Lcom/evsavel/app/tracking/tours/ClickOutBuilder;Lcom/evsavel/app/tracking/hotels_search/HotelDetailClickTrack;Lcom/evsavel/app/domain/hotels_search/GetHotelDetail;Lcom/evsavel/app/navigation/Router;)V", "getHotelInfo", "", "hotelId", "", "providersCacheKey", "sessionId", "checkIn", "checkOut", "openClickOut", "url", "realProvider", "cityId", "countryId", "zoneId", "rating", "", "resultsOffered", "", "hotelsCombinedId", "stopPolling", "trackDetailSelected", "from", "detailType", "managePicturesResult", "result", "Lcom/evsavel/app/ui/hotels_search/detail/HotelDetailViewModel;", "manageRatingsResults", "TravelApp_brandedRelease"})
public final class HotelDetailPresenter extends BasePresenter<HotelDetailView> {
    private final ClickOutBuilder clickOutBuilder;
    private final HotelDetailClickTrack hotelDetailClickTrack;
    private final GetHotelDetail getHotelDetail;
    private final Router router;

    public final void getHotelInfo(String hotelId, String providersCacheKey, String sessionId, String checkIn, String checkOut) {
        Intrinsics.checkParameterIsNotNull(hotelId, "hotelId");
        Intrinsics.checkParameterIsNotNull(providersCacheKey, "providersCacheKey");
        Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
        Intrinsics.checkParameterIsNotNull(checkIn, "checkIn");
        Intrinsics.checkParameterIsNotNull(checkOut, "checkOut");
        final Ref.IntRef resultOccurrences = new Ref.IntRef();
        resultOccurrences.element = 0;
        this.getHotelDetail.execute(hotelId, providersCacheKey, checkIn, checkOut, sessionId, (GetHotelDetailListener)(new GetHotelDetailListener() {
            @Override
            public void onSuccess(HotelDetailViewModel result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                if(resultOccurrences.element == 0) {
                    HotelDetailView view = HotelDetailPresenter.this.getView();
                    HotelDetailPresenter.this.manageRatingsResults(view, result);
                    HotelDetailPresenter.this.managePicturesResult(view, result);
                    view.onFirstResult(result);
                } else {
                    HotelDetailPresenter.this.getView().onResultReceived(result);
                }

                ++resultOccurrences.element;
            }

            @Override
            public void onError(int error) {
                HotelDetailPresenter.this.getView().showErrorMessage();
            }
        }));
    }

    private final void managePicturesResult(HotelDetailView view, HotelDetailViewModel result) {
        if(result.getImages().isEmpty()) {
            view.hidePicturesTab();
        } else {
            view.onPicturesReceived(result.getImages());
        }

    }

    private final void manageRatingsResults(HotelDetailView view, HotelDetailViewModel result) {
        if(result.getRatings().isEmpty()) {
            view.hideRatingsTab();
        } else {
            view.onRatingsReceived(result.getRatings());
        }

    }

    public final void openClickOut(String url, String realProvider, String cityId, String countryId, String zoneId, boolean rating, int resultsOffered, String hotelsCombinedId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(realProvider, "realProvider");
        Intrinsics.checkParameterIsNotNull(cityId, "cityId");
        Intrinsics.checkParameterIsNotNull(countryId, "countryId");
        Intrinsics.checkParameterIsNotNull(zoneId, "zoneId");
        Intrinsics.checkParameterIsNotNull(hotelsCombinedId, "hotelsCombinedId");
        String clickOutUrl = this.clickOutBuilder.buildHotelClickOut(url, realProvider, "", cityId, countryId, zoneId, "bottom-bar", 0, rating, resultsOffered, hotelsCombinedId);
        this.router.openUrl(clickOutUrl);
    }

    public final void stopPolling() {
        this.getHotelDetail.stop();
    }

    public final void trackDetailSelected(String cityId, String zoneId, String countryId, String from, String detailType) {
        Intrinsics.checkParameterIsNotNull(from, "from");
        Intrinsics.checkParameterIsNotNull(detailType, "detailType");
        HotelDetailClickTrack clickTrack = this.hotelDetailClickTrack;
        HotelDetailClickTrack trackToSend = clickTrack;
        clickTrack.track(cityId, zoneId, countryId, from, detailType);
        trackToSend.send();
    }

    @Inject
    public HotelDetailPresenter(ClickOutBuilder clickOutBuilder, HotelDetailClickTrack hotelDetailClickTrack, GetHotelDetail getHotelDetail, Router router) {
        super();
        Intrinsics.checkParameterIsNotNull(clickOutBuilder, "clickOutBuilder");
        Intrinsics.checkParameterIsNotNull(hotelDetailClickTrack, "hotelDetailClickTrack");
        Intrinsics.checkParameterIsNotNull(getHotelDetail, "getHotelDetail");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.clickOutBuilder = clickOutBuilder;
        this.hotelDetailClickTrack = hotelDetailClickTrack;
        this.getHotelDetail = getHotelDetail;
        this.router = router;
    }
}
