package com.evsavel.app.tracking.search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.behavior.NavigationHistoryTrackingBehavior;
import com.evsavel.app.core.tracking.behavior.TrackingBehavior;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.WorldLocation;

import java.util.HashMap;

import javax.inject.Inject;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.evsavel.app.domain.permissions.PermissionDatasource;

@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 \u00172\u00020\u0001:\u0001\u0017B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH\u0002J.\u0010\u000e\u001a\u00020\u000b2\b\u0010\u000f\u001a\u0004\u0018\u00010\t2\b\u0010\f\u001a\u0004\u0018\u00010\r2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\tJ.\u0010\u0013\u001a\u00020\u000b2\b\u0010\u0014\u001a\u0004\u0018\u00010\t2\b\u0010\u0015\u001a\u0004\u0018\u00010\t2\b\u0010\u000f\u001a\u0004\u0018\u00010\t2\b\u0010\f\u001a\u0004\u0018\u00010\rJ\b\u0010\u0016\u001a\u00020\tH\u0014J\u0014\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\t0\bH\u0014R\u001a\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\t0\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/evsavel/app/tracking/search/SearchTrack;",
        "Lcom/evsavel/app/core/tracking/base/event/BaseTrackingEvent;", "navigationHistoryTrackingBehavior",
        "Lcom/evsavel/app/core/tracking/behavior/NavigationHistoryTrackingBehavior;", "permissionRepository",
        "Lcom/evsavel/app/domain/permissions/PermissionDatasource;",
        "(Lcom/evsavel/app/core/tracking/behavior/NavigationHistoryTrackingBehavior;Lcom/evsavel/app/domain/permissions/PermissionDatasource;)V",
        "eventProperties", "Ljava/util/HashMap;", "", "addNavigationBehavior", "", "worldLocation",
        "Lcom/evsavel/app/model/WorldLocation;", "buildForDestination", "query", "section",
        "Lcom/evsavel/app/core/tracking/parameters/Section;", "type", "buildForPoi", "poiId", "realId", "eventName",
        "Companion", "EvsavelApp_santanderRelease"})
public final class SearchTrack extends BaseTrackingEvent {
    private final HashMap<String, String> eventProperties = new HashMap();
    private final NavigationHistoryTrackingBehavior navigationHistoryTrackingBehavior;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  @Inject
  public  SearchTrack(NavigationHistoryTrackingBehavior navigationHistoryTrackingBehavior, PermissionDatasource permissionRepository) {
      super();
            Intrinsics.checkParameterIsNotNull(navigationHistoryTrackingBehavior, "navigationHistoryTrackingBehavior");
            Intrinsics.checkParameterIsNotNull(permissionRepository, "permissionRepository");
    this.navigationHistoryTrackingBehavior = navigationHistoryTrackingBehavior;
      if (permissionRepository.isTrackingPermitted()) {
          addBehavior((TrackingBehavior) this.navigationHistoryTrackingBehavior);
      }
  }

    public final void buildForDestination(String query, WorldLocation worldLocation, Section section, String type) {
        HashMap<String, String> hashMap = this.eventProperties;
        hashMap.put("type", type == null ? "" : type);
        hashMap.put("query_string", query == null ? "" : query);
        hashMap.put("result_type", "destination");
        hashMap.put("section", String.valueOf(section));
        if (worldLocation != null) {
            hashMap.put("city_id", worldLocation.getCityId().valueOrDefault(""));
            hashMap.put("zone_id", worldLocation.getZoneId().valueOrDefault(""));
            hashMap.put("country_id", worldLocation.getCountryId().valueOrDefault(""));
            addNavigationBehavior(worldLocation);
        }
    }

    public final void buildForPoi(String poiId, String realId, String query, WorldLocation worldLocation) {
        String poiIdOrEmpty;
        HashMap<String, String> hashMap = this.eventProperties;
        hashMap.put("type", "home");
        String realIdOrEmpty = "";
        if (query == null) {
            query = realIdOrEmpty;
        }
        hashMap.put("query_string", query);
        if (poiId == null) {
            poiIdOrEmpty = realIdOrEmpty;
        } else {
            poiIdOrEmpty = poiId;
        }
        hashMap.put("poi_id", poiIdOrEmpty);
        if (realId != null) {
            realIdOrEmpty = realId;
        }
        hashMap.put("real_id", realIdOrEmpty);
        hashMap.put("result_type", "poi");
        hashMap.put("section", Section.HOME.toString());
        if (worldLocation != null) {
            hashMap.put("city_id", worldLocation.getCityId().valueOrDefault(""));
            hashMap.put("zone_id", worldLocation.getZoneId().valueOrDefault(""));
            hashMap.put("country_id", worldLocation.getCountryId().valueOrDefault(""));
            addNavigationBehavior(worldLocation);
        }
    }

    private final void addNavigationBehavior(WorldLocation worldLocation) {
        this.navigationHistoryTrackingBehavior.setWorldLocation(worldLocation);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return this.eventProperties;
    }

    @Override
    protected String eventName() {
        return "search";
    }

    @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/evsavel/app/tracking/search/SearchTrack$Companion;",
            "", "()V", "HOME", "", "ONBOARDING", "EvsavelApp_santanderRelease"})
    public static final class Companion {
        private  Companion() {
        }

    public  Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
  }
}
}
