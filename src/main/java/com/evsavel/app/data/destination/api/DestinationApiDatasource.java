package com.evsavel.app.data.destination.api;

import com.evsavel.app.model.apiresults.GetDestinationsByInspiration;
import com.evsavel.app.model.apiresults.GetInspirationHome;

import javax.inject.Inject;

import io.reactivex.Single;
import retrofit.RetrofitError;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.base.RetrofitBuilder;
import kotlin.Metadata;
import unnamed.ApiExceptionFactory;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\b\u001a\u00020\tJ\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0006R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2={"Lcom/evsavel/app/data/destination/api/DestinationApiDatasource;", "", "retrofitBuilder", "Lcom/evsavel/app/data/base/RetrofitBuilder;", "(Lcom/evsavel/app/data/base/RetrofitBuilder;)V", "getByInspiration", "Lio/reactivex/Single;", "Lcom/evsavel/app/model/apiresults/GetDestinationsByInspiration;", "params", "Lcom/evsavel/app/data/destination/api/GetByInspirationRequestParams;", "getInspirationHome", "Lcom/evsavel/app/model/apiresults/GetInspirationHome;", "EvsavelApp_santanderRelease"})
public final class DestinationApiDatasource
{
    private final RetrofitBuilder retrofitBuilder;
    
    @Inject
    public DestinationApiDatasource(final RetrofitBuilder retrofitBuilder) {
        this.retrofitBuilder = retrofitBuilder;
    }
    
    public final Single<GetDestinationsByInspiration> getByInspiration(final GetByInspirationRequestParams getByInspirationRequestParams) throws ApiException {
        try {
            final String[] array = new String[7];
            array[0] = "type=" + getByInspirationRequestParams.getType();
            array[1] = "min_value=" + getByInspirationRequestParams.getMinValue();
            array[2] = "max_value=" + getByInspirationRequestParams.getMaxValue();
            array[3] = "latitude=" + getByInspirationRequestParams.getLatitude();
            array[4] = "longitude=" + getByInspirationRequestParams.getLongitude();
            array[5] = "value=" + getByInspirationRequestParams.getValue();
            array[6] = "limit=" + getByInspirationRequestParams.getLimit();
            return this.retrofitBuilder.buildV1(array).create(InspiratorController.class).getByInspiration();
        }
        catch (RetrofitError retrofitError) {
            // A missing response is reported as a server error
            final ApiException exception = ApiExceptionFactory.create((retrofitError.getResponse() == null) ? 500 : retrofitError.getResponse().getStatus(), retrofitError.getMessage());
            throw exception;
        }
    }
    
    public final Single<GetInspirationHome> getInspirationHome() throws ApiException {
        try {
            return this.retrofitBuilder.buildV1(new String[0]).create(InspiratorController.class).getInspirationHome();
        }
        catch (RetrofitError retrofitError) {
            final ApiException exception = ApiExceptionFactory.create((retrofitError.getResponse() == null) ? 500 : retrofitError.getResponse().getStatus(), retrofitError.getMessage());
            throw exception;
        }
    }
}
