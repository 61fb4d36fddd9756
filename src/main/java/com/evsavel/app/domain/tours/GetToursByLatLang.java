package com.evsavel.app.domain.tours;

import com.evsavel.app.data.tours.model.api.TourMini;
import com.evsavel.app.model.apiresults.gamification.GamificationCity;
import com.evsavel.app.model.viewmodel.PlaceType;
import com.evsavel.app.ui.tours.dialog.DestinationToursListener;
import com.evsavel.app.ui.tours.model.TourMiniMapper;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import com.evsavel.app.data.ApiException;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.datasources.gamification.GamificationApiDatasource;

@Metadata(d1 = {"\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\u00020\u0001B/\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ$\u0010\u0013\u001a\u00020\u00142\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\u000e2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010J\u0018\u0010\u0015\u001a\u00020\u000e2\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u000eH\u0002J\u0010\u0010\u0019\u001a\u00020\u00142\u0006\u0010\u001a\u001a\u00020\u001bH\u0002J\b\u0010\u001c\u001a\u00020\u0014H\u0016R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u000eX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001d"}, d2={"Lcom/evsavel/app/domain/tours/GetToursByLatLang;", "Lcom/evsavel/app/base/interactors/Interactor;", "toursApiDatasource", "Lcom/evsavel/app/data/tours/api/ToursApiDatasource;", "gamificationApiDatasource", "Lcom/evsavel/app/datasources/gamification/GamificationApiDatasource;", "tourMiniMapper", "Lcom/evsavel/app/ui/tours/model/TourMiniMapper;", "mainThread", "Lcom/evsavel/app/base/executor/MainThread;", "executor", "Lcom/evsavel/app/base/executor/ThreadExecutor;", "(Lcom/evsavel/app/data/tours/api/ToursApiDatasource;Lcom/evsavel/app/datasources/gamification/GamificationApiDatasource;Lcom/evsavel/app/ui/tours/model/TourMiniMapper;Lcom/evsavel/app/base/executor/MainThread;Lcom/evsavel/app/base/executor/ThreadExecutor;)V", "latitude", "", "listener", "Lcom/evsavel/app/ui/tours/dialog/DestinationToursListener;", "Lcom/evsavel/app/ui/tours/model/TourMiniViewModel;", "longitude", "execute", "", "getLocationId", "location", "Lcom/evsavel/app/model/apiresults/gamification/GamificationCity;", "level", "onError", "error", "", "run", "EvsavelApp_santanderRelease"})
public final class GetToursByLatLang implements Interactor {
    private final ToursApiDatasource toursApiDatasource;
    private final GamificationApiDatasource gamificationApiDatasource;
    private final TourMiniMapper tourMiniMapper;
    private final MainThread mainThread;
    private final ThreadExecutor executor;
    private String latitude;
    private String longitude;
    private DestinationToursListener<? super TourMiniViewModel> listener;

    public final void execute(String latitude, String longitude, DestinationToursListener<? super TourMiniViewModel> listener) {
        Intrinsics.checkParameterIsNotNull(latitude, "latitude");
        Intrinsics.checkParameterIsNotNull(longitude, "longitude");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.latitude = latitude;
        this.longitude = longitude;
        this.listener = listener;
        this.executor.execute((Runnable)this);
    }

    @Override
    public void run() {
        try {
            Ref.BooleanRef options = new Ref.BooleanRef();
            options.element = false;
            String radius = this.gamificationApiDatasource.getConfig().radius;
            GamificationApiDatasource gamificationDatasource = this.gamificationApiDatasource;
            String currentLatitude = this.latitude;
            if(currentLatitude == null) {
                Intrinsics.throwUninitializedPropertyAccessException("latitude");
            }

            String currentLongitude = this.longitude;
            if(currentLongitude == null) {
                Intrinsics.throwUninitializedPropertyAccessException("longitude");
            }

            GamificationCity destination = gamificationDatasource.getCity(currentLatitude, currentLongitude, radius);
            ToursApiDatasource toursDatasource = this.toursApiDatasource;
            Intrinsics.checkExpressionValueIsNotNull(destination, "destination");
            String level = destination.level;
            Intrinsics.checkExpressionValueIsNotNull(level, "destination.level");
            String locationId = this.getLocationId(destination, level);
            String locationLevel = destination.level;
            Intrinsics.checkExpressionValueIsNotNull(locationLevel, "destination.level");
            List apiTours = (List)toursDatasource.getToursByLevel(locationId, locationLevel, 0).blockingGet();
            if(apiTours.isEmpty()) {
                // Fall back to tours of the city, zone and country, without categories
                options.element = true;
                apiTours = (List)this.toursApiDatasource.getToursByLocation("", String.valueOf(destination.city.id.intValue()), String.valueOf(destination.zone.ID), String.valueOf(destination.country.ID)).blockingGet();
                Intrinsics.checkExpressionValueIsNotNull(apiTours, "apiTours");
                Iterator toursWithoutCategories = apiTours.iterator();

                while(toursWithoutCategories.hasNext()) {
                    TourMini tourMini = (TourMini)toursWithoutCategories.next();
                    tourMini.setCategories(CollectionsKt.emptyList());
                }
            }

            Intrinsics.checkExpressionValueIsNotNull(apiTours, "apiTours");
            if(!((Collection)apiTours).isEmpty()) {
                final List mapped = this.tourMiniMapper.map(apiTours);
                int top = 1;

                for(Iterator iterator = ((Iterable)mapped).iterator(); iterator.hasNext(); ++top) {
                    TourMiniViewModel toursViewModel = (TourMiniViewModel)iterator.next();
                    toursViewModel.setPosition(top);
                }

                this.mainThread.post((Runnable)(new Runnable() {
                    @Override
                    public final void run() {
                        DestinationToursListener currentListener = GetToursByLatLang.this.listener;
                        if(currentListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("listener");
                        }

                        currentListener.onSuccess((Collection)mapped, destination.city.id.intValue(), destination.zone.ID, destination.country.ID, destination.level, destination.city.name != null?destination.city.name:"", options.element);
                    }
                }));
            } else {
                this.onError(3);
            }

        } catch (ApiException exception) {
            this.onError(1);
        } catch (RuntimeException exception) {
            this.onError(1);
        }
    }

    private final void onError(final int error) {
        this.mainThread.post((Runnable)(new Runnable() {
            @Override
            public final void run() {
                DestinationToursListener currentListener = GetToursByLatLang.this.listener;
                if(currentListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                }

                currentListener.onError(error);
            }
        }));
    }

    private final String getLocationId(GamificationCity location, String level) {
        return Intrinsics.areEqual(level, PlaceType.CITY_ABR.getStringValue())?String.valueOf(location.city.id.intValue()):(Intrinsics.areEqual(level, PlaceType.ZONE_ABR.getStringValue())?String.valueOf(location.zone.ID):String.valueOf(location.country.ID));
    }

    @Inject
    public GetToursByLatLang(ToursApiDatasource toursApiDatasource, GamificationApiDatasource gamificationApiDatasource, TourMiniMapper tourMiniMapper, MainThread mainThread, ThreadExecutor executor) {
        Intrinsics.checkParameterIsNotNull(toursApiDatasource, "toursApiDatasource");
        Intrinsics.checkParameterIsNotNull(gamificationApiDatasource, "gamificationApiDatasource");
        Intrinsics.checkParameterIsNotNull(tourMiniMapper, "tourMiniMapper");
        Intrinsics.checkParameterIsNotNull(mainThread, "mainThread");
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        this.toursApiDatasource = toursApiDatasource;
        this.gamificationApiDatasource = gamificationApiDatasource;
        this.tourMiniMapper = tourMiniMapper;
        this.mainThread = mainThread;
        this.executor = executor;
    }
}
