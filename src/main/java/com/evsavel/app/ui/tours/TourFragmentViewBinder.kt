/*
 * Attaches click handlers to two required views found in source, forwarding taps to onDatesClick
 * and onRatingDatesClick on the target; unbind is empty, so the listeners are never removed.
 */
package com.evsavel.app.ui.tours

import android.view.View
import butterknife.ButterKnife
import butterknife.internal.DebouncingOnClickListener

public open class `TourFragment$$ViewBinder`<T: TourFragment> : ButterKnife.ViewBinder<T> {
  override public fun bind(finder: ButterKnife.Finder, target: T, source: Any) {
    var view: View
    // The description string appears in the error that findRequiredView raises when no view
    // matches.
    view = finder.findRequiredView(source, 2131296581, "method 'onDatesClick'")
    // DebouncingOnClickListener drops rapid repeat taps before they reach doClick.
    view.setOnClickListener(object : DebouncingOnClickListener() {
      override public fun doClick(v: View?) {
        target.onDatesClick()
      }
    })
    view = finder.findRequiredView(source, 2131297251, "method 'onRatingDatesClick'")
    view.setOnClickListener(object : DebouncingOnClickListener() {
      override public fun doClick(v: View?) {
        target.onRatingDatesClick()
      }
    })
  }

  public override fun unbind(target: T) {
  }
}
