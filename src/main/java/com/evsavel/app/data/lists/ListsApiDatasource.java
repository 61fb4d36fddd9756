package com.evsavel.app.data.lists;

import com.evsavel.app.data.lists.model.ListApiModel;
import com.evsavel.app.data.lists.model.RelatedLists;
import com.evsavel.app.model.apirequests.SaveDestinationRequestParams;
import com.evsavel.app.model.apiresults.GetListResult;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Single;
import retrofit.RetrofitError;
import retrofit.client.Response;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.base.RetrofitBuilder;
import kotlin.Metadata;
import unnamed.ApiExceptionFactory;
import unnamed.StringUtils;

@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001c\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\tJ\u0014\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\f0\u00062\u0006\u0010\b\u001a\u00020\tJ$\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000e0\u00062\u0006\u0010\u000f\u001a\u00020\t2\u0006\u0010\u0010\u001a\u00020\t2\u0006\u0010\u0011\u001a\u00020\tR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012", d2 = {"Lcom/evsavel/app/data/lists/ListsApiDatasource;", "", "retrofitBuilder", "Lcom/evsavel/app/data/base/RetrofitBuilder;", "(Lcom/evsavel/app/data/base/RetrofitBuilder;)V", "getList", "Lio/reactivex/Single;", "Lcom/evsavel/app/data/lists/model/ListApiModel;", "listId", "", "userId", "getRelatedLists", "Lcom/evsavel/app/data/lists/model/RelatedLists;", "saveDestination", "Lcom/evsavel/app/model/apiresults/GetListResult;", "id", "type", "loggedUserId", "EvsavelApp_santanderRelease"})
public final class ListsApiDatasource {
    private final RetrofitBuilder retrofitBuilder;

    @Inject
    public ListsApiDatasource(RetrofitBuilder retrofitBuilder) {
        this.retrofitBuilder = retrofitBuilder;
    }

    public final Single<ListApiModel> getList(String listId, String userId)
            throws ApiException {
        Map payloadParams = new HashMap();
        payloadParams.put("trip_id", listId);
        payloadParams.put("user_id", userId);
        payloadParams.put("full_trip", String.valueOf(true));
        payloadParams.put("patro", "true");
        try {
            String base64Param = StringUtils.encode(payloadParams);
            String[] urlParams = new String[]{"payload=" + base64Param};
            Map params = new HashMap();
            params.put("payload", base64Param);
            return this.retrofitBuilder.build((HashMap) params, urlParams).create(ListController.class).getList();
        } catch (RetrofitError e) {
            // No response means the request never reached the server
            int status;
            if (e.getResponse() == null) {
                status = 500;
            } else {
                Response response = e.getResponse();
                status = response.getStatus();
            }

            throw ApiExceptionFactory.create(status, e.getMessage());
        }
    }

    public final Single<RelatedLists> getRelatedLists(String listId)
            throws ApiException {
        Map payloadParams = new HashMap();
        payloadParams.put("trip_id", listId);
        try {
            String base64Param = StringUtils.encode(payloadParams);
            String[] urlParams = new String[]{"payload=" + base64Param};
            Map params = new HashMap();
            params.put("payload", base64Param);
            return this.retrofitBuilder.build((HashMap) params, urlParams).create(ListController.class).getRelatedList();
        } catch (RetrofitError e) {
            int status;
            if (e.getResponse() == null) {
                status = 500;
            } else {
                Response response = e.getResponse();
                status = response.getStatus();
            }

            throw ApiExceptionFactory.create(status, e.getMessage());
        }
    }

    public final Single<GetListResult> saveDestination(String id, String type, String loggedUserId)
            throws ApiException {
        SaveDestinationRequestParams requestParams = new SaveDestinationRequestParams();
        requestParams.locationId = Long.parseLong(id);
        requestParams.userId = Long.parseLong(loggedUserId);
        requestParams.locationType = type;
        try {
            String base64Param = StringUtils.encode(requestParams);
            String[] urlParams = new String[]{"payload=" + base64Param};
            Map params = new HashMap();
            params.put("payload", base64Param);
            return this.retrofitBuilder.build((HashMap) params, urlParams).create(ListController.class).saveDestinationAsList();
        } catch (RetrofitError e) {
            int status;
            if (e.getResponse() == null) {
                status = 500;
            } else {
                Response response = e.getResponse();
                status = response.getStatus();
            }

            throw ApiExceptionFactory.create(status, e.getMessage());
        }
    }
}
