package com.evsavel.app.ui.tours.component;

import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import javax.inject.Inject;

import com.evsavel.app.tracking.tours.ClickOutBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.google.common.base.Optional;
import com.evsavel.app.tracking.tours.TourClickTrack;

@Metadata(
   d1 = {"\u0000L\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0000\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007¢\u0006\u0002\u0010\bJ&\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012JN\u0010\u0013\u001a\u00020\n2\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u000e0\u00152\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u000e0\u00152\u0006\u0010\r\u001a\u00020\u000e2\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u000e0\u00152\f\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u000e0\u00152\u0006\u0010\u000f\u001a\u00020\u0010J>\u0010\u0019\u001a\u00020\n2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u0016\u001a\u00020\u000e2\u0006\u0010\u0014\u001a\u00020\u000e2\u0006\u0010\u0017\u001a\u00020\u000e2\u0006\u0010\u0018\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u001c"},
   d2 = {"Lcom/evsavel/app/ui/tours/component/TourRiverPresenter;", "", "router", "Lcom/evsavel/app/navigation/Router;", "clickOutBuilder", "Lcom/evsavel/app/tracking/tours/ClickOutBuilder;", "tourClickTrack", "Lcom/evsavel/app/tracking/tours/TourClickTrack;", "(Lcom/evsavel/app/navigation/Router;Lcom/evsavel/app/tracking/tours/ClickOutBuilder;Lcom/evsavel/app/tracking/tours/TourClickTrack;)V", "onTourClick", "", "tour", "Lcom/evsavel/app/ui/tours/model/TourMiniViewModel;", "poiId", "", "areStarModuleTours", "", "worldLocation", "Lcom/evsavel/app/model/WorldLocation;", "openDestinationToursGrid", "cityId", "Lcom/google/common/base/Optional;", "cityName", "zoneId", "countryId", "openPoiToursGrid", "size", "", "EvsavelApp_santanderRelease"}
)
public final class TourRiverPresenter {
   private final Router router;
   private final ClickOutBuilder clickOutBuilder;
   private final TourClickTrack tourClickTrack;

   public final void onTourClick(TourMiniViewModel tour, String poiId, boolean areStarModuleTours, WorldLocation worldLocation) {
      Intrinsics.checkParameterIsNotNull(tour, "tour");
      Intrinsics.checkParameterIsNotNull(poiId, "poiId");
      Intrinsics.checkParameterIsNotNull(worldLocation, "worldLocation");
      if (areStarModuleTours) {
         this.router.openClickOut(this.clickOutBuilder.buildPoiTourClickOut(tour.getId(), poiId, tour.getProviderName()));
      } else {
         this.router.openTour(tour.getId(), tour.getName(), InitBy.POI_SECTION);
         this.tourClickTrack.createEvent(tour.getId(), Section.POI, poiId, worldLocation.getCityId().or(""), worldLocation.getCountryId().or(""), worldLocation.getZoneId().or("")).send();
      }

   }

   public final void openDestinationToursGrid(Optional<String> cityId, Optional<String> cityName, String poiId, Optional<String> zoneId, Optional<String> countryId, boolean areStarModuleTours) {
      Intrinsics.checkParameterIsNotNull(cityId, "cityId");
      Intrinsics.checkParameterIsNotNull(cityName, "cityName");
      Intrinsics.checkParameterIsNotNull(poiId, "poiId");
      Intrinsics.checkParameterIsNotNull(zoneId, "zoneId");
      Intrinsics.checkParameterIsNotNull(countryId, "countryId");
      this.router.openDestinationToursGrid(cityId.or(""), "c", cityName.or(""), poiId, zoneId.or(""), countryId.or(""), Boolean.valueOf(areStarModuleTours));
   }

   public final void openPoiToursGrid(String poiId, int size, String cityName, String cityId, String zoneId, String countryId, boolean areStarModuleTours) {
      Intrinsics.checkParameterIsNotNull(poiId, "poiId");
      Intrinsics.checkParameterIsNotNull(cityName, "cityName");
      Intrinsics.checkParameterIsNotNull(cityId, "cityId");
      Intrinsics.checkParameterIsNotNull(zoneId, "zoneId");
      Intrinsics.checkParameterIsNotNull(countryId, "countryId");
      this.router.openPoiToursGrid(poiId, size, cityName, cityId, zoneId, countryId, Boolean.valueOf(areStarModuleTours));
   }

   @Inject
   public TourRiverPresenter(Router router, ClickOutBuilder clickOutBuilder, TourClickTrack tourClickTrack) {
      Intrinsics.checkParameterIsNotNull(router, "router");
      Intrinsics.checkParameterIsNotNull(clickOutBuilder, "clickOutBuilder");
      Intrinsics.checkParameterIsNotNull(tourClickTrack, "tourClickTrack");
      this.router = router;
      this.clickOutBuilder = clickOutBuilder;
      this.tourClickTrack = tourClickTrack;
   }
}
