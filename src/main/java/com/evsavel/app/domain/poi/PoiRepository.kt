/*
 * Loads one point of interest for display, picking a source by connectivity. Offline, it tries the
 * list data source and then the disk cache named by the request. Online, it fetches through the
 * request's PoisController and loads likes for the poi's comment authors. When the poi has no
 * activities it also fetches related tours, and then maps everything to a Poi. The class also
 * fetches paged comments and reports a poi. The userLegacy getter supplies the current user id for
 * the likes request.
 */
package com.evsavel.app.domain.poi

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.evsavel.app.base.repository.BaseRepository
import com.evsavel.app.base.repository.datasource.ListsDataSource
import com.evsavel.app.model.NewPoi
import com.evsavel.app.model.Poi
import com.evsavel.app.model.apiresults.PoisGetLikes
import com.evsavel.app.requests.RepositoryRequest
import com.evsavel.app.requests.RetrofitUtils
import com.evsavel.app.requests.controller.PoisController
import java.io.StringReader
import javax.inject.Inject
import com.evsavel.app.data.ApiException
import unnamed.ApiExceptionFactory
import unnamed.DiskCache
import unnamed.NoCurrentUserException
import unnamed.StringArrayUtils
import com.evsavel.app.data.tours.api.ToursApiDatasource
import com.evsavel.app.data.accounts.UserAccountsRepository

class PoiRepository @Inject constructor(
        private val listsDataSource: ListsDataSource,
        private val poiMapper: PoiMapper,
        private val userAccountsRepository: UserAccountsRepository,
        private val toursApiDatasource: ToursApiDatasource) : BaseRepository() {

    /**
     * Returns the current user's id, or an empty string when NoCurrentUserException is thrown.
     */
    private val userLegacy: String
        get() {
            return try {
                userAccountsRepository.currentUser.user.id
            }catch (e: NoCurrentUserException) {
                ""
            }
        }

    /**
     * Offline, extraParams[0] is used as the poi key for the list data source. Online, only
     * RetrofitError is caught and turned into null. Other exceptions, such as a failed cast of the
     * controller, reach the caller.
     */
    fun getPoi(repositoryRequest: RepositoryRequest<*>): Poi? {

        // Built before the connectivity check, but it is read only on the offline path.
        val diskCache = DiskCache(context, repositoryRequest.cacheNameKey, repositoryRequest.cacheParamsKey)

        if (!haveInternetConnection()) {
          val item =  listsDataSource.loadPoi(repositoryRequest.extraParams[0])
            if(item != null){
               return poiMapper.mapListItem(item)
            }
            return getPoiFromCache(diskCache)
        }

        try {
            val controller = repositoryRequest.controller as PoisController
            val poi = controller.poi

            // Runs before getStarModule, and both run before mapPoi, because mapPoi receives the
            // NewPoi that getStarModule changes.
            val likes = getPoiLikes(poi)

            if(poi.activities.isNullOrEmpty()) {
                getStarModule(poi)
            }

            val userLikes = likes.response.likes

            return poiMapper.mapPoi(poi, userLikes)

        } catch (e: retrofit.RetrofitError) {
            // network failure: no poi is returned
        }
        return null
    }

    /**
     * Fills relatedTours in place on the given NewPoi. Any exception, from the ids or from the
     * tours call, sets both activities and relatedTours to empty lists, so getPoi still maps the
     * poi.
     */
    private fun getStarModule(poi: NewPoi) {
        try {
            val poiId = poi.poi.id
            val cityId = poi.city.id
            val zoneId = poi.zone.id
            val tourWidgetResponse = toursApiDatasource.getRelatedTours(poiId,cityId,zoneId, poi.country.id)

            poi.relatedTours = tourWidgetResponse.get()
        }catch (e: Exception){
            poi.activities = emptyList()
            poi.relatedTours = emptyList()
        }
    }

    /**
     * A RetrofitError is turned into an ApiException carrying the HTTP status, or 500 when there
     * was no response at all.
     */
    @Throws(ApiException::class)
    fun getComments(poiId: String, page: Int):
            java.util.ArrayList<NewPoi.Comment> {

        val parameters = arrayOf("poi_id=" + poiId,"page=" + page)
        try {
            val controller = RetrofitUtils.createAdapterForApiV2(context, *parameters)
                    .create(PoisController::class.java)
            return controller.poiExperiences
        } catch (re: retrofit.RetrofitError) {
            throw ApiExceptionFactory.getException(if (re.response == null) 500 else
                re.response.status, re.message);
        }
    }

    /**
     * Builds one "userId-poiId" pair per comment. For example, comments by users 7 and 9 on poi 42
     * give user_poi_pairs=7-42,9-42. With no comments the pairs value is empty. RetrofitError is
     * not caught here and reaches getPoi's handler.
     */
    private fun getPoiLikes(poi: NewPoi): PoisGetLikes {

        val list = arrayListOf<String>()
        for (comment in poi.comments.comments) {
            val likeId = "${comment.user.id}-${poi.poi.id}"
            list.add(likeId)
        }

        val userPoiPairs = StringArrayUtils.join(list, ",")

        val parameters = arrayOf("user_id=" + userLegacy,
                "user_poi_pairs=" + userPoiPairs)

        val controller = RetrofitUtils.createAdapterForApiV1(context, *parameters)
                .create(PoisController::class.java)

        return controller.likes
    }

    /**
     * A null from hasData or readData throws NullPointerException. When hasData is false, the
     * result is null. The reader is lenient so Gson accepts loosely formatted cached JSON.
     */
    private fun getPoiFromCache(cache: DiskCache): Poi? {
        val evaluation = cache.hasData() ?: throw java.lang.NullPointerException()

        if (evaluation) {
            val cachedData = cache.readData() ?: throw java.lang.NullPointerException()
            val stringReader = StringReader(cachedData)
            val reader = JsonReader(stringReader)
            reader.isLenient = true
            return Gson().fromJson(reader, Poi::class.java)
        }
        return null
    }

    /**
     * Returns true once reportPoi() returns, without looking at any response. Returns false
     * offline without calling the controller.
     */
    fun reportPoi(repositoryRequest: RepositoryRequest<*>): Boolean {
        if(haveInternetConnection()){
            val controller = repositoryRequest.controller as PoisController
            controller.reportPoi()
            return true
        }
        return false
    }
}
