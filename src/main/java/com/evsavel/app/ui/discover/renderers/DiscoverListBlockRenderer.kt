/*
 * Renders one discover block: a horizontally scrolling row of place cards under a title and a
 * subtitle whose marked ranges can be tapped. The renderer library calls inflate once to build the
 * view and bind the three widgets, and that step also sets up the card row with an empty adapter.
 * Each later render call then refills that adapter from the bound content and rebuilds both text
 * lines. Taps on text ranges and cards all go to the one listener set through setOnClickListener,
 * which has to be set before inflate runs.
 */
package com.evsavel.app.ui.discover.renderers

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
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

class DiscoverListBlockRenderer : Renderer<DiscoverDomainModel>() {

    @Bind(R.id.river_recycler)
    lateinit var riverRecycler: RecyclerView
    @Bind(R.id.subtitle)
    lateinit var subtitle: TextView
    @Bind(R.id.title)
    lateinit var title: TextView
    /**
     * Lateinit, so it must be assigned before inflate, because buildAdapter reads it there;
     * reading it earlier throws.
     */
    private lateinit var clickListener: DiscoverBlockItemClickListener

    fun setOnClickListener(clickListener: DiscoverBlockItemClickListener) {
        this.clickListener = clickListener
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.widget_discover_block, parent, false)

        // Binding has to come before initRecycler, which reads riverRecycler.
        ButterKnife.bind(this, view)

        initRecycler()

        return view
    }

    private fun initRecycler() {
        riverRecycler.layoutManager = buildLayoutManager()

        val offset = riverRecycler.context.resources.getDimension(R.dimen.discover_block_recycler_left_leading_spacing).toInt()
        riverRecycler.addItemDecoration(LeadingSpacingItemDecoration(offset, true))

        // Keeps the horizontal row out of nested scrolling with its scrolling parent.
        riverRecycler.isNestedScrollingEnabled = false

        riverRecycler.adapter = buildAdapter()
    }

    /**
     * The adapter starts empty; renderRecycler supplies the items on each render.
     */
    private fun buildAdapter(): RVRendererAdapter<DiscoverRiverDomainModel> {
        val discoverCardRendererBuilder = DiscoverCardRendererBuilder(clickListener)

        val items = Lists.newArrayList<DiscoverRiverDomainModel>()
        val listCollection = ListAdapteeCollection(items)
        return RVRendererAdapter(discoverCardRendererBuilder, listCollection)
    }

    private fun buildLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun render() {
        val discoverDomainModel = content

        renderRecycler(discoverDomainModel)
        renderTitle(discoverDomainModel)
        renderSubtitle(discoverDomainModel)
    }

    private fun renderSubtitle(discoverDomainModel: DiscoverDomainModel) {
        renderWithClickableAreas(discoverDomainModel.secondarySection, subtitle)
    }

    private fun renderTitle(discoverDomainModel: DiscoverDomainModel) {
        renderWithClickableAreas(discoverDomainModel.primarySection, title)
    }

    /**
     * Each item marks a start–end range of the title text that becomes a link; e.g. in "Cafes in
     * Paris" start 9 and end 14 cover "Paris". Ranges outside the text make setSpan throw.
     */
    private fun renderWithClickableAreas(titleModel: DiscoverTitleDomainModel, titleView: TextView) {
        val spannedText = SpannableString(titleModel.title)
        val items = titleModel.items

        items.forEach { clickableArea ->
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    clickListener.onClickTitleLink(clickableArea)
                }

                // Overriding without calling super drops the default link color and underline, so
                // the color comes only from the ForegroundColorSpan set below.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }

            spannedText.setSpan(clickableSpan, clickableArea.start, clickableArea.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannedText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.discover_block_clickable_title)), clickableArea.start, clickableArea.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        titleView.text = spannedText
        // Without LinkMovementMethod the ClickableSpans never receive taps; the transparent
        // highlight hides the press tint.
        titleView.movementMethod = LinkMovementMethod.getInstance()
        titleView.highlightColor = Color.TRANSPARENT
    }

    /**
     * Replaces the whole card list and redraws every card, since the adapter may still hold items
     * from an earlier render.
     */
    private fun renderRecycler(discoverDomainModel: DiscoverDomainModel) {
        val adapter = riverRecycler.adapter as RVRendererAdapter<DiscoverRiverDomainModel>

        adapter.clear()
        adapter.addAll(discoverDomainModel.items)
        adapter.notifyDataSetChanged()
    }

    override fun hookListeners(rootView: View) {}

    override fun setUpView(rootView: View) {}
}
