// Stand-in for the rest of the collapsible calendar (com.syvono.collapsiblecalendarview; only
// view/OnSwipeTouchListener.kt of it is in the repository, and its source is not served): a month calendar that shows either the whole month
// or one week of it. A tap on a day selects it; previous/next move by a month (expanded) or a
// week (collapsed); the today icon selects today; the expand icon switches the state. Days of
// the neighbouring months are drawn dimmed (alpha below 1).
package com.syvono.collapsiblecalendarview.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syvono.collapsiblecalendarview.data.Day;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CollapsibleCalendar extends UICalendar {

    public interface CalendarListener {
        /** A day view was tapped (after the day was selected). */
        void onItemClick(View v);

        /** The expand icon was tapped. */
        void onClickListener();

        /** A day was selected. */
        void onDaySelect();

        /** The shown days were rebuilt. */
        void onDataUpdate();

        /** Another month is shown. */
        void onMonthChange();

        /** Another week is shown (collapsed); position is its index in the month. */
        void onWeekChange(int position);

        /** The selected day is another day than before. */
        void onDayChanged();
    }

    /** The first day of the month shown. */
    private final Calendar month = Calendar.getInstance();
    private int weekIndex;
    private Day selectedDay;
    private CalendarListener listener;

    public CollapsibleCalendar(Context context) {
        this(context, null);
    }

    public CollapsibleCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        month.set(Calendar.DAY_OF_MONTH, 1);
        weekIndex = weekOf(today());
        previousButton.setOnClickListener(v -> move(-1));
        nextButton.setOnClickListener(v -> move(1));
        todayIcon.setOnClickListener(v -> select(today()));
        expandIcon.setOnClickListener(v -> {
            setStateWithUpdateUI(getExpanded() ? STATE_COLLAPSED : STATE_EXPANDED);
            if (listener != null) listener.onClickListener();
        });
        reload();
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    /** The selected day, or null before one is selected. */
    public Day getSelectedDay() {
        return selectedDay;
    }

    /** Selects the day of a tapped view. */
    public void onItemClicked(View view, Day day) {
        select(day);
        if (listener != null) listener.onItemClick(view);
    }

    /** Selects this day and shows its month (and, collapsed, its week). */
    public void select(Day day) {
        boolean changed = !day.equals(selectedDay);
        selectedDay = day;
        boolean otherMonth = day.getYear() != month.get(Calendar.YEAR) || day.getMonth() != month.get(Calendar.MONTH);
        if (otherMonth) {
            month.set(day.getYear(), day.getMonth(), 1);
        }
        weekIndex = weekOf(day);
        reload();
        if (listener != null) {
            if (otherMonth) listener.onMonthChange();
            listener.onDaySelect();
            if (changed) listener.onDayChanged();
        }
    }

    private Day today() {
        Calendar now = Calendar.getInstance();
        return new Day(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    /** Days before the 1st that the first week shows. */
    private int leadingDays() {
        return (month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 7) % 7;
    }

    private int weekCount() {
        int days = leadingDays() + month.getActualMaximum(Calendar.DAY_OF_MONTH);
        return (days + 6) / 7;
    }

    /** The week of the shown month that holds the day (0 when the day is in another month). */
    private int weekOf(Day day) {
        if (day.getYear() != month.get(Calendar.YEAR) || day.getMonth() != month.get(Calendar.MONTH)) {
            return 0;
        }
        return (leadingDays() + day.getDay() - 1) / 7;
    }

    private void move(int step) {
        if (getExpanded()) {
            month.add(Calendar.MONTH, step);
            weekIndex = 0;
            reload();
            if (listener != null) listener.onMonthChange();
            return;
        }
        int week = weekIndex + step;
        boolean monthChanged = false;
        if (week < 0) {
            month.add(Calendar.MONTH, -1);
            week = weekCount() - 1;
            monthChanged = true;
        } else if (week >= weekCount()) {
            month.add(Calendar.MONTH, 1);
            week = 0;
            monthChanged = true;
        }
        weekIndex = week;
        reload();
        if (listener != null) {
            if (monthChanged) listener.onMonthChange();
            listener.onWeekChange(weekIndex);
        }
    }

    @Override
    protected void reload() {
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        tableBody.removeAllViews();
        Calendar cursor = (Calendar) month.clone();
        cursor.add(Calendar.DAY_OF_MONTH, -leadingDays());
        int weeks = weekCount();
        weekIndex = Math.max(0, Math.min(weekIndex, weeks - 1));
        Day today = today();
        int txtDayId = idOf("txt_day");
        for (int w = 0; w < weeks; w++) {
            List<Day> days = new ArrayList<>();
            for (int d = 0; d < 7; d++) {
                days.add(new Day(cursor.get(Calendar.YEAR), cursor.get(Calendar.MONTH), cursor.get(Calendar.DAY_OF_MONTH)));
                cursor.add(Calendar.DAY_OF_MONTH, 1);
            }
            if (!getExpanded() && w != weekIndex) {
                continue;
            }
            TableRow row = new TableRow(getContext());
            for (Day day : days) {
                row.addView(dayView(day, today, txtDayId));
            }
            tableBody.addView(row);
        }
        if (listener != null) listener.onDataUpdate();
    }

    private View dayView(Day day, Day today, int txtDayId) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, dp(4), 0, dp(4));
        TextView text = new TextView(getContext());
        text.setId(txtDayId);
        text.setText(String.valueOf(day.getDay()));
        text.setGravity(Gravity.CENTER);
        text.setTextColor(textColor);
        if (day.getMonth() != month.get(Calendar.MONTH)) {
            text.setAlpha(0.3f);
        }
        if (day.equals(today)) {
            text.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (day.equals(selectedDay)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(selectedDayBackgroundColor);
            text.setBackground(circle);
        }
        cell.addView(text, new LinearLayout.LayoutParams(dp(32), dp(32)));
        cell.setOnClickListener(v -> onItemClicked(v, day));
        return cell;
    }
}
