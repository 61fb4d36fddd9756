package com.evsavel.app.data.inspirator.model

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

/**
 * One card of the inspirator's continent and trip-type rows: the id the presenter is given, the
 * card's picture and its title.
 */
data class InspiratorCardModel(val id: Int, @DrawableRes val drawable: Int, @StringRes val name: Int)
