/*
 * Fetches, changes and converts a user's saved trip lists, mostly through static ApiRequestsV2
 * calls that use the context inherited from BaseRepository. The three fetch methods check
 * connectivity and can fall back to listsDataSource when offline. Network results are mapped into
 * ListTripItem objects by toListTripItems, toListTripItem or SavePoiResultConverter. Every method
 * that calls the API turns an ApiException into a ContextualException that carries only the
 * exception's message. The injected fields are set after construction, so the methods need a fully
 * injected instance.
 */
package com.evsavel.app.features.savedtrips.repository;

import android.support.annotation.Nullable;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.model.apiresults.GetListResponse;
import com.evsavel.app.model.apiresults.ListsResult;
import com.evsavel.app.model.apiresults.MergeListResult;
import com.evsavel.app.model.apiresults.SavePoiResult;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.requests.ApiRequestsV2;

import java.util.Collection;

import javax.inject.Inject;

import com.evsavel.app.data.ApiException;
import unnamed.ContextualException;
import unnamed.Converter;
import unnamed.CollectionUtils;
import unnamed.DistanceFormatter;
import unnamed.ErrorLogger;
import unnamed.GenericException;
import com.evsavel.app.features.profiles.new_profile.datasources.GetDownloadedListsCriteria;
import com.evsavel.app.features.profiles.new_profile.datasources.GetListByIdCriteria;
import unnamed.ImageUtils;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class SavedListsRepository extends BaseRepository {

    /**
     * Package-private so the injection adapter in the same package can assign them directly; they
     * stay null until injection.
     */
    @Inject ListsDataSource listsDataSource;
    @Inject SavedListsRealmDatasource savedListsRealmDatasource;
    @Inject UserAccountsRepository userAccountsRepository;
    @Inject GetDownloadedListsCriteria getAllDownloadedListCriteria;
    @Inject GetListByIdCriteria getByIdCriteria;

    @Inject
    public SavedListsRepository() {

    }

    /**
     * userId must be non-null, since equals is called on it before any request. The local fallback
     * applies only when offline and viewing one's own lists; for any other user the request goes
     * out even without a connection.
     */
    public Collection<ListTripItem> fetchSavedLists(int page, int limit, String userId, String loggedUserId)
            throws ContextualException {
        try {
            // Without a connection, the locally stored lists are used
            if (!haveInternetConnection() && userId.equals(loggedUserId)) {
                // The local page size is always 5, whatever limit the caller passed.
                return listsDataSource.loadTripsPage(page, 5);
            }
            // The request is made for loggedUserId, so here userId only decides whether the local
            // fallback applies.
            ListsResult result = ApiRequestsV2.getSavedListsByUserId(context, loggedUserId, page, limit,
                    DistanceFormatter.empty(), DistanceFormatter.empty(), DistanceFormatter.empty(), false, true);
            return toListTripItems(result);
        } catch (ApiException apiException) {
            throw new ContextualException(apiException.getMessage());
        }
    }

    /**
     * Unlike fetchSavedLists, this requests userId's lists directly and falls back to the local
     * store whenever offline, whoever's lists they are. Its first boolean flag is true, where the
     * other two fetches pass false.
     */
    public Collection<ListTripItem> fetchUserSavedLists(int page, int limit, String userId)
            throws ContextualException {

        try {
            if (haveInternetConnection()) {
                ListsResult result =
                        ApiRequestsV2.getSavedListsByUserId(context, userId, page, limit, DistanceFormatter.empty(),
                                DistanceFormatter.empty(), DistanceFormatter.empty(), true, true);
                return toListTripItems(result);
            }
            return listsDataSource.loadTripsPage(page, 5);

        } catch (ApiException apiException) {
            throw new ContextualException(apiException.getMessage());
        }
    }

    public Collection<ListTripItem> fetchSavedListsByFilter(String query, int page, int limit, String userId)
            throws ContextualException {

        try {
            // The query fills only the first DistanceFormatter slot; the other two stay empty, as
            // in the unfiltered fetches.
            if (haveInternetConnection()) {
                ListsResult result =
                        ApiRequestsV2.getSavedListsByUserId(context, userId, page, limit, DistanceFormatter.of(query),
                                DistanceFormatter.empty(), DistanceFormatter.empty(), false, true);
                return toListTripItems(result);
            }
            // Offline, both the query and the requested page are ignored, and the first local page
            // of 5 is returned.
            return listsDataSource.loadTripsPage(1, 5);

        } catch (ApiException apiException) {
            throw new ContextualException(apiException.getMessage());
        }
    }

    public void removeSavedTrip(ListTripItem trip, String userId) throws ContextualException {
        try {
            ApiRequestsV2.removeSavedTripForUser(context, trip.id, userId);
        } catch (ApiException apiException) {
            throw new ContextualException(apiException.getMessage());
        }
    }

    public ListTripItem savePoiToList(ListGenericItem listItem, String listId, String userId)
            throws ContextualException {
        try {
            // Only the item's id is sent; the response is converted into a ListTripItem for the
            // list the poi was saved into.
            SavePoiResult result = ApiRequestsV2.savePoiIntoList(context, listItem.id, listId, userId);
            return new SavePoiResultConverter().convert(result);
        } catch (ApiException apiException) {
            throw new ContextualException(apiException.getMessage());
        }
    }

    public void renameList(String listId, String name, String uid) throws ContextualException {
        try {
            ApiRequestsV2.renameList(context, listId, name, uid);
        } catch (ApiException apiException) {
            throw new ContextualException(apiException.getMessage());
        }
    }

    private Collection<ListTripItem> toListTripItems(ListsResult result) {
        // Thumbnails become 500x500 cropped URLs built from the element's hashcode. poiCount is
        // read with Integer.parseInt, so a non-numeric count throws NumberFormatException when
        // that element is converted.
        Converter<ListsResult.Element, ListTripItem> parser = element -> new ListTripItem(element.trip.name,
                ImageUtils.buildCroppedUrlFromId(element.thumbnail.hashcode, 500, 500), element.trip.id,
                Integer.parseInt(element.trip.poiCount), element.trip.featuredColor);

        return CollectionUtils.map(result.elements, parser);
    }

    public void movePoiToList(String currentListId, String poiId, String targetListId, String uid)
            throws ContextualException {
        try {
            ApiRequestsV2.movePoiToList(context, currentListId, poiId, targetListId, uid);
        } catch (ApiException apiException) {
            throw new ContextualException(apiException.getMessage());
        }
    }

    public void deletePoiFromList(String listId, String poiId, String uid) throws ContextualException {
        try {
            ApiRequestsV2.deletePoiFromList(context, listId, poiId, uid);
        } catch (ApiException apiException) {
            throw new ContextualException(apiException.getMessage());
        }
    }

    public MergeListResult mergeLists(String uid, String list1, String list2) throws ContextualException {
        try {
            // The API call takes the two list ids before uid, while this method takes uid first.
            return ApiRequestsV2.mergeLists(context, list1, list2, uid);
        } catch (ApiException e) {
            throw new ContextualException(e.getMessage());
        }
    }

    public ListTripItem fetchList(String listId) throws ContextualException{
        try {
            // With no current account, currentUserId yields "-1", and that value is sent with the
            // request.
            GetListResponse response = ApiRequestsV2.getList(context, listId, currentUserId());
            return toListTripItem(response);
        } catch (ApiException apiException) {
            throw new ContextualException(apiException.getMessage());
        }
    }

    // Falls back to "-1" when no user account is available
    private String currentUserId() {
        String userId;
        try {
            // A GenericException from the account lookup is logged rather than thrown, so
            // fetchList never fails on account errors.
            userId = userAccountsRepository.getCurrentAccount().user.id;
        } catch (GenericException error) {
            ErrorLogger.log(error);
            userId = "-1";
        }
        return userId;
    }

    /**
     * Unlike toListTripItems, this passes the thumbnail hashcode as it is instead of building a
     * cropped URL, and converts the trip id to a String.
     */
    private ListTripItem toListTripItem(GetListResponse response) {
        return new ListTripItem(response.trip.name, response.thumbnail.hashcode, String.valueOf(response.trip.id), Integer.valueOf(response.trip.poiCount),
                response.trip.featuredColor);
    }

    class SavePoiResultConverter implements Converter<SavePoiResult, ListTripItem> {
        /**
         * Private constructor, so only code inside SavedListsRepository can create this converter.
         */
        private SavePoiResultConverter() {}

        @Nullable
        @Override
        public ListTripItem convert(@Nullable SavePoiResult result) {
            // The poi count is fixed at 1 whatever the list's real size, and the thumbnail is
            // cropped to 500x500 as in toListTripItems.
            ListTripItem listTripItem =
                    new ListTripItem(result.trip.trip.name,
                            ImageUtils.buildCroppedUrlFromId(result.trip.thumbnail.hashcode, 500, 500),
                            result.trip.trip.id, 1, result.trip.trip.featuredColor);

            // newList is not a constructor argument, so it is copied from the result onto the item
            // afterwards.
            listTripItem.newList = result.newList;
            return listTripItem;
        }
    }
}
