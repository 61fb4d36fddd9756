package com.evsavel.app.tracking.map;

import android.content.Context;

import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.ui.destination.model.LocationViewModel;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;
import kotlin.Metadata;

@Metadata(d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0014\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00070\u0006H\u0014J\u001e\u0010\t\u001a\u00020\u00002\u0006\u0010\n\u001a\u00020\u00072\u0006\u0010\u000b\u001a\u00020\u00072\u0006\u0010\f\u001a\u00020\rR\u001a\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e"}, d2 = {"Lcom/evsavel/app/tracking/map/MapPageView;", "Lcom/evsavel/app/core/tracking/base/event/BasePageViewTrackingEvent;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "properties", "Ljava/util/HashMap;", "", "eventProperties", "setData", "categoryGroup", "initBy", "location", "Lcom/evsavel/app/ui/destination/model/LocationViewModel;", "EvsavelApp_santanderRelease"})
public final class MapPageView extends BasePageViewTrackingEvent {
	private final HashMap<String, String> properties;

	@Override
	protected HashMap<String, String> eventProperties() {
		return this.properties;
	}

	public final MapPageView setData(String categoryGroup, String initBy, LocationViewModel location) {
		HashMap<String, String> props = this.properties;
		String section = Section.MAP.toString();
		props.put("section", section);
		props.put("category_group", categoryGroup);
		props.put("city_id", location.getCityId());
		props.put("zone_id", location.getZoneId());
		props.put("region_id", location.getSkyzoneId());
		props.put("country_id", location.getCountryId());
		props.put("init_by", initBy);
		return this;
	}

	@Inject
	public MapPageView(@Named("ApplicationContext") Context context) {
		super(context);
		this.properties = new HashMap<>();
	}
}
