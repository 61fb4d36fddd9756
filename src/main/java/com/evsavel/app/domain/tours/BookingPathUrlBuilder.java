package com.evsavel.app.domain.tours;

import com.evsavel.app.data.tours.model.api.Provider;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.tours.model.TourViewModel;

import javax.inject.Inject;
import com.evsavel.app.tracking.tours.ClickOutBuilder;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u001e\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\b2\u0006\u0010\u000e\u001a\u00020\nJ\u001e\u0010\u000f\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\b2\u0006\u0010\u000e\u001a\u00020\nJ\u0016\u0010\u0010\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\bJ\u001e\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\b2\u0006\u0010\u000e\u001a\u00020\nR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013"}, d2={"Lcom/evsavel/app/domain/tours/BookingPathUrlBuilder;", "", "clickOutBuilder", "Lcom/evsavel/app/tracking/tours/ClickOutBuilder;", "router", "Lcom/evsavel/app/navigation/Router;", "(Lcom/evsavel/app/tracking/tours/ClickOutBuilder;Lcom/evsavel/app/navigation/Router;)V", "lang", "", "isBookingPathTour", "", "tour", "Lcom/evsavel/app/ui/tours/model/TourViewModel;", "language", "isDatesButton", "isCivitatisTour", "isClickoutTour", "openTour", "", "EvsavelApp_santanderRelease"})
public final class BookingPathUrlBuilder {
    private final ClickOutBuilder clickOutBuilder;
    private final Router router;
    private final String lang;

    public final void openTour(TourViewModel tour, String language, boolean isDatesButton) {
        Intrinsics.checkParameterIsNotNull(tour, "tour");
        Intrinsics.checkParameterIsNotNull(language, "language");
        if (this.isBookingPathTour(tour, language, isDatesButton)) {
            this.router.openUrl(this.clickOutBuilder.buildBookingPath(tour.getId()));
        } else if (this.isCivitatisTour(tour, language, isDatesButton)) {
            Router router = this.router;
            Provider provider = tour.getProvider();
            router.openUri(provider != null?provider.getClickOut():null);
        } else if (this.isClickoutTour(tour, language)) {
            Router router = this.router;
            Provider provider = tour.getProvider();
            router.openUri(provider != null?provider.getClickOut():null);
        }

    }

    public final boolean isBookingPathTour(TourViewModel tour, String language, boolean isDatesButton) {
        Intrinsics.checkParameterIsNotNull(tour, "tour");
        Intrinsics.checkParameterIsNotNull(language, "language");
        if(isDatesButton) {
            if(tour.getDonicus() != null && Intrinsics.areEqual(tour.getDonicus().getOta(), String.valueOf(1)) && Intrinsics.areEqual(language, this.lang)) {
                return true;
            }

            if(tour.getDonicus() == null && tour.getProvider() != null) {
                Provider provider = tour.getProvider();
                if(provider == null) {
                    Intrinsics.throwNpe();
                }

                if(Intrinsics.areEqual(provider.getHasClickOut(), Boolean.valueOf(false))) {
                    return true;
                }
            }
        }

        return false;
    }

    public final boolean isCivitatisTour(TourViewModel tour, String language, boolean isDatesButton) {
        Intrinsics.checkParameterIsNotNull(tour, "tour");
        Intrinsics.checkParameterIsNotNull(language, "language");
        return !isDatesButton?true:(tour.getDonicus() != null?Intrinsics.areEqual(tour.getDonicus().getOta(), String.valueOf(0)) && Intrinsics.areEqual(language, this.lang):false);
    }

    public final boolean isClickoutTour(TourViewModel tour, String language) {
        Intrinsics.checkParameterIsNotNull(tour, "tour");
        Intrinsics.checkParameterIsNotNull(language, "language");
        return tour.getDonicus() == null?true:!Intrinsics.areEqual(language, this.lang);
    }

    @Inject
    public BookingPathUrlBuilder(ClickOutBuilder clickOutBuilder, Router router) {
        Intrinsics.checkParameterIsNotNull(clickOutBuilder, "clickOutBuilder");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.clickOutBuilder = clickOutBuilder;
        this.router = router;
        this.lang = "es";
    }
}
