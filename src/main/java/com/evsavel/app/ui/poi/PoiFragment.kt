/*
 * Shows the detail screen for one point of interest. On creation it binds views and sets up the
 * toolbar and list, then asks the presenter to load the POI whose id is in the fragment arguments.
 * When the presenter calls showPoi, the fragment stores the POI and renders the header (photo
 * pager or static map), rating, info action row and the experience list through the injected
 * adapter. Later menu actions, clicks and adapter callbacks go to the presenter using fields of
 * the stored poi, so they rely on showPoi having already run. Results from other activities
 * refresh the like state of experiences.
 */
package com.evsavel.app.ui.poi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatRatingBar
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.Bind
import butterknife.ButterKnife
import butterknife.OnClick

import com.evsavel.app.base.BaseMVPFragment
import com.evsavel.app.components.BiColorCollapsingToolbarOffsetListener
import com.evsavel.app.model.ExperienceItemContent
import com.evsavel.app.model.Poi
import com.evsavel.app.model.PoiItemContent
import com.evsavel.app.model.PoiSelectorElement
import com.evsavel.app.model.RelatedTrip
import com.evsavel.app.model.User
import com.evsavel.app.model.apiresults.getuser.GetUserData
import com.evsavel.app.ui.adapter.PoiExperienceAdapter

import java.util.ArrayList
import java.util.LinkedList

import javax.inject.Inject

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout

import unnamed.ErrorLogger
import unnamed.BackPressListener
import unnamed.ExperienceListener
import com.evsavel.app.data.accounts.UserAccountsRepository
import unnamed.GenericException
import com.evsavel.app.tracking.poi.PoiTrackPageView as PoiPageViewTrack
import com.evsavel.app.ui.adapter.ImagesPagerAdapter
import com.evsavel.app.R
import unnamed.SavePoiSnackBar
import unnamed.PoiCardClickListener
import unnamed.StringArrayUtils
import unnamed.ViewAnimationUtils2
import com.evsavel.app.utils.ImageLoader
import com.evsavel.app.utils.NetworkUtils

/**
 * Serves as the view for PoiPresenter and as the listener for back-press and experience-adapter
 * callbacks. The presenter comes from scopedGraph and is cast to PoiPresenter wherever it is used.
 */
class PoiFragment() : BaseMVPFragment<PoiView, PoiPresenter>(), PoiView, BackPressListener, ExperienceListener {

    @Bind(R.id.element_gallery_counter_txt) lateinit var pictureIndicator: TextView
    @Bind(R.id.stripe_bar_layout_header_imags_view) lateinit var appBarLayout: AppBarLayout
    @Bind(R.id.experience_rating_ranking_average) lateinit var rankingText: TextView
    @Bind(R.id.experience_rating_ranking_titles) lateinit var ratingBar: AppCompatRatingBar
    @Bind(R.id.stripe_collapsing_toolbar_layout_content_main_poi) lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    @Bind(R.id.toolbar_poi_experience) lateinit var toolbar: Toolbar
    @Bind(R.id.view_pager) lateinit var pager: ViewPager
    @Bind(R.id.recycler_view) lateinit var recyclerView: RecyclerView
    @Bind(R.id.progress_bar) lateinit var loaderView: View
    @Bind(R.id.box_fab_save) lateinit var saveButton: FloatingActionButton
    @Bind(R.id.poi_detail_action_call) lateinit var callButton: RelativeLayout
    @Bind(R.id.poi_detail_action_url) lateinit var webButton: RelativeLayout

    @Bind(R.id.info_element_section) lateinit var infoComponent: CardView
    @Bind(R.id.box_first_screen_layout_info) lateinit var infoContainer: LinearLayout

    @Bind(R.id.ic_write_experience_button) lateinit var addExperienceButton: TextView
    @Bind(R.id.element_map_and_info_image) lateinit var mapImage: ImageView
    @Bind(R.id.grid_gallery) lateinit var counterLayer: RelativeLayout

    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var userAccountsRepository: UserAccountsRepository
    @Inject lateinit var savePoiSnackBar: SavePoiSnackBar
    @Inject lateinit var headerAdapter: ImagesPagerAdapter
    @Inject lateinit var adapter: PoiExperienceAdapter
    @Inject lateinit var poiTrackPageView: PoiPageViewTrack
    /**
     * Assigned only in showPoi. Any method that reads it earlier throws Kotlin's
     * UninitializedPropertyAccessException.
     */
    private lateinit var poi: Poi

    /**
     * Stays false until enableOptionsMenu runs. onPrepareOptionsMenu reveals the share and map
     * items only once it is true.
     */
    private var menuItemsEnabled = false
    /**
     * Pre-incremented in onLoadNextPage, so the first next-page request asks for page 2, then 3,
     * and so on.
     */
    private var pageNumber: Int = 1
    /**
     * Last value given to updateRating, starting at 0. The add-experience button and the rating
     * layer pass it to the presenter's rate.
     */
    private var rating = 0
    /**
     * Adapter position of the last clicked experience, or -1 before any click.
     * updateExperienceLikes uses it to index poi.contents.
     */
    private var experiencePosition: Int = -1

    override fun createPresenter(): PoiPresenter = scopedGraph.get(
            PoiPresenter::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent and attachToRoot false. The fragment framework attaches the
        // returned view.
        val view = inflater.inflate(R.layout.main_poi_item_experience, null, false)
        // Fills the @Bind fields. It must run before setupToolBar and setupRecyclerView, which use
        // those views, and it is undone in onDestroyView.
        ButterKnife.bind(this, view)
        setupToolBar()
        setupRecyclerView()
        // Without this call, the fragment's onCreateOptionsMenu and onPrepareOptionsMenu would not
        // be invoked.
        setHasOptionsMenu(true)

        return view
    }

    /**
     * Supplies exactly one module, offline or online, based on connectivity at the moment it is
     * called.
     */
    override fun getModules(): MutableList<Any> {
        val list = LinkedList<Any>()
        if (!NetworkUtils.isConnected(context)) {
            list.add(OfflinePoiFragmentModule())
        } else {
            list.add(OnlinePoiFragmentModule())
        }
        return list
    }

    private fun showSaveButton() {
        ViewCompat.setElevation(saveButton, 12f)
        saveButton.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Needs the "poi_image" and "poi_id" arguments, and arguments!! throws if none were set.
        // The load result comes back through showPoi.
        adapter.setTitle(arguments!!.getString("poi_image"))
        (presenter as PoiPresenter).loadPoi(arguments!!.getString("poi_id"))
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.isAutoMeasureEnabled = true
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
    }

    /**
     * Presenter callback that runs the steps in order: store the POI, send the page-view tracking
     * once, render the content, then fade out the loader.
     */
    override fun showPoi(poi: Poi) {
        this.poi = poi
        poiTrackPageView.setPoi(poi)
        poiTrackPageView.send()
        renderPoiContent()
        ViewAnimationUtils2.fadeOut(loaderView, 300)
    }

    private fun renderPoiContent() {
        // A true "pin_tours" argument opens the app bar collapsed. If it is missing it defaults to
        // false, so the bar expands with animation.
        appBarLayout.setExpanded(!arguments!!.getBoolean("pin_tours", false), true)
        // The counter starts at picture 1 of totalPictures. The pager listener added in
        // renderHeaderWithPictures updates the first number.
        pictureIndicator.text = String.format(getString(R.string.partial_counter), 1, poi.totalPictures)
        renderRating()
        // The adapter gets the POI and this fragment as its listener before it is attached to the
        // list.
        adapter.openPoi(poi, this)
        recyclerView.adapter = adapter
        // Replaces the provisional title taken from "poi_name" in setupToolBar.
        collapsingToolbarLayout.title = poi.name
        if (poi.totalPictures > 0) {
            renderHeaderWithPictures()
        } else {
            showStaticMap()
        }
        setupInfoSections()
        showSaveButton()
    }

    private fun renderRating() {
        ratingBar.rating = poi.rating.toFloat()
        // Only a positive rating shows the user count with its plural, for example usersRating 3
        // gives "3" plus the plural for 3. A rating of 0 shows the no-ratings text even if
        // usersRating is nonzero.
        rankingText.text = if (poi.rating > 0) String.format("%d %s", poi.usersRating,
                resources.getQuantityString(R.plurals.experience_number_user, poi.usersRating)) else getString(
                R.string.poi_no_ratings_text)
    }

    private fun showStaticMap() {
        // Hides the pager and counter so only the map image fills the header.
        pager.visibility = View.GONE
        counterLayer.visibility = View.GONE
        // Builds a static map URL centred on the POI location at zoom 16 and size 800x800.
        imageLoader.withContext(context)
                .load("https://maps.googleapis.com/maps/api/staticmap?center=" + poi.location.latitude + "," + poi.location.longitude + "&zoom=16&size=800x800&maptype=roadmap")
                .into(mapImage)
        ViewAnimationUtils2.fadeIn(mapImage, 300)
    }

    private fun renderHeaderWithPictures() {
        // The header adapter gets the image URLs and this fragment, whose onImageClick handles
        // taps on pictures.
        headerAdapter.update(false, poi.poiImagesUrls, this, false)
        pager.adapter = headerAdapter
        // Keeps up to five pages on each side of the current one alive.
        pager.offscreenPageLimit = 5
        // Each call adds another listener. This method runs once per showPoi through
        // renderPoiContent.
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {

                if (StringArrayUtils.isNotEmpty(poi.poiImagesUrls)) {
                    // position is zero-based, so the third page shows 3 of totalPictures. The
                    // update is skipped when the URL list is empty.
                    pictureIndicator.text = String.format(getString(R.string.partial_counter), position + 1,
                            poi.totalPictures)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        counterLayer.visibility = View.VISIBLE
    }

    private fun setupInfoSections() {
        // Each hidden action button gives its share of the row's weight back
        if (TextUtils.isEmpty(poi.poiInfo.web)) {
            webButton.visibility = View.GONE
            // As an example, if the row starts with weightSum 3 and the POI has neither web nor
            // phone, both blocks run and it ends at 1.
            infoContainer.weightSum = infoContainer.weightSum - 1
            infoContainer.invalidate()
        }

        if (!StringArrayUtils.isNotEmpty(poi.poiInfo.phones)) {
            callButton.visibility = View.GONE
            infoContainer.weightSum = infoContainer.weightSum - 1
            infoContainer.invalidate()
        }

        // Only whole numbers are subtracted, so the exact float comparison holds. At weight 1 the
        // add-experience button gets the menu-style label.
        if (infoContainer.weightSum == 1f) {
            addExperienceButton.setText(R.string.option_menu_experience)
        }

        ViewAnimationUtils2.fadeIn(infoContainer, 300)
        ViewAnimationUtils2.fadeIn(infoComponent, 300)
    }

    /**
     * messageResId is ignored. The method only fades out the loader and empties the adapter.
     */
    override fun hideLoader(messageResId: Int) {
        ViewAnimationUtils2.fadeOut(loaderView, 300)
        adapter.clear()
    }

    override fun showMessage(messageResId: Int) {
        // view!! requires the fragment's view to exist when a message is shown.
        Snackbar.make(view!!, messageResId, Snackbar.LENGTH_SHORT).show()
    }

    override fun onPoiActivitySectionClick(poi: Poi) {

    }

    override fun showMoreComments(comments: ArrayList<ExperienceItemContent>) {
        // Passes the loaded comments to the adapter. onLoadNextPage triggers this through the
        // presenter.
        adapter.setItems(comments)
    }

    override fun showError() {
        showMessage(R.string.error_connection_desc)
    }

    /**
     * Does nothing when hide is false, and nothing in this class shows the button again. Clearing
     * the CoordinatorLayout behavior first stops that behavior from acting on the button after it
     * is hidden.
     */
    override fun hideSaveButton(hide: Boolean) {
        if (hide) {
            val layoutParams = saveButton.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.behavior = null
            saveButton.layoutParams = layoutParams
            saveButton.hide()
        }
    }

    override fun enableOptionsMenu() {
        menuItemsEnabled = true
        // Makes the menu rebuild so onPrepareOptionsMenu runs again with the flag set.
        activity!!.invalidateOptionsMenu()
    }

    /**
     * Assumes the host activity is a PoiActivity; otherwise the cast throws.
     */
    override fun openPoiActivity() {
        (activity as PoiActivity).openPoi(poi.id)
    }

    override fun updateRating(newRating: Int) {
        rating = newRating
        ratingBar.rating = newRating.toFloat()
        // newRating indexes the poi_features_rating array, so it must be within that array's
        // bounds. For example, 2 picks the third label.
        rankingText.text = String.format("%s %s", getString(R.string.element_stat_seen_rating),
                resources.getStringArray(R.array.poi_features_rating)[newRating])
    }

    private fun setupToolBar() {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        collapsingToolbarLayout.title = arguments!!.getString("poi_name")
        // The expanded and collapsed titles use different typefaces loaded from assets, and each
        // setup loads them again.
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.createFromAsset(context!!.assets, "fonts/Gotham-Medium.otf"))
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.createFromAsset(context!!.assets, "fonts/Roboto-Medium.ttf"))
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Until enabled, share and map keep the visibility set in the menu resource.
        if (menuItemsEnabled) {
            val shareItemMenu = menu.findItem(R.id.action_share)
            shareItemMenu.isVisible = true
            val openGpsMapItemMenu = menu.findItem(R.id.action_map)
            openGpsMapItemMenu.isVisible = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main_poi, menu)
        if (appBarLayout != null) {
            val r = ContextCompat.getColor(context!!, R.color.material_black_t20)
            val g = ContextCompat.getColor(context!!, R.color.material_black_t52)
            // The listener gets the toolbar and the two colours for the expanded and collapsed
            // states. Each onCreateOptionsMenu call adds another listener.
            appBarLayout.addOnOffsetChangedListener(BiColorCollapsingToolbarOffsetListener(toolbar, r, g))
        }
    }

    /**
     * Returns super's result for every item, including the three handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up closes the whole activity.
                activity!!.finish()
            }
            R.id.action_map -> {
                val poiPresenter = presenter as PoiPresenter
                poiPresenter.openMap(poi.name, poi.poiInfo.address, poi.location.latitude,
                        poi.location.longitude)
            }
            R.id.action_share -> {
                val poiPresenter = presenter as PoiPresenter
                poiPresenter.sharePoi(poi.name, poi.poiUrl)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @OnClick(R.id.grid_gallery)
    fun openGridGallery() {
        // Hotels ignore gallery taps, the same rule as in onImageClick.
        if (!poi.isHotel) {
            (presenter as PoiPresenter).openGallery(poi.id, poi.name)
        }
    }

    override fun onItemClick(experienceItemContent: ExperienceItemContent, position: Int) {
        // Remembered so onActivityResult can update the likes of this same experience.
        experiencePosition = position
        (presenter as PoiPresenter).openExperience(poi.name, poi.id, experienceItemContent)
    }

    override fun onDoubleClick(poi: Poi, experienceOwnerId: String, position: Int) {
        (presenter as PoiPresenter).likeExperience(poi, experienceOwnerId, position)
    }

    /**
     * For example, if pageNumber is 1 the request asks for page 2.
     */
    override fun onLoadNextPage(view: View) {
        (presenter as PoiPresenter).loadNextPage(poi.id, ++pageNumber)
    }

    /**
     * The float rating is truncated, so 3.5 is sent as 3. The source tag is "bottom", and a
     * missing city name becomes "".
     */
    override fun onRatingClick(rating: Float) {
        (presenter as PoiPresenter).rate(createPoiSelectorElement(poi), "bottom", poi.worldLocation.cityName.or(""),
                rating.toInt())
    }

    /**
     * Copies the POI's id, name, address and coordinates into the form the rate flow takes. A
     * missing cityId becomes "".
     */
    private fun createPoiSelectorElement(poi: Poi): PoiSelectorElement {
        val poiSelectorElement = PoiSelectorElement()
        poiSelectorElement.poiAddress = poi.poiInfo.address
        poiSelectorElement.poiId = poi.id
        poiSelectorElement.poiName = poi.name
        poiSelectorElement.latitude = poi.location.latitude
        poiSelectorElement.longitude = poi.location.longitude
        poiSelectorElement.cityId = poi.worldLocation.cityId.or("")
        return poiSelectorElement
    }

    override fun showReportDialog(poi: Poi) {
        // The fourth label is formatted with the app name. Its position must match "WrongData" in
        // reasons.
        val items = arrayOf(getString(R.string.element_alert_trip_incorrect_location),
                getString(R.string.element_alert_trip_closing),
                getString(R.string.element_alert_trip_duplicate),
                getString(R.string.element_alert_trip_other_issue,
                        getString(R.string.app_name)))

        // Report reasons sent to the presenter, in the same order as the dialog items
        val reasons = arrayOf("BadGeo", "Closed", "Duplicated", "WrongData")
        val id = poi.id
        val context = activity!! as Context
        // which is the tapped index into items and reasons. The dialog is cancelled before the
        // report, and missing city, zone or country ids are sent as null with a fixed "" and
        // "poi".
        AlertDialog.Builder(context).apply {
            this.setTitle(getString(R.string.element_alert_trip_action))
        }
                .setItems(items, { dialog, which ->
                    dialog.cancel()
                    (presenter as PoiPresenter).reportPoi(id, poi.worldLocation.cityId.orNull(),
                            poi.worldLocation.zoneId.orNull(),
                            poi.worldLocation.countryId.orNull(), "",
                            reasons[which], "poi")

                })
                .create()
                .show()
    }

    override fun onOpenRelatedList(relatedTrip: RelatedTrip, view: View) {
        (presenter as PoiPresenter).openRelatedTrip(relatedTrip)
    }

    override fun onOpenRelatedPoi(relatedPoi: PoiItemContent, view: View) {
        (presenter as PoiPresenter).openRelatedPoi(relatedPoi)
    }

    override fun onSaveRelatedPoi(relatedPoi: PoiItemContent, view: View) {
        (presenter as PoiPresenter).savePoi(relatedPoi.id, relatedPoi.worldLocation)
    }

    override fun onWriteExperienceSectionClick() {
        (presenter as PoiPresenter).openWriteExperience()
    }

    override fun onOpenProfile(userId: String) {
        (presenter as PoiPresenter).openProfile(userId)
    }

    override fun onCall(phone: String) {
        (presenter as PoiPresenter).call(phone)
    }

    override fun onWebClick() {
        (presenter as PoiPresenter).openWeb(poi.poiInfo.web)
    }

    /**
     * Uses poi.latitude and poi.longitude, while the map menu item uses poi.location.
     */
    override fun onOpenAddress() {
        (presenter as PoiPresenter).openMap(poi.name, poi.poiInfo.address, poi.latitude,
                poi.longitude)
    }


    /**
     * Source tag "+", sent with the rating last stored by updateRating.
     */
    @OnClick(R.id.uploadExperienceButtonLayer)
    fun clickAddExperienceButton() {
        (presenter as PoiPresenter).rate(createPoiSelectorElement(poi), "+",
                poi.worldLocation.cityName.or(""), rating)
    }


    @OnClick(R.id.poi_detail_action_url)
    fun clickWebButton() {
        // Shares the same path as the adapter's web callback.
        onWebClick()
    }

    /**
     * Calls the first phone. setupInfoSections hides this button when the phone list is empty.
     */
    @OnClick(R.id.poi_detail_action_call)
    fun clickCallButton() {
        (presenter as PoiPresenter).call(poi.poiInfo.phones[0])
    }

    /**
     * The presenter reports a completed save through onPoiSaved.
     */
    @OnClick(R.id.box_fab_save)
    fun clickSaveButton() {
        (presenter as PoiPresenter).savePoi(poi.id, poi.worldLocation)
    }

    override fun onImageClick(position: Int) {
        // position is the header page index given by the images adapter.
        if (!poi.isHotel) {
            (presenter as PoiPresenter).openGalleryAt(poi.id, poi.name, position)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings after the view is gone, so bound fields must not be
        // used afterwards.
        ButterKnife.unbind(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts to any result other than RESULT_CANCELED; compareTo(...) != 0 is the same as !=.
        if (resultCode.compareTo(Activity.RESULT_CANCELED) != 0) {
            try {
                // If reading the user data throws GenericException, it is logged and the like
                // update is skipped, but the refresh below still runs.
                val userData = userAccountsRepository.userData
                when (requestCode) {
                    // Only this request code is handled. resultCode is passed on as the action id.
                    12396 -> updateExperienceLikes(resultCode, userData)
                }
            } catch (e: GenericException) {
                ErrorLogger.log(e)
            }

            // Recomputes isLiked for every experience from its usersLikes list.
            if (StringArrayUtils.isNotEmpty(poi.contents)) {
                for (experienceItemContent in poi.contents) {
                    experienceItemContent.isLiked = ExperienceItemContent.isLikedByMe(
                            userAccountsRepository, experienceItemContent.usersLikes)
                }
            }
            // Redraws the whole list so like states and counts match the data.
            adapter.notifyDataSetChanged()
        }
    }

    private fun updateExperienceLikes(actionId: Int, userData: GetUserData) {
        // Uses the position stored by the last onItemClick.
        val experienceItemContent = poi.contents[experiencePosition]
        val user = User(userData.user.name, userData.user.username,
                userData.user.cityId, userData.user.id, userData.user.avatar)
        // 13233 adds the logged user to the likes, 13234 removes them
        if (actionId == 13233) {
            // The new like goes in at the front of the list.
            experienceItemContent.usersLikes.add(0, user)
        } else if (actionId == 13234) {
            // The range check skips removal when getUserIndex returns an index outside the list,
            // such as a negative not-found value.
            val index = User.getUserIndex(experienceItemContent.usersLikes, user.id)
            if (index >= 0 && index < experienceItemContent.usersLikes.size) {
                experienceItemContent.usersLikes.removeAt(index)
            }
        }
        // Two likes give "2". An empty list gives "" instead of "0".
        experienceItemContent.experiencelikesCount = if (!experienceItemContent.usersLikes.isEmpty())
            experienceItemContent.usersLikes.size.toString()
        else
            ""
    }

    @OnClick(R.id.experience_rating_ranking_titles, R.id.experience_rating_ranking_average)
    fun onRatingLayerClick() {
        // Sends the rating last stored by updateRating with the source tag "rating_layer_info".
        val position = rating
        (presenter as PoiPresenter).rate(createPoiSelectorElement(poi), "rating_layer_info",
                poi.worldLocation.cityName.or(""), position)
    }

    override fun onPoiSaved(destination: String) {
        // The snackbar attaches to the nested_content view. Both the fragment view and that child
        // must exist, or the !! throws.
        val parentView: View = view!!.findViewById<RelativeLayout>(R.id.nested_content)!!
        // Tapping the snackbar's card calls the presenter's onPoiSavedClick.
        savePoiSnackBar.show(parentView, destination, object: PoiCardClickListener {
            override fun onCardClick() {
                (presenter as PoiPresenter).onPoiSavedClick()
            }
        })
    }

}
