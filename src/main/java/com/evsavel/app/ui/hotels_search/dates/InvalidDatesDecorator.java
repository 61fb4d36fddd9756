/*
 * Disables every MaterialCalendarView day before today. shouldDecorate picks the days and decorate
 * disables them.
 */
package com.evsavel.app.ui.hotels_search.dates;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/** Days before today can't be chosen for a stay. */
public class InvalidDatesDecorator implements DayViewDecorator {

    @Override public boolean shouldDecorate(CalendarDay day) {
        // today is read on each call, so the cut-off moves with the date; today itself stays
        // enabled.
        return day.isBefore(CalendarDay.today());
    }

    @Override public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
    }
}
