/*
 * Runs a paged hotel search and keeps every page's hotels in one list. After each page the view
 * gets a copy of that whole list. The place to search is taken from the city, the zone or the
 * country, in that order. The page number moves on only after a page that returned hotels, so
 * clearData or resetCurrentPage must be called before a new query for it to start at page one. The
 * other methods open the query's screens, the map, a hotel's detail or a booking page through
 * Router, and each sends one tracking event.
 */
package com.evsavel.app.ui.hotels_search

import com.evsavel.app.base.BasePresenter
import com.evsavel.app.core.tracking.parameters.InitBy
import com.evsavel.app.data.accounts.UserAccountsRepository
import com.evsavel.app.domain.hotels_search.GetCities
import com.evsavel.app.domain.hotels_search.SearchHotels
import com.evsavel.app.navigation.Router
import com.evsavel.app.tracking.hotels_search.CalendarButtonTrack
import com.evsavel.app.tracking.hotels_search.CalendarSelectedTrack
import com.evsavel.app.tracking.hotels_search.DestinatinationButtonTrack
import com.evsavel.app.tracking.hotels_search.DestinatinationSelectedTrack
import com.evsavel.app.tracking.hotels_search.FilterButtonTrack
import com.evsavel.app.tracking.hotels_search.FilterSelectedTrack
import com.evsavel.app.tracking.hotels_search.GuestsButtonTrack
import com.evsavel.app.tracking.hotels_search.GuestsSelectedTrack
import com.evsavel.app.tracking.hotels_search.MapClickTrack
import com.evsavel.app.tracking.hotels_search.SearchFinishTrack
import com.evsavel.app.tracking.hotels_search.SearchHotelsPageView
import com.evsavel.app.tracking.hotels_search.ShowMoreButtonTrack
import com.evsavel.app.tracking.hotels_search.SortButtonTrack
import com.evsavel.app.tracking.hotels_search.SortSelectedTrack
import com.evsavel.app.tracking.tours.ClickOutBuilder
import com.evsavel.app.ui.base.MiniViewModel
import com.evsavel.app.ui.base.RiverMiniViewModel
import com.evsavel.app.ui.destination.model.DestinationMini
import com.evsavel.app.ui.destination.model.LocationViewModel

import unnamed.SearchType

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

/**
 * Runs the hotel search of SearchHotelsFragment: a page at a time, the results of all pages kept
 * together; opens the screens of the query (destination, dates, guests, filters, sort), the map of
 * the results, a hotel's detail and a provider's booking page; tracks what the user does.
 */
class SearchHotelsPresenter @Inject constructor(
        private val searchHotels: SearchHotels,
        private val getCities: GetCities,
        private val router: Router,
        private val userAccountsRepository: UserAccountsRepository,
        private val clickOutBuilder: ClickOutBuilder,
        private val searchHotelsPageView: SearchHotelsPageView,
        private val destinationButtonTrack: DestinatinationButtonTrack,
        private val destinationSelectedTrack: DestinatinationSelectedTrack,
        private val calendarButtonTrack: CalendarButtonTrack,
        private val calendarSelectedTrack: CalendarSelectedTrack,
        private val guestsButtonTrack: GuestsButtonTrack,
        private val guestsSelectedTrack: GuestsSelectedTrack,
        private val filterButtonTrack: FilterButtonTrack,
        private val filterSelectedTrack: FilterSelectedTrack,
        private val sortButtonTrack: SortButtonTrack,
        private val sortSelectedTrack: SortSelectedTrack,
        private val mapClickTrack: MapClickTrack,
        private val showMoreButtonTrack: ShowMoreButtonTrack,
        private val searchFinishTrack: SearchFinishTrack
) : BasePresenter<SearchHotelsView>() {

    /**
     * Hotels of every page loaded since the last clearData; showResults gets a copy of this list
     * and openMap uses all of it.
     */
    private val results = ArrayList<HotelViewModel>()
    /**
     * Page that the next search asks for. It starts at 1, and 1 is also what makes search show the
     * loading list.
     */
    private var currentPage = 1

    /**
     * Searches the next page (the first after clearData or resetCurrentPage). A search with a city
     * (location) looks in the city; without one it looks in the zone or the country, as levelSearch says.
     */
    fun search(destination: String, zone: String, country: String, from: String, to: String,
               location: String, levelSearch: String, guests: String, sort: SortType,
               filters: HashMap<String, Any>) {
        val locationId: String
        val locationLevel: String
        // Worked cases: location "5" always wins and is sent with level "c". With a blank
        // location, levelSearch "zone" and zone "12", the zone id "12" is sent with level "zone".
        // With neither, a non-blank country is sent with level "p". Otherwise destination is sent
        // with levelSearch unchanged.
        when {
            location.isNotBlank() -> { locationId = location; locationLevel = "c" }
            // A filled zone is used only when levelSearch is one of the levels isZone accepts;
            // otherwise the search falls through to the country.
            isZone(levelSearch) && zone.isNotBlank() -> { locationId = zone; locationLevel = levelSearch }
            country.isNotBlank() -> { locationId = country; locationLevel = "p" }
            else -> { locationId = destination; locationLevel = levelSearch }
        }
        // Only the first page switches the view to a loading list; later pages are appended below
        // what is already shown.
        if (currentPage == 1) view.showLoadList()

        // currentPage is passed as it is when the call starts; it changes only later, in
        // onSuccess.
        searchHotels.execute(locationId, locationLevel, from, to, guests, sort, filters, currentPage,
                object : SearchHotels.Listener {
                    override fun onSuccess(hotels: List<HotelViewModel>, totalResults: Int, hasMore: Boolean, nearby: Boolean) {
                        // Hotels are appended, never replaced, so a new query run without
                        // clearData first adds its hotels after the old ones.
                        results.addAll(hotels)
                        // the next page follows only a page that had hotels (an empty one is asked again)
                        if (hotels.isNotEmpty()) currentPage++
                        when {
                            // The view gets a new ArrayList, so pages added to results later don't
                            // change a list the view already holds.
                            results.isNotEmpty() -> {
                                view.showResults(ArrayList(results))
                                // With hasMore false the last page is in, so the button that asks
                                // for more is hidden.
                                if (!hasMore) view.hidePaginationButton()
                            }
                            // Nothing with these filters or this sort: the user may drop them.
                            filters.isNotEmpty() || sort != SortType.RELEVANCE -> view.showNoResultsView()
                            else -> view.showNoAvailabilityView()
                        }
                        // This runs after every successful page, empty or not, so the view always
                        // learns that the load ended, with the total and the nearby flag.
                        view.onLoadFinished(totalResults, nearby)
                    }

                    override fun onError(errorCode: Int) {
                        // On failure, results and currentPage stay as they were, so the next
                        // search asks for the same page again.
                        view.showErrorMessage()
                    }
                })
    }

    /**
     * The level strings that count as a zone when search chooses between the city, the zone and
     * the country.
     */
    private fun isZone(level: String) = level == "z" || level == "sz" || level == "zone" || level == "skyzone"

    /**
     * Must come before the search for a new query: it empties the kept hotels and sends the next
     * search back to page one.
     */
    fun clearData() {
        results.clear()
        currentPage = 1
    }

    /**
     * Sends the next search back to page one but keeps the hotels found so far, so the hotels of
     * that page are added after them.
     */
    fun resetCurrentPage() {
        currentPage = 1
    }

    /**
     * After the dates change the results are dropped but the query's filters stay as they are: the
     * screen keeps them, so nothing is held here.
     */
    fun shouldSaveFilters() {
    }

    /**
     * Asks searchHotels to stop; results and currentPage in this class are left untouched.
     */
    fun stopSearch() {
        searchHotels.stop()
    }

    /** The places to look in, for a screen opened with no city. */
    fun getCities(locationId: String, level: String) {
        getCities.execute(locationId, level, object : GetCities.HotelCitiesListener {
            override fun onSuccess(result: List<DestinationMini>) {
                // Only a non-empty answer reaches the view. It arrives as a mutable copy, together
                // with whether the user is logged in.
                if (result.isNotEmpty()) view.showDestinations(result.toMutableList(), userAccountsRepository.isLoggedUser)
            }
        })
    }

    fun selectDestination(cityId: String, zoneId: String, countryId: String) {
        // The button event goes out with the current query's ids before the destination search
        // opens.
        destinationButtonTrack.track(cityId, zoneId, countryId).send()
        router.openSearch(1048, SearchType.CITIES, null)
    }

    fun openCalendar(cityId: String, zoneId: String, countryId: String, from: Long, to: Long) {
        calendarButtonTrack.track(cityId, zoneId, countryId).send()
        router.openHotelDates(from, to)
    }

    fun openGuests(cityId: String, zoneId: String, countryId: String, numGuests: String) {
        guestsButtonTrack.track(cityId, zoneId, countryId).send()
        // numGuests must be a decimal integer string; toInt throws NumberFormatException for
        // anything else, such as "".
        router.openHotelGuests(numGuests.toInt())
    }

    fun openFilters(cityId: String, zoneId: String, countryId: String, selectedFilters: HashMap<String, Any>) {
        filterButtonTrack.track(cityId, zoneId, countryId).send()
        router.openHotelFilters(selectedFilters)
    }

    fun openSortFilters(cityId: String, zoneId: String, countryId: String, currentSort: SortType) {
        sortButtonTrack.track(cityId, zoneId, countryId).send()
        router.openHotelSort(currentSort)
    }

    fun onPoiClick(id: String, name: String, image: String, showWPP: Boolean) {
        // Router.openPoi takes the image before the name.
        router.openPoi(id, image, name)
    }

    /** The hotels found so far on the destination map of the location's section, one river named by the destination. */
    fun openMap(title: String, section: String, destinationName: String?, location: LocationViewModel) {
        // All hotels loaded so far, from every page, become one river. Its title is
        // destinationName, or an empty string when that is null.
        val hotels = RiverMiniViewModel(destinationName ?: "", ArrayList<MiniViewModel>(results))
        // The map is opened as started from the search, so InitBy.SEARCH is sent as its string.
        router.openRiversMap(arrayListOf(hotels), section, location, title, InitBy.SEARCH.toString())
    }

    fun openHotelDetail(content: HotelViewModel, cityId: String, zoneId: String, countryId: String,
                        checkIn: String, checkOut: String, from: String) {
        router.openHotelDetail(content, cityId, zoneId, countryId, checkIn, checkOut, from)
    }

    /** A provider's offer: its booking page, through the app's click-out address. */
    fun openClickOut(url: String, provider: String, poiId: String, cityId: String, countryId: String, zoneId: String,
                     position: Int, page: Int, isCombinedProduct: Boolean, resultsOffered: Int, hotelsCombinedId: String) {
        // The router opens the address the builder returns, not url itself; position is sent as a
        // string and page as a number.
        router.openUrl(clickOutBuilder.buildHotelClickOut(url, provider, poiId, cityId, countryId, zoneId,
                position.toString(), page, isCombinedProduct, resultsOffered, hotelsCombinedId))
    }

    fun trackPageView(cityId: String, zoneId: String, countryId: String, initBy: InitBy) {
        searchHotelsPageView.track(cityId, zoneId, countryId, initBy.toString()).send()
    }

    fun trackMapClick(cityId: String, zoneId: String, countryId: String) {
        mapClickTrack.track(cityId, zoneId, countryId).send()
    }

    fun trackShowMore(cityId: String, zoneId: String, countryId: String) {
        showMoreButtonTrack.track(cityId, zoneId, countryId).send()
    }

    fun trackCityChanged(cityId: String, zoneId: String, countryId: String) {
        destinationSelectedTrack.track(cityId, zoneId, countryId).send()
    }

    fun trackDatesChanged(cityId: String, zoneId: String, countryId: String, checkIn: String, checkOut: String) {
        calendarSelectedTrack.track(cityId, zoneId, countryId, checkIn, checkOut).send()
    }

    fun trackGuestsChanged(cityId: String, zoneId: String, countryId: String, numGuests: String) {
        guestsSelectedTrack.track(cityId, zoneId, countryId, numGuests).send()
    }

    fun trackFiltersChanged(cityId: String, zoneId: String, countryId: String, filters: HashMap<String, Any>) {
        // Filters are tracked as HashMap.toString, in the form {key=value, ...}, with the entries
        // in the map's own order.
        filterSelectedTrack.track(cityId, zoneId, countryId, filters.toString()).send()
    }

    fun trackSortChanged(cityId: String, zoneId: String, countryId: String, sort: String, sortDirection: String) {
        sortSelectedTrack.track(cityId, zoneId, countryId, sort, sortDirection).send()
    }

    fun trackSearchFinnish(cityId: String, zoneId: String, countryId: String, numGuests: String, checkIn: String,
                           checkOut: String, totalResults: Int, nearby: Boolean, filters: HashMap<String, Any>) {
        // Counts and flags are sent as strings: 12 results with nearby false become "12" and
        // "false".
        searchFinishTrack.track(cityId, zoneId, countryId, numGuests, checkIn, checkOut, totalResults.toString(),
                nearby.toString(), filters.toString()).send()
    }
}
