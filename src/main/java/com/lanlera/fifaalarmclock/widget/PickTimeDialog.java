/*
 * Lets the user pick an alarm time on two cyclic wheels of 24 hour and 60 minute labels,
 * preselected from the Alarm passed in. Since both lists start at 0, a wheel index equals the hour
 * or minute value. The change listeners reach into the package-visible hourAdapter and
 * minuteAdapter to move the highlight, and getResult copies the indices into the alarm and returns
 * the two labels joined by a colon.
 */
package com.lanlera.fifaalarmclock.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.lanlera.fifaalarmclock.app.adapter.WheelAdapter;
import com.lanlera.fifaalarmclock.provider.Alarm;
import com.uefa.alarm.R;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.WheelView;

public class PickTimeDialog extends SettingDialog {
    private List<String> hours;
    private List<String> minutes;
    private View view;
    private Context context;
    private Alarm alarm;
    private WheelView hourWheel;
    private WheelView minuteWheel;

    WheelAdapter hourAdapter;
    WheelAdapter minuteAdapter;
    private String[] numerals;

    public PickTimeDialog(Context context, Alarm alarm, String title, DialogCallback callback) {
        super(context, title, callback);

        view = LayoutInflater.from(context).inflate(R.layout.pick_time_layout, null);
        setBody(view);


        this.context = context;
        this.alarm = alarm;
        numerals = context.getResources().getStringArray(R.array.ten_array);

        fillTimeLists();
        hourWheel = (WheelView)view.findViewById(R.id.hour);
        minuteWheel = (WheelView)view.findViewById(R.id.minute);
        int hour = alarm.hour;
        hourAdapter = new WheelAdapter(this.context, hours, hour);
        hourWheel.setViewAdapter(hourAdapter);
        // hourListener is a field initializer, so it already holds a listener here: instance
        // initializers run right after the super call, before the rest of this constructor body.
        hourWheel.addChangingListener(hourListener);
        hourWheel.setWheelForeground(R.drawable.wheel_foreground);
        hourWheel.setDrawShadows(false);
        hourWheel.setCyclic(true);

        int minute = alarm.minutes;
        minuteAdapter = new WheelAdapter(this.context, minutes, minute);
        minuteWheel.setViewAdapter(minuteAdapter);
        minuteWheel.addChangingListener(minuteListener);
        minuteWheel.setWheelForeground(R.drawable.wheel_foreground);
        minuteWheel.setDrawShadows(false);
        minuteWheel.setCyclic(true);
    }

    @Override
    public Intent getResult() {
        Intent intent = new Intent();

        int hourIdx = hourWheel.getCurrentItem();
        int minuteIdx = minuteWheel.getCurrentItem();

        // Writes into the Alarm object the caller passed in, so the new time is visible on that
        // same object.
        alarm.hour = hourIdx;
        alarm.minutes = minuteIdx;

        StringBuilder timeString = new StringBuilder();
        String hour = hours.get(hourIdx);
        String minute = minutes.get(minuteIdx);
        timeString.append(hour).append(":");
        timeString.append(minute);
        // For hour index 13 and minute index 45 the extra is "13:45"; indices below 10 use
        // numerals entries instead of decimal text.
        intent.putExtra("time", timeString.toString());

        return intent;
    }

    private kankan.wheel.widget.OnWheelChangedListener hourListener = new HourChangeListener(this);
    private kankan.wheel.widget.OnWheelChangedListener minuteListener = new MinuteChangeListener(this);

    /**
     * Negative input maps to numerals[0] and 0 to 9 index numerals directly, so the array needs at
     * least ten entries; 10 and above print the plain decimal value.
     */
    private String formatNumber(int num) {
        if (num < 0)
            return numerals[0];
        else if (num < 10)
            return numerals[num];
        return String.valueOf(num);
    }

    public void fillTimeLists() {
        hours = new ArrayList<String>(24);
        minutes = new ArrayList<String>(60);
        // One pass to 60 fills both lists; only the first 24 values also go into hours.
        for (int i = 0; i < 60; i ++) {
            if (i < 24)
                hours.add(formatNumber(i));
            minutes.add(formatNumber(i));
        }
    }

    @Override
    public void show() {
        super.show();
        // Re-seeds both wheels on every show, so scrolling from an earlier showing is dropped;
        // without an alarm it falls back to minute index 8 and hour index 0.
        if (hourWheel != null && minuteWheel != null && alarm != null) {
            minuteWheel.setCurrentItem(alarm.minutes);
            hourWheel.setCurrentItem(alarm.hour);
        } else if ( hourWheel != null && minuteWheel != null) {
            minuteWheel.setCurrentItem(8);
            hourWheel.setCurrentItem(0);
        }
    }
}
