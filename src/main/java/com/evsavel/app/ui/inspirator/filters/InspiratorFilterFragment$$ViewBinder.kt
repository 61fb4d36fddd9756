/*
 * Sets the seven view fields of an InspiratorFilterFragment from its inflated view tree. bind
 * looks each id up through the finder, casts the view to the field's class and assigns it, one
 * field after another in the order listed. unbind does nothing.
 */
package com.evsavel.app.ui.inspirator.filters

import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.widget.SeekBar
import android.widget.TextView

import butterknife.ButterKnife

import com.evsavel.app.R
import com.evsavel.app.components.ColorSeekbar

/**
 * Binds each view field of an InspiratorFilterFragment from its inflated layout by resource id; the
 * quoted field names only feed error messages when a view is absent.
 */
class `InspiratorFilterFragment$$ViewBinder`<T : InspiratorFilterFragment> : ButterKnife.ViewBinder<T> {
    /**
     * A missing id stops bind at that field, so the fields above it are already set and those
     * below stay unset. The Kotlin as cast throws ClassCastException if the layout has a view of
     * another class under that id.
     */
    override fun bind(finder: ButterKnife.Finder, target: T, source: Any) {
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'"), R.id.tool_bar, "field 'toolbar'") as Toolbar
        target.timeSeekbar = finder.castView(finder.findRequiredView(source, R.id.time_seekbar, "field 'timeSeekbar'"), R.id.time_seekbar, "field 'timeSeekbar'") as SeekBar
        target.distanceSeekbar = finder.castView(finder.findRequiredView(source, R.id.distance_seekbar, "field 'distanceSeekbar'"), R.id.distance_seekbar, "field 'distanceSeekbar'") as SeekBar
        target.firstUnitDistance = finder.castView(finder.findRequiredView(source, R.id.first_unit_distance, "field 'firstUnitDistance'"), R.id.first_unit_distance, "field 'firstUnitDistance'") as TextView
        // This field takes the app's own ColorSeekbar, not the platform SeekBar, so color_seekbar
        // must be that class in the layout.
        target.colorSeekbar = finder.castView(finder.findRequiredView(source, R.id.color_seekbar, "field 'colorSeekbar'"), R.id.color_seekbar, "field 'colorSeekbar'") as ColorSeekbar
        target.continentRecyclerView = finder.castView(finder.findRequiredView(source, R.id.continent_recycler, "field 'continentRecyclerView'"), R.id.continent_recycler, "field 'continentRecyclerView'") as RecyclerView
        target.tripTypeRecyclerView = finder.castView(finder.findRequiredView(source, R.id.trip_type_recycler, "field 'tripTypeRecyclerView'"), R.id.trip_type_recycler, "field 'tripTypeRecyclerView'") as RecyclerView
    }

    /**
     * The fragment's view fields are lateinit (non-null) properties, which Kotlin can't set back to
     * null: unbinding leaves them as they are, and the next bind replaces them.
     */
    override fun unbind(target: T) {
    }
}
