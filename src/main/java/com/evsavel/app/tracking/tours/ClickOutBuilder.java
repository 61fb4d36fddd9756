package com.evsavel.app.tracking.tours;

import android.content.Context;

import com.evsavel.app.data.tours.model.api.Provider;
import com.evsavel.app.data.tours.model.api.Tour;

import java.net.URLEncoder;

import javax.inject.Inject;
import javax.inject.Named;
import com.evsavel.app.data.stats.SidGenerator;
import com.evsavel.app.data.stats.VidGenerator;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.evsavel.app.R;
import com.evsavel.app.tracking.ToursTransactionParamsBuilder;

@Metadata(d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u000e\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 $2\u00020\u0001:\u0001$B)\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\b\b\u0001\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000e\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\fJ.\u0010\u000e\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\f2\u0006\u0010\u0010\u001a\u00020\f2\u0006\u0010\u0011\u001a\u00020\f2\u0006\u0010\u0012\u001a\u00020\f2\u0006\u0010\u0013\u001a\u00020\fJ\u0016\u0010\u0014\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\f2\u0006\u0010\u0013\u001a\u00020\fJf\u0010\u0015\u001a\u00020\f2\u0006\u0010\u0016\u001a\u00020\f2\u0006\u0010\u0017\u001a\u00020\f2\b\u0010\u0018\u001a\u0004\u0018\u00010\f2\b\u0010\u0010\u001a\u0004\u0018\u00010\f2\b\u0010\u0011\u001a\u0004\u0018\u00010\f2\b\u0010\u0012\u001a\u0004\u0018\u00010\f2\u0006\u0010\u0019\u001a\u00020\f2\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u001b2\u0006\u0010\u001f\u001a\u00020\fJ\u001e\u0010 \u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\f2\u0006\u0010\u0018\u001a\u00020\f2\u0006\u0010\u0013\u001a\u00020\fJ\u000e\u0010!\u001a\u00020\f2\u0006\u0010\"\u001a\u00020#R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006%", d2 = {"Lcom/evsavel/app/tracking/tours/ClickOutBuilder;",
        "", "vidGenerator", "Lcom/evsavel/app/data/stats/VidGenerator;", "sidGenerator",
        "Lcom/evsavel/app/data/stats/SidGenerator;", "toursTransactionParamsBuilder",
        "Lcom/evsavel/app/tracking/ToursTransactionParamsBuilder;", "context", "Landroid/content/Context;",
        "(Lcom/evsavel/app/data/stats/VidGenerator;Lcom/evsavel/app/data/stats/SidGenerator;Lcom/evsavel/app/tracking/ToursTransactionParamsBuilder;Landroid/content/Context;)V",
        "buildBookingPath", "", "activityId", "buildDestinationTourClickOut", "targetActivityId", "cityId", "countryId", "zoneId", "provider",
        "buildDiscoverTourClickOut", "buildHotelClickOut", "url", "realProvider", "poiId", "ratePosition", "cardPosition", "", "rating", "", "resultsOffered", "hotelsCombinedId",
        "buildPoiTourClickOut", "buildTourDetailClickOut", "tour", "Lcom/evsavel/app/data/tours/model/api/Tour;", "Companion",
        "EvsavelApp_santanderRelease"})
public final class ClickOutBuilder {
    private final Context context;
    private final SidGenerator sidGenerator;
    private final ToursTransactionParamsBuilder toursTransactionParamsBuilder;
    private final VidGenerator vidGenerator;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  @Inject
  public ClickOutBuilder(VidGenerator vidGenerator, SidGenerator sidGenerator, ToursTransactionParamsBuilder toursTransactionParamsBuilder, @Named("ApplicationContext") Context context) {
            Intrinsics.checkParameterIsNotNull(vidGenerator, "vidGenerator");
            Intrinsics.checkParameterIsNotNull(sidGenerator, "sidGenerator");
            Intrinsics.checkParameterIsNotNull(toursTransactionParamsBuilder, "toursTransactionParamsBuilder");
            Intrinsics.checkParameterIsNotNull(context, "context");
    this.vidGenerator = vidGenerator;
    this.sidGenerator = sidGenerator;
    this.toursTransactionParamsBuilder = toursTransactionParamsBuilder;
    this.context = context;
  }

    public final String buildBookingPath(String activityId) {
        Intrinsics.checkParameterIsNotNull(activityId, "activityId");
        StringBuilder sb = new StringBuilder();
        sb.append("https://www.travelsite.example/actividades/book/");
        sb.append(activityId);
        sb.append("?utm_source=");
        String packageName = this.context.getPackageName();
        // The main app and its debug build report as "androidapp", any other build as "androidguidesapp".
        if (Intrinsics.areEqual((Object) packageName, (Object) "com.evsavel.app") || Intrinsics.areEqual((Object) packageName, (Object) "com.evsavel.app.debug")) {
            packageName = "androidapp";
        } else {
            packageName = "androidguidesapp";
        }
        sb.append(packageName);
        sb.append("&sandbox=android");
        return sb.toString();
    }

    public final String buildPoiTourClickOut(String targetActivityId, String poiId, String provider) {
        Intrinsics.checkParameterIsNotNull(targetActivityId, "targetActivityId");
        Intrinsics.checkParameterIsNotNull(poiId, "poiId");
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        StringBuilder sb = new StringBuilder();
        sb.append("https://www.travelsite-za.example/tking/go?deeplink=");
        sb.append("&integration_type=activities_suggested");
        sb.append("&provider=");
        sb.append(provider);
        sb.append("&poi_id=");
        sb.append(poiId);
        sb.append("&activity_id=");
        sb.append(targetActivityId);
        sb.append("&vid=");
        sb.append(this.vidGenerator.generate());
        sb.append("&tracking=");
        sb.append(this.toursTransactionParamsBuilder.buildTracking(poiId, targetActivityId));
        return sb.toString();
    }

    public final String buildDestinationTourClickOut(String targetActivityId, String cityId, String countryId, String zoneId, String provider) {
        Intrinsics.checkParameterIsNotNull(targetActivityId, "targetActivityId");
        Intrinsics.checkParameterIsNotNull(cityId, "cityId");
        Intrinsics.checkParameterIsNotNull(countryId, "countryId");
        Intrinsics.checkParameterIsNotNull(zoneId, "zoneId");
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        StringBuilder sb = new StringBuilder();
        sb.append("https://www.travelsite-za.example/tking/go?deeplink=");
        sb.append("&integration_type=activities_suggested");
        sb.append("&provider=");
        sb.append(provider);
        sb.append("&city_id=");
        sb.append(cityId);
        sb.append("&activity_id=");
        sb.append(targetActivityId);
        sb.append("&vid=");
        sb.append(this.vidGenerator.generate());
        sb.append("&tracking=");
        sb.append(this.toursTransactionParamsBuilder.buildTracking(cityId, zoneId, countryId, targetActivityId));
        return sb.toString();
    }

    public final String buildDiscoverTourClickOut(String targetActivityId, String provider) {
        Intrinsics.checkParameterIsNotNull(targetActivityId, "targetActivityId");
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        StringBuilder sb = new StringBuilder();
        sb.append("https://www.travelsite-za.example/tking/go?deeplink=");
        sb.append("&integration_type=activities_suggested");
        sb.append("&provider=");
        sb.append(provider);
        sb.append("&activity_id=");
        sb.append(targetActivityId);
        sb.append("&vid=");
        sb.append(this.vidGenerator.generate());
        sb.append("&tracking=");
        sb.append(this.toursTransactionParamsBuilder.buildTracking(targetActivityId));
        return sb.toString();
    }

    public final String buildTourDetailClickOut(Tour tour) {
        Intrinsics.checkParameterIsNotNull(tour, "tour");
        StringBuilder sb = new StringBuilder();
        sb.append("https://www.travelsite-za.example/tking/go?deeplink=");
        sb.append("&integration_type=");
        sb.append("activities_guides");
        sb.append("&provider=");
        Provider provider = tour.getProvider();
        if (provider == null) {
            Intrinsics.throwNpe();
        }
        sb.append(provider.getName());
        sb.append("&poi_id=");
        Object poiId = tour.getPoiId();
        if (poiId == null) {
            poiId = 0;
        }
        sb.append(poiId);
        sb.append("&activity_id=");
        sb.append(tour.getId());
        sb.append("&vid=");
        sb.append(this.vidGenerator.generate());
        sb.append("&tracking=");
        ToursTransactionParamsBuilder paramsBuilder = this.toursTransactionParamsBuilder;
        String trackingPoiId = tour.getPoiId();
        if (trackingPoiId == null) {
            trackingPoiId = "";
        }
        sb.append(paramsBuilder.buildTracking(trackingPoiId, tour.getId()));
        return sb.toString();
    }

    public final String buildHotelClickOut(String url, String realProvider, String poiId, String cityId, String countryId, String zoneId, String ratePosition, int cardPosition, boolean rating, int resultsOffered, String hotelsCombinedId) {
        try {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(realProvider, "realProvider");
            Intrinsics.checkParameterIsNotNull(ratePosition, "ratePosition");
            Intrinsics.checkParameterIsNotNull(hotelsCombinedId, "hotelsCombinedId");
            String providerName = "Booking";
            if (!StringsKt.contains((CharSequence) realProvider.toLowerCase(), (CharSequence) "booking", false)) {
                providerName = "HotelsCombined";
            }
            String buildTracking = this.toursTransactionParamsBuilder.buildTracking(cityId, zoneId, countryId, poiId, ratePosition, cardPosition, rating, resultsOffered);
            StringBuilder sb = new StringBuilder();
            sb.append(this.context.getString(R.string.prod_clickOutUrl));
            sb.append("?sid=");
            sb.append(this.sidGenerator.read());
            sb.append("&vid=");
            sb.append(this.vidGenerator.generate());
            sb.append("&lang=es");
            sb.append("&provider=");
            sb.append(providerName);
            sb.append("&provider_real=");
            sb.append(realProvider);
            sb.append("&integration_type=hotels-metasearch");
            sb.append("&exit_page=mobile:/hotel_results");
            sb.append("&deeplink=");
            sb.append(URLEncoder.encode(url, "UTF-8"));
            sb.append("&poi_id=");
            sb.append(poiId);
            sb.append("&HCId=");
            sb.append(hotelsCombinedId);
            sb.append("&isBestRate=false");
            sb.append("&ratePosition=");
            sb.append(ratePosition);
            sb.append("&mainPoi=false");
            sb.append("&tracking=");
            sb.append(buildTracking);
            return sb.toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

  @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/evsavel/app/tracking/tours/ClickOutBuilder$Companion;",
            "", "()V", "BOOKINGPATH_PROD_URL", "", "BOTTOM_BAR_RATEPOSITION", "MAP_RATEPOSITION", "EVSAVEL", "EVSAVEL_DEV", "EvsavelApp_santanderRelease"})
    public static final class Companion {
        private  Companion() {
        }

    public  Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
  }
}
}
