/*
 * Shows one place block: a title and subtitle above a grid of place cards. Inflation binds the
 * views and builds the grid adapter once. Each render then refills that adapter and rebuilds both
 * text lines, turning section item ranges into tappable links. Every tap on a link, the more area
 * or a card goes to one listener, which must be set before inflation.
 */
package com.evsavel.app.ui.destination.renderers

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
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
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer

import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener
import unnamed.DiscoverCardRendererBuilder
import unnamed.PlaceDetail
import unnamed.PlaceItem
import unnamed.PlaceSection
import unnamed.SpacingItemDecoration
import unnamed.BitmapUtils

class PoiGridRenderer: Renderer<PlaceDetail>() {

    @Bind(R.id.title)
    lateinit var title: TextView

    @Bind(R.id.moreClickableArea)
    lateinit var moreClickableArea: View

    @Bind(R.id.subtitle)
    lateinit var subtitle: TextView

    @Bind(R.id.riverRecycler)
    lateinit var riverRecycler: RecyclerView

    /**
     * Read during inflate by buildAdapter, so setOnClickListener must run first; reading an unset
     * lateinit throws.
     */
    private lateinit var onClickListener : DiscoverBlockItemClickListener

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.demo_block_poi_grid, parent, false)
        // Binding must precede initRecycler, which uses the bound riverRecycler.
        ButterKnife.bind(this, view)
        initRecycler()
        return view
    }

    override fun setUpView(rootView: View) {
        moreClickableArea.setOnClickListener {
            // Passes the section titles and the live title and subtitle views, so the listener
            // gets the rendered text.
            onClickListener.onClickMore(content.title, content.primarySection.title, content.secondarySection.title,
                    title, subtitle)
        }
    }

    override fun hookListeners(rootView: View) {
    }

    private fun initRecycler() {
        // The column count comes from resources, so it can differ by configuration.
        riverRecycler.layoutManager = GridLayoutManager(riverRecycler.context,
                riverRecycler.resources.getInteger(R.integer.full_width_span_count))
        riverRecycler.addItemDecoration(SpacingItemDecoration(BitmapUtils.dpToPx(riverRecycler.context, 2)))
        riverRecycler.isNestedScrollingEnabled = false
        // With no animator, the full refresh in renderRecycler redraws cells without change
        // animations.
        riverRecycler.itemAnimator = null
        riverRecycler.adapter = buildAdapter()
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(riverRecycler)
    }

    private fun buildAdapter(): RVRendererAdapter<PlaceItem> {
        val rendererBuilder = DiscoverCardRendererBuilder(onClickListener)
        // The grid starts empty; renderRecycler fills it on each render.
        val listCollection = ListAdapteeCollection<PlaceItem>(Lists.newArrayList())
        return RVRendererAdapter(rendererBuilder, listCollection)
    }

    override fun render() {
        renderRecycler(content)
        renderTitle(content)
        renderSubtitle(content)
    }

    private fun renderSubtitle(content: PlaceDetail) {
        val section = content.secondarySection
        renderWithClickableAreas(section, subtitle)
    }

    private fun renderTitle(content: PlaceDetail) {
        val section = content.primarySection
        renderWithClickableAreas(section, title)
    }

    /**
     * Each item adds a click span and a color span over [start, end), with end exclusive. For
     * example, title "Cafes in Paris" with start 9 and end 14 marks "Paris". A range outside the
     * title's length makes setSpan throw.
     */
    private fun renderWithClickableAreas(section: PlaceSection, view: TextView) {
        val spannable = SpannableString(section.title)
        section.items.forEach {
            clickableArea ->
            spannable.setSpan(object : ClickableSpan() {
                // Super is not called, so there is no underline or link color; the
                // ForegroundColorSpan below gives the color.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(textView: View) {
                    onClickListener.onClickTitleLink(clickableArea)
                }
            }, clickableArea.start, clickableArea.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.colorAccent)),
                    clickableArea.start, clickableArea.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = spannable
        // Without this movement method, ClickableSpan taps never reach onClick.
        view.movementMethod = LinkMovementMethod.getInstance()
        // Hides the highlight on the tapped link.
        view.highlightColor = Color.TRANSPARENT
    }

    private fun renderRecycler(content: PlaceDetail) {
        // Reuses the adapter built in initRecycler.
        val adapter = riverRecycler.adapter as RVRendererAdapter<PlaceItem>
        adapter.clear()
        adapter.addAll(content.items)
        // Signals a full data change, since the whole list was replaced.
        adapter.notifyDataSetChanged()
    }

    fun setOnClickListener(onClickListener: DiscoverBlockItemClickListener) {
        this.onClickListener = onClickListener
    }

}
