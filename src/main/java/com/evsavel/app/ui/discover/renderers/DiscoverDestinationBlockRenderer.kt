/*
 * Renders one discover block from a PlaceDetail: two title lines with tappable coloured ranges, a
 * horizontal snapping list of PlaceItem cards, and a "more" tap area. The click listener is shared
 * by the title spans, the "more" area and the card renderer builder, so setOnClickListener must
 * run before inflate. Otherwise buildAdapter reads the uninitialized lateinit field and throws.
 * inflate builds the recycler and its adapter once. Each render then refills that adapter and
 * rebuilds both spannable titles from the current content.
 */
package com.evsavel.app.ui.discover.renderers

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSnapHelper
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.Bind
import butterknife.ButterKnife

import com.google.common.collect.Lists

import com.evsavel.app.R
import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener
import unnamed.PlaceDetail as DiscoverDomainModel
import unnamed.PlaceItem as DiscoverRiverDomainModel
import unnamed.PlaceSection as DiscoverTitleDomainModel

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer

import unnamed.DiscoverCardRendererBuilder
import unnamed.LeadingSpacingItemDecoration

/**
 * The bound views are filled by ButterKnife.bind in inflate, so they must not be touched before
 * inflate runs.
 */
class DiscoverDestinationBlockRenderer : Renderer<DiscoverDomainModel>() {

	@Bind(R.id.title)
	lateinit var title: TextView

	@Bind(R.id.subtitle)
	lateinit var subtitle: TextView

	@Bind(R.id.moreClickableArea)
	lateinit var moreClickableArea: View

	@Bind(R.id.riverRecycler)
	lateinit var riverRecycler: RecyclerView

	private lateinit var onClickListener: DiscoverBlockItemClickListener

	override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
		val inflatedView = inflater.inflate(R.layout.cell_discover_destination_block, parent, false)
		// Binding must come before initRecycler, because initRecycler reads riverRecycler.
		ButterKnife.bind(this, inflatedView)
		initRecycler()
		return inflatedView
	}

	override fun setUpView(rootView: View) {
		this.moreClickableArea.setOnClickListener(object: View.OnClickListener {
			override fun onClick(view: View?) {
				// The titles are read from content when the tap happens, not when the listener is
				// set, so they come from the most recent render.
				this@DiscoverDestinationBlockRenderer.onClickListener.onClickMore(this@DiscoverDestinationBlockRenderer.content.title, this@DiscoverDestinationBlockRenderer.content.primarySection.title, this@DiscoverDestinationBlockRenderer.content.secondarySection.title, this@DiscoverDestinationBlockRenderer.title, this@DiscoverDestinationBlockRenderer.subtitle)
			}
		})
	}

	override fun hookListeners(rootView: View) {
	}

	override fun render() {
		val discoverDomainModel = this.content
		this.renderRecycler(discoverDomainModel)
		this.renderTitle(discoverDomainModel)
		this.renderSubtitle(discoverDomainModel)
	}

	private fun renderSubtitle(discoverDomainModel: DiscoverDomainModel) {
		this.renderWithClickableAreas(discoverDomainModel.secondarySection, this.subtitle)
	}

	private fun renderTitle(discoverDomainModel: DiscoverDomainModel) {
		this.renderWithClickableAreas(discoverDomainModel.primarySection, this.title)
	}

	/**
	 * Each area's start and end index into titleModel.title, so they must lie within its length or
	 * setSpan throws. For example, in "Paris and Rome" an area from 0 to 5 turns "Paris" into a
	 * link.
	 */
	private fun renderWithClickableAreas(titleModel: DiscoverTitleDomainModel, titleView: TextView) {
		val spannableString = SpannableString(titleModel.title)

		// Each clickable area becomes a coloured link without underline
		for (clickableArea in titleModel.items) {

			val span = object: ClickableSpan() {
				override fun onClick(textView: View) {
					this@DiscoverDestinationBlockRenderer.onClickListener.onClickTitleLink(clickableArea)
				}

				// Overriding without calling super drops both the underline and the default link
				// colour, so the ForegroundColorSpan below supplies the colour.
				override fun updateDrawState(ds: TextPaint) {
					ds.isUnderlineText = false
				}
			}

			// EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
			spannableString.setSpan(span, clickableArea.start, clickableArea.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
			spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_blue)), clickableArea.start, clickableArea.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		}

		titleView.text = spannableString
		// Without LinkMovementMethod the ClickableSpans receive no taps, and the transparent
		// highlight hides the press background.
		titleView.movementMethod = LinkMovementMethod.getInstance()
		titleView.highlightColor = Color.TRANSPARENT
	}

	private fun initRecycler() {
		this.riverRecycler.layoutManager = buildLayoutManager()
		val resources = this.riverRecycler.context.resources
		// getDimension returns a float pixel value, and toInt truncates it.
		val sideMargin = resources.getDimension(R.dimen.grid_16).toInt()
		this.riverRecycler.addItemDecoration(LeadingSpacingItemDecoration(sideMargin, true))
		this.riverRecycler.isNestedScrollingEnabled = false
		this.riverRecycler.adapter = buildAdapter()

		val snapHelper = LinearSnapHelper()
		// After a fling, LinearSnapHelper settles the list so the card nearest the centre is
		// aligned.
		snapHelper.attachToRecyclerView(this.riverRecycler)
	}

	private fun buildAdapter(): RVRendererAdapter<DiscoverRiverDomainModel> {
		val rendererBuilder = DiscoverCardRendererBuilder(this.onClickListener)
		return RVRendererAdapter(rendererBuilder, ListAdapteeCollection<DiscoverRiverDomainModel>(Lists.newArrayList()))
	}

	private fun buildLayoutManager(): LinearLayoutManager {
		return LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
	}

	private fun renderRecycler(discoverDomainModel: DiscoverDomainModel) {
		// The cast relies on initRecycler having installed an RVRendererAdapter. Clearing first
		// stops cards from a previously bound model from piling up when this renderer is reused.
		val adapter = this.riverRecycler.adapter as RVRendererAdapter<DiscoverRiverDomainModel>
		adapter.clear()
		adapter.addAll(discoverDomainModel.items)
		adapter.notifyDataSetChanged()
	}

	fun setOnClickListener(onClickListener: DiscoverBlockItemClickListener) {
		this.onClickListener = onClickListener
	}
}
