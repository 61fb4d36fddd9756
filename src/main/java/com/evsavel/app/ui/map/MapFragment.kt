/*
 * Shows a Google map with one marker per item of the selected river (a group of hotel and POI
 * minis) and keeps it in step with a horizontal card list below it. onViewCreated requests the map
 * asynchronously, and onMapReady then reads the rivers from the fragment arguments, adds markers,
 * builds the cards and builds the river selector. When the card list snaps to a card, the camera
 * moves to that item and its marker is highlighted; tapping a marker scrolls the cards to the
 * matching item. Picking another river in the bottom-sheet list rebuilds both the markers and the
 * cards. Markers and cards share currentRiverPosition, the marker-to-item map, the per-river icon
 * bitmaps and the bounds builder, so addMarkers must fill these before the camera is fitted or a
 * marker is selected.
 */
package com.evsavel.app.ui.map

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.Bind
import butterknife.ButterKnife

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.evsavel.app.R
import com.evsavel.app.base.BaseMVPFragment
import com.evsavel.app.components.LockableBottomSheetBehavior
import com.evsavel.app.ui.base.MiniViewModel
import com.evsavel.app.ui.base.RiverMiniViewModel
import com.evsavel.app.ui.destination.model.LocationViewModel
import com.evsavel.app.ui.destination.renderers.PoiItemListener
import com.evsavel.app.ui.hotels_search.HotelViewModel
import com.evsavel.app.ui.map.renderers.AdapterClickListener
import com.evsavel.app.ui.map.renderers.MapItemsRendererBuilder
import com.evsavel.app.ui.map.renderers.MapRiverTitleItemListener
import com.evsavel.app.ui.map.renderers.MapRiverTitleRenderer
import com.evsavel.app.ui.poi.model.PoiMini
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import com.evsavel.app.utils.ImageLoader
import unnamed.ImageUtils
import unnamed.BitmapUtils
import unnamed.MiniType
import unnamed.SavePoiSnackBar
import unnamed.PoiCardClickListener
import unnamed.PriceFormatter
import unnamed.SpacingItemDecoration2
import unnamed.createCircleBitmap
import unnamed.hide
import unnamed.show
import unnamed.enterRiverFromBottom
import unnamed.exitToBottom

/**
 * Acts as the MVP view for MapPresenter and receives the map-ready and map-loaded callbacks
 * itself.
 */
class MapFragment :
    BaseMVPFragment<MapView, MapPresenter>(), MapView, GoogleMap.OnMapLoadedCallback,
    OnMapReadyCallback {

    /**
     * Argument keys read throughout the fragment: ITEMS holds a serializable ArrayList of
     * RiverMiniViewModel, LOCATION holds a parcelable LocationViewModel, and the other keys hold
     * strings passed on to presenter tracking calls.
     */
    companion object {
        const val LOCATION = "location"
        const val ITEMS = "items"
        const val CATEGORY_GROUP = "category_group"
        const val TITLE = "title"
        const val INIT_BY = "init_by"
    }

    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var savePoiSnackBar: SavePoiSnackBar

    /**
     * Set by the card's save callback and read in onActivityResult; reading it before any save has
     * happened throws UninitializedPropertyAccessException.
     */
    private lateinit var poiToSave: String
    /**
     * The marker currently drawn as selected; selectMarker uses it to restore that marker's normal
     * icon when a different marker is picked.
     */
    private var lastMarker: Marker? = null

    /**
     * Index into rivers of the river whose markers and cards are shown.
     */
    internal var currentRiverPosition: Int = 0

    @Bind(R.id.map_view) internal lateinit var mapView: com.google.android.gms.maps.MapView
    private lateinit var behavior: LockableBottomSheetBehavior<View>

    /**
     * Collects the positions of the current river's markers for the camera fit; addMarkers
     * replaces it so that points from earlier rivers drop out.
     */
    private var builder = LatLngBounds.Builder()
    /**
     * Keyed by river index; each list holds one bitmap per item in item order and is used to
     * redraw POI markers as circles when they are selected or deselected.
     */
    private val icons = HashMap<Int, ArrayList<Bitmap>>()
    /**
     * Maps each marker to its item; lookups go both ways, by key for marker taps and by value scan
     * for card snaps.
     */
    private val elementsMap = HashMap<Marker, MiniViewModel>()

    private lateinit var map: GoogleMap
    private lateinit var rivers: ArrayList<RiverMiniViewModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_map, container, false)
        ButterKnife.bind(this, view)
        // MapView requires the hosting fragment's lifecycle calls to be forwarded to it, starting
        // with onCreate and the saved state; the overrides further down forward the rest.
        mapView.onCreate(savedInstanceState)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom sheet behavior is taken from the layout params of riversList, and the cast
        // fails if the layout attaches any other behavior.
        val params = requireView().findViewById<RelativeLayout>(R.id.riversList)
            .layoutParams as CoordinatorLayout.LayoutParams
        behavior = params.behavior as LockableBottomSheetBehavior<View>
        // Map setup continues in onMapReady once the map is available; only the page-view tracking
        // below runs right away.
        mapView.getMapAsync(this)
        val category = arguments!!.getString(CATEGORY_GROUP)
        val initBy = arguments!!.getString(INIT_BY)
        val location = arguments!!.getParcelable<LocationViewModel>(LOCATION)
        presenter.trackPageView(category, initBy, location)
    }

    override fun getModules(): List<Any> = ArrayList()
    override fun createPresenter(): MapPresenter = getScopedGraph().get(MapPresenter::class.java)

    /**
     * Order matters here: setupMap registers the loaded callback, addMarkers fills the bounds and
     * marker map, and setupRiverItems builds the cards and the selector.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle))
        this.rivers = arguments!!.getSerializable(ITEMS) as ArrayList<RiverMiniViewModel>
        // When there is a single river with an empty title, there is nothing to choose from, so
        // the selector header is hidden.
        if (rivers.size == 1 && rivers[0].title.isEmpty()) {
            hide(requireView().findViewById(R.id.currentRiver))
        }
        setupMap()
        addMarkers(currentRiverPosition)
        setupRiverItems(currentRiverPosition)
    }

    /**
     * With more than one title, a selectable list is built; with exactly one title, the header
     * stays visible but its icon is hidden. A tap anywhere on the map closes the list.
     */
    private fun setupRiversList(rivers: ArrayList<RiverMiniViewModel>) {
        var riverTitles = emptyList<String>()
        rivers.forEach { riverTitles = riverTitles + it.title }
        val textView = requireView().findViewById<TextView>(R.id.currentRiverTitle)
        textView.text = rivers[currentRiverPosition].title

        if (riverTitles.isEmpty()) {
            hide(requireView().findViewById(R.id.currentRiver))
        } else if (riverTitles.size > 1) {
            setupRecyclerView(rivers, riverTitles)
        } else hide(requireView().findViewById(R.id.currentRiverIcon))
        map.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {
                collapseRiverList()
            }
        })
        behavior.setLocked(true)
    }

    /**
     * The river list adapter is fed with titles only, so a tapped title is mapped back to a river
     * by the first river that has the same title; with duplicate titles, the earlier river always
     * wins.
     */
    private fun setupRecyclerView(
        rivers: ArrayList<RiverMiniViewModel>,
        riverTitles: List<String>
    ) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.riversRecycler)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter =
                RVRendererAdapter(RendererBuilder(MapRiverTitleRenderer(object :
                    MapRiverTitleItemListener {
                    override fun onItemClick(title: String) {
                        presenter.trackRiverSelected(
                            arguments!!.getString(CATEGORY_GROUP), arguments!!.getParcelable(LOCATION)
                        )
                        currentRiverPosition = rivers.indices.firstOrNull {
                            rivers[it].title == title
                        } ?: -1
                        val currentTitle = requireView().findViewById<TextView>(
                            R.id.currentRiverTitle
                        )
                        currentTitle.text = rivers[currentRiverPosition].title
                        collapseRiverList()
                        // Markers and cards are rebuilt before the camera is fitted, because
                        // animateCameraForLocation reads the builder and marker map that
                        // reloadItems refills.
                        reloadItems(currentRiverPosition)
                        animateCameraForLocation()
                    }
                })), ListAdapteeCollection(riverTitles))
        requireView().findViewById<RelativeLayout>(R.id.currentRiver).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                presenter.trackSelectorButtonClick(
                    arguments!!.getString(CATEGORY_GROUP), arguments!!.getParcelable(LOCATION)
                )
                // Opening the list also turns off the MapView's clickability.
                showRiverList()
                mapView.isClickable = false
            }
        })
    }

    /**
     * A press of Back first closes an expanded river list, and only a second press finishes the
     * activity.
     */
    fun onBackPressed() {
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) collapseRiverList()
        else activity!!.finish()
    }

    /**
     * Replaces the contents of the card adapter created in setupRiverItems, so it can only run
     * after that setup; the markers are redrawn first.
     */
    private fun reloadItems(currentRiverPosition: Int) {
        addMarkers(currentRiverPosition)
        val adapter = requireView().findViewById<RecyclerView>(R.id.mapRiver).adapter
        (adapter as RVRendererAdapter<MiniViewModel>).apply {
            clear()
            addAll(rivers[currentRiverPosition].items)
            notifyDataSetChanged()
        }
    }

    /**
     * Runs once from onMapReady; later river changes reuse this adapter through reloadItems
     * instead of building a new one.
     */
    private fun setupRiverItems(currentRiverPosition: Int) {
        val river = rivers[currentRiverPosition]
        setupRiversList(rivers)
        val items = river.items
        requireView().findViewById<RecyclerView>(R.id.mapRiver).apply {
            // The 8 dp card spacing is converted to pixels before it is handed to the decoration.
            val spaceInDp = BitmapUtils.dpToPx(context, 8)
            addItemDecoration(SpacingItemDecoration2(spaceInDp, false, false))
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            val renderer = MapItemsRendererBuilder(R.layout.map_mini_card, true,
                object : PoiItemListener {
                    override fun onPoiItemClick(id: String, name: String,
                                                imageUrl: String, isLiked: Boolean) {
                        presenter.onPoiClick(id, name, imageUrl, isLiked,
                            arguments!!.getString(CATEGORY_GROUP), arguments!!.getParcelable(LOCATION)
                        )
                    }

                    override fun savePoi(poiId: String, poiName: String) {
                        poiToSave = poiId
                        presenter.savePoi(poiId, poiName, arguments!!.getParcelable(LOCATION))
                    }

                }, R.layout.hotel_mini_card, ItemsAdapterClickListener()
            )
            adapter = RVRendererAdapter(renderer, ListAdapteeCollection(items))

            GravitySnapHelper(Gravity.START, false, object : GravitySnapHelper.SnapListener {
                override fun onSnap(position: Int) {
                    // The snapped index is looked up in the current river rather than in the items
                    // captured at setup, so the lookup follows river changes made by reloadItems.
                    map.animateCamera(CameraUpdateFactory.newLatLng(getElementLatLang(rivers[this@MapFragment.currentRiverPosition].items[position])))
                    // The search is a linear scan by item equality; it finds nothing while a POI's
                    // marker is still waiting for its image, and in that case no marker is
                    // selected.
                    val marker = elementsMap.entries.firstOrNull {
                        it.value == rivers[this@MapFragment.currentRiverPosition].items[position]
                    }
                    marker?.let { selectMarker(it.key, it.value) }
                }
            }).attachToRecyclerView(this)
            addOnScrollListener(ItemsScrollListener(this, this@MapFragment, items))
        }
        val progress = requireView().findViewById<ProgressBar>(R.id.progressBar)
        hide(progress)
        setupMarkerListener()
    }

    /**
     * A hotel tap sends different tracking depending on whether the river selector is visible,
     * then opens the hotel's first provider in the browser; any other item is treated as a PoiMini
     * and passed to the presenter.
     */
    private inner class ItemsAdapterClickListener : AdapterClickListener {
        override fun onItemClick(position: Int, items: List<MiniViewModel>) {
            val item = items[position]
            if (item.type == MiniType.HOTEL) {
                val currentRiver = requireView().findViewById<RelativeLayout>(R.id.currentRiver)
                if (currentRiver.visibility == View.VISIBLE) presenter.trackHotelInteraction()
                else presenter.trackHotelClickedDirect(arguments!!.getString(TITLE))
                presenter.trackMapHotelClicked()
                presenter.trackHotelExternalLinkMapClicked(
                    getString(R.string.analytics_map), item.id.toString(), item.name
                )
                // Only the first provider is used, so a hotel must have at least one provider.
                openBrowser(this@MapFragment, item as HotelViewModel, item.providers[0])
            } else {
                val poiMini = item as PoiMini
                presenter.onPoiClick(
                    poiMini.id, poiMini.name, poiMini.image, poiMini.isLiked,
                    arguments!!.getString(CATEGORY_GROUP), arguments!!.getParcelable(LOCATION)
                )
            }
        }

        // A hotel card's offer opens as the tapped hotel card does: the hotel is the one at that
        // place among the results.
        override fun onClickOut(url: String?, provider: String?, poiId: String?, hotelsCombinedId: String?,
                                position: Int, page: Int, isCombinedProduct: Boolean) {
            val items = rivers[currentRiverPosition].items
            // The match is made against HotelViewModel.position: for page 3, the first hotel whose
            // position is 3 is picked. Non-hotel items never match.
            onItemClick(items.indexOfFirst { (it as? HotelViewModel)?.position == page }, items)
        }
    }

    /**
     * Map scroll gestures stay off while the list is open, so dragging over the dark layer cannot
     * pan the map; collapseRiverList reverses each of these steps.
     */
    private fun showRiverList() {
        map.uiSettings.isScrollGesturesEnabled = false
        exitToBottom(requireView().findViewById<RelativeLayout>(R.id.riversLayer))
        show(requireView().findViewById<View>(R.id.darkLayer))
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun collapseRiverList() {
        map.uiSettings.isScrollGesturesEnabled = true
        enterRiverFromBottom(requireView().findViewById<RelativeLayout>(R.id.riversLayer))
        hide(requireView().findViewById<View>(R.id.darkLayer))
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Markers are rebuilt from scratch: the map, the marker map and the bounds builder are all
     * reset, and the rivers list is read again from the arguments.
     */
    private fun addMarkers(currentRiverPosition: Int) {
        map.clear()
        elementsMap.clear()
        builder = LatLngBounds.Builder()
        val items = arguments!!.getSerializable(ITEMS) as ArrayList<RiverMiniViewModel>
        val defaultIcon = BitmapFactory.decodeResource(resources, R.drawable.default_map_icon)
        // Every slot is prefilled with the default icon so that the POI image callback and the
        // selection code can index any item. For a river with 3 items at position 1, icons[1]
        // starts as three default bitmaps.
        icons.put(currentRiverPosition, ArrayList())
        for (i in items[currentRiverPosition].items.indices) {
            icons[currentRiverPosition]!!.add(defaultIcon)
        }
        // Hotel markers are added right away; POI markers are added only when their image callback
        // fires.
        items[currentRiverPosition].items.forEachIndexed { index, miniViewModel ->
            if (miniViewModel.type == MiniType.HOTEL)
                addHotelMarker(miniViewModel, currentRiverPosition, index)
            else addPoiMarker(miniViewModel, currentRiverPosition, index)
        }
    }

    private fun setupMarkerListener() {
        map.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
            // Returning true consumes the tap, so the map's default marker behavior does not run;
            // instead the list is closed and the cards scroll to the item whose id matches the
            // tapped marker's item.
            override fun onMarkerClick(marker: Marker): Boolean {
                presenter.trackMarkerClick(
                    arguments!!.getString(CATEGORY_GROUP),
                    arguments!!.getParcelable(LOCATION)
                )
                collapseRiverList()
                val scrollPosition = rivers[currentRiverPosition].items.indexOfFirst {
                    it.id == elementsMap[marker]!!.id
                }
                requireView().findViewById<RecyclerView>(R.id.mapRiver)
                    .smoothScrollToPosition(scrollPosition)
                return true
            }
        })
    }

    /**
     * The tag is the Pair of river index and item index set when the marker was created. The
     * selected marker is drawn highlighted and raised to zIndex 1, and the previous marker is
     * reset only if it is a different one.
     */
    internal fun selectMarker(marker: Marker, miniViewModel: MiniViewModel) {
        val position = marker.tag
        if (position != null) {
            setSelectedMarkerIcon(miniViewModel, marker, position)
            marker.zIndex = 1f
        }
        if (lastMarker != marker) setUnselectedMarkerIcon(miniViewModel)
        lastMarker = marker
    }

    /**
     * Restores the previous marker using the item that elementsMap holds for lastMarker, not the
     * argument. Hotels are redrawn from the price layout, and POIs are redrawn as a plain circle
     * of their stored icon with zIndex back at 0.
     */
    private fun setUnselectedMarkerIcon(miniViewModel: MiniViewModel) {
        if (lastMarker != null) {
            val lastPosition = lastMarker!!.tag
            if (lastPosition != null) {
                lastPosition as Pair<Int, Int>
                if (elementsMap[lastMarker!!]?.type == MiniType.HOTEL) {
                    val price = elementsMap[lastMarker!!]!!
                    lastMarker!!.setIcon(BitmapDescriptorFactory.fromBitmap(
                        getMarkerBitmapFromView(
                            price,
                            R.layout.hotel_map_marker
                        )))
                } else lastMarker!!.setIcon(
                    BitmapDescriptorFactory.fromBitmap(icons[lastPosition.first]!![lastPosition.second].createCircleBitmap(
                       0, 4
                    )))
                lastMarker!!.zIndex = 0f
            }
        }
    }

    /**
     * A selected hotel uses the selected price layout; a selected POI gets its stored icon redrawn
     * as a circle in the accent color with width 8.
     */
    private fun setSelectedMarkerIcon(miniViewModel: MiniViewModel, marker: Marker, position: Any?
    ) {
        if (miniViewModel.type == MiniType.HOTEL) marker.setIcon(
            BitmapDescriptorFactory.fromBitmap(getMarkerBitmapFromView(miniViewModel, R.layout.hotel_map_marker_selected)))
        else {
            position as Pair<Int, Int>
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(icons[position.first]!![position.second]
                .createCircleBitmap(resources.getColor(R.color.colorAccent), 8)))
        }
    }

    internal fun getElementLatLang(item: MiniViewModel): LatLng = if (item is HotelViewModel)
            LatLng(item.location.latitude.toDouble(), item.location.longitude.toDouble())
        else LatLng((item as PoiMini).latitude.toDouble(), item.longitude.toDouble())

    private fun addHotelMarker(miniViewModel: MiniViewModel, riverPosition: Int, position: Int) {
        val geoPosition = getElementLatLang(miniViewModel)
        builder.include(geoPosition)
        // The hotel icon is the rendered price layout, so no image loading is needed.
        val marker = map.addMarker(MarkerOptions().position(geoPosition).icon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmapFromView(miniViewModel, R.layout.hotel_map_marker))))
        // The tag keeps the river index and the item index of the marker
        marker!!.tag = Pair(riverPosition, position)
        elementsMap.put(marker, miniViewModel)
    }

    /**
     * The inflated layout is measured with UNSPECIFIED specs so it takes its natural size, laid
     * out at that size, and drawn into an ARGB_8888 bitmap of the same size. The background is
     * drawn first and then the view itself.
     */
    private fun getMarkerBitmapFromView(miniViewModel: MiniViewModel,
                                        @LayoutRes resId: Int): Bitmap {
        val markerLayout = layoutInflater.inflate(resId, null)
        markerLayout.findViewById<TextView>(R.id.price)
            .text = PriceFormatter.format((miniViewModel as HotelViewModel).providers[0].price)
        markerLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        markerLayout.layout(0, 0, markerLayout.measuredWidth, markerLayout.measuredHeight)
        markerLayout.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(markerLayout.measuredWidth,
            markerLayout.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        markerLayout.background?.draw(canvas)
        markerLayout.draw(canvas)
        return bitmap
    }

    /**
     * The point is added to the bounds before the image loads, so the camera fit covers this POI
     * even when its marker appears later.
     */
    private fun addPoiMarker(miniViewModel: MiniViewModel, riverPosition: Int, position: Int) {
        val geoPosition = getElementLatLang(miniViewModel)
        builder.include(geoPosition)
        // The image URL is cropped to 184 by 92 before it is loaded as a white-bordered circle.
        val url = ImageUtils.buildCroppedUrl((miniViewModel as PoiMini).image, 184, 92)
        imageLoader.withContext(context)
            .loadBorderedCircle(url, Color.WHITE, 4, 27, object :
                ImageLoader.Callback2 {
                override fun onBitmapReady(bitmap: Bitmap) {
                    // The loaded bitmap replaces the default in its icons slot, so later selection
                    // redraws use the real image.
                    icons[riverPosition]!![position] = bitmap
                    val marker = map.addMarker(MarkerOptions().position(geoPosition)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap)))
                    marker!!.tag = Pair(riverPosition, position)
                    elementsMap.put(marker, miniViewModel)
                }

                // On failure, the icons slot keeps the default bitmap prefilled by addMarkers, and
                // the marker uses the same default drawable.
                override fun onBitmapFailed() {
                    val marker = map.addMarker(MarkerOptions().position(geoPosition)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.default_map_icon)))
                    marker!!.tag = Pair(riverPosition, position)
                    elementsMap.put(marker, miniViewModel)
                }
            })
    }

    private fun setupMap() {
        map.setOnMapLoadedCallback(this)
        map.uiSettings.isCompassEnabled = false
    }

    /**
     * Fits the camera once the map has finished loading, for the markers added in onMapReady.
     */
    override fun onMapLoaded() {
        animateCameraForLocation()
    }

    /**
     * If no marker has been added yet, which can happen while all POI images are still loading,
     * the camera is left alone.
     */
    private fun animateCameraForLocation() {
        if (elementsMap.isEmpty()) return
        // The bounds builder is renewed in addMarkers, so the camera fits only the points of the
        // current river.
        val bounds = builder.build()
        // The padding of 40 is in pixels. After the fit, the marker of the river's first item is
        // selected, if that marker exists yet.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40))
        elementsMap.entries.firstOrNull {
            it.value == rivers[currentRiverPosition].items[0]
        }?.let { selectMarker(it.key, it.value) }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    /**
     * The error snackbar is anchored on the map view.
     */
    override fun showErrorMessage() {
        Snackbar.make(mapView, R.string.error_net_generic, Snackbar.LENGTH_SHORT).show()
    }

    override fun onNewListCreated(destination: String) {
        presenter.openListDialog(destination)
    }

    /**
     * The confirmation snackbar is anchored on the card list, and tapping its card opens the
     * profile through the presenter.
     */
    override fun onPoiSaved(destination: String) {
        val view = requireView().findViewById<RecyclerView>(R.id.mapRiver)
        savePoiSnackBar.show(view, destination, object : PoiCardClickListener {
            override fun onCardClick() {
                presenter.openProfile()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When request 1030 ends with a result other than RESULT_OK, the POI recorded in poiToSave
        // is marked as not liked and the card list is diff-updated with the current river's items.
        if (requestCode == 1030 && resultCode != Activity.RESULT_OK) {
            // Only the poi items of the current river are searched; hotels in the list are skipped.
            val items = rivers[currentRiverPosition].items.filterIsInstance<PoiMini>()
            val poi = items.firstOrNull {
                it.id == poiToSave
            }
            if (poi != null) {
                poi.isLiked = false
                val adapter = requireView().findViewById<RecyclerView>(R.id.mapRiver)
                    .adapter as RVRendererAdapter<PoiMini>
                adapter.diffUpdate(rivers[currentRiverPosition].items as ArrayList<PoiMini>)
            }
        }
    }
}
