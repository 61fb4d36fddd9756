/*
 * Shows a deck of point-of-interest cards that the user swipes away or rates, while a presenter
 * does the loading, navigation and tracking. When the view is created, the fragment reads the
 * launch arguments, builds the card adapter, animates the bottom bar and asks the presenter for
 * pois. The presenter replies through showPois or showError. The first showPois swipes away the
 * leading loader card and appends the pois. Each card that leaves the stack is counted in
 * showedPois and may be tracked as a discard. Flags such as isDiscardFromButton,
 * isSuccessfulUpload and experienceFromStack are shared by the swipe listener, the buttons and
 * onActivityResult, which use them to decide whether to track a discard or swipe automatically.
 */
package com.evsavel.app.ui.pois_rating

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.design.widget.Snackbar
import android.support.v4.app.ActivityCompat
import android.support.v4.view.ViewCompat
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import butterknife.ButterKnife
import butterknife.OnClick
import com.meetic.dragueur.DraggableView
import com.meetic.shuffle.Shuffle
import com.evsavel.app.R
import com.evsavel.app.base.BaseMVPFragment
import com.evsavel.app.core.tracking.events.my_pois.PoiCarouselTrackPageView
import com.evsavel.app.model.apiresults.PoiCarousel
import com.evsavel.app.model.viewmodel.NotificationModel
import com.evsavel.app.ui.pois_rating.adapter.SwipeCardAdapter
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_swipe_cards.*
import unnamed.SimpleAnimationListener
import unnamed.BitmapUtils
import unnamed.CollapseWidthAnimation
import unnamed.DefaultShuffleListener
import com.meetic.dragueur.Direction
import unnamed.SearchType
import unnamed.StringArrayUtils
import unnamed.ViewAnimationUtils2
import unnamed.WidthChangeAnimation

class PoisRatingFragment @Inject constructor() :
        BaseMVPFragment<PoisRatingView, PoisRatingPresenter>(), PoisRatingActivityListener, PoisRatingView, RatingListener {

    /**
     * Reads pois at the deck's current adapter position, so callers compare the position with the
     * item count first, as onBackPressed does.
     */
    private val currentPoi: PoiCarousel
        get() = pois[swipeCardsComponent.getCurrentAdapterPosition()]

    /**
     * Needs swipeCardAdapter, which is assigned in onViewCreated; before that the !! throws.
     */
    private val pois: ArrayList<PoiCarousel>
        get() = swipeCardAdapter!!.getPois()

    private var swipeCardAdapter: SwipeCardAdapter? = null

    /**
     * Only the value 0 matters, so the loader card is swiped away just once.
     */
    private var currentPage: Int = 0
    /**
     * Counts cards that have left the stack in either direction, the loader included; it is passed
     * to the presenter for tracking and for the search screen.
     */
    private var showedPois: Int = 0
    /**
     * Blocks repeated skip taps until onViewExited sets it back to true.
     */
    private var isSwipeEnabled = true
    private var skipScreen: Boolean = false
    /**
     * Set by the skip button so that the gesture listener does not track the same discard a second
     * time.
     */
    private var isDiscardFromButton: Boolean = false
    /**
     * When true, exit tracking is skipped and the close button sets RESULT_OK.
     */
    private var isSuccessfulUpload = false
    /**
     * True after a card's detail was opened from the stack; result code 3028 swipes automatically
     * only in that case.
     */
    private var experienceFromStack: Boolean = false
    /**
     * Ensures onStart opens the search screen at most once for this fragment instance.
     */
    private var searchOpened: Boolean = false
    /**
     * Set by showError so that back can leave while the deck holds only the loader.
     */
    private var loadFailed: Boolean = false

    /**
     * The 600 defaults are used until calculateMapDimens measures the first card's map; the size
     * is passed to the detail screen.
     */
    private var mapHeight = 600
    private var mapWidth = 600

    private var cityId: String? = ""
    private var poiId: String? = ""
    private var initBy: String = ""
    private var cityName: String? = null

    override fun getModules(): List<Any> {
        return LinkedList<Any>().apply {
            add(PoisRatingFragmentModule())
        }
    }

    override fun createPresenter(): PoisRatingPresenter {
        return scopedGraph.get(PoisRatingPresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked.
        setHasOptionsMenu(true)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_swipe_cards, null)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val extras = arguments
        if (extras != null) {
            // Missing extras fall back to false, -1 and null.
            presenter.trackNotification(extras.getBoolean("from_notification", false),
                    extras.getInt("initial_home_page", -1),
                    extras.getParcelable<NotificationModel>("notification_lifecycle"))

            cityId = extras.getString("city_id")
            poiId = extras.getString("poi_id")
            cityName = extras.getString("city_name")
            initBy = extras.getString("init_by", "contest")
            skipScreen = extras.getBoolean("open_search_screen", false)
        }

        // A missing or empty city name selects the adapter constructor that takes no city.
        if (cityName == null || cityName!!.length <= 0)
            swipeCardAdapter = SwipeCardAdapter(activity!!.applicationContext)
        else
            swipeCardAdapter = SwipeCardAdapter(activity!!.applicationContext, cityName!!)

        swipeCardsComponent.setShuffleAdapter(swipeCardAdapter)
        configureSwipeComponent()
        // Widens the bottom bar to the screen width over 500 ms, then slides both icons in.
        val translateToSlide = WidthChangeAnimation(contentBottomBar,
                BitmapUtils.getMetricsWidth(context!!))
        translateToSlide.duration = 500
        translateToSlide.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation?) {
                val anim = AnimationUtils.loadAnimation(context!!.applicationContext, R.anim.slide_left)
                tripsIcon!!.animation = anim
                poisIcon!!.animation = anim
            }
        })
        contentBottomBar.startAnimation(translateToSlide)

        // A missing or blank name, or a missing id, goes through presenter.init. For example,
        // city_id "5" with city_name "" calls init rather than getCityPois.
        if (cityName.isNullOrBlank() || cityId == null) {
            presenter.init(cityId, poiId, initBy)
        } else {
            presenter.getCityPois(cityId!!, initBy)
        }
        // Sent each time the view is created.
        PoiCarouselTrackPageView(context, initBy).send()
    }

    override fun onStart() {
        super.onStart()
        // When opened to go straight to search, the search screen is opened on the first start; the
        // "search_target" argument must then be present, or the cast fails.
        if (skipScreen && !searchOpened) {
            searchOpened = true
            val args = arguments
            presenter.openSearch(args!!.getSerializable("search_target") as SearchType, initBy)
        }
    }

    override fun onRatingBarListener(value: Int, poiName: View, poiCity: View, ratingBar: View) {
        openDetailActivity(value, poiName, poiCity, ratingBar)
        experienceFromStack = true

    }

    override fun onClick(value: Int, poiName: View, poiCity: View, ratingBar: View) {
        openDetailActivity(value, poiName, poiCity, ratingBar)
        experienceFromStack = true
    }

    private fun openDetailActivity(value: Int, poiName: View, poiCity: View, ratingBar: View) {
        val poi = currentPoi
        // Uses mapWidth and mapHeight as measured, or the 600 defaults if the map has not been
        // measured yet.
        presenter.openRatingDetailActivity(ratingBar, poiName, poiCity, value, poi, mapWidth, mapHeight)
    }

    private fun addPoisToCarousel(pois: Collection<PoiCarousel>) {
        swipeCardAdapter!!.addPois(ArrayList(pois))
    }

    /**
     * Enables the deck that configureSwipeComponent disabled. Only the first call fades in skip
     * and swipes the loader away; later calls just leave the deck enabled.
     */
    private fun swipeLoaderCard() {
        swipeCardsComponent.enable(true)
        if (currentPage == 0) {
            ViewAnimationUtils2.fadeIn(skipButton, 100)
            swipeCardsComponent.swipeLeft(300)
            currentPage++
        }
    }

    private fun configureSwipeComponent() {

        swipeCardAdapter!!.setListener(this)
        swipeCardsComponent.setViewAnimator(ViewStackAnimator()
                .setPushRightAnimateViewStackScaleUp(true)
                .setPushLeftAnimateViewStackScaleUp(true))

        swipeCardsComponent.addListener(object : DefaultShuffleListener() {
            // Runs after each card leaves the stack, whether it was swiped by gesture or from
            // code.
            override fun onViewExited(draggableView: DraggableView, direction: Direction) {
                showedPois++
                val currentPosition = if (swipeCardsComponent == null) 0 else swipeCardsComponent.getCurrentAdapterPosition()
                // A position equal to the item count means no card is left, so the empty view is
                // shown.
                if (swipeCardAdapter!!.itemCount == currentPosition) {
                    ViewAnimationUtils2.fadeIn(emptyView, 100)
                    presenter.trackEmptyView(showedPois)
                }
                // Skipped on the first exit, the loader swipe. For example, on the second exit
                // showedPois is 2, and at position 2 the entry at pois[1] is deleted.
                if (showedPois > 1 && currentPosition <= swipeCardAdapter!!.itemCount)
                    presenter.deleteStoredPoi(
                            pois[currentPosition - 1].idLocatedPoi)

                // The else branch also runs when either flag is already set, because
                // isValidDiscard needs both to be false; this is how each button or upload discard
                // clears its flag after one exit.
                if (isValidPosition(currentPosition) && isValidDiscard(currentPosition)) {
                    presenter.trackDiscardPoi("gesture", pois[currentPosition - 1])
                } else {
                    isSuccessfulUpload = false
                    isDiscardFromButton = false
                }
                isSwipeEnabled = true
            }
        })
        // The deck stays disabled until the first showPois.
        disableSwipeComponent()
    }

    private fun isValidDiscard(currentPosition: Int): Boolean {
        // Excludes discards made with the button, cards after a successful upload, and the loader
        // card.
        return !isSuccessfulUpload && !isDiscardFromButton && swipeCardsComponent.shuffleAdapter!!.getItemViewType(currentPosition) != SwipeCardAdapter.TYPE_LOADER
    }

    private fun isValidPosition(currentPosition: Int): Boolean {
        // Positions 0 and 1 are excluded. For example, with 5 items, positions 2 to 4 pass and 5
        // fails.
        return StringArrayUtils.isNotEmpty(pois) && currentPosition > 1 && currentPosition < swipeCardAdapter!!.itemCount
    }

    private fun disableSwipeComponent() {
        swipeCardsComponent.enable(false)
        // Keeps the disabled deck fully opaque.
        swipeCardsComponent.setAlpha(1f)
    }

    @OnClick(R.id.skipButton, R.id.emptySkipButton)
    fun skipButton() {
        if (isSwipeEnabled) {
            // Flags are set before swipeLeft so that onViewExited sees the discard as coming from
            // the button.
            isDiscardFromButton = true
            isSwipeEnabled = false
            swipeCardsComponent.swipeLeft(300)
            if (StringArrayUtils.isNotEmpty(pois)) {
                if (swipeCardsComponent.getCurrentAdapterPosition() < pois.size) {
                    // The position is read after swipeLeft has started, and only if it indexes
                    // into pois.
                    presenter.trackDiscardPoi("button", pois[swipeCardsComponent.getCurrentAdapterPosition()])
                }
            }
        }
    }

    override fun showPois(pois: Collection<PoiCarousel>) {
        // The order matters: the loader is swiped first, pois are appended, then the first card's
        // map is measured.
        swipeLoaderCard()
        addPoisToCarousel(pois)
        progress.visibility = View.GONE
        calculateMapDimens()
    }

    private fun calculateMapDimens() {
        val mapCard = swipeCardsComponent.getFirstDraggableView().findViewById<View>(R.id.map)
        if (mapCard != null) {
            // post defers the read until after the pending layout; before that, height and width
            // can read as 0.
            mapCard.post(object : Runnable {
                override fun run() {
                    mapHeight = mapCard.height
                    mapWidth = mapCard.width
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater!!.inflate(R.menu.menu_pois_rating, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the search item is handled, and anything else returns false. Clearing
        // experienceFromStack stops a later 3028 result from swiping.
        when (item!!.itemId) {
            R.id.menu_item_search -> {
                experienceFromStack = false
                presenter.goToSearchScreen(showedPois, calculatePendingPois(), cityId)
                return true
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes are checked in order. Codes 3029, 3027, 3024 and 3028 match whatever the
        // request code is, and any result that matches nothing refreshes the adapter.
        if (resultCode == 3029) {
            swipeCardsComponent.swipeLeft(500)
        } else if(requestCode == 1048 && resultCode == Activity.RESULT_CANCELED){
            // When the fragment was opened straight into search, cancelling that search finishes
            // the screen; otherwise the cancel is only tracked.
            if(!skipScreen) {
                presenter.trackSearchCancel(showedPois, calculatePendingPois())
            } else {
                presenter.finishWithResult(Activity.RESULT_CANCELED)
            }
        } else if (resultCode == 3027) {
            // The deck may still be disabled, so it is enabled before the swipe.
            swipeCardsComponent.enable(true)
            swipeCardsComponent.swipeLeft(500)
        } else if (resultCode == 3024) {
            // This code requires data carrying "city_name", because data!! throws when data is
            // null.
            val cityName = data!!.getStringExtra("city_name")
            presenter.addCityPoisToStack(cityName)
        } else if (resultCode == 3028) {
            if (experienceFromStack) {
                swipeCardsComponent.swipeLeft(500)
            }
        }else if (requestCode == 1122 && resultCode == Activity.RESULT_OK) {
            presenter.openTripsSection()
        } else {
            swipeCardAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onToolbarClicked() {
        presenter.goToSearchScreen(showedPois, calculatePendingPois(), cityId)
    }

    private fun calculatePendingPois(): Int {
        // For example, with 6 items at position 2, 4 cards are still pending.
        return (swipeCardAdapter!!.itemCount - swipeCardsComponent.getCurrentAdapterPosition())
    }

    override fun onBackPressed() {
        // With at most one item (the loader), no empty view showing and no load error, back is
        // ignored while pois are still loading.
        if (swipeCardAdapter!!.itemCount <= 1) {
            if (emptyView.visibility != View.VISIBLE && !loadFailed) {
                return
            }
        }
        // After the loading guard, the fab rotates back by 45 degrees and the bar collapses, each
        // over 50 ms, and then the activity finishes with its transition.
        cancelAnimations()
        ViewCompat.animate(fab).rotationBy(-45f).withLayer()
                .setInterpolator(LinearInterpolator()).setDuration(50).start()
        val translateToSlide = CollapseWidthAnimation(contentBottomBar)
        translateToSlide.duration = 50
        contentBottomBar!!.startAnimation(translateToSlide)
        if (!isSuccessfulUpload) {
            val itemCount = swipeCardAdapter!!.itemCount
            // Tracks the exit only when a real card sits at the current position.
            if (itemCount > 1 && swipeCardsComponent.getCurrentAdapterPosition() < itemCount) {
                presenter.trackExitSectionEvent(currentPoi)
            }
        }
        ActivityCompat.finishAfterTransition(activity!!)
    }

    private fun cancelAnimations() {
        // Stops a fab animation that may still be running before the rotation starts.
        if (fab.animation != null) {
            fab.animation.cancel()
        }
    }


    @OnClick(R.id.tripsButton)
    fun onTripsClick() {
        presenter.openTripsSection()
    }

    @OnClick(R.id.closeButton)
    fun onCloseButtonClick() {
        if (isSuccessfulUpload) {
            // The result is set before onBackPressed, so it stays set even if the loading guard
            // makes back return early.
            activity!!.setResult(Activity.RESULT_OK)
        }
        onBackPressed()
    }

    override fun showError() {
        // Lets onBackPressed leave even though only the loader card is present.
        loadFailed = true
        Snackbar.make(view!!, R.string.ups_error, Snackbar.LENGTH_SHORT).show()
    }
}
