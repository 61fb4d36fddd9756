package com.evsavel.app.domain.pois_rating;

import com.evsavel.app.datasources.CarouselPoisRealmDatasource;

import javax.inject.Inject;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.ThreadExecutor;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B\u0017\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\f\u001a\u00020\rH\u0016J\b\u0010\u0010\u001a\u00020\u000fH\u0016R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u000e\u0010\f\u001a\u00020\rX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/evsavel/app/domain/pois_rating/DeleteStoredPoiImpl;",
        "Lcom/evsavel/app/domain/pois_rating/DeleteStoredPoi;", "Lcom/evsavel/app/base/interactors/Interactor;",
        "executor", "Lcom/evsavel/app/base/executor/ThreadExecutor;", "datasource",
        "Lcom/evsavel/app/datasources/CarouselPoisRealmDatasource;",
        "(Lcom/evsavel/app/base/executor/ThreadExecutor;Lcom/evsavel/app/datasources/CarouselPoisRealmDatasource;)V",
        "getDatasource", "()Lcom/evsavel/app/datasources/CarouselPoisRealmDatasource;", "getExecutor",
        "()Lcom/evsavel/app/base/executor/ThreadExecutor;", "poiId", "", "deletePoi", "", "run",
        "EvsavelApp_santanderRelease"})
public final class DeleteStoredPoiImpl implements Interactor, DeleteStoredPoi {
    private String poiId;
    private final ThreadExecutor executor;
    private final CarouselPoisRealmDatasource datasource;

    @Inject
    public DeleteStoredPoiImpl(ThreadExecutor executor, CarouselPoisRealmDatasource datasource) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        Intrinsics.checkParameterIsNotNull(datasource, "datasource");
        this.executor = executor;
        this.datasource = datasource;
    }

    @Override
    public void deletePoi(String poiId) {
        Intrinsics.checkParameterIsNotNull(poiId, "poiId");
        this.poiId = poiId;
        this.executor.execute((Runnable) this);
    }

    @Override
    public void run() {
        CarouselPoisRealmDatasource datasource = this.datasource;
        String poiId = this.poiId;
        if (poiId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("poiId");
        }
        datasource.deletePoi(poiId);
    }
}
