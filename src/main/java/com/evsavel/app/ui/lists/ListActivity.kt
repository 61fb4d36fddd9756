/*
 * Shows a trip's list as tabbed category pages inside a collapsing MaterialViewPager header, and
 * acts as the view for ListActivityPresenter. onCreate sets up the toolbar and asks the presenter
 * for the list. The presenter answers through showContestList and loadFragments, which build a
 * ListCategoryFragment per category and keep each one as an OnFilterListener. Filter, status,
 * progress and removal calls then fan out to that listener list, which addFragments rebuilds each
 * time it runs. Download progress arrives as DownloadProgress events on the EventBus, registered
 * after the first load and unregistered in onDestroy.
 */
package com.evsavel.app.ui.lists

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.support.annotation.StringRes
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.support.v7.app.ActionBar
import android.support.v7.app.AlertDialog
import android.support.v7.graphics.Palette
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.Bind
import butterknife.ButterKnife
import butterknife.OnClick

import com.github.florent37.materialviewpager.MaterialViewPager
import com.evsavel.app.R
import com.evsavel.app.base.BaseMVPActivity
import com.evsavel.app.components.TagView
import com.evsavel.app.core.tracking.events.lists.ListCategoryTrackPageView
import com.evsavel.app.features.lists.listCategory.ListCategoryView
import com.evsavel.app.model.viewmodel.ListCategoryViewModel
import com.evsavel.app.model.viewmodel.ListGenericItem
import com.evsavel.app.model.viewmodel.ListStatus
import com.evsavel.app.model.viewmodel.ListTripItem
import com.evsavel.app.ui.dialogs.DownloadMessageDialog
import com.evsavel.app.ui.fragments.ListCategoryFragment

import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedList

import javax.inject.Inject
import javax.inject.Provider

import unnamed.BitmapListenerDefaults
import unnamed.CollectionUtils
import unnamed.DownloadProgress
import org.greenrobot.eventbus.EventBus
import unnamed.FadeAnimator
import com.github.florent37.materialviewpager.header.HeaderDesign
import com.evsavel.app.utils.ImageLoader
import unnamed.ListCallbacks
import com.evsavel.app.ui.list.ListCategoryPagerAdapter
import unnamed.OnFilterListener
import com.google.common.base.Optional
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.TagMapper

/**
 * Serves as the presenter's ListView, as ListCallbacks for the category fragments and as the
 * download dialog's listener, so all three routes end in calls on the same presenter.
 */
class ListActivity : BaseMVPActivity<ListActivityPresenter, ListView>(), DownloadMessageDialog.DownloadListener, ListView, ListCallbacks {

    /**
     * Bound by ButterKnife.bind in onCreate and released in onDestroy; being lateinit, reading
     * them before binding throws.
     */
    @Bind(R.id.container) lateinit var container: RelativeLayout
    @Bind(R.id.fab) lateinit var floatingActionButton: FloatingActionButton
    @Bind(R.id.progress_bar) lateinit var progressView: View

    /**
     * Receives the category fragments from addFragments; onOptionsItemSelected and page tracking
     * read pages and titles back from it by position.
     */
    @Inject lateinit var simplePagerAdapter: ListCategoryPagerAdapter
    /**
     * get() is called once per tab in addFragments, so each category gets its own fragment from
     * the provider.
     */
    @Inject lateinit var listCategoryFragmentProvider: Provider<ListCategoryFragment>
    @Inject lateinit var listCategoryTrackPageViewProvider: Provider<ListCategoryTrackPageView>
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Resolved on first use, which is setupToolbar in onCreate, so that call must come after
     * setContentView.
     */
    private val viewPager: MaterialViewPager by lazy { findViewById<MaterialViewPager>(R.id.view_pager)!! }
    /**
     * These header views are looked up inside viewPager by initActivity and stay null until then,
     * which is why later uses dereference them with !!.
     */
    private var unfilteredHeaderTitle: TextView? = null
    private var filteredHeaderTitle: TextView? = null
    private var filteredListHeaderContainer: View? = null
    private var filteredCityTag: TagView? = null

    /**
     * Remembers the last title visibility so showToolbarTitle only touches the action bar when it
     * changes.
     */
    private var isToolbarShown: Boolean = false
    private var colorDrawable: ColorDrawable? = null
    /**
     * Stays 0 until the palette callback runs; showContestList passes it to setColor for page 0,
     * so that page gets 0 if the list arrives before the palette.
     */
    private var darkVibrantColor: Int = 0
    /**
     * Makes getHeaderDesign return a design on its first call only and null afterwards.
     */
    private var headerSet: Boolean = false
    /**
     * Set by showContestList; the FAB click, loadFragments, downloads and event handling
     * dereference it with !!, so they rely on that call having happened first.
     */
    private var listTripItem: ListTripItem? = null
    private var onFilterListeners = ArrayList<OnFilterListener>()
    private var downloadMessageDialog: DownloadMessageDialog? = null
    /**
     * Read from the intent in manageInitialData and checked by finish().
     */
    private var fromWidget: Boolean = false

    /**
     * The presenter is taken from the activity object graph, which getModules extends with
     * ListActivityModule.
     */
    override fun createPresenter(): ListActivityPresenter {
        return activityObjectGraph.get(ListActivityPresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.list_activity)
        ButterKnife.bind(this)

        setupToolbar()
        manageInitialData()

    }

    /**
     * initActivity must run first because it looks up the header title views used below. The
     * header image is skipped for deep links, whose image is set in loadFragments instead.
     */
    private fun manageInitialData() {
        initActivity()
        if (!isDeepLink) {
            setupHeaderImage()
        }
        fromWidget = intent.getBooleanExtra("from_widget", false)
        unfilteredHeaderTitle!!.typeface = Typeface.createFromAsset(resources.getAssets(),
                "fonts/Gotham-Medium.otf")
        // Optional.or("") turns a missing extra into an empty title; a name "paris" shows as
        // "PARIS".
        val tripName = Optional.fromNullable(intent.getStringExtra("trip_name"))
        unfilteredHeaderTitle!!.text = tripName.or("").toString().uppercase()
        filteredHeaderTitle!!.text = tripName.or("").toString().uppercase()
    }

    /**
     * Adds ListActivityModule, built with the support fragment manager, to the activity's graph.
     */
    override fun getModules(): List<Any?>? {
        val modules = LinkedList<Any>()
        modules.add(ListActivityModule(supportFragmentManager))
        return modules
    }

    /**
     * Runs in onCreate and again in the delayed reload after a POI is added; each run looks up the
     * header views again, restarts the presenter and creates a new download dialog.
     */
    private fun initActivity() {
        unfilteredHeaderTitle = viewPager.findViewById<TextView>(R.id.trip_name)
        filteredCityTag = viewPager.findViewById<TagView>(R.id.city_tag)
        filteredListHeaderContainer = viewPager.findViewById<View>(R.id.filtered_list_header_container)
        filteredHeaderTitle = viewPager.findViewById<TextView>(R.id.filtered_list_title)

        getList()
        initDownloadMessageDialog()
    }

    /**
     * Both flags default to false when absent; init is called before checkOffline for the trip id.
     */
    private fun getList() {
        val subscribe = intent.getBooleanExtra("subscribe_flag", false)
        val share = intent.getBooleanExtra("share_flag", false)

        (presenter as ListActivityPresenter).init(subscribe, share)
        (presenter as ListActivityPresenter).checkOffline(intent.getStringExtra("trip_id"))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_list, menu)
        return true
    }

    /**
     * Add and search go to the fragment on the visible page; the count check keeps getItem from
     * running before any tab exists. Every branch still falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            supportFinishAfterTransition()
        } else if (item.itemId == R.id.add) {
            if (simplePagerAdapter.getCount() > 0) {
                val listCategoryView = simplePagerAdapter.getItem(viewPager.viewPager.currentItem) as ListCategoryView
                listCategoryView.onAddSelected()
            }
        } else if (item.itemId == R.id.search) {
            if (simplePagerAdapter.getCount() > 0) {
                val listCategoryView = simplePagerAdapter.getItem(viewPager.viewPager.currentItem) as ListCategoryView
                listCategoryView.onSearchSelected()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When opened from the widget, the presenter navigates to the main screen before this one
     * closes.
     */
    override fun finish() {
        if (fromWidget) {
            (presenter as ListActivityPresenter).goToMainActivity()
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A destination was picked to filter the list
        if (requestCode == 1038 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val name = data.getStringExtra("destination_name")
                // The header shows "" for a null name, while the listeners receive the raw name as
                // is.
                switchToFilteredListHeader(name ?: "")
                for (filterListener in onFilterListeners) {
                    filterListener.onFilter(name)
                }
            }
        } else if (requestCode == 1039) {
            // A POI was added: reload the list after a short delay
            if (resultCode == 1039) {
                // Reload: the progress view fades in, the pager fades out and initActivity asks
                // the presenter again; loadFragments later fades the pager back in.
                Handler().postDelayed({
                    FadeAnimator.fadeIn(progressView, 100)
                    FadeAnimator.fadeOut(viewPager, 300)
                    initActivity()
                }, 1000)

                Snackbar.make(container, R.string.list_category_item_added_message, Snackbar.LENGTH_LONG).show()
                if (data != null) {
                    (presenter as ListActivityPresenter).saveLastPoiId(data.getStringExtra("id"))
                }
                // Reports result 3018 to whoever started this screen.
                setResult()
            } else if (resultCode == 14) {
                Snackbar.make(container, R.string.connection_lost, -1).show()
            }
        } else if (requestCode == 1040 && resultCode == 3018) {
            // A ListActivity started through startActivity (request 1040) returned 3018, so this
            // screen passes that result on to its own caller.
            setResult()
        }
    }

    /**
     * Hides the plain title and shows the filter container with a tag built from the destination
     * name.
     */
    private fun switchToFilteredListHeader(name: String) {
        filteredListHeaderContainer!!.visibility = View.VISIBLE
        unfilteredHeaderTitle!!.visibility = View.GONE
        filteredCityTag!!.bind(TagMapper.fromDestinationName(name))
    }

    /**
     * Needs listTripItem, so the FAB click relies on showContestList having run.
     */
    @OnClick(R.id.fab) fun onFilterClick() {
        (presenter as ListActivityPresenter).onFilterClick(listTripItem!!)
    }

    /**
     * Stores the trip and fills the header; sponsored trips also show the first admin's avatar,
     * cropped to a circle. A page view is sent for the title of tab 0.
     */
    override fun showContestList(trip: ListTripItem) {
        listTripItem = trip
        val imageUrl = trip.picturePath
        if (trip.listStatus.isSponsored) {
            val imageView = viewPager.findViewById<ImageView>(R.id.sponsored_by)!!
            imageView.visibility = View.VISIBLE
            // Sponsored trips are expected to have at least one admin, since index 0 is read
            // directly.
            imageLoader.with(this).load(trip.admins[0].avatar).transform(ImageLoader.Transformation.CIRCLE).into(imageView)
        }
        unfilteredHeaderTitle!!.text = trip.title?.uppercase() ?: ""
        filteredHeaderTitle!!.text = trip.title?.uppercase() ?: ""
        listCategoryTrackPageViewProvider.get().also {
            it.setParameters(trip.id,
                    simplePagerAdapter.getPageTitle(0).toString())
        }.send()

        setupFloatingActionButton()

        viewPager.setImageUrl(imageUrl, 0)
        // Page 0 gets darkVibrantColor, which is still 0 unless the palette finished first.
        viewPager.setColor(darkVibrantColor, 0)
    }

    override fun showMessage(@StringRes cod: Int) {
        Toast.makeText(this, cod, Toast.LENGTH_SHORT).show()
    }

    override fun showFilterOptions() {
        floatingActionButton.visibility = View.VISIBLE
    }

    override fun hideFilterOptions() {
        floatingActionButton.visibility = View.GONE
    }

    /**
     * Reverses switchToFilteredListHeader and tells every listener the filter is gone.
     */
    override fun switchToUnfilteredListHeader() {
        filteredListHeaderContainer!!.visibility = View.GONE
        unfilteredHeaderTitle!!.visibility = View.VISIBLE
        for (filterListener in onFilterListeners) {
            filterListener.onFilterCleared()
        }
    }

    /**
     * Second step of a load: stores the status, fills the pager with fragments, swaps the progress
     * view for the pager and, on the first load only, hooks page tracking and the EventBus.
     */
    override fun loadFragments(isAdmin: Boolean, listStatus: ListStatus, listPoiByType: Map<Int, List<ListGenericItem>>) {

        // Later download updates mutate this same ListStatus object and pass it back to the
        // listeners.
        listTripItem!!.listStatus = listStatus

        // Deep links carry no name or image extras, so the header is filled from the loaded trip
        // here.
        if (isDeepLink) {
            unfilteredHeaderTitle!!.text = listTripItem!!.title
            filteredHeaderTitle!!.text = listTripItem!!.title
            viewPager.setImageUrl(listTripItem!!.picturePath, 0)
        }

        unfilteredHeaderTitle!!.animate().alpha(1f).start()

        val pager = viewPager.viewPager
        // With at most three category tabs, a limit of 2 on each side keeps all of them alive.
        pager.setOffscreenPageLimit(2)
        // The adapter is filled before it is attached, so the title strip and notifyDataSetChanged
        // see the full page set.
        addFragments(isAdmin, listPoiByType)
        pager.setAdapter(simplePagerAdapter)
        viewPager.getPagerTitleStrip().setViewPager(pager)
        pager.getAdapter()!!.notifyDataSetChanged()
        FadeAnimator.fadeOut(progressView, 100)
        FadeAnimator.fadeIn(viewPager, 600)
        pager.setCurrentItem(0, true)

        // The bus is registered below on the first load only, so a reload (after a POI is added)
        // keeps the one page listener and each tab shown is tracked once.
        if (!EventBus.getDefault().isRegistered(this)) {
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    trackListCategoryPageView(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
        // Registering only when absent avoids the exception EventBus throws on a second register
        // of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // A true download_list extra starts the download as soon as the tabs exist.
        if (intent.extras!!.getBoolean("download_list")) {
            onStartSelected()
        }
    }

    /**
     * Sends a page view with the trip id and the title of the selected tab.
     */
    private fun trackListCategoryPageView(position: Int) {
        listCategoryTrackPageViewProvider.get().also { it.setParameters(listTripItem!!.id, simplePagerAdapter.getPageTitle(position).toString()) }.send()
    }

    /**
     * Resets the listener list, then adds tabs to the adapter. With destinations, tabs follow the
     * fixed order of the three category ids and absent keys are skipped: keys for drink and see/do
     * give two tabs, drink first. Without destinations, one tab titled SegmentedControllToSee
     * holds all of the trip's pois and the map is ignored.
     */
    private fun addFragments(isAdmin: Boolean, poiList: Map<Int, List<ListGenericItem>>) {
        onFilterListeners = ArrayList<OnFilterListener>()

        if (!CollectionUtils.isEmpty(listTripItem!!.destinations)) {
            for (idCategory in Arrays.asList(R.string.SegmentedControllToSee, R.string.section_drink, R.string.section_see_do)) {
                if (poiList!!.keys.contains(idCategory)) {
                    val listCategoryViewModel = ListCategoryViewModel(listTripItem,
                            isAdmin)
                    listCategoryViewModel.poiList = poiList.get(idCategory)

                    val fragment = listCategoryFragmentProvider.get()
                    listCategoryViewModel.category = resources.getString(idCategory)
                    fragment.setViewModel(listCategoryViewModel, this)
                    fragment.setArguments(intent.extras)
                    onFilterListeners.add(fragment)
                    simplePagerAdapter.addFragment(resources.getString(idCategory), fragment)
                }
            }
        } else {
            val listCategoryViewModel = ListCategoryViewModel(listTripItem,
                    isAdmin)
            listCategoryViewModel.poiList = listTripItem!!.pois

            val fragment = listCategoryFragmentProvider.get()
            fragment.setArguments(intent.extras)
            fragment.setViewModel(listCategoryViewModel, this)
            onFilterListeners.add(fragment)
            simplePagerAdapter.addFragment(resources.getString(R.string.SegmentedControllToSee),
                    fragment)
        }
    }

    /**
     * Pushes the status to every fragment so each can redraw its download and subscription state.
     */
    override fun setListStatus(listStatus: ListStatus) {
        for (filterListeners in onFilterListeners) {
            filterListeners.onListStatusChanged(listStatus)
        }
    }

    override fun showSnackBarMessage(@StringRes resId: Int) {
        Snackbar.make(container, resId, -1).show()
    }

    /**
     * Enables the up button and hides the title; showToolbarTitle turns it on later.
     */
    private fun configureToolbar(): android.support.v7.app.ActionBar {
        val actionBar = getSupportActionBar()
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayUseLogoEnabled(false)
        actionBar.setHomeButtonEnabled(true)
        actionBar.setTitle(intent.getStringExtra("trip_name"))
        return actionBar
    }

    /**
     * Runs only when no action bar is set yet and takes the toolbar from the MaterialViewPager;
     * the palette color is skipped for deep links.
     */
    private fun setupToolbar() {
        if (getSupportActionBar() == null) {
            val toolbar = viewPager.getToolbar()
            if (toolbar != null) {
                setSupportActionBar(toolbar)
                val bar = configureToolbar()
                if (!isDeepLink) {
                    getPaletteColor(bar)
                }
            }
        }
    }

    /**
     * Loads the trip image as a bitmap, waits 1500 ms, extracts the dark vibrant color and applies
     * it to the action bar and to page 1.
     */
    private fun getPaletteColor(b: ActionBar) {
        val imageUrl = intent.getStringExtra("trip_image_url")
        imageLoader.with(this).loadScaled(imageUrl,
                ImageLoader.Size.BIG,
                ImageLoader.ScaleType.CROP).intoBitmap(object : ImageLoader.BitmapListener {
            override fun onBitmapReady(bitmap: Bitmap) {
                Handler().postDelayed({
                    val bitmapDrawable = BitmapDrawable(resources,
                            bitmap)
                    Palette.from(bitmap).generate(object : Palette.PaletteAsyncListener {
                        override fun onGenerated(palette: Palette?) {
                            val defaultValue = ContextCompat.getColor(this@ListActivity, R.color.colorPrimary)

                            // Falls back to colorPrimary when the palette is null or has no dark
                            // vibrant swatch.
                            darkVibrantColor = palette?.getDarkVibrantColor(defaultValue) ?: defaultValue
                            colorDrawable = ColorDrawable(darkVibrantColor)
                            changeToolbarBackgroundColor(b)
                        }
                    })
                }, 1500)

            }

            override fun onBitmapFailed() {
                BitmapListenerDefaults.onBitmapFailed(this)

            }
        }, ImageLoader.ScaleType.CROP, ImageLoader.Size.MINI)
    }

    /**
     * The dialog is created again on each initActivity and reports back through DownloadListener.
     */
    private fun initDownloadMessageDialog() {
        downloadMessageDialog = DownloadMessageDialog()
        downloadMessageDialog!!.setStyle(android.support.v4.app.DialogFragment.STYLE_NO_TITLE, 0)
        downloadMessageDialog!!.setListener(this)
    }

    private fun setupFloatingActionButton() {
        ViewCompat.setElevation(floatingActionButton, 12f)
    }

    /**
     * Uses the palette color for both the action bar background and the header of page 1.
     */
    private fun changeToolbarBackgroundColor(b: ActionBar) {
        b.setBackgroundDrawable(colorDrawable)
        viewPager.setColor(darkVibrantColor, 1)
    }

    /**
     * The listener is queried per page, but the headerSet flag makes it yield the primary-dark
     * color and trip image once only.
     */
    private fun setupHeaderImage() {
        viewPager.setMaterialViewPagerListener(object : MaterialViewPager.Listener {
            override fun getHeaderDesign(page: Int): HeaderDesign? {
                return if (!headerSet) {
                    headerSet = true
                    HeaderDesign.fromColorResAndDrawable(R.color.colorPrimaryDark,
                            Drawable.createFromPath(intent.getStringExtra("trip_image_url")))
                } else null
            }
        })
    }

    /**
     * Called by the download dialog and, via the download_list extra, by loadFragments.
     */
    override fun onStartSelected() {
        (presenter as ListActivityPresenter).downloadList(listTripItem!!)
    }

    /**
     * Unregisters from the bus so progress events no longer reach this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        ButterKnife.unbind(this)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Touches the action bar only when the requested state differs from the cached one.
     */
    override fun showToolbarTitle(showTitle: Boolean) {
        if (isToolbarShown != showTitle) {
            supportActionBar!!.setDisplayShowTitleEnabled(showTitle)
            isToolbarShown = showTitle
        }
    }

    override fun deletePoiFromList(poiId: String) {
        (presenter as ListActivityPresenter).onDeletePoiRequested(poiId)
    }

    /**
     * Checking isVisible keeps the dialog from being shown twice while it is on screen.
     */
    override fun showDownloadDialog() {
        if (!downloadMessageDialog!!.isVisible) {
            downloadMessageDialog!!.show(supportFragmentManager, "DownloadMessageDialog")
        }
    }

    /**
     * Confirming forwards the trip and POI ids to the presenter; declining just cancels the
     * dialog.
     */
    override fun showAttemptingToRemoveLastPoiAlert(tripId: String, poiId: String) {
        val builder = AlertDialog.Builder(this).setTitle(R.string.list_last_poi_attempt_to_delete).setMessage(R.string.list_warning_last_poi_delete).setPositiveButton(R.string.yes) { dialog, which -> (presenter as ListActivityPresenter).onDeleteLastPoiGranted(tripId, poiId) }.setNegativeButton(R.string.no) { dialog, which -> dialog.cancel() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Each fragment removes the POI from its own list.
     */
    override fun removePoi(poiId: String) {
        for (filterListener in onFilterListeners) {
            filterListener.onPoiRemoved(poiId)
        }
    }

    /**
     * 3018 is the result onActivityResult matches for request 1040, and the result it passes on
     * after a POI is added.
     */
    override fun setResult() {
        setResult(3018)
    }

    override fun cancelDownload() {
        (presenter as ListActivityPresenter).cancelDownload(listTripItem!!)
    }

    override fun downloadListRequest() {
        (presenter as ListActivityPresenter).downloadListRequest()
    }

    /**
     * Events for other lists are ignored. A finished event sends the progress first and then the
     * finished status: progress 100 with finished set gives listeners 100, then isDownloading
     * false and finishDownloaded true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DownloadProgress) {
        if (event.listId == listTripItem!!.id) {
            if (event.finished) {
                setDownloadProgress(event.progress)
                setDownloadFinished()
            } else
                setDownloadProgress(event.progress)
        }
    }

    private fun setDownloadFinished() {
        val listStatus = listTripItem!!.listStatus
        listStatus.isDownloading = false
        listStatus.finishDownloaded = true
        setListStatus(listStatus)
    }

    private fun setDownloadProgress(percentage: Int) {
        for (filterListener in onFilterListeners) {
            filterListener.onDownloadProgress(percentage)
        }
    }

    override fun subscribeToList() {
        (presenter as ListActivityPresenter).subscribeListOrLogin(listTripItem!!)
    }

    @OnClick(R.id.close_filter)
    fun clearFilters() {
        (presenter as ListActivityPresenter).closeTagFilter()
    }

    /**
     * Marks the shared status as downloading and pushes it to all fragments.
     */
    override fun startDownloading() {
        val listStatus = listTripItem!!.listStatus
        listStatus.isDownloading = true
        setListStatus(listStatus)
    }

    override fun showNoSpaceLeftError() {

    }

    override fun showPermissionDeniedError() {

    }

    companion object {

        /**
         * The context must be an Activity because of the cast. Request code 1040 lets a calling
         * ListActivity receive the 3018 result, and downloadList defaults to false.
         */
        fun startActivity(
                context: Context,
                tripId: String,
                name: String,
                urlImage: String?,
                fromSavedSection: Boolean,
                downloadList: Boolean = false) {
            val intent = Intent(context, ListActivity::class.java).also {
                it.putExtra("trip_id",
                        tripId)
                it.putExtra("trip_image_url", urlImage)
                it.putExtra("trip_name",
                        name)
                it.putExtra("from_saved_section", fromSavedSection)
                it.putExtra(DOWNLOAD_LIST, downloadList)
            }

            (context as Activity).startActivityForResult(intent,
                    1040)
            context.overridePendingTransition(R.anim.grow_in, R.anim.fake_animation)
        }

        /**
         * loadFragments reads this key with the same literal string, so the two must stay equal.
         */
        private val DOWNLOAD_LIST = "download_list"
    }
}
