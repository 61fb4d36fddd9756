/*
 * Renders one discover block: a title and subtitle whose marked ranges act as tappable links, plus
 * a horizontal, snapping list of place cards. inflate binds the views and builds the inner list
 * once, render fills it from the current content, and setUpView wires the more area. Taps on
 * cards, title ranges and the more area all go to one DiscoverBlockItemClickListener. That
 * listener must be set through setOnClickListener before inflate runs, because building the
 * adapter reads it.
 */
package com.evsavel.app.ui.discover.renderers

import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSnapHelper
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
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
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer

import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener
import unnamed.DiscoverCardRendererBuilder
import unnamed.PlaceDetail as DiscoverDomainModel
import unnamed.PlaceItem as DiscoverRiverDomainModel
import unnamed.PlaceSection as DiscoverTitleDomainModel
import unnamed.LeadingSpacingItemDecoration

class PoiRiverRenderer : Renderer<DiscoverDomainModel>() {

    @Bind(R.id.more_clickable_area) lateinit var moreClickableArea: View
    @Bind(R.id.poi_river_recycler) lateinit var riverRecycler: RecyclerView
    @Bind(R.id.poi_river_subtitle) lateinit var subtitle: TextView
    @Bind(R.id.poi_river_title) lateinit var title: TextView

    /**
     * Lateinit, so reading it before setOnClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: DiscoverBlockItemClickListener

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        val inflatedView = inflater.inflate(R.layout.discover_block_poi_river, parent, false)
        ButterKnife.bind(this, inflatedView)
        // Runs after bind so riverRecycler is set; the adapter is created once per inflated view
        // and later renders only swap its items.
        initRecycler()
        return inflatedView
    }

    private fun initRecycler() {
        with(riverRecycler) {
            layoutManager = buildLayoutManager()
            val wideSpacing = context.resources.getDimension(R.dimen.discover_common_row_padding_wide).toInt()
            addItemDecoration(LeadingSpacingItemDecoration(wideSpacing, true))
            // Keeps the horizontal list from driving nested scrolling in its parent; the null
            // animator removes change animations when the list is refilled.
            isNestedScrollingEnabled = false
            itemAnimator = null
            adapter = buildAdapter()
        }
        // After a fling the list settles with the card nearest the center aligned.
        LinearSnapHelper().attachToRecyclerView(riverRecycler)
    }

    private fun buildAdapter(): RVRendererAdapter<DiscoverRiverDomainModel> {
        return RVRendererAdapter<DiscoverRiverDomainModel>(DiscoverCardRendererBuilder(onClickListener), ListAdapteeCollection(Lists.newArrayList()))
    }

    private fun buildLayoutManager(): LinearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    override fun render() {
        with(content) {
            renderRecycler(this)
            renderTitle(this)
            renderSubtitle(this)
        }
    }

    override fun setUpView(rootView: View) {
        moreClickableArea.setOnClickListener {
            onClickListener.onClickMore(content.title, content.primarySection.title, content.secondarySection.title, title, subtitle)
        }
    }

    override fun hookListeners(rootView: View) {
    }

    private fun renderSubtitle(discoverDomainModel: DiscoverDomainModel) {
        renderWithClickableAreas(discoverDomainModel.secondarySection, subtitle)
    }

    private fun renderTitle(discoverDomainModel: DiscoverDomainModel) {
        renderWithClickableAreas(discoverDomainModel.primarySection, title)
    }

    private fun renderWithClickableAreas(titleModel: DiscoverTitleDomainModel, titleView: TextView) {
        val text = SpannableString(titleModel.title)
        // Each item marks a [start, end) range of the title: for the title "Near Paris" with start
        // 5 and end 10, "Paris" becomes orange and tappable. A range past the text length makes
        // setSpan throw.
        titleModel.items.forEach { clickableArea ->
            val span = object: ClickableSpan() {
                // Not calling super leaves the text without an underline or link color; the orange
                // comes from the ForegroundColorSpan added below.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(textView: View) {
                    onClickListener.onClickTitleLink(clickableArea)
                }
            }
            text.setSpan(span, clickableArea.start, clickableArea.end, SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.accent_orange)), clickableArea.start, clickableArea.end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        titleView.text = text
        // Without a LinkMovementMethod the ClickableSpans never receive taps; a highlight color of
        // 0 hides the tap highlight.
        titleView.movementMethod = LinkMovementMethod.getInstance()
        titleView.highlightColor = 0
    }

    private fun renderRecycler(discoverDomainModel: DiscoverDomainModel) {
        val adapter = riverRecycler.adapter as RVRendererAdapter<DiscoverRiverDomainModel>
        // Views are reused across blocks, so the old cards are cleared before this block's items
        // are added and the whole list is redrawn.
        adapter.clear()
        adapter.addAll(discoverDomainModel.items)
        adapter.notifyDataSetChanged()
    }

    fun setOnClickListener(onClickListener: DiscoverBlockItemClickListener) {
        this.onClickListener = onClickListener
    }

}
