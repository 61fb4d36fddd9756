/*
 * Wraps the point-of-interest endpoints on the server behind plain Java methods. Each method turns
 * its arguments into "key=value" strings and builds a Retrofit adapter for API v1 or v2 through
 * RetrofitUtils with the injected Context. It then creates a PoisController proxy and makes a
 * single call on it. The v2 calls pack all parameters into one base64 "payload" argument, and the
 * v1 calls pass each parameter separately. Some methods convert a RetrofitError into an
 * ApiException through ApiErrorFactory, and the rest let the unchecked RetrofitError reach the
 * caller.
 */
package com.evsavel.app.datasources;

import android.content.Context;

import com.evsavel.app.model.apirequests.GetUserPoisRequestParams;
import com.evsavel.app.model.apirequests.SearchPoisForListRequestParams;
import com.evsavel.app.model.apiresults.AccuratePoiResult;
import com.evsavel.app.model.apiresults.GetPoi;
import com.evsavel.app.model.apiresults.GetPoisByLocationAndTrip;
import com.evsavel.app.model.apiresults.GetUserPoisResult;
import com.evsavel.app.model.apiresults.PoisCreateDraft;
import com.evsavel.app.model.apiresults.SearchedPois;
import com.evsavel.app.requests.ApiDatasource;
import com.evsavel.app.requests.ApiRequests;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.PoisController;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.RetrofitError;

import unnamed.ApiErrorFactory;
import com.evsavel.app.data.ApiException;
import unnamed.StringUtils;
import unnamed.TextCleaner;

public class PoisApiDatasource extends ApiDatasource {

    /**
     * Sent as params.limit in getPoiSuggestions, which caps the number of suggestions the server
     * is asked for.
     */
    private static final int LIMIT_SUGGESTED_POIS = 20;

    /**
     * Sent as the "limit=" argument of searchPois.
     */
    private static final int LIMIT_SEARCH_POIS = 100;

    /**
     * Passed to every RetrofitUtils adapter factory call. It is set by the inject adapter after
     * construction, so no request method works on an instance that has not been injected.
     */
    @Inject
    @Named("ApplicationContext")
    Context context;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    /**
     * The constructor is empty because the inject adapter fills the fields after calling it.
     */
    @Inject
    public PoisApiDatasource() {

    }

    /**
     * Get a list of suggested pois for list X
     *
     * @param userId  the user id
     * @param listId  the list id
     * @param keyword search pattern
     * @return suggested pois
     * @throws ApiException
     */
    public ArrayList<GetPoisByLocationAndTrip> getPoiSuggestions(String userId, long listId,
                                                                 String keyword)
            throws
            ApiException {


        SearchPoisForListRequestParams params = new SearchPoisForListRequestParams();
        params.listId = listId;
        params.userId = userId;
        params.limit = LIMIT_SUGGESTED_POIS;
        params.keyword = keyword;

        // The request object is encoded into a single payload argument, which is the form the v2
        // adapter calls in this class use.
        String[] args = {"payload="
                         + getBase64Param(params)
        };

        try {
            PoisController poisController =
                    RetrofitUtils.createAdapterForApiV2(context, args).create(PoisController.class);
            return poisController.getPoiSuggestionsByLocationAndTrips();
        } catch (RetrofitError e) {
            // Uses the HTTP status from the response when one exists. When there is no response,
            // as with a network failure, it reports 500 (HTTP_INTERNAL_ERROR) with the error
            // message.
            throw ApiErrorFactory.create(
                    e.getResponse() != null ? e.getResponse()
                            .getStatus() : HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
        }
    }

    /**
     * Searchs pois by a pattern
     *
     * @param keyword search pattern
     * @return list of pois
     */
    public SearchedPois searchPois(String keyword) {
        // A fixed limit of 100 and a fixed source tag go with the keyword, and the keyword is
        // concatenated into the argument unchanged.
        String[] args = {"limit="
                         + LIMIT_SEARCH_POIS, "source=evsavel", "search=" + keyword
        };

        PoisController poisController =
                RetrofitUtils.createAdapterForApiV1(context, args, false).create(
                        PoisController.class);

        // Nothing is caught here, so a RetrofitError, which is unchecked in Retrofit 1, reaches
        // the caller.
        return poisController.searchPoi();
    }

    /**
     * Get the pois saved by the user
     *
     * @param userId user id
     * @param page   page
     * @param limit  limit
     * @param filter filter
     * @return list of user pois
     * @throws ApiException
     */
    public ArrayList<GetUserPoisResult> getUserPois2(String userId, int page, int limit,
                                                     String filter, boolean force)
            throws
            ApiException {
        // Encodes with StringUtils.toBase64 rather than getBase64Param, and the request parameters
        // include the caller's force flag.
        try {

            GetUserPoisRequestParams params = new GetUserPoisRequestParams();
            params.userId = userId;
            params.page = page;
            params.limit = limit;
            params.filter = filter;
            params.force = force;

            String[] args = {"payload="
                             + StringUtils.toBase64(params)
            };

            return RetrofitUtils.createAdapterForApiV2(context, args).create(PoisController.class)
                    .getUserPois();

        } catch (RetrofitError e) {
            throw ApiErrorFactory.create(
                    e.getResponse() != null ? e.getResponse()
                            .getStatus() : HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
        } catch (Exception e) {
            // Any failure other than RetrofitError, for example one thrown while the parameters
            // are encoded, is reported as a 500 with its message.
            throw ApiErrorFactory.create(HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
        }
    }

    /**
     * Get the accuracy pois based on latitude and longitudde
     *
     * @param latitude  latitude
     * @param longitude longitude
     * @return list of pois
     */
    public AccuratePoiResult getAccuracyPois2(String latitude, String longitude) {
        // The limit of 40, the radius value of 1500 and the distance flag are fixed. Latitude and
        // longitude are passed through as the strings given.
        String[] args =
                {"limit=40"
                        , "radio=1500"
                        , "limit_by_distance=true"
                        , "latitude="
                          + latitude
                        , "longitude="
                          + longitude
                };

        PoisController poisController =
                RetrofitUtils.createAdapterForApiV1(context, args, false).create(
                        PoisController.class);

        return poisController.getAccuracyPois();
    }

    /**
     * Create draft
     *
     * @param userId    user id
     * @param poiId     poi id
     * @param isPrivate should be privated
     * @return repsponse
     */
    public PoisCreateDraft createDraft2(String userId, int poiId, int isPrivate) {
        // A list is used because the number of arguments varies: poi_id is optional.
        List<String> list = new ArrayList<>();
        list.add("user_id=" + userId);
        // A poiId of zero or less is left out. For example, createDraft2("7", 0, 1) sends only
        // ["user_id=7", "private=1"].
        if (poiId > 0) {
            list.add("poi_id=" + poiId);
        }
        list.add("private=" + isPrivate);
        // The array is sized to the list so that toArray fills this array instead of allocating
        // another.
        String[] args = new String[list.size()];

        return RetrofitUtils.createAdapterForApiV1(context, list.toArray(args))
                .create(PoisController.class).createDraft();
    }

    /**
     * Publish pois
     *
     * @param draftId            draft id
     * @param dataPoiName        data poi name
     * @param dataPoiAddress     data poi address
     * @param dataPoiCategory    data poi category
     * @param dataCommentContent data poi comment
     * @param dataLatitude       latitude
     * @param dataLongitude      longitude
     * @param dataTitleIsNeeded  if the title is needed
     * @return repsponse
     */
    public GetPoi publishPoi2(int draftId, String dataPoiName, String dataPoiAddress,
                              String dataPoiCategory,
                              String dataCommentContent, String dataLatitude,
                              String dataLongitude, Boolean dataTitleIsNeeded) {

        // The title defaults to the cleaned comment, while the content that is sent stays the
        // uncleaned comment.
        String cleaned = TextCleaner.clean(dataCommentContent);
        String title = cleaned;

        // An empty comment gets a blank content and the poi name as its title
        if (dataTitleIsNeeded && dataCommentContent.length() == 0) {
            // dataTitleIsNeeded is unboxed in the test above, so it must not be null. The test
            // checks the raw comment's length, not the cleaned text's.
            dataCommentContent = " ";
            title = dataPoiName;
        }
        // Name, title and content pass through replaceAllQueriesParamsChars. Address, category and
        // coordinates are appended as given, and force_comment_substitution is always sent as
        // true.
        String[] args = {"draft_id="
                         + draftId, "dataPoiName="
                                    + ApiRequests.replaceAllQueriesParamsChars(dataPoiName),
                "dataPoiAddress="
                + dataPoiAddress, "dataPoiCategoryGroup="
                                  + dataPoiCategory, "dataCommentTitle="
              + ApiRequests.replaceAllQueriesParamsChars(title)
                ,
                "dataCommentContent="
                + ApiRequests.replaceAllQueriesParamsChars(dataCommentContent)
                , "dataGeocodeLatitude="
                  + dataLatitude, "dataGeocodeLongitude="
                                  + dataLongitude, "force_comment_substitution=true"
        };

        return RetrofitUtils.createAdapterForApiV1(context, args).create(PoisController.class)
                .publishPoi();
    }

    public void ratePoi(long rate, long userId, long poiId) {

        try {
            // The map keys are the server's field names. The long arguments are autoboxed into the
            // map and then encoded into the payload.
            Map<String, Object> ratingPoiParams = new HashMap<>();
            ratingPoiParams.put("poi_id", poiId);
            ratingPoiParams.put("user_id", userId);
            ratingPoiParams.put("rating", rate);

            String[] args = {"payload="
                             + getBase64Param(ratingPoiParams)
            };

            PoisController poisController =
                    RetrofitUtils.createAdapterForApiV2(context, args).create(PoisController.class);
            poisController.ratingPoi();

        } catch (RetrofitError e) {
            if (e.getResponse() != null) {
                int retrofitStatus = e.getResponse().getStatus();
            }
        }
    }
}
