/*
 * Runs the hotel search screen. It reads the location ids, level and entry source from the
 * fragment arguments, then wires the toolbar, result list, header buttons, destination picker and
 * default weekend dates. The search state lives in private fields: ids, check-in and check-out,
 * filters, guest count and sort. Header buttons send that state to the presenter to open other
 * screens, and onActivityResult writes their results back into the fields before running the
 * search again. The presenter reports progress through the view methods, such as showResults,
 * onLoadFinished, showNoResultsView and showNoAvailabilityView, which switch between the list,
 * loading and empty layers.
 */
package com.evsavel.app.ui.hotels_search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.evsavel.app.R
import com.evsavel.app.base.BaseActivity
import com.evsavel.app.base.BaseMVPFragment
import com.evsavel.app.core.tracking.parameters.InitBy
import com.evsavel.app.ui.destination.model.BlockType
import com.evsavel.app.ui.destination.model.DestinationContentBlock
import com.evsavel.app.ui.destination.model.DestinationMini
import com.evsavel.app.ui.destination.model.LocationViewModel
import com.evsavel.app.ui.destination.model.Type
import com.evsavel.app.ui.destination.navigation.NavigationSectionTypes
import com.evsavel.app.ui.destination.renderers.DestinationContentItemListener
import com.evsavel.app.ui.hotels_search.renderer.AdapterClickListener
import com.evsavel.app.ui.hotels_search.renderer.HotelRenderer
import com.evsavel.app.ui.tours.renderers.DestinationContentBlockRenderer
import com.evsavel.app.utils.DensityUtils
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

import unnamed.CalendarUtils
import unnamed.DisplayUtils
import unnamed.TopSpacingItemDecoration
import unnamed.appear
import unnamed.disappear
import unnamed.hide
import unnamed.invisible
import unnamed.isHidden
import unnamed.setEvsavelMarkDownText
import unnamed.show

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import javax.inject.Inject

class SearchHotelsFragment @Inject constructor() : BaseMVPFragment<SearchHotelsView, SearchHotelsPresenter>(), SearchHotelsView {

  /**
   * Injected helper, used only by showDestinations to turn 16 dp into the top spacing of the
   * destination list.
   */
  @Inject lateinit var densityUtils: DensityUtils
  /**
   * Dates are stored as yyyy-MM-dd strings and parsed back to epoch millis for the calendar. They
   * stay empty until setupCalendarData runs, and SimpleDateFormat.parse throws on an empty string,
   * so no openCalendar call may come before that.
   */
  private         var checkIn        = ""
  private         var checkOut       = ""
  /**
   * Replaced whole by the filter screen's result and emptied by restoreOptionsArea. When it is not
   * empty, the filtersCount badge shows.
   */
  private         var selectedFilters: HashMap<String, Any> = hashMapOf()
  /**
   * Kept as a string but read with toInt, so it must always hold digits. Any value other than 2
   * shows the guestsCount badge.
   */
  private         var numGuests      = "2"
  /**
   * An absent argument is stored as an empty string, never null, so these ids can always be passed
   * on to the presenter.
   */
  private         var cityId         = ""
  private         var zoneId         = ""
  private         var countryId      = ""
  /**
   * Level code that getLocationId uses to choose between cityId, zoneId and countryId.
   */
  private         var level          = ""
  /**
   * Any value other than RELEVANCE shows the sortsCounter badge.
   */
  private         var currentSort    : SortType = SortType.RELEVANCE
  /**
   * Read from the arguments and used only for the page-view tracking call.
   */
  private         var initBy         : InitBy = InitBy.BRICK
  /**
   * Starts true and is set to false once the user picks a destination. From then on, empty-result
   * views stop asking for destination suggestions.
   */
  private         var mustShowRivers = true

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // Without this call, onOptionsItemSelected would not receive toolbar item clicks.
    setHasOptionsMenu(true)
    return inflater.inflate(R.layout.fragment_search_hotels, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Order matters here. setupCitySearch loads cityId and level, and setupCalendarData sets
    // checkIn and checkOut. The branch below uses both of these.
    setupToolbar()
    setupRecyclerView()
    setupHeader()
    setupCitySearch()
    setupCalendarData()

    zoneId = arguments!!.getString("zone_id") ?: ""
    countryId = arguments!!.getString("country_id") ?: ""
    // A missing or wrongly typed init_by makes this cast throw, so every caller must pass an
    // InitBy.
    initBy = arguments!!.get("init_by") as InitBy

    // When the screen opens with a city, the search runs at once and the calendar opens on the
    // default dates. The yyyy-MM-dd strings become midnight epoch millis.
    if (arguments!!.getString("city_id") != null) {
      val footer = requireView().findViewById<View>( R.id.footer)
      footer.show()
      val searchButton = requireView().findViewById<TextView>(R.id.searchButton)
      searchButton.isEnabled = true
      restartSearch()
      presenter.openCalendar(cityId, zoneId, countryId, SimpleDateFormat("yyyy-MM-dd").parse(checkIn).time, SimpleDateFormat("yyyy-MM-dd").parse(checkOut).time)
    } else {
      // With no city, destinations are requested for the id that level selects. The search button
      // stays disabled until fillDestinationData enables it.
      presenter.getCities(getLocationId(level), level)
      val searchButton = requireView().findViewById<TextView>(R.id.searchButton)
      searchButton.isEnabled = false
      val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
      recyclerView.hide()
      val footer = requireView().findViewById<View>( R.id.footer)
      footer.hide()
    }

    // Runs in both branches, after the ids have been filled.
    presenter.trackPageView(cityId, zoneId, countryId, initBy)
  }

  // Picks the id that matches the given location level
  private fun getLocationId(locationLevel: String) = when(locationLevel) {
    "z", "sz" -> zoneId
    "p"       -> countryId
    else      -> cityId
  }

  /**
   * The host must be a BaseActivity that has a toolbar with id toolbar, or the cast or the lookup
   * fails.
   */
  private fun setupToolbar() {
    (activity as BaseActivity).setSupportActionBar(activity!!.findViewById<Toolbar>(R.id.toolbar))
    (activity as BaseActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Every menu item, the up arrow included, closes the host activity.
    activity!!.finish()
    return super.onOptionsItemSelected(item)
  }

  /**
   * All results go into a single river block of LOCATION type in the SLEEP section, with the
   * search_rivers title, and the block is shown in its own rivers list.
   */
  override fun showDestinations(results: MutableList<DestinationMini>, isLogged: Boolean) {
    val riversRecyclerView = requireView().findViewById<RecyclerView>(R.id.rivers)
    val listResult         = arrayListOf(DestinationContentBlock(null, null, results, null, null, Type.LOCATION.toString(), BlockType.RIVER.toString(), getString(R.string.search_rivers), "", NavigationSectionTypes.SLEEP.toString()))

    riversRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    riversRecyclerView.isNestedScrollingEnabled = false
    riversRecyclerView.setHasFixedSize(true)
    val topSpace = densityUtils.dpToPixels(16)
    riversRecyclerView.addItemDecoration(TopSpacingItemDecoration(topSpace))

    val contentListener = object : DestinationContentItemListener {
      override fun onDestinationItemClick(content: DestinationMini) {
        // Picking a suggestion works like choosing a destination: it sets the ids and starts a new
        // search. destinationLocation must be non-null or the !! throws.
        fillDestinationData(content.title, content.id, content.destinationLocation!!.zoneId, content.destinationLocation!!.countryId)
      }

      override fun onPoiItemClick(id: String, name: String, image: String, showWPP: Boolean) {
        presenter.onPoiClick(id, name, image, showWPP)
      }
    }

    // Each renderer flag is passed exactly as given. isLogged comes from the caller.
    val blockRenderer = DestinationContentBlockRenderer(null, true, false, isLogged, contentListener)
    val rendererBuilder = RendererBuilder<DestinationContentBlock>(blockRenderer)
    val blocksCollection = ListAdapteeCollection<DestinationContentBlock>(listResult)
    riversRecyclerView.adapter = RVRendererAdapter<DestinationContentBlock>(rendererBuilder, blocksCollection)

    riversRecyclerView.show()

  }

  /**
   * The click lambdas read the fields at click time, so each screen opens with the state current
   * at that moment, not the state at setup.
   */
  private fun setupHeader() {
    requireView().findViewById<LinearLayout>(R.id.filterButton).setOnClickListener {
      presenter.openFilters(cityId, zoneId, countryId, selectedFilters)
    }

    requireView().findViewById<LinearLayout>(R.id.sortButton).setOnClickListener {
      presenter.openSortFilters(cityId, zoneId, countryId, currentSort)
    }

    requireView().findViewById<LinearLayout>(R.id.guestsButton).setOnClickListener {
      presenter.openGuests(cityId, zoneId, countryId, numGuests)
    }

    // A full first-page search. The page is reset before search(), so the list is cleared rather
    // than extended.
    requireView().findViewById<TextView>(R.id.searchButton).setOnClickListener {
      requireView().findViewById<RecyclerView>(R.id.rivers).hide()
      presenter.resetCurrentPage()
      search()
    }

    requireView().findViewById<RelativeLayout>(R.id.mapButton).setOnClickListener {
      // destination_name is read at click time. fillDestinationData rewrites it in the arguments,
      // so the map follows the chosen city.
      val destinationName = arguments!!.getString("destination_name")
      presenter.trackMapClick(cityId, zoneId, countryId)
      presenter.openMap(
              getString(R.string.map_of),
              NavigationSectionTypes.SLEEP.toString(),
              destinationName,
              LocationViewModel(destinationName, "", level, cityId, zoneId, countryId, "", "","")
      )
    }



    // The _LOCATION_ placeholder in the title string is replaced with the destination name from
    // the arguments.
    requireView().findViewById<TextView>(R.id.headerTitle).text =  getString(R.string.meta_search_title).replace("_LOCATION_", arguments!!.getString("destination_name"))
    requireView().findViewById<TextView>(R.id.headerSubtitle).setTextColor(resources.getColor(R.color.midnight_mud))
    requireView().findViewById<TextView>(R.id.headerSubtitle).text = getString(R.string.hotels_subtitle_results)

    // At setup, numGuests still holds its default "2", so this first pass hides the badge.
    if (numGuests.toInt() != 2) {
      requireView().findViewById<View>(R.id.guestsCount).show()
    } else {
      requireView().findViewById<View>(R.id.guestsCount).hide()
    }

    // Sort and guests stay inactive until unlockOptionsArea runs after the first load. The filter
    // button was just given a click listener, which leaves it clickable.
    requireView().findViewById<LinearLayout>(R.id.sortButton).isClickable = false
    requireView().findViewById<LinearLayout>(R.id.guestsButton).isClickable = false
  }

  /**
   * Shared entry point for every search. With isPaginatedSearch false, it clears the presenter
   * data and the adapter and shows the loading layer. With true, the current hotels stay and only
   * the next page is requested.
   */
  private fun search(isPaginatedSearch: Boolean = false) {
    // The options stay dimmed and unclickable until onLoadFinished calls unlockOptionsArea.
    lockOptionsArea()

    requireView().findViewById<View>(R.id.footer).hide()
    requireView().findViewById<RecyclerView>(R.id.rivers).hide()
    requireView().findViewById<ProgressBar>(R.id.searchProgress).progress = 0
    requireView().findViewById<ProgressBar>(R.id.searchProgress).show()
    requireView().findViewById<View>(R.id.footer).hide()

    if (!isPaginatedSearch) {
      presenter.clearData()
      (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as RVRendererAdapter<*>).clear()
      requireView().findViewById<LinearLayout>(R.id.hotelsLoadLayer).show()
    }

    // cityId is sent as both destination and location. The rest of the state goes as it stands,
    // including empty ids.
    presenter.search(
            destination = cityId,
            zone = zoneId,
            country = countryId,
            from = checkIn,
            to = checkOut,
            location = cityId,
            levelSearch = level,
            guests = numGuests,
            sort = currentSort,
            filters = selectedFilters
    )
  }

  private fun setupCitySearch() {
    requireView().findViewById<RelativeLayout>(R.id.destinationButton).setOnClickListener {
      presenter.selectDestination(cityId, zoneId, countryId)
    }

    // Falls back to the hint text when no city_name is passed. cityId and level are set here, so
    // they are ready before onViewCreated reads them.
    requireView().findViewById<TextView>(R.id.destinationButtonName).text = arguments!!.getString("city_name") ?: getString(R.string.hotel_search_destination_hint)
    cityId = arguments!!.getString("city_id") ?: ""
    level = arguments!!.getString("level") ?: ""
  }

  /**
   * The default stay runs from the next Friday to the next Sunday after today, as CalendarUtils
   * computes them. Each date is kept in two forms: yyyy-MM-dd for the presenter and dd MMM for
   * display.
   */
  private fun setupCalendarData() {
    val defaultFrom = CalendarUtils.nextFriday(Date())
    val defaultTo = CalendarUtils.nextSunday(Date())

    checkIn= SimpleDateFormat("yyyy-MM-dd").format(defaultFrom.time)
    checkOut = SimpleDateFormat("yyyy-MM-dd").format(defaultTo.time)

    var checkInText = SimpleDateFormat("dd MMM").format(defaultFrom.time)
    var checkOutText = SimpleDateFormat("dd MMM").format(defaultTo.time)

    // If the formatted display text starts with '.', that first character is removed before the
    // text is shown.
    if ('.' == checkInText.first()) {
      checkInText = checkInText.drop(1)
    }

    if ('.' == checkOutText.first()) {
      checkOutText = checkOutText.drop(1)
    }

    requireView().findViewById<TextView>(R.id.checkOutText).text = checkOutText
    requireView().findViewById<TextView>(R.id.checkInText).text = checkInText

    // The calendar reopens on whatever dates are current, parsed back to millis.
    requireView().findViewById<RelativeLayout>(R.id.dateButton).setOnClickListener {
      presenter.openCalendar(cityId, zoneId, countryId, SimpleDateFormat("yyyy-MM-dd").parse(checkIn).time, SimpleDateFormat("yyyy-MM-dd").parse(checkOut).time)
    }
  }

  private fun setupRecyclerView() {
    requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
      // Nested scrolling is turned off so the list scrolls with the enclosing NestedScrollView
      // instead of on its own.
      isNestedScrollingEnabled = false
      layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
      val topSpace = DisplayUtils.dpToPx(context, 16)
      addItemDecoration(TopSpacingItemDecoration(topSpace))
    }

    // HotelRenderer's layout argument (a default in Kotlin) is the search's hotel card.
    val hotelRenderer = RendererBuilder<HotelViewModel>(
            HotelRenderer(
                    R.layout.row_hotel_search, object: AdapterClickListener {
                        override fun openHotelDetail(content: HotelViewModel, from: String) {
                            // The detail screen gets the current dates and ids, as they stand at
                            // the moment of the click.
                            presenter.openHotelDetail(content, cityId, zoneId, countryId, checkIn, checkOut, from)
                        }

                        override fun onClickOut(url: String, provider: String, poiId: String, hotelsCombinedId: String, position: Int, page: Int, isCombinedProduct: Boolean) {
                            // The adapter was set at the end of setupRecyclerView, so the !! holds
                            // once setup has run. Its item count is sent along with the click-out.
                            val adapter = requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!
                            presenter.openClickOut(url, provider, poiId, cityId, countryId, zoneId, position, page, isCombinedProduct,adapter.itemCount.or(0), hotelsCombinedId)
                        }
                    }
            )
    )
    // The list starts with an empty collection. Several methods cast this adapter to
    // RVRendererAdapter, so it must stay that type.
    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = RVRendererAdapter<HotelViewModel>(hotelRenderer, ListAdapteeCollection())
  }

  override fun getModules(): List<Any> {
    // Adds no extra modules.
    return ArrayList()
  }

  override fun createPresenter(): SearchHotelsPresenter {
    // Taken from the fragment's scoped graph, not built here.
    return scopedGraph.get(SearchHotelsPresenter::class.java)
  }

  /**
   * Hides every empty and loading layer, shows the list, and re-arms the pagination button before
   * the adapter is diff-updated with the given results.
   */
  override fun showResults(results: ArrayList<HotelViewModel>) {
    requireView().findViewById<LinearLayout>(R.id.hotelsLoadLayer).hide()
    requireView().findViewById<RelativeLayout>(R.id.noAvailabilityLayer).hide()
    requireView().findViewById<RelativeLayout>(R.id.noResultsLayer).hide()
    requireView().findViewById<View>(R.id.footer).hide()
    requireView().findViewById<RecyclerView>(R.id.recyclerView).show()
    setupPaginationButton()

    (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as RVRendererAdapter<HotelViewModel>).diffUpdate(results)
  }

  /**
   * On click: tracks the event, fetches the next page without clearing, and swaps the label for a
   * spinner. Each showResults call runs this again, which puts the label back.
   */
  private fun setupPaginationButton() {
    val paginationButton = requireView().findViewById<RelativeLayout>(R.id.paginationButton)

    paginationButton?.apply {
      isClickable = true
      setOnClickListener {
        presenter.trackShowMore(cityId, zoneId, countryId)
        search(true)
        requireView().findViewById<ProgressBar>(R.id.paginationProgress).show()
        requireView().findViewById<TextView>(R.id.paginationText).invisible()
      }
      show()
      requireView().findViewById<ProgressBar>(R.id.paginationProgress).invisible()
      requireView().findViewById<TextView>(R.id.paginationText).show()
    }
  }

  /**
   * Runs at the start of every search so filters, sort and guests cannot change while results
   * load. The opacity drops to 0.3.
   */
  private fun lockOptionsArea() {
    requireView().findViewById<LinearLayout>(R.id.filterButton).alpha = 0.3f
    requireView().findViewById<LinearLayout>(R.id.sortButton).alpha = 0.3f
    requireView().findViewById<LinearLayout>(R.id.guestsButton).alpha = 0.3f

    requireView().findViewById<LinearLayout>(R.id.sortButton).isClickable = false
    requireView().findViewById<LinearLayout>(R.id.guestsButton).isClickable = false
    requireView().findViewById<LinearLayout>(R.id.filterButton).isClickable = false
  }

  /**
   * Reverses lockOptionsArea and also animates away the options area and its shadow. The +5 on the
   * progress bar is overwritten at once, because onLoadFinished sets it to 100 right after this
   * call.
   */
  private fun unlockOptionsArea() {
    requireView().findViewById<View>(R.id.optionsAreaShadow).disappear()
    requireView().findViewById<LinearLayout>(R.id.optionsArea).disappear()
    requireView().findViewById<LinearLayout>(R.id.filterButton).alpha = 1f
    requireView().findViewById<LinearLayout>(R.id.sortButton).alpha = 1f
    requireView().findViewById<LinearLayout>(R.id.guestsButton).alpha = 1f

    requireView().findViewById<LinearLayout>(R.id.sortButton).isClickable = true
    requireView().findViewById<LinearLayout>(R.id.guestsButton).isClickable = true
    requireView().findViewById<LinearLayout>(R.id.filterButton).isClickable = true

    requireView().findViewById<ProgressBar>(R.id.searchProgress).progress += 5
    requireView().findViewById<LinearLayout>(R.id.hotelsLoadLayer).appear(1000)
  }

  /**
   * Unlocks first, then tracks the finished search with the total count and nearby flag, then
   * fills the progress bar.
   */
  override fun onLoadFinished(totalResults: Int, nearby: Boolean) {
    unlockOptionsArea()
    presenter.trackSearchFinnish(cityId, zoneId, countryId, numGuests, checkIn, checkOut, totalResults, nearby, selectedFilters)
    requireView().findViewById<ProgressBar>(R.id.searchProgress).progress = 100
    requireView().findViewById<ProgressBar>(R.id.searchProgress).appear()
  }

  /**
   * Brings the progress bar back and shows a short generic error on the scroll root.
   */
  override fun showErrorMessage() {
    requireView().findViewById<ProgressBar>(R.id.searchProgress).appear()
    Snackbar
            .make(requireView().findViewById<NestedScrollView>(R.id.rootView), R.string.error_generic_common, Snackbar.LENGTH_SHORT)
            .show()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Only the first matching branch runs. Result code 10234 is checked first, so it wins whatever
    // the request code. Request 1048 needs only data, not RESULT_OK. The other requests need
    // RESULT_OK.
    when {
      resultCode == 10234 -> fillDates(data)
      requestCode == 1048 -> {
        data?.let {
          fillDestinationData(
                  data.getStringExtra("city_name") ?: "",
                  data.getStringExtra("city_id") ?: "",
                  data.getStringExtra("zone_id") ?: "",
                  data.getStringExtra("country_id") ?: ""
          )
        }
      }
      requestCode == 1058 && resultCode == Activity.RESULT_OK -> applyFilters(data)
      requestCode == 1056 && resultCode == Activity.RESULT_OK -> sortResults(data)
      requestCode == 1057 && resultCode == Activity.RESULT_OK -> {
        // A missing num_guests extra falls back to 2. The search restarts even when data is null.
        data?.let {numGuests = it.getIntExtra("num_guests", 2).toString()
          if (numGuests.toInt() != 2) {
            requireView().findViewById<View>(R.id.guestsCount).show()
          } else {
            requireView().findViewById<View>(R.id.guestsCount).hide()
          }
          presenter.trackGuestsChanged(cityId, zoneId, countryId, numGuests)
        }
        restartSearch()
      }
    }
  }

  /**
   * Stores the chosen sort, updates the badge and tracks the field and direction. For example,
   * PRICE_DESC gives "minRate" with "descending", and RELEVANCE falls to "rating" with an empty
   * direction.
   */
  private fun sortResults(data: Intent?) {
    data?.let {
      currentSort = (it.getSerializableExtra("current_sort") as SortType)

      if (currentSort != SortType.RELEVANCE) {
        requireView().findViewById<View>(R.id.sortsCounter).show()
      } else {
        requireView().findViewById<View>(R.id.sortsCounter).hide()
      }

      val sort = when(currentSort) {
        SortType.STARS_ASC,
        SortType.STARS_DESC -> "popularity"
        SortType.PRICE_ASC,
        SortType.PRICE_DESC -> "minRate"
        SortType.RATING_ASC,
        SortType.RATING_DESC -> "consumerRating"
        else -> "rating"
      }
      val sortDirection = when(currentSort) {
        SortType.STARS_ASC,
        SortType.PRICE_ASC,
        SortType.RATING_ASC -> "ascending"
        SortType.STARS_DESC,
        SortType.PRICE_DESC,
        SortType.RATING_DESC -> "descending"
        else -> ""
      }

      presenter.trackSortChanged(cityId, zoneId, countryId, sort, sortDirection)
    }

    // Runs even when no data came back, so the current sort is searched again.
    restartSearch()
  }

  /**
   * Both the search and the tracking run only when data is present. The search restarts before
   * tracking, so tracking sees the new filters.
   */
  private fun applyFilters(data: Intent?) {
    data?.let {
      selectedFilters = it.getSerializableExtra("selected_filters") as HashMap<String, Any>

      if (selectedFilters.isNotEmpty()) {
        requireView().findViewById<View>(R.id.filtersCount).show()
      } else {
        requireView().findViewById<View>(R.id.filtersCount).hide()
      }

      restartSearch()
      presenter.trackFiltersChanged(cityId, zoneId, countryId, selectedFilters)
    }
  }

  /**
   * Stores the chosen dates in both formats and clears the current results. It searches again only
   * when the screen opened with a city_id. Otherwise the user has to press search.
   */
  private fun fillDates(data: Intent?) {
    data?.let {
      val from = it.getSerializableExtra("from_date") as Calendar
      val to = it.getSerializableExtra("to_date") as Calendar

      checkIn = SimpleDateFormat("yyyy-MM-dd").format(from.time)
      checkOut = SimpleDateFormat("yyyy-MM-dd").format(to.time)

      var checkInText = SimpleDateFormat("dd MMM").format(from.time)
      var checkOutText = SimpleDateFormat("dd MMM").format(to.time)

      if ('.' == checkInText.first()) {
        checkInText.drop(1)
      }

      if ('.' == checkOutText.first()) {
        checkOutText.drop(1)
      }

      requireView().findViewById<TextView>(R.id.checkOutText).text = checkOutText
      requireView().findViewById<TextView>(R.id.checkInText).text = checkInText

      presenter.trackDatesChanged(cityId, zoneId, countryId, checkIn, checkOut)
      restoreSearchResults()

      if (arguments!!.getString("city_id") != null) {
        restartSearch()
      }
    }
  }

  /**
   * The parameters shadow the fields, hence the this. prefixes. It also writes destination_name
   * back into the arguments for the map button and the title.
   */
  private fun fillDestinationData(cityName: String, cityId: String, zoneId: String, countryId: String) {
    this.cityId = cityId
    this.zoneId = zoneId
    this.countryId = countryId

    requireView().findViewById<TextView>(R.id.searchButton).isEnabled = true
    requireView().findViewById<TextView>(R.id.headerTitle).text = getString(R.string.hotel_title_results_selected_destination).replace("_LOCATION_", cityName)
    requireView().findViewById<TextView>(R.id.destinationButtonName).text = cityName
    arguments!!.putString("destination_name", cityName)

    (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as RVRendererAdapter<*>).clear()
    requireView().findViewById<View>(R.id.optionsAreaShadow).hide()
    requireView().findViewById<LinearLayout>(R.id.optionsArea).hide()
    requireView().findViewById<View>(R.id.filtersCount).hide()

    // A new destination drops earlier filters, sort and guest count, so the search below uses the
    // defaults.
    restoreOptionsArea()

    // Once a destination is picked, the empty-result views stop asking for suggestions.
    mustShowRivers = false

    requireView().findViewById<RelativeLayout>(R.id.paginationButton).appear()
    requireView().findViewById<View>(R.id.footer).disappear()

    presenter.trackCityChanged(cityId, zoneId, countryId)
    // A full, non-paginated search, so the list and the presenter data are cleared again.
    search()
  }

  /**
   * Clears the list and the presenter data without starting a search, then calls shouldSaveFilters
   * on the presenter.
   */
  private fun restoreSearchResults() {
    (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as RVRendererAdapter<*>).clear()
    presenter.clearData()
    presenter.shouldSaveFilters()
  }

  /**
   * Like restoreSearchResults, this clears the results (and with them the page counter), and it
   * searches again from the first page.
   */
  private fun restartSearch() {
    (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as RVRendererAdapter<*>).clear()
    presenter.clearData()
    presenter.resetCurrentPage()
    // The pagination button stays hidden until showResults arms it again.
    requireView().findViewById<RelativeLayout>(R.id.paginationButton).hide()
    requireView().findViewById<RecyclerView>(R.id.recyclerView).hide()
    search()
  }

  override fun showLoadList() {
    requireView().findViewById<LinearLayout>(R.id.hotelsLoadLayer).show()
  }

  override fun hidePaginationButton() {
    requireView().findViewById<RelativeLayout>(R.id.paginationButton).hide()
  }

  override fun onDestroy() {
    presenter.stopSearch()
    // The view may already be gone here. The safe calls skip the progress bar in that case, or
    // when it is missing.
    view?.findViewById<ProgressBar>(R.id.searchProgress)?.appear()
    super.onDestroy()
  }

  /**
   * Suggestions are requested only while the rivers list is hidden and no destination has been
   * picked yet.
   */
  override fun showNoAvailabilityView() {
    requireView().findViewById<RelativeLayout>(R.id.noAvailabilityLayer).show()
    requireView().findViewById<RecyclerView>(R.id.recyclerView).hide()

    if (requireView().findViewById<RecyclerView>(R.id.rivers).isHidden() && mustShowRivers) {
      presenter.getCities(getLocationId(level), level)
    }
  }

  /**
   * Each call sets a new listener on the restore button, replacing the one before. A click resets
   * filters, sort and guests, then runs a full search.
   */
  override fun showNoResultsView() {
    requireView().findViewById<RelativeLayout>(R.id.noResultsLayer).show()
    requireView().findViewById<LinearLayout>(R.id.hotelsLoadLayer).hide()
    requireView().findViewById<RecyclerView>(R.id.recyclerView).hide()

    val restoreButton = requireView().findViewById<TextView>(R.id.restoreFilters)
    restoreButton.setEvsavelMarkDownText()

    restoreButton.setOnClickListener {
      restoreOptionsArea()

      requireView().findViewById<RelativeLayout>(R.id.noResultsLayer).hide()
      requireView().findViewById<LinearLayout>(R.id.hotelsLoadLayer).show()
      presenter.clearData()
      search()
    }

    // Same guard as in showNoAvailabilityView, so suggestions are not requested again while they
    // are already shown.
    if (requireView().findViewById<RecyclerView>(R.id.rivers).isHidden() && mustShowRivers) {
      presenter.getCities(getLocationId(level), level)
    }
  }

  /**
   * Puts filters, sort and guests back to the values the fields start with, and hides the filter
   * and guest badges.
   */
  private fun restoreOptionsArea() {
    selectedFilters.clear()
    currentSort = SortType.RELEVANCE
    numGuests = "2"
    requireView().findViewById<View>(R.id.filtersCount).hide()
    requireView().findViewById<View>(R.id.guestsCount).hide()
  }


}
