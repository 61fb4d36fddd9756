/*
 * Each helper assigns one View visibility constant, and the fading forms forward to
 * ViewAnimationsKt with a default of 500. The call forms carry @JvmName because, once compiled,
 * hide(view) and View.hide() would both be a static hide(View) in this class and clash.
 */
@file:JvmName("ViewVisibility")

package unnamed

import android.view.View

// Visibility helpers for Kotlin callers, in both the extension form (view.hide()) and the call
// form (hide(view)); Java callers use ViewAnimationsKt.

fun View.hide() {
    // GONE also gives up the view's layout space, unlike INVISIBLE in invisible().
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("hideView")
fun hide(view: View) = view.hide()

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("invisibleView")
fun invisible(view: View) = view.invisible()

// The fading forms, for Kotlin callers: as ViewAnimationsKt's appear (fades the view out to gone)
// and disappear (fades it in to visible).
fun View.appear(duration: Int = 500) = ViewAnimationsKt.appear(this, duration)

fun View.disappear(duration: Int = 500) = ViewAnimationsKt.disappear(this, duration)

fun View.isHidden(): Boolean = ViewAnimationsKt.isHidden(this)
