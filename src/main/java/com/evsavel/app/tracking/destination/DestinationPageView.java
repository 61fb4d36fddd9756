package com.evsavel.app.tracking.destination;

import android.content.Context;

import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import com.evsavel.app.core.tracking.behavior.NavigationHistoryTrackingBehavior;
import com.evsavel.app.core.tracking.behavior.TrackingBehavior;
import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.ui.destination.model.LocationViewModel;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;
import kotlin.Metadata;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import unnamed.StringParsing;

@Metadata(d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u001d2\u00020\u0001:\u0001\u001dB!\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\r\u001a\u00020\u000bH\u0014J(\u0010\u000e\u001a\"\u0012\u0004\u0012\u00020\u000b\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\nj\u0010\u0012\u0004\u0012\u00020\u000b\u0012\u0006\u0012\u0004\u0018\u00010\u000b`\fH\u0014Jb\u0010\u000f\u001a\u00020\u00002\b\u0010\u0010\u001a\u0004\u0018\u00010\u000b2\b\u0010\u0011\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\u0012\u001a\u00020\u000b2\u0006\u0010\u0013\u001a\u00020\u000b2\u0006\u0010\u0014\u001a\u00020\u000b2\u0006\u0010\u0015\u001a\u00020\u000b2\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00172\u0006\u0010\u0019\u001a\u00020\u00172\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u0017R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R.\u0010\t\u001a\"\u0012\u0004\u0012\u00020\u000b\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\nj\u0010\u0012\u0004\u0012\u00020\u000b\u0012\u0006\u0012\u0004\u0018\u00010\u000b`\fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e"}, d2 = {"Lcom/evsavel/app/tracking/destination/DestinationPageView;", "Lcom/evsavel/app/core/tracking/base/event/BasePageViewTrackingEvent;", "context", "Landroid/content/Context;", "navigationHistoryTrackingBehavior", "Lcom/evsavel/app/core/tracking/behavior/NavigationHistoryTrackingBehavior;", "permissionDatasource", "Lcom/evsavel/app/domain/permissions/PermissionDatasource;", "(Landroid/content/Context;Lcom/evsavel/app/core/tracking/behavior/NavigationHistoryTrackingBehavior;Lcom/evsavel/app/domain/permissions/PermissionDatasource;)V", "properties", "Ljava/util/HashMap;", "", "Lkotlin/collections/HashMap;", "eventName", "eventProperties", "setData", "section", "categoryGroup", "initBy", "cityId", "zoneId", "countryId", "subcategoryId", "", "gridElementsCount", "toursCount", "location", "Lcom/evsavel/app/ui/destination/model/LocationViewModel;", "hasSuggestedActivities", "Companion", "EvsavelApp_santanderRelease"})
public final class DestinationPageView extends BasePageViewTrackingEvent {
	private final NavigationHistoryTrackingBehavior navigationHistoryTrackingBehavior;
	private final HashMap<String, String> properties;
	public static final Companion Companion = new Companion();

	public final DestinationPageView setData(String section, String categoryGroup, String initBy, String cityId, String zoneId, String countryId, int subcategoryId, int gridElementsCount, int toursCount, LocationViewModel location, int hasSuggestedActivities) {
		HashMap<String, String> props = this.properties;
		props.put("city_id", cityId);
		props.put("zone_id", zoneId);
		props.put("country_id", countryId);
		if (subcategoryId > 0) {
			props.put("section_id", String.valueOf(subcategoryId));
		}

		props.put("elements_count", String.valueOf(gridElementsCount));
		props.put("activities_counter", String.valueOf(toursCount));
		props.put("section", section);
		props.put("category_group", categoryGroup);
		props.put("init_by", initBy);
		props.put("suggested_activities_counter", String.valueOf(hasSuggestedActivities));
		NavigationHistoryTrackingBehavior behavior = this.navigationHistoryTrackingBehavior;
		// Ids that are not numeric fall back to 0
		Integer parsed = StringParsing.toIntOrNull(cityId);
		Integer worldCityId = parsed != null ? parsed : Integer.valueOf(0);
		parsed = StringParsing.toIntOrNull(zoneId);
		Integer worldZoneId = parsed != null ? parsed : Integer.valueOf(0);
		parsed = StringParsing.toIntOrNull(countryId);
		Integer worldCountryId = parsed != null ? parsed : Integer.valueOf(0);
		String cityName = location.getCityName();
		String countryName = location.getCountryName();
		behavior.setWorldLocation(new WorldLocation(worldCityId, worldZoneId, worldCountryId, Integer.valueOf(0), cityName, countryName));
		return this;
	}

	@Override
	protected HashMap<String, String> eventProperties() {
		return this.properties;
	}

	@Override
	protected String eventName() {
		return "page_view";
	}

	@Inject
	public DestinationPageView(@Named("ApplicationContext") Context context, final NavigationHistoryTrackingBehavior navigationHistoryTrackingBehavior, PermissionDatasource permissionDatasource) {
		super(context);
		this.navigationHistoryTrackingBehavior = navigationHistoryTrackingBehavior;
		if (permissionDatasource.isGranted()) {
			this.addBehavior((TrackingBehavior)this.navigationHistoryTrackingBehavior);
		}

		this.properties = new HashMap<>();
	}

	@Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"}, d2 = {"Lcom/evsavel/app/tracking/destination/DestinationPageView$Companion;", "", "()V", "GRID", "", "EvsavelApp_santanderRelease"})
	public static final class Companion {
		private Companion() {
		}
	}
}
