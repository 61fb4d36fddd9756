// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_swipe_cards
// (the kotlin-android-extensions compiler plugin is gone from Kotlin 2): each property looks its
// view up in the fragment's view by id, with the type the layout gives it.
package kotlinx.android.synthetic.main.fragment_swipe_cards

import android.support.v4.app.Fragment
import android.view.View
import com.evsavel.app.R
import com.meetic.shuffle.Shuffle

/**
 * A missing view or id throws here, where the plugin's synthetic properties give null.
 */
private fun <T : View> Fragment.find(id: Int): T = view!!.findViewById<T>(id)!!

val Fragment.swipeCardsComponent: Shuffle get() = find(R.id.swipeCardsComponent)
val Fragment.contentBottomBar: View get() = find(R.id.contentBottomBar)
val Fragment.tripsIcon: View get() = find(R.id.tripsIcon)
val Fragment.poisIcon: View get() = find(R.id.poisIcon)
val Fragment.skipButton: View get() = find(R.id.skipButton)
val Fragment.emptyView: View get() = find(R.id.emptyView)
val Fragment.progress: View get() = find(R.id.progress)
val Fragment.fab: View get() = find(R.id.fab)
