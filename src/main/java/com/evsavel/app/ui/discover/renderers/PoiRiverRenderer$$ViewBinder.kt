/*
 * Looks up the place river's four views by their poi_river and more_clickable_area ids and casts
 * each to its field's type. ToursRiverRenderer finds views by these same ids in its own code, so
 * both renderers depend on the same layout ids. A missing id fails at binding.
 */
package com.evsavel.app.ui.discover.renderers

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.evsavel.app.R

/**
 * Binds each view field of a PoiRiverRenderer from the inflated view by its resource id; the quoted field
 * names only feed error messages when a view is absent.
 */
class `PoiRiverRenderer$$ViewBinder`<T : PoiRiverRenderer> : ButterKnife.ViewBinder<T> {
    override fun bind(finder: ButterKnife.Finder, target: T, source: Any) {
        // Kept as a plain View, since it only takes a click.
        target.moreClickableArea = finder.castView(finder.findRequiredView(source, R.id.more_clickable_area, "field 'moreClickableArea'"), R.id.more_clickable_area, "field 'moreClickableArea'") as View
        target.riverRecycler = finder.castView(finder.findRequiredView(source, R.id.poi_river_recycler, "field 'riverRecycler'"), R.id.poi_river_recycler, "field 'riverRecycler'") as RecyclerView
        target.subtitle = finder.castView(finder.findRequiredView(source, R.id.poi_river_subtitle, "field 'subtitle'"), R.id.poi_river_subtitle, "field 'subtitle'") as TextView
        target.title = finder.castView(finder.findRequiredView(source, R.id.poi_river_title, "field 'title'"), R.id.poi_river_title, "field 'title'") as TextView
    }

    /**
     * The renderer's view fields are lateinit (non-null) properties, which Kotlin can't set back to
     * null: unbinding leaves them as they are, and the next bind replaces them.
     */
    override fun unbind(target: T) {
    }
}
