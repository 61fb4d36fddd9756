/*
 * Adds days, then hours, then minutes on a Calendar in the default zone and returns a new Date;
 * e.g. hours = 25 lands one day and one hour later.
 */
package com.evsavel.app.domain.heartbeat

import java.util.Calendar
import java.util.Date

/**
 * The date moved by the given amounts (negative amounts move it back).
 */
fun Date.add(days: Int = 0, hours: Int = 0, minutes: Int = 0): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DAY_OF_YEAR, days)
    calendar.add(Calendar.HOUR_OF_DAY, hours)
    calendar.add(Calendar.MINUTE, minutes)
    return calendar.time
}
