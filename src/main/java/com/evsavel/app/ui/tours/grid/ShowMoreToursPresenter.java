package com.evsavel.app.ui.tours.grid;

import com.evsavel.app.navigation.Router;

import javax.inject.Inject;

import kotlin.Metadata;

@Metadata(d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J>\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\b2\u0006\u0010\f\u001a\u00020\b2\u0006\u0010\r\u001a\u00020\b2\u0006\u0010\u000e\u001a\u00020\u000fR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010"}, d2 = {"Lcom/evsavel/app/ui/tours/grid/ShowMoreToursPresenter;", "", "router", "Lcom/evsavel/app/navigation/Router;", "(Lcom/evsavel/app/navigation/Router;)V", "openSearch", "", "id", "", "level", "name", "poiId", "zoneId", "countryId", "isStarModule", "", "EvsavelApp_santanderRelease"})
public final class ShowMoreToursPresenter {
    private final Router router;

    @Inject
    public ShowMoreToursPresenter(Router router) {
        this.router = router;
    }

    public final void openSearch(String id, String level, String name, String poiId, String zoneId, String countryId, boolean isStarModule) {
        this.router.openDestinationToursGrid(id, level, name, poiId, zoneId, countryId, Boolean.valueOf(isStarModule));
    }
}
