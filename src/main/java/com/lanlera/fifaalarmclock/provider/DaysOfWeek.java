package com.lanlera.fifaalarmclock.provider;

import android.content.Context;

import com.uefa.alarm.R;

import java.util.Calendar;
import java.util.Set;
import java.util.TreeSet;

/**
 * The days an alarm repeats on. Days run from 1 (Sunday) to 7 (Saturday), as in Calendar; day d is
 * bit d - 1 of the code, so 127 is every day and 0 is no repeat.
 */
public final class DaysOfWeek {
    /**
     * Bits 0 to 6 all set: days 1 to 7.
     */
    public static final int EVERY_DAY = 0x7f;

    private int coded;

    public DaysOfWeek(int coded) {
        this.coded = coded;
    }

    public int getCoded() {
        return coded;
    }

    public void setCoded(int coded) {
        this.coded = coded;
    }

    public void clear() {
        coded = 0;
    }

    public void setDay(boolean value, int day) {
        if (value) {
            // day runs from 1 (Sunday) to 7. Saturday is 1 << 6 = 64.
            coded |= 1 << (day - 1);
        } else {
            coded &= ~(1 << (day - 1));
        }
    }

    private boolean isSet(int day) {
        return (coded & (1 << (day - 1))) != 0;
    }

    public Set<Integer> getSetDays() {
        Set<Integer> days = new TreeSet<Integer>();
        for (int day = 1; day <= 7; day++) {
            if (isSet(day)) {
                days.add(day);
            }
        }
        return days;
    }

    public boolean isRepeating() {
        return coded != 0;
    }

    /**
     * Days from the given day to the next day the alarm repeats on, 0 when that is the same day;
     * -1 when it does not repeat.
     */
    public int calculateDaysToNextAlarm(Calendar current) {
        if (!isRepeating()) {
            return -1;
        }
        int today = current.get(Calendar.DAY_OF_WEEK);
        int days = 0;
        // The expression wraps Saturday round to Sunday: today 7 plus 1 day gives (7 - 1 + 1) % 7
        // + 1 = 1. With only Monday (2) set and today Friday (6), it checks 6, 7, 1 and 2 and
        // returns 3.
        while (!isSet((today - 1 + days) % 7 + 1)) {
            days++;
        }
        return days;
    }

    /**
     * The days' short names, "Every day" for all seven, and for none the "never" label when
     * showNever is true, else "".
     */
    public String toString(Context context, boolean showNever) {
        if (coded == 0) {
            return showNever ? context.getString(R.string.repeat_default) : "";
        }
        // All seven days show as one label instead of seven names.
        if (coded == EVERY_DAY) {
            return context.getString(R.string.every_txt);
        }
        String[] names = context.getResources().getStringArray(R.array.week_days);
        StringBuilder label = new StringBuilder();
        for (int day : getSetDays()) {
            if (label.length() > 0) {
                label.append(", ");
            }
            // The week_days array starts at Sunday, hence day - 1.
            label.append(names[day - 1]);
        }
        return label.toString();
    }
}
