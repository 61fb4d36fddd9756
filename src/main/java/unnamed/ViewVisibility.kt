@file:JvmName("ViewVisibility")

package unnamed

import android.view.View

// Visibility helpers for Kotlin callers, in both the extension form (view.hide()) and the call
// form (hide(view)); Java callers use ViewAnimationsKt.

fun View.hide() {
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
