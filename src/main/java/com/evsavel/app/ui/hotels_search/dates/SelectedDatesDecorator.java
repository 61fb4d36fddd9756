/*
 * Gives every day of a MaterialCalendarView the drawable passed to the constructor as its
 * selection background.
 */
package com.evsavel.app.ui.hotels_search.dates;

import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/** Draws the stay's days, once selected, with the app's selection shape. */
public class SelectedDatesDecorator implements DayViewDecorator {

    private final Drawable selection;

    public SelectedDatesDecorator(Drawable selection) {
        this.selection = selection;
    }

    @Override public boolean shouldDecorate(CalendarDay day) {
        // Every day is decorated, but the selection drawable is seen only on the days the calendar
        // has marked as selected.
        return true;
    }

    @Override public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(selection);
    }
}
