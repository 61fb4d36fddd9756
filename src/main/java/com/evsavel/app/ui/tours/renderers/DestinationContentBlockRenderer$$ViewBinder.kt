/*
 * Binds the views of a DestinationContentBlockRenderer. bind looks up each required view in the
 * source by resource id, casts it to the field's type and assigns it to the target renderer. The
 * target's fields are only usable after bind has run, and unbind leaves them in place.
 */
package com.evsavel.app.ui.tours.renderers

import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.ButterKnife

import com.evsavel.app.ui.downloadSaveAndShare.GradientButton

class `DestinationContentBlockRenderer$$ViewBinder`<T : DestinationContentBlockRenderer> : ButterKnife.ViewBinder<T> {
    /**
     * Assigns all nine fields in one pass; if any id is missing from source, findRequiredView
     * throws with the quoted field description, so the layout must contain every one of these
     * views.
     */
    override fun bind(finder: ButterKnife.Finder, target: T, source: Any) {
        // The description is passed twice so that both a missing view and a view of the wrong type
        // are reported by field name.
        target.seeMore = finder.castView(finder.findRequiredView(source, 2131297294, "field 'seeMore'"), 2131297294, "field 'seeMore'") as ImageView
        target.title = finder.castView(finder.findRequiredView(source, 2131297297, "field 'title'"), 2131297297, "field 'title'") as TextView
        target.subtitle = finder.castView(finder.findRequiredView(source, 2131297296, "field 'subtitle'"), 2131297296, "field 'subtitle'") as TextView
        target.river = finder.castView(finder.findRequiredView(source, 2131297295, "field 'river'"), 2131297295, "field 'river'") as RecyclerView
        target.headerContainer = finder.castView(finder.findRequiredView(source, 2131296841, "field 'headerContainer'"), 2131296841, "field 'headerContainer'") as RelativeLayout
        target.seeMoreLayer = finder.castView(finder.findRequiredView(source, 2131297386, "field 'seeMoreLayer'"), 2131297386, "field 'seeMoreLayer'") as TextView
        target.counter = finder.castView(finder.findRequiredView(source, 2131296552, "field 'counter'"), 2131296552, "field 'counter'") as TextView
        target.downloadButtonLayer = finder.castView(finder.findRequiredView(source, 2131296662, "field 'downloadButtonLayer'"), 2131296662, "field 'downloadButtonLayer'") as RelativeLayout
        target.downloadButton = finder.castView(finder.findRequiredView(source, 2131296661, "field 'downloadButton'"), 2131296661, "field 'downloadButton'") as GradientButton
    }

    /**
     * The renderer's view fields are lateinit (non-null) properties, which Kotlin can't set back to
     * null: unbinding leaves them as they are, and the next bind replaces them.
     */
    override fun unbind(target: T) {
    }
}
