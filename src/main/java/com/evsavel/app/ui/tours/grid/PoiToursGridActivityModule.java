package com.evsavel.app.ui.tours.grid;

import com.evsavel.app.ui.tours.model.TourMiniMapper;

import dagger.Provides;

import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.domain.tours.GetToursByLocationId;
import com.evsavel.app.domain.tours.GetToursByPoiId;
import kotlin.Metadata;

@dagger.Module(complete = false, injects = {PoiToursGridActivity.class, ToursGridPresenter.class, ToursGridFragment.class}, library = true)
@Metadata(d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0007\u00a8\u0006\t"}, d2 = {"Lcom/evsavel/app/ui/tours/grid/PoiToursGridActivityModule;", "", "()V", "providesMainInfoRenderer", "Lcom/evsavel/app/domain/tours/GetToursByLocationId;", "toursApiDatasource", "Lcom/evsavel/app/data/tours/api/ToursApiDatasource;", "tourMiniMapper", "Lcom/evsavel/app/ui/tours/model/TourMiniMapper;", "EvsavelApp_santanderRelease"})
public final class PoiToursGridActivityModule {
    @Provides
    public final GetToursByLocationId providesMainInfoRenderer(ToursApiDatasource toursApiDatasource, TourMiniMapper tourMiniMapper) {
        return new GetToursByPoiId(toursApiDatasource, tourMiniMapper);
    }
}
