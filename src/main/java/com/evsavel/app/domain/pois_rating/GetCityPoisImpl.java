package com.evsavel.app.domain.pois_rating;

import com.evsavel.app.datasources.CarouselApiDatasource;
import com.evsavel.app.datasources.CarouselPoisRealmDatasource;
import com.evsavel.app.model.apiresults.PoiCarousel;
import com.evsavel.app.model.apiresults.PoiCarouselResource;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;
import com.evsavel.app.data.ApiException;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import unnamed.ErrorLogger;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.domain.pois_rating.mapper.PoiMapper;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

@Metadata(d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B7\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u0012\u0006\u0010\u000b\u001a\u00020\f\u0012\u0006\u0010\r\u001a\u00020\u000e\u00a2\u0006\u0002\u0010\u000fJ \u0010\u0015\u001a\u00020\u00162\b\u0010\u0010\u001a\u0004\u0018\u00010\u00112\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00140\u0013H\u0016J\b\u0010\u0017\u001a\u00020\u0016H\u0016R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00140\u0013X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/evsavel/app/domain/pois_rating/GetCityPoisImpl;",
        "Lcom/evsavel/app/domain/pois_rating/GetCityPois;", "Lcom/evsavel/app/base/interactors/Interactor;",
        "threadExecutor", "Lcom/evsavel/app/base/executor/ThreadExecutor;", "thread",
        "Lcom/evsavel/app/base/executor/MainThread;", "carouselApiDatasource",
        "Lcom/evsavel/app/datasources/CarouselApiDatasource;", "poiMapper",
        "Lcom/evsavel/app/domain/pois_rating/mapper/PoiMapper;", "userAccountsRepository",
        "Lcom/evsavel/app/data/accounts/UserAccountsRepository;", "poisRealmDatasource",
        "Lcom/evsavel/app/datasources/CarouselPoisRealmDatasource;",
        "(Lcom/evsavel/app/base/executor/ThreadExecutor;Lcom/evsavel/app/base/executor/MainThread;Lcom/evsavel/app/datasources/CarouselApiDatasource;Lcom/evsavel/app/domain/pois_rating/mapper/PoiMapper;Lcom/evsavel/app/data/accounts/UserAccountsRepository;Lcom/evsavel/app/datasources/CarouselPoisRealmDatasource;)V",
        "cityId", "", "listener", "Lcom/evsavel/app/base/callbacks/interfaces/CollectionDataListener;",
        "Lcom/evsavel/app/model/apiresults/PoiCarousel;", "execute", "", "run", "EvsavelApp_santanderRelease"})
public final class GetCityPoisImpl implements Interactor, GetCityPois {
    private String cityId;
    private CollectionDataListener<PoiCarousel> listener;
    private final ThreadExecutor threadExecutor;
    private final MainThread thread;
    private final CarouselApiDatasource carouselApiDatasource;
    private final PoiMapper poiMapper;
    private final UserAccountsRepository userAccountsRepository;
    private final CarouselPoisRealmDatasource poisRealmDatasource;

    @Inject
    public GetCityPoisImpl(ThreadExecutor threadExecutor, MainThread thread, CarouselApiDatasource carouselApiDatasource, PoiMapper poiMapper, UserAccountsRepository userAccountsRepository, CarouselPoisRealmDatasource poisRealmDatasource) {
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(thread, "thread");
        Intrinsics.checkParameterIsNotNull(carouselApiDatasource, "carouselApiDatasource");
        Intrinsics.checkParameterIsNotNull(poiMapper, "poiMapper");
        Intrinsics.checkParameterIsNotNull(userAccountsRepository, "userAccountsRepository");
        Intrinsics.checkParameterIsNotNull(poisRealmDatasource, "poisRealmDatasource");
        this.threadExecutor = threadExecutor;
        this.thread = thread;
        this.carouselApiDatasource = carouselApiDatasource;
        this.poiMapper = poiMapper;
        this.userAccountsRepository = userAccountsRepository;
        this.poisRealmDatasource = poisRealmDatasource;
    }

    public static final CollectionDataListener access$getListener$p(GetCityPoisImpl getCityPoisImpl) {
        CollectionDataListener<PoiCarousel> listener = getCityPoisImpl.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        return listener;
    }

    @Override
    public void execute(String cityId, CollectionDataListener<PoiCarousel> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.cityId = cityId;
        this.listener = listener;
        this.threadExecutor.execute((Runnable) this);
    }

    @Override
    public void run() {
        try {
            String userId = "";
            boolean userLogged = this.userAccountsRepository.isUserLogged();
            if (userLogged) {
                UserAccountsRepository accountsRepository = this.userAccountsRepository;
                userId = accountsRepository.getUserId();
            }
            CarouselApiDatasource apiDatasource = this.carouselApiDatasource;
            String cityId = this.cityId;
            ArrayList<PoiCarouselResource> poisForSearchedCity = apiDatasource.getSearchedCityPois2(cityId, userId);
            CarouselPoisRealmDatasource realmDatasource = this.poisRealmDatasource;
            realmDatasource.addPois(poisForSearchedCity);
            PoiMapper mapper = this.poiMapper;
            Intrinsics.checkExpressionValueIsNotNull(poisForSearchedCity, "poisForSearchedCity");
            final ArrayList carousels = mapper.mapCarousels(poisForSearchedCity);
            MainThread mainThread = this.thread;
            Runnable successTask = new Runnable() {
                @Override
                public final void run() {
                    GetCityPoisImpl.access$getListener$p(GetCityPoisImpl.this).onSuccess((Collection) carousels);
                }
            };
            mainThread.post(successTask);
        } catch (ApiException apiException) {
            ErrorLogger.log(apiException);
            MainThread mainThread = this.thread;
            Runnable errorTask = new Runnable() {
                @Override
                public final void run() {
                    GetCityPoisImpl.access$getListener$p(GetCityPoisImpl.this).onError(1);
                }
            };
            mainThread.post(errorTask);
        }
    }
}
