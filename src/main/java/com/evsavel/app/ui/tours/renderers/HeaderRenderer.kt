/*
 * Fills a tour screen's header from a TourViewModel. It sets the toolbar as the action bar with an
 * up arrow and title fonts, shows the rating, and loads a pager with the tour's picture URLs, a
 * "position of total" indicator and an auto-advancing slideshow. render must run first: it binds
 * the views under the given root and stores the tour and a weak handler reference, which the setup
 * steps then read in a fixed order. The slideshow reposts itself on that handler every 5000 ms.
 */
package com.evsavel.app.ui.tours.renderers

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatRatingBar
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView

import butterknife.Bind
import butterknife.ButterKnife

import com.evsavel.app.R
import com.evsavel.app.ui.tours.model.TourViewModel

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Named

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout

import unnamed.BackPressListener
import com.evsavel.app.ui.adapter.ImagesPagerAdapter
import unnamed.StringArrayUtils

/**
 * The injected context is cast to AppCompatActivity in setupToolBar, so it must be an activity of
 * that type.
 */
class HeaderRenderer @Inject constructor(@param:Named("ActivityContext") private val context: Context,
                                         private val headerAdapter: ImagesPagerAdapter) {

  @Bind(R.id.collapsingToolbar)
  lateinit var collapsingToolbar: CollapsingToolbarLayout
  @Bind(R.id.toolbar)
  lateinit var toolbar: Toolbar
  @Bind(R.id.imagePager)
  lateinit var imagePager: ViewPager
  @Bind(R.id.rating_bar)
  lateinit var ratingBar: AppCompatRatingBar
  @Bind(R.id.ranking)
  lateinit var rankingText: TextView
  @Bind(R.id.picture_indicator)
  lateinit var pictureIndicator: TextView
  @Bind(R.id.pictureIndicatorLayout)
  lateinit var pictureIndicatorLayout: View

  private lateinit var tour: TourViewModel
  /**
   * Held weakly so this renderer does not keep the handler alive; the slideshow dereferences it
   * with !! and throws if it has been collected.
   */
  private lateinit var handler: WeakReference<Handler>

  /**
   * Binding runs on every call, so every bound view id must exist under rootView.
   */
  fun render(tour: TourViewModel, handler: Handler, rootView: View) {
    ButterKnife.bind(this, rootView)

    this.tour = tour
    this.handler = WeakReference(handler)
    setupToolBar()
    setupHeaderRating()
    setupHeaderTitle()
    setupHeaderWithPictures()
  }

  private fun setupToolBar() {
    val activity = context as AppCompatActivity
    activity.setSupportActionBar(toolbar)
    (context as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    collapsingToolbar.setExpandedTitleTypeface(Typeface.createFromAsset(collapsingToolbar.context.assets,
        "fonts/Gotham-Medium.otf"))
    collapsingToolbar.setCollapsedTitleTypeface(Typeface.createFromAsset(collapsingToolbar.context.assets,
        "fonts/Roboto-Medium.ttf"))
  }

  private fun setupHeaderTitle() {
    collapsingToolbar.title = tour.title
    toolbar.title = tour.title

  }

  private fun setupHeaderRating() {
    ratingBar.rating = tour.rating.average.toFloat()
    rankingText.text =
        context.getString(R.string.tile_rating_text, tour.rating.average.toString(),
            tour.rating.total.toString())
  }

  private fun setupHeaderWithPictures() {
    var newList = emptyList<String>()
    // Builds a new list of the picture URLs in order; a null pictures list or a null url throws.
    tour.pictures!!.forEach { newList = newList + it.url!! }
    headerAdapter.update(false, newList, NoOpImageClickListener, false)
    imagePager.adapter = headerAdapter
    imagePager.offscreenPageLimit = 5
    imagePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(position: Int, positionOffset: Float,
                                  positionOffsetPixels: Int) {
      }

      override fun onPageSelected(position: Int) {
        setUpPagerIndicator(position)
      }

      override fun onPageScrollStateChanged(state: Int) {
      }
    })
    // Start scrolling and show indicator
    pictureIndicatorLayout.visibility = View.VISIBLE
    // Sets the indicator for the first page directly, since it is shown before any page change
    // reaches the listener.
    setUpPagerIndicator(0)
    setUpImagePagerAnimation()
  }

  private fun setUpPagerIndicator(position: Int) {
    // The text is set only when StringArrayUtils.isNotEmpty accepts the picture list; position 2
    // with 4 pictures shows the arguments 3 and 4.
    if (StringArrayUtils.isNotEmpty(tour.pictures)) {
      pictureIndicator.text = String.format(context.getString(R.string.partial_counter),
          position + 1, tour.pictures!!.size)
    }
  }

  private fun setUpImagePagerAnimation() {
    val runnable = object : Runnable {
      override fun run() {
        val newPosition: Int
        // Wraps around at the last picture; with 3 pictures, item 2 goes to 0 and item 0 goes to
        // 1.
        newPosition =
        if (imagePager.currentItem == tour.pictures!!.size - 1) 0 else imagePager.currentItem + 1
        imagePager.setCurrentItem(newPosition, true)
        // Reposts the same runnable, so each run schedules the next one 5000 ms later.
        handler.get()!!.postDelayed(this, 5000)
      }
    }
    handler.get()!!.postDelayed(runnable, 5000)
  }

  /**
   * Passed to the adapter so that tapping an image does nothing.
   */
  private object NoOpImageClickListener : BackPressListener {
    override fun onImageClick(position: Int) {}
  }
}
