package com.evsavel.app.domain.pois_rating;

import com.evsavel.app.model.PoiCarouselExperince;
import kotlin.Metadata;
import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u001e\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007H&\u00a8\u0006\t", d2 = {"Lcom/evsavel/app/domain/pois_rating/GetPoiCarouselExperience;",
        "", "execute", "", "poiId", "", "experience", "Lcom/evsavel/app/base/callbacks/interfaces/SimpleDataListener;",
        "Lcom/evsavel/app/model/PoiCarouselExperince;", "EvsavelApp_santanderRelease"})
public abstract interface GetPoiCarouselExperience {
    public abstract void execute(String poiId, SimpleDataListener<PoiCarouselExperince> experience);
}
