/*
 * Configures a RecyclerView to show tour sections vertically and later feeds it new section lists.
 * setup must run before render, because render casts the adapter that setup installs.
 */
package com.evsavel.app.ui.tours.renderers

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.google.common.collect.Lists
import com.evsavel.app.data.tours.model.api.Section
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter

import javax.inject.Inject

import unnamed.BitmapUtils
import unnamed.TopSpacingItemDecoration

class DetailsRenderer
@Inject constructor() {

    fun setup(context: Context, list: RecyclerView) {

        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Converts 26 dp to pixels for the spacing the decoration adds above items.
        list.addItemDecoration(TopSpacingItemDecoration(BitmapUtils.dpToPx(context, 26)))
        list.isNestedScrollingEnabled = false
        list.adapter = buildAdapter()
        list.setHasFixedSize(true)
    }

    private fun buildAdapter(): RVRendererAdapter<Section> {
        val builder = TourSectionRendererBuilder()

        // Starts empty, so rows appear only after render is called.
        return RVRendererAdapter(builder, ListAdapteeCollection<Section>(Lists.newArrayList()))
    }

    // Throws if setup has not installed this adapter type on the list.
    fun render(list: RecyclerView, details: List<Section>) {
        (list.adapter as RVRendererAdapter<Section>).diffUpdate(details)
    }
}
