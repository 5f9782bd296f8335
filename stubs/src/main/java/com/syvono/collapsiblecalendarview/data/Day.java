// Stand-in for the rest of the collapsible calendar (com.syvono.collapsiblecalendarview; only
// view/OnSwipeTouchListener.kt of it is in the repository, and its source is not served): a calendar day (month zero-based, as in java.util.Calendar).
package com.syvono.collapsiblecalendarview.data;

import java.util.Objects;

public class Day {
    private final int year;
    private final int month;
    private final int day;

    public Day(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Day)) return false;
        Day other = (Day) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return Objects.hash(year, month, day);
    }

    @Override
    public String toString() {
        return year + "-" + (month + 1) + "-" + day;
    }
}
