/*
 * An expandable opening-hours row. setText fills seven rows starting from today's weekday and, for
 * today's row only, decides whether the open-now badge shows by comparing the device clock with
 * that day's first start time and last end time. The isOpen flag links that check to
 * collapsePanel, which restores the badge only when today is open. A second setText overload turns
 * the row into a check-in and check-out line for hotels, hiding the arrow and the first weekday
 * row.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.model.NewPoi;

import java.util.Calendar;
import java.util.List;

import unnamed.StringUtils;
import unnamed.ViewAnimationUtils2;

public class PoiScheduleInfoView extends RelativeLayout {

    @Bind(R.id.label)
    TextView label;
    @Bind(R.id.is_open_now)
    TextView isOpenNow;
    @Bind(R.id.arrow)
    ImageView arrow;
    @Bind(R.id.expand_panel)
    View expandPanel;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.icon)
    ImageView icon;

    @Bind({R.id.week_day_1, R.id.week_day_2, R.id.week_day_3, R.id.week_day_4, R.id.week_day_5, R.id.week_day_6, R.id.week_day_7})
    List<TextView> keysIds;

    @Bind({R.id.week_day_1_hours, R.id.week_day_2_hours, R.id.week_day_3_hours, R.id.week_day_4_hours, R.id.week_day_5_hours, R.id.week_day_6_hours, R.id.week_day_7_hours})
    List<TextView> valuesIds;

    /**
     * Set only while today's row (row 0) is formatted, and read by collapsePanel.
     */
    private boolean isOpen = false;

    public PoiScheduleInfoView(Context context) {
        super(context);
        initView();
    }

    public PoiScheduleInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PoiScheduleInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PoiScheduleInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        addView(inflate(getContext(), R.layout.view_poi_schedule_info, null));
        ButterKnife.bind(this, this);
    }

    public void setIcon(@DrawableRes int resId) {
        icon.setImageResource(resId);
    }

    /**
     * Example: on a Wednesday DAY_OF_WEEK is 4, so today = (4+5)%7 = 2, and the rows show
     * Wednesday through Sunday (index 6), then Monday and Tuesday.
     */
    public void setText(NewPoi.Schedule schedule) {
        // DAY_OF_WEEK counts from Sunday = 1, so Monday becomes index 0 and Sunday index 6
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;

        // The loop walks seven rows while today walks the weekday index, wrapping to 0 after 6.
        for (int i = 0; i < 7; i++, today++) {

            if (today >= 7 || today < 0) {
                today = 0;
            }

            // The weekday name array is indexed by weekday, Monday at 0, while i picks the display
            // row.
            keysIds.get(i).setText(getContext().getResources().getTextArray(R.array.poi_schedule_week_days)[today]);

            // formatDaySchedule receives the row index, not the weekday, so only row 0 (today) can
            // change the open-now badge.
            valuesIds.get(i).setText(formatDaySchedule(i, getDaySchedule(today, schedule.data)));
        }
    }

    /**
     * Hotel mode shows check-in and check-out times in the badge instead of an open status, and
     * hides the arrow and the first weekday row.
     */
    public void setText(NewPoi.HotelsSchedule schedule) {
        arrow.setVisibility(GONE);
        isOpenNow.setTextColor(ContextCompat.getColor(getContext(), R.color.news_placeholder));
        isOpenNow.setText(String.format("%s %s  %s %s", getContext().getString(R.string.poi_schedule_checkin),
                schedule.data.checkin, getContext().getString(R.string.poi_schedule_checkout),
                schedule.data.checkout));
        valuesIds.get(0).setVisibility(GONE);
        keysIds.get(0).setVisibility(GONE);
    }

    /**
     * Maps weekday index 0 to 6 onto Monday to Sunday. Any other value also falls back to Monday.
     */
    private List<List<String>> getDaySchedule(int day, NewPoi.SimpleSchedule schedule) {
        switch (day) {
            case 1:
                return schedule.tuesday;
            case 2:
                return schedule.wednesday;
            case 3:
                return schedule.thursday;
            case 4:
                return schedule.friday;
            case 5:
                return schedule.saturday;
            case 6:
                return schedule.sunday;
            case 0:
            default:
                return schedule.monday;
        }
    }

    /**
     * A null day counts as closed: that row's hours are coloured as closed, and for today the
     * badge is hidden. Otherwise the day is expected to hold at least one interval with at least
     * one entry. It is shown as the first start to the last end, so
     * [["09:00","13:00"],["14:00","18:00"]] becomes "09:00 - 18:00" and the midday gap is not
     * shown.
     */
    private String formatDaySchedule(int currentDay, List<List<String>> daySchedule) {

        if (daySchedule == null) {
            if (currentDay == 0) {
                isOpenNow.setVisibility(GONE);
            }
            valuesIds.get(currentDay).setTextColor(ContextCompat.getColor(getContext(), R.color.poi_schedule_closed));
            return getContext().getString(R.string.poi_schedule_closed);
        }

        String start = daySchedule.get(0).get(0);
        String end = daySchedule.get(daySchedule.size() - 1).get(daySchedule.get(daySchedule.size() - 1).size() - 1);

        if (currentDay == 0) {
            isOpen = isCurrentlyOpen(start, end);

            if (isOpen) {
                isOpenNow.setVisibility(VISIBLE);
            } else {
                isOpenNow.setVisibility(GONE);
            }
        }

        return String.format("%s - %s", start, end);
    }

    /**
     * Times are expected as H:MM, for example "09:30" splits into ["09","30"]. If the range check
     * fails, the place is reported as closed.
     */
    private boolean isCurrentlyOpen(String start, String end) {
        String[] startHour = start.split("\\:");
        String[] endHour = end.split("\\:");
        if (isValidTimeRange(startHour, endHour)) {
            // This uses the device's local clock, the same clock the weekday above is taken from.
            Calendar now = Calendar.getInstance();
            int currentHours = now.get(Calendar.HOUR_OF_DAY);
            int currentMinutes = now.get(Calendar.MINUTE);
            return isAfterStart(startHour, currentHours, currentMinutes) && isBeforeEnd(endHour, currentHours, currentMinutes);
        }
        return false;
    }

    /**
     * The current time must be strictly after the start. With a start of 09:30, 09:30 gives false,
     * 09:31 gives true and 10:05 gives true. Integer.valueOf throws NumberFormatException on
     * non-numeric parts.
     */
    private boolean isAfterStart(String[] startHour, int currentHours, int currentMinutes) {
        int startHourInt = Integer.valueOf(startHour[0]);
        int startMinutesInt = Integer.valueOf(startHour[1]);
        return currentHours == startHourInt && currentMinutes > startMinutesInt
                || currentHours > startHourInt;
    }

    /**
     * The current time must be strictly before the end. With an end of 18:00, 17:59 gives true and
     * 18:00 gives false.
     */
    private boolean isBeforeEnd(String[] endHour, int currentHours, int currentMinutes) {
        int endHourInt = Integer.valueOf(endHour[0]);
        int endMinutesInt = Integer.valueOf(endHour[1]);
        return currentHours == endHourInt && currentMinutes < endMinutesInt
                || currentHours < endHourInt;
    }

    private boolean isValidTimeRange(String[] startHour, String[] endHour) {
        return StringUtils.isValid(startHour[0]) && StringUtils.isValid(startHour[1]) &&
                StringUtils.isValid(endHour[0]) && StringUtils.isValid(endHour[1]);
    }

    /**
     * The label is drawn at half opacity.
     */
    public void setLabel(@StringRes int resId) {
        label.setText(getResources().getString(resId));
        label.setAlpha(0.5f);
    }

    /**
     * Only a visibility of GONE counts as collapsed, so an INVISIBLE panel is reported as
     * expanded.
     */
    public boolean isCollapsed() {
        return expandPanel.getVisibility() == GONE;
    }

    /**
     * The summary fades out while the weekday panel fades in. Durations are in milliseconds.
     */
    public void expandPanel() {
        arrow.setImageResource(R.drawable.poi_schedule_arrow_up);
        ViewAnimationUtils2.fadeOut(isOpenNow, 150);
        ViewAnimationUtils2.fadeOut(label, 150);
        ViewAnimationUtils2.fadeIn(expandPanel, 200);
    }

    /**
     * The badge fades back in only if today was found open, so a closed day's hidden badge stays
     * hidden.
     */
    public void collapsePanel() {
        arrow.setImageResource(R.drawable.poi_schedule_arrow_down);
        if (isOpen) {
            ViewAnimationUtils2.fadeIn(isOpenNow, 200);
        }
        ViewAnimationUtils2.fadeIn(label, 150);
        ViewAnimationUtils2.fadeOut(expandPanel, 150);
    }

    public void showDivider() {
        divider.setVisibility(VISIBLE);
    }

}
