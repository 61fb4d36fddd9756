/*
 * Builds the inspirator filter screen and passes each of the user's filter choices to the
 * presenter. onCreateView inflates the layout and binds the views with ButterKnife. It then sets
 * up the toolbar, three seekbars and two horizontal card lists. Seekbars report only when a drag
 * ends, and card taps report the tapped card's id. onResume puts every seekbar back to zero, and
 * onDestroyView unbinds the views.
 */
package com.evsavel.app.ui.inspirator.filters

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import butterknife.Bind
import butterknife.ButterKnife

import com.google.android.gms.maps.model.LatLng
import com.evsavel.app.R
import com.evsavel.app.base.BaseActivity
import com.evsavel.app.base.BaseMVPFragment
import com.evsavel.app.components.ColorSeekbar
import com.evsavel.app.core.tracking.events.home.InspiratorTrackPageView
import com.evsavel.app.data.inspirator.model.InspiratorCardModel
import com.evsavel.app.ui.inspirator.renderers.InspiratorCardAdapter

import java.util.ArrayList
import java.util.LinkedList

import javax.inject.Inject

import unnamed.ExperienceTracker
import unnamed.SpacingItemDecoration2

/**
 * Serves as the InspiratorFilterView for its presenter, which reports errors back through
 * showErrorMessage.
 */
class InspiratorFilterFragment @Inject
constructor() : BaseMVPFragment<InspiratorFilterView, InspiratorFilterPresenter>(),
		InspiratorFilterView {

	// The bound view fields are filled by ButterKnife.bind in onCreateView, so reading any of them
	// earlier throws an uninitialized-property error.
	@Bind(R.id.tool_bar)
	lateinit var toolbar: Toolbar

	@Bind(R.id.time_seekbar)
	lateinit var timeSeekbar: SeekBar

	@Bind(R.id.distance_seekbar)
	lateinit var distanceSeekbar: SeekBar

	@Bind(R.id.first_unit_distance)
	lateinit var firstUnitDistance: TextView

	@Bind(R.id.color_seekbar)
	lateinit var colorSeekbar: ColorSeekbar

	@Bind(R.id.continent_recycler)
	lateinit var continentRecyclerView: RecyclerView

	@Bind(R.id.trip_type_recycler)
	lateinit var tripTypeRecyclerView: RecyclerView

	// Holds the position passed to setData.
	private var latLng: LatLng? = null

	// Looks the presenter up in scopedGraph, which gets InspiratorFilterModule through getModules.
	override fun createPresenter(): InspiratorFilterPresenter
			= scopedGraph[InspiratorFilterPresenter::class.java]

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?): View {
		super.onCreateView(inflater, container, savedInstanceState)
		val view = inflater.inflate(R.layout.fragment_inspirator_filter, container, false)
		// Binding has to come before the setup calls below, because every one of them touches a
		// bound view.
		ButterKnife.bind(this, view)
		setupToolBar()
		initTimeSeekbar()
		initDistanceSeekbar()
		initcolorSeekbar()
		initContinentRecycler()
		inittripTypeRecycler()
		trackPageView()
		return view
	}

	private fun trackPageView() {
		InspiratorTrackPageView(context).send()
	}

	private fun setupToolBar() {
		// When the screen draws under the status bar, top padding equal to the status bar height
		// keeps the toolbar content below it.
		if (allowDrawInStatusBar()) {
			val statusHeight = statusBarHeight
			toolbar.setPadding(0, statusHeight, 0, 0)
		}
		// The cast throws ClassCastException if the hosting activity is not a BaseActivity.
		val toolBarActivity = this.activity as BaseActivity
		toolBarActivity.setSupportActionBar(toolbar)
		// Hides the home icon, the up arrow and the title, so the toolbar shows only its own
		// layout.
		toolBarActivity.supportActionBar!!.setDisplayShowHomeEnabled(false)
		toolBarActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
		toolBarActivity.supportActionBar!!.setDisplayShowTitleEnabled(false)
	}

	override fun getModules(): List<Any>? {
		val modules = LinkedList<Any>()
		modules.add(InspiratorFilterModule())
		return modules
	}

	// The trip-type cards carry ids 1 to 9 in the same order they are shown, so a tap on position
	// 0 sends id 1.
	private fun inittripTypeRecycler() {
		val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		tripTypeRecyclerView.layoutManager = layoutManager
		val spacingItemDecoration = SpacingItemDecoration2(8, false)
		tripTypeRecyclerView.addItemDecoration(spacingItemDecoration)
		val cardList = ArrayList<InspiratorCardModel>()
		cardList.add(InspiratorCardModel(1, R.drawable.inspirator_trip_type_couple,
				R.string.inspirator_couples))
		cardList.add(InspiratorCardModel(2, R.drawable.inspirator_trip_type_friends,
				R.string.inspirator_friends))
		cardList.add(InspiratorCardModel(3, R.drawable.inspirator_trip_type_family,
				R.string.inspirator_family))
		cardList.add(InspiratorCardModel(4, R.drawable.inspirator_trip_type_alone,
				R.string.inspirator_solo))
		cardList.add(InspiratorCardModel(5, R.drawable.inspirator_trip_type_backpacking,
				R.string.inspirator_backpackers))
		cardList.add(InspiratorCardModel(6, R.drawable.inspirator_trip_type_business,
				R.string.inspirator_business))
		cardList.add(InspiratorCardModel(7, R.drawable.inspirator_trip_type_educative,
				R.string.inspirator_students))
		cardList.add(InspiratorCardModel(8, R.drawable.inspirator_trip_type_sports,
				R.string.inspirator_sports))
		cardList.add(InspiratorCardModel(9, R.drawable.inspirator_trip_type_party,
				R.string.inspirator_parties))
		val adapter = InspiratorCardAdapter()
		adapter.setDataAndListener(cardList, object : ExperienceTracker {
			override fun onItemClick(position: Int, view: View, name: TextView) {
				// The item is read back through the recycler's current adapter; the !! throws if
				// getItem returns null for that position.
				presenter.onTripTypeSelected(
						(tripTypeRecyclerView.adapter as InspiratorCardAdapter).getItem(
								position)!!.id)
			}
		})
		tripTypeRecyclerView.adapter = adapter
	}

	// The continent ids do not follow display order. Europe is 2, South America 1, Asia 4, Oceania
	// 8, Antarctica 7 and Africa 3. A tap on the first card therefore sends 2, and only the id
	// reaches the presenter.
	private fun initContinentRecycler() {
		val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		continentRecyclerView.layoutManager = layoutManager
		val spacingItemDecoration = SpacingItemDecoration2(8, false)
		continentRecyclerView.addItemDecoration(spacingItemDecoration)
		val cardList = ArrayList<InspiratorCardModel>()
		cardList.add(InspiratorCardModel(2, R.drawable.inspirator_continent_europe,
				R.string.inspirator_europe))
		cardList.add(InspiratorCardModel(1, R.drawable.inspirator_continent_america,
				R.string.inspirator_south_america))
		cardList.add(InspiratorCardModel(4, R.drawable.inspirator_continent_asia,
				R.string.inspirator_asia))
		cardList.add(InspiratorCardModel(8, R.drawable.inspirator_continent_oceania,
				R.string.inspirator_oceania))

		cardList.add(InspiratorCardModel(7, R.drawable.inspirator_continent_antarctic,
				R.string.inspirator_antarctica))
		cardList.add(InspiratorCardModel(3, R.drawable.inspirator_continent_africa,
				R.string.inspirator_africa))

		val adapter = InspiratorCardAdapter()
		adapter.setDataAndListener(cardList, object : ExperienceTracker {
			override fun onItemClick(position: Int, view: View, name: TextView) {
				presenter.onContinentSelected(
						(continentRecyclerView.adapter as InspiratorCardAdapter).getItem(
								position)!!.id)
			}
		})
		continentRecyclerView.adapter = adapter

	}

	private fun initDistanceSeekbar() {
		// The first distance label shows "1" followed by the localized kilometre unit.
		val firstDistance = "1" + activity!!.getString(R.string.global_km)
		firstUnitDistance.text = firstDistance
		distanceSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
			override fun onStartTrackingTouch(seekBar: SeekBar) {}
			// Reporting only when tracking stops sends one value per drag, the final progress,
			// instead of one value for every intermediate step.
			override fun onStopTrackingTouch(seekBar: SeekBar) {
				presenter.onDistanceSelected(seekBar.progress)
			}
		})
	}

	private fun initcolorSeekbar() {
		colorSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
			override fun onStartTrackingTouch(seekBar: SeekBar) {}
			override fun onStopTrackingTouch(seekBar: SeekBar) {
				// The color filter sends the color under the thumb, not the raw progress.
				presenter.onColorSelected(colorSeekbar.currentColor)
			}
		})
	}

	private fun initTimeSeekbar() {
		timeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
			override fun onStartTrackingTouch(seekBar: SeekBar) {}
			override fun onStopTrackingTouch(seekBar: SeekBar) {
				presenter.onTimeSelected(seekBar.progress)
			}
		})

	}

	fun setData(latitude: String, longitude: String) {
		// Each coordinate is parsed as a Float and then widened, so it keeps only float precision.
		// Text that cannot be parsed throws NumberFormatException.
		latLng = LatLng(latitude.toFloat().toDouble(), longitude.toFloat().toDouble())
	}

	override fun onResume() {
		super.onResume()
		// Setting progress from code does not fire onStopTrackingTouch, so this reset does not
		// notify the presenter.
		timeSeekbar.progress = 0
		colorSeekbar.progress = 0
		// initThumb runs after progress is reset to 0, so the thumb is set up again from the reset
		// position.
		colorSeekbar.initThumb()
		distanceSeekbar.progress = 0
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Releases the view bindings once the view hierarchy is gone.
		ButterKnife.unbind(this)
	}

	override fun showErrorMessage(stringResId: Int) {
		// The !! throws if this is called while the fragment has no view, for example after
		// onDestroyView.
		Snackbar.make(view!!, stringResId, Snackbar.LENGTH_LONG).show()
	}

	companion object {
		val TAG = "InspiratorFilterFragment"
	}

}
