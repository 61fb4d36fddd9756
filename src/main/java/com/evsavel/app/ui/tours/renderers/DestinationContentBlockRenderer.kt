/*
 * Draws one destination content block either as a download button or as a titled list of items in
 * a nested RecyclerView. setUpView binds the views and records the title's starting text size.
 * hookListeners sends header and see-more taps to the listener's onMoreClick. render chooses a
 * branch by block type, and each branch hides the views the other one uses. The list branch picks
 * a layout manager and a spacing decoration from the block type, then fills the list with an
 * adapter built from the block's content.
 */
package com.evsavel.app.ui.tours.renderers

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.Bind
import butterknife.ButterKnife

import com.evsavel.app.R
import com.evsavel.app.base.BaseView
import com.evsavel.app.ui.destination.model.BlockType
import com.evsavel.app.ui.destination.model.DestinationContentBlock
import com.evsavel.app.ui.destination.model.Type
import com.evsavel.app.ui.destination.renderers.DestinationContentBlockRendererBuilder
import com.evsavel.app.ui.destination.renderers.DestinationContentItemListener
import com.evsavel.app.ui.downloadSaveAndShare.ButtonPresenter
import com.evsavel.app.ui.downloadSaveAndShare.GradientButton

import com.evsavel.app.base.renderers.AbstractRenderer
import unnamed.BitmapUtils
import com.pedrogomez.renderers.RVRendererAdapter
import unnamed.LeadingSpacingItemDecoration
import com.pedrogomez.renderers.ListAdapteeCollection
import unnamed.SpacingItemDecoration
import unnamed.hide
import unnamed.invisible
import unnamed.show

/**
 * downloadPresenter may stay null only if no DOWNLOAD block is ever rendered, because render
 * force-unwraps it for that type.
 */
class DestinationContentBlockRenderer(
        private val downloadPresenter: ButtonPresenter<BaseView>? = null,
        private val showSeeMore: Boolean = false,
        private val showArrow: Boolean = false,
        val isLogged: Boolean,
        val listener: DestinationContentItemListener
) : AbstractRenderer<DestinationContentBlock>() {

    @Bind(R.id.subtitle)
    lateinit var subtitle: TextView
    @Bind(R.id.title)
    lateinit var title: TextView
    @Bind(R.id.see_more_layer)
    lateinit var seeMoreLayer: TextView
    @Bind(R.id.river)
    lateinit var river: RecyclerView
    @Bind(R.id.see_more)
    lateinit var seeMore: ImageView
    @Bind(R.id.counter)
    lateinit var counter: TextView
    @Bind(R.id.download_and_share_button_layer)
    lateinit var downloadButtonLayer: RelativeLayout
    @Bind(R.id.download_and_share_button)
    lateinit var downloadButton: GradientButton
    @Bind(R.id.header_container)
    lateinit var headerContainer: RelativeLayout

    /**
     * Read in pixels once the views are bound, so renderListItems can undo the 30dp size a named
     * GRID block sets when this view later shows another block.
     */
    private var defaultTitleTextSize = 0f
    private var riverDecoration: RecyclerView.ItemDecoration? = null


    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.content_block_destination, parent, false)
    }

    override fun setUpView(rootView: View) {
        super.setUpView(rootView)
        ButterKnife.bind(this, rootView)
        defaultTitleTextSize = title.textSize
    }

    override fun hookListeners(rootView: View?) {
        // An empty section id is sent as "0"
        headerContainer.setOnClickListener { _ ->
            listener.onMoreClick(content.name ?: "", content.riverNavigationType,
                    if (content.sectionId.isNullOrEmpty()) "0" else content.sectionId,
                    content.content)
        }
        // Unlike the header tap, this tap does nothing when sectionId is null.
        seeMoreLayer.setOnClickListener { _ ->
            if (content.sectionId != null) {
                listener.onMoreClick(content.name ?: "", content.riverNavigationType, if (content.sectionId.isNullOrEmpty()) "0" else content.sectionId, content.content)
            }
        }
    }

    override fun render() {
        if (isDownloadButtonItem()) {
            // The presenter is injected before initView, and this happens again on every render of
            // a download block.
            downloadButton.injectPresenter(downloadPresenter!!)
            downloadButton.initView()
            renderDownloadButton()
        } else {
            renderListItems()
        }
    }

    private fun isDownloadButtonItem(): Boolean {
        return BlockType.DOWNLOAD == BlockType.fromValue(content.blockType)
    }

    private fun renderDownloadButton() {
        hide(seeMore)
        hide(subtitle)
        hide(seeMoreLayer)
        hide(title)
        hide(river)
        show(downloadButtonLayer)
    }

    private fun renderListItems() {
        hide(downloadButton)
        hide(downloadButtonLayer)
        hide(subtitle)
        hide(seeMoreLayer)
        show(river)
        // Reset first, because the GRID branch below may enlarge the title and this view may have
        // shown such a block before.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleTextSize)
        // This only sets a starting state: the layout-manager choice below sets the counter again
        // for every block type.
        if (showArrow) {
            show(seeMore)
            show(counter)
        } else {
            invisible(seeMore)
            invisible(counter)
        }
        if (!content.name.isNullOrEmpty()) {
            title.text = content.name
            show(title)
        } else {
            hide(title)
        }

        if (BlockType.GRID == BlockType.fromValue(content.blockType)) {
            hide(seeMore)
            // The see-more layer, hidden above, comes back only when showSeeMore is set and there
            // are at least 18 items, so 17 items keep it hidden.
            if (showSeeMore && content.content.size >= 18) {
                show(seeMoreLayer)
            }
            if (!content.name.isNullOrEmpty()) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f)
            }
        }
        // Only RIVER scrolls horizontally. GRID and any other value, unknown ones included, get a
        // grid whose column count comes from a resource.
        river.layoutManager = when (BlockType.fromValue(content.blockType)) {
            BlockType.RIVER -> {
                // The counter shows only when it is positive and showArrow is set: a count of 0
                // makes it invisible. Its text is set in every case.
                if (content.counter > 0 && showArrow) {
                    show(counter)
                } else {
                    invisible(counter)
                }
                counter.text = content.counter.toString()
                LinearLayoutManager(river.context, LinearLayoutManager.HORIZONTAL, false)
            }
            else -> {
                hide(counter)
                GridLayoutManager(river.context, river.resources.getInteger(R.integer.columns))
            }
        }
        // Each render replaces the decoration added by the previous render.
        riverDecoration?.let { river.removeItemDecoration(it) }
        // RIVER blocks get leading spacing: the list padding when contentType matches Type.LIST
        // and the land padding otherwise. Every other type gets 4dp of even spacing, converted to
        // pixels.
        val decoration: RecyclerView.ItemDecoration = when (BlockType.fromValue(content.blockType)) {
            BlockType.RIVER -> LeadingSpacingItemDecoration(
                    river.context.resources.getDimension(
                            if (content.contentType == Type.LIST.toString()) R.dimen.mag_padding_xxl else R.dimen.mag_land_padding_xxl).toInt(), true)
            else -> SpacingItemDecoration(BitmapUtils.dpToPx(river.context, 4), true)
        }
        // Kept so the next render can remove exactly this instance.
        riverDecoration = decoration
        river.addItemDecoration(decoration)
        river.isNestedScrollingEnabled = false
        river.setHasFixedSize(true)
        // A new adapter is built on each render. It is given the block type, so the inner items
        // are rendered for this block's type.
        river.adapter = RVRendererAdapter(
                DestinationContentBlockRendererBuilder(content.blockType, isLogged, listener),
                ListAdapteeCollection(content.content as List<Any>))
    }
}
