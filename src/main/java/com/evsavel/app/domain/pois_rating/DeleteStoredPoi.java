package com.evsavel.app.domain.pois_rating;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006", d2 = {"Lcom/evsavel/app/domain/pois_rating/DeleteStoredPoi;",
        "", "deletePoi", "", "poiId", "", "EvsavelApp_santanderRelease"})
public interface DeleteStoredPoi {
    void deletePoi(String poiId);
}
