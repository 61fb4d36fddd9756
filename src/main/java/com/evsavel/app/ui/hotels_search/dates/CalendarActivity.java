package com.evsavel.app.ui.hotels_search.dates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CalendarUtils;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;
import com.evsavel.app.R;

@Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0014J\u0012\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016J\b\u0010\u000f\u001a\u00020\bH\u0002J\b\u0010\u0010\u001a\u00020\bH\u0002J\b\u0010\u0011\u001a\u00020\bH\u0002R\u0016\u0010\u0003\u001a\n \u0005*\u0004\u0018\u00010\u00040\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u0006\u001a\n \u0005*\u0004\u0018\u00010\u00040\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lcom/evsavel/app/ui/hotels_search/dates/CalendarActivity;", "Landroid/support/v7/app/AppCompatActivity;", "()V", "checkIn", "Ljava/util/Calendar;", "kotlin.jvm.PlatformType", "checkOut", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onOptionsItemSelected", "", "item", "Landroid/view/MenuItem;", "setupCalendar", "setupToolbar", "updateSelectedDatesString", "Companion", "TravelApp_brandedRelease"})
public final class CalendarActivity extends AppCompatActivity {
    public static final int SELECT_DATES = 10234;
    public static final String FROM_DATE = "from_date";
    public static final String TO_DATE = "to_date";
    public static final CalendarActivity.Companion Companion = new CalendarActivity.Companion((DefaultConstructorMarker)null);
    private Calendar checkIn = Calendar.getInstance();
    private Calendar checkOut = Calendar.getInstance();

    private final void setupToolbar() {
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        toolbar.setTitle((CharSequence)this.getString(R.string.hotels_calendar_title));
        this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
    }

    private final void updateSelectedDatesString() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("MMM dd, yyyy");
        Calendar date = this.checkIn;
        Intrinsics.checkExpressionValueIsNotNull(date, "checkIn");
        String formattedFrom = dateFormat1.format(date.getTime());
        Intrinsics.checkExpressionValueIsNotNull(formattedFrom, "SimpleDateFormat(\"MMM dd\u2026yy\").format(checkIn.time)");
        formattedFrom = formattedFrom.trim().replace(".", "");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("MMM dd, yyyy");
        date = this.checkOut;
        Intrinsics.checkExpressionValueIsNotNull(date, "checkOut");
        String fo = dateFormat2.format(date.getTime());
        Intrinsics.checkExpressionValueIsNotNull(fo, "SimpleDateFormat(\"MMM dd\u2026y\").format(checkOut.time)");
        String formattedDates = this.getString(R.string.hotels_calendar_selected_dates, new Object[]{formattedFrom, fo.trim().replace(".", "")});
        TextView selectedDatesView = (TextView)this.findViewById(R.id.selectedDates);
        Intrinsics.checkExpressionValueIsNotNull(selectedDatesView, "this@CalendarActivity.selectedDates");
        selectedDatesView.setText((CharSequence)formattedDates);
    }

    private final void setupCalendar() {
        Calendar calendar = Calendar.getInstance();
        long timestamp = this.getIntent().getLongExtra("from_date", (new Date()).getTime());
        calendar.setTime(new Date(timestamp));
        this.checkIn = calendar;
        calendar = Calendar.getInstance();
        timestamp = this.getIntent().getLongExtra("to_date", (new Date()).getTime());
        calendar.setTime(new Date(timestamp));
        this.checkOut = calendar;
        this.updateSelectedDatesString();
        MaterialCalendarView calendarView = (MaterialCalendarView)this.findViewById(R.id.calendarView);
        // range selection mode
        calendarView.setSelectionMode(3);
        calendarView.selectRange(CalendarDay.from(this.checkIn), CalendarDay.from(this.checkOut));
        Drawable selectionDrawable = calendarView.getResources().getDrawable(R.drawable.calendar_selection);
        Intrinsics.checkExpressionValueIsNotNull(selectionDrawable, "resources.getDrawable(R.\u2026wable.calendar_selection)");
        calendarView.addDecorator((DayViewDecorator)(new SelectedDatesDecorator(selectionDrawable)));
        calendarView.addDecorator((DayViewDecorator)(new InvalidDatesDecorator()));
        calendarView.setOnRangeSelectedListener(new OnRangeSelectedListener() {
            @Override
            public final void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> selectedDates) {
                Intrinsics.checkParameterIsNotNull(widget, "<anonymous parameter 0>");
                Intrinsics.checkParameterIsNotNull(selectedDates, "selectedDates");
                CalendarDay selectedDay = selectedDates.get(0);
                Calendar date = CalendarActivity.this.checkIn = Calendar.getInstance();
                date.set(selectedDay.getYear(), selectedDay.getMonth(), selectedDay.getDay());
                selectedDay = selectedDates.get(selectedDates.size() - 1);
                date = CalendarActivity.this.checkOut = Calendar.getInstance();
                date.set(selectedDay.getYear(), selectedDay.getMonth(), selectedDay.getDay());
                CalendarActivity.this.updateSelectedDatesString();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_calendar);
        this.setupCalendar();
        this.setupToolbar();
        ((TextView)this.findViewById(R.id.button)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MaterialCalendarView calendarView = (MaterialCalendarView)CalendarActivity.this.findViewById(R.id.calendarView);
                Intrinsics.checkExpressionValueIsNotNull(calendarView, "calendarView");
                if(calendarView.getSelectedDates().size() > 1) {
                    Calendar checkIn = CalendarActivity.this.checkIn;
                    Intrinsics.checkExpressionValueIsNotNull(checkIn, "checkIn");
                    Calendar checkOut = CalendarActivity.this.checkOut;
                    Intrinsics.checkExpressionValueIsNotNull(checkOut, "checkOut");
                    // the selected range may span at most 30 days
                    if(CalendarUtils.daysBetween(checkIn, checkOut) <= 30)  {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("from_date", CalendarActivity.this.checkIn);
                        bundle.putSerializable("to_date", CalendarActivity.this.checkOut);
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        CalendarActivity.this.setResult(10234, intent);
                        CalendarActivity.this.finish();
                        return;
                    }
                }

                Snackbar.make((RelativeLayout)CalendarActivity.this.findViewById(R.id.rootView), R.string.hotels_calendar_max_nights, -1).show();
            }
        }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.finish();
        return super.onOptionsItemSelected(item);
    }

    @Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\rR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/evsavel/app/ui/hotels_search/dates/CalendarActivity$Companion;", "", "()V", "FROM_DATE", "", "SELECT_DATES", "", "TO_DATE", "startActivity", "", "context", "Landroid/app/Activity;", "checkInDate", "", "checkOutDate", "TravelApp_brandedRelease"})
    public static final class Companion {
        public final void startActivity(Activity context, long checkInDate, long checkOutDate) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent((Context)context, (Class)CalendarActivity.class);
            intent.putExtra("from_date", checkInDate);
            intent.putExtra("to_date", checkOutDate);
            context.startActivityForResult(intent, 10234);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
