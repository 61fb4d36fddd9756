/*
 * For each field, bind looks up the view by its id and casts it to the field's type before
 * assigning it. findRequiredView fails when the layout lacks the id, so a layout missing one of
 * these four views breaks binding at that point rather than when the view is first used.
 */
package com.evsavel.app.ui.discover.renderers

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.evsavel.app.R

/**
 * Binds each view field of a DiscoverDestinationBlockRenderer from the inflated view by its resource id; the quoted field
 * names only feed error messages when a view is absent.
 */
class `DiscoverDestinationBlockRenderer$$ViewBinder`<T : DiscoverDestinationBlockRenderer> : ButterKnife.ViewBinder<T> {
    override fun bind(finder: ButterKnife.Finder, target: T, source: Any) {
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'") as TextView
        target.subtitle = finder.castView(finder.findRequiredView(source, R.id.subtitle, "field 'subtitle'"), R.id.subtitle, "field 'subtitle'") as TextView
        // Only the click area is kept as a plain View; the layout's ids here are camelCase, unlike
        // the other renderers' ids.
        target.moreClickableArea = finder.castView(finder.findRequiredView(source, R.id.moreClickableArea, "field 'moreClickableArea'"), R.id.moreClickableArea, "field 'moreClickableArea'") as View
        // Must be a RecyclerView in the layout, or the cast fails.
        target.riverRecycler = finder.castView(finder.findRequiredView(source, R.id.riverRecycler, "field 'riverRecycler'"), R.id.riverRecycler, "field 'riverRecycler'") as RecyclerView
    }

    /**
     * The renderer's view fields are lateinit (non-null) properties, which Kotlin can't set back to
     * null: unbinding leaves them as they are, and the next bind replaces them.
     */
    override fun unbind(target: T) {
    }
}
