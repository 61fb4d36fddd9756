/*
 * Client for three profile endpoints: a user summary, a user's followings and a user's followers.
 * Each method packs its arguments into a parameter object and encodes it with getBase64Param. It
 * passes the result as a single "payload=" argument, together with the injected context, to
 * RetrofitUtils.createAdapterForApiV2. The ProfileController proxy from that adapter then performs
 * the POST. A RetrofitError is turned by ApiErrorFactory into the exception the method throws. The
 * methods rely on context having been injected first.
 */
package com.evsavel.app.datasources.profile;

import android.content.Context;

import com.evsavel.app.model.apirequests.profile.FriendsRequestParams;
import com.evsavel.app.model.apiresults.GetUserSummaryResult;
import com.evsavel.app.model.apiresults.profile.Friend;
import com.evsavel.app.requests.ApiDatasource;
import com.evsavel.app.requests.RetrofitUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.RetrofitError;

import unnamed.ApiErrorFactory;
import com.evsavel.app.data.ApiException;
import unnamed.StringUtils;

public class ProfileApiDatasource extends ApiDatasource {

    /**
     * Set by Dagger's injectMembers after construction, so it is null until injection has run.
     */
    @Inject
    @Named("ApplicationContext")
    Context context;

    @Inject
    public ProfileApiDatasource() {
    }

    /**
     * Summary of userId as seen by currentUserId; both go into a raw map under user_id and
     * current_user_id, and null values are put in as they are.
     */
    public GetUserSummaryResult fetchUserSummary(String userId, String currentUserId)
            throws ApiException {
        try {
            HashMap params = new HashMap();
            params.put("user_id", userId);
            params.put("current_user_id", currentUserId);

            String[] args = new String[1];
            args[0] = "payload=" + getBase64Param(params);
            // The interface method takes no arguments, so the encoded payload reaches the request
            // only through the args given to the adapter.
            return RetrofitUtils.createAdapterForApiV2(context, args).create(
                    ProfileController.class).getUserSummary();
        } catch (RetrofitError retrofitError) {
            // A RetrofitError without a response, such as a network failure, is reported as status
            // 500. Otherwise the real status is used, so a 404 reply becomes create(404, message).
            throw ApiErrorFactory.create(retrofitError.getResponse() == null ? 500 : retrofitError.getResponse().getStatus(), retrofitError.getMessage());
        }
    }

    /**
     * Same request shape as fetchFollowers, sent to the following endpoint instead of the
     * followers one.
     */
    public ArrayList<Friend> fetchFollowings(String userId, String currentUserId, int page, int limit, String filter, String order)
            throws ApiException {
        try {
            FriendsRequestParams friendsRequestParams = new FriendsRequestParams();
            // Left unset when null, so the parameter object keeps its own default.
            if(currentUserId != null) {
                friendsRequestParams.currentUserId = currentUserId;
            }
            friendsRequestParams.userId = userId;
            friendsRequestParams.page = page;
            friendsRequestParams.limit = limit;
            // Null or empty filter and order are skipped the same way; userId, page and limit are
            // always set, with no check on their ranges.
            if (StringUtils.isNotEmpty(filter)) {
                friendsRequestParams.filter = filter;
            }
            if (StringUtils.isNotEmpty(order)) {
                friendsRequestParams.order = order;
            }
            String[] args = new String[]{"payload=" + getBase64Param(friendsRequestParams)};
            return RetrofitUtils.createAdapterForApiV2(context, args).create(
                    ProfileController.class).getFollowings();
        } catch (RetrofitError retrofitError) {
            throw ApiErrorFactory.create(retrofitError.getResponse() == null ? 500 : retrofitError.getResponse().getStatus(), retrofitError.getMessage());
        }
    }

    public ArrayList<Friend> fetchFollowers(String userId, String currentUserId, int page, int limit, String filter, String order)
            throws ApiException {
        try {
            FriendsRequestParams friendsRequestParams = new FriendsRequestParams();
            if(currentUserId != null) {
                friendsRequestParams.currentUserId = currentUserId;
            }
            friendsRequestParams.userId = userId;
            friendsRequestParams.page = page;
            friendsRequestParams.limit = limit;
            if (StringUtils.isNotEmpty(filter)) {
                friendsRequestParams.filter = filter;
            }
            if (StringUtils.isNotEmpty(order)) {
                friendsRequestParams.order = order;
            }

            String[] args = new String[1];
            args[0] = "payload=" + getBase64Param(friendsRequestParams);
            return RetrofitUtils.createAdapterForApiV2(context, args).create(
                    ProfileController.class).getFollowers();
        } catch (RetrofitError retrofitError) {
            throw ApiErrorFactory.create(retrofitError.getResponse() == null ? 500 : retrofitError.getResponse().getStatus(), retrofitError.getMessage());
        }
    }
}
