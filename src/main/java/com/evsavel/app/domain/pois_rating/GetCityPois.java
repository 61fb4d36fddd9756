package com.evsavel.app.domain.pois_rating;

import com.evsavel.app.model.apiresults.PoiCarousel;
import kotlin.Metadata;
import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J \u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u00052\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007H&\u00a8\u0006\t", d2 = {"Lcom/evsavel/app/domain/pois_rating/GetCityPois;",
        "", "execute", "", "cityId", "", "listener",
        "Lcom/evsavel/app/base/callbacks/interfaces/CollectionDataListener;",
        "Lcom/evsavel/app/model/apiresults/PoiCarousel;", "EvsavelApp_santanderRelease"})
public abstract interface GetCityPois {
    public abstract void execute(String cityId, CollectionDataListener<PoiCarousel> listener);
}
