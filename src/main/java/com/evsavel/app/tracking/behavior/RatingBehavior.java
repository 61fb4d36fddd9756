package com.evsavel.app.tracking.behavior;

import com.evsavel.app.core.tracking.behavior.TrackingBehavior;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.viewmodel.PlaceType;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.inject.Inject;
import kotlin.Metadata;
import com.evsavel.app.data.navigation.GetPoisFromHistoryCriteria;
import com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource;
import unnamed.NavigationHistoryModel;

@Metadata(d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00122\u00020\u0001:\u0001\u0012B'\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\fH\u0002J$\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\r\u001a\u00020\f2\u0012\u0010\u0010\u001a\u000e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\f0\u0011H\u0016R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013"}, d2 = {"Lcom/evsavel/app/tracking/behavior/RatingBehavior;", "Lcom/evsavel/app/core/tracking/behavior/TrackingBehavior;", "router", "Lcom/evsavel/app/navigation/Router;", "preferenceManager", "Lcom/evsavel/app/utils/SharedPreferenceManager;", "navigationHistoryDatasource", "Lcom/evsavel/app/base/repository/datasource/navigationhistory/NavigationHistoryDatasource;", "getPoisFromHistoryCriteria", "Lcom/evsavel/app/data/navigation/GetPoisFromHistoryCriteria;", "(Lcom/evsavel/app/navigation/Router;Lcom/evsavel/app/utils/SharedPreferenceManager;Lcom/evsavel/app/base/repository/datasource/navigationhistory/NavigationHistoryDatasource;Lcom/evsavel/app/data/navigation/GetPoisFromHistoryCriteria;)V", "getTrackingInitBy", "", "eventName", "track", "", "properties", "Ljava/util/HashMap;", "Companion", "EvsavelApp_santanderRelease"})
public final class RatingBehavior implements TrackingBehavior {
	private final Router router;
	private final SharedPreferenceManager preferenceManager;
	private final NavigationHistoryDatasource navigationHistoryDatasource;
	private final GetPoisFromHistoryCriteria getPoisFromHistoryCriteria;
	public static final Companion Companion = new Companion();
	private static final String HAS_ALREADY_RATE = "has_already_rate";
	private static final String SECTION = "section";
	private static final String PAGE_VIEW = "page_view";
	private static final String HOME_VIEW = "home_view";

	@Inject
	public RatingBehavior(final Router router, final SharedPreferenceManager preferenceManager, final NavigationHistoryDatasource navigationHistoryDatasource, final GetPoisFromHistoryCriteria getPoisFromHistoryCriteria) {
		super();
		this.router = router;
		this.preferenceManager = preferenceManager;
		this.navigationHistoryDatasource = navigationHistoryDatasource;
		this.getPoisFromHistoryCriteria = getPoisFromHistoryCriteria;
	}

	@Override
	public void track(String eventName, final HashMap<String, String> properties) {
		final boolean alreadyRated = this.preferenceManager.get(HAS_ALREADY_RATE, false);
		if (!alreadyRated) {
			String section;
			if (PAGE_VIEW.equals(eventName) && !HOME_VIEW.equals(eventName)
					&& (!PAGE_VIEW.equals(eventName) || (section = properties.get(SECTION)) == null
					|| section.equals(Section.POI.toString()))) {
				if (!PAGE_VIEW.equals(eventName)) {
					return;
				}

				section = properties.get(SECTION);
				if (section == null || !section.equals(Section.POI.toString())) {
					return;
				}

				// Only ask for a rating once more than two POIs have been visited
				Iterable history = (Iterable)this.navigationHistoryDatasource.getByCriteria(this.getPoisFromHistoryCriteria);
				Collection<Object> pois = new ArrayList<>();
				for (Object element : history) {
					NavigationHistoryModel item = (NavigationHistoryModel)element;
					if (PlaceType.POI.toString().equals(item.getPlaceType())) {
						pois.add(element);
					}
				}

				if (pois.size() <= 2) {
					return;
				}
			}

			this.router.openRatingDialog(this.getTrackingInitBy(eventName));
			this.preferenceManager.put(HAS_ALREADY_RATE, true);
		}
	}

	private final String getTrackingInitBy(String eventName) {
		String initBy;
		switch(eventName.hashCode()) {
		case 883937877:
			if (eventName.equals("page_view")) {
				initBy = "min_pois_show";
				break;
			}
		case 2118267397:
			if (eventName.equals("home_view")) {
				initBy = "session_num";
				break;
			}
		default:
			initBy = "save";
		}

		return initBy;
	}

	@Metadata(d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\b"}, d2 = {"Lcom/evsavel/app/tracking/behavior/RatingBehavior$Companion;", "", "()V", "HAS_ALREADY_RATE", "", "HOME_VIEW", "PAGE_VIEW", "SECTION", "EvsavelApp_santanderRelease"})
	public static final class Companion {
		private Companion() {
		}
	}
}
