// Stand-in for the rest of the collapsible calendar (com.syvono.collapsiblecalendarview; only
// view/OnSwipeTouchListener.kt of it is in the repository, and its source is not served): the calendar's views and its expanded/collapsed state.
// The views are built in code: a header (previous, month title, today icon, expand icon, next), a
// row of weekday names and a table with one row per week. The ids the app looks up (today_icon,
// expandIcon, table_body, txt_day) are taken from the app's resources by name.
package com.syvono.collapsiblecalendarview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.syvono.collapsiblecalendarview.view.ExpandIconView;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public abstract class UICalendar extends LinearLayout {
    public static final int STATE_EXPANDED = 0;
    public static final int STATE_COLLAPSED = 1;

    protected final TextView previousButton;
    protected final TextView monthTitle;
    protected final ImageView todayIcon;
    protected final ExpandIconView expandIcon;
    protected final TextView nextButton;
    protected final TableLayout tableBody;
    protected int textColor = Color.WHITE;
    protected int selectedDayBackgroundColor = 0xFF2196F3;
    private int state = STATE_COLLAPSED;

    public UICalendar(Context context) {
        this(context, null);
    }

    public UICalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UICalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int pad = dp(8);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(pad, pad, pad, pad);
        previousButton = headerText(context, "\u2039");
        monthTitle = headerText(context, "");
        todayIcon = new ImageView(context);
        todayIcon.setId(idOf("today_icon"));
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(dp(2), Color.WHITE);
        ring.setSize(dp(18), dp(18));
        todayIcon.setImageDrawable(ring);
        todayIcon.setPadding(pad, 0, pad, 0);
        expandIcon = new ExpandIconView(context);
        expandIcon.setId(idOf("expandIcon"));
        nextButton = headerText(context, "\u203A");
        header.addView(previousButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(todayIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(expandIcon, new LayoutParams(dp(24), dp(24)));
        header.addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekdays = new LinearLayout(context);
        weekdays.setOrientation(HORIZONTAL);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setText(names[Calendar.SUNDAY + i]);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(textColor);
            name.setAlpha(0.7f);
            weekdays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekdays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tableBody = new TableLayout(context);
        tableBody.setId(idOf("table_body"));
        tableBody.setStretchAllColumns(true);
        addView(tableBody, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView headerText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        view.setPadding(dp(8), 0, dp(8), 0);
        return view;
    }

    protected int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The app's resource id of that name, or NO_ID when the app has none. */
    protected int idOf(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? View.NO_ID : id;
    }

    public int getState() {
        return state;
    }

    public boolean getExpanded() {
        return state == STATE_EXPANDED;
    }

    /** Sets STATE_EXPANDED (all weeks of the month) or STATE_COLLAPSED (one week) and redraws. */
    public void setStateWithUpdateUI(int state) {
        this.state = state;
        expandIcon.setState(state == STATE_EXPANDED ? ExpandIconView.LESS : ExpandIconView.MORE, false);
        reload();
    }

    /** Rebuilds the weeks shown. */
    protected abstract void reload();
}
