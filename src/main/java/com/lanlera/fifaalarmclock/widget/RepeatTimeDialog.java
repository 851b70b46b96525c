/*
 * Picks a fixture's reminder offset on one cyclic wheel of labels from schedule_time_array. Wheel
 * index i maps to repeatValues[i], where 1 to 4 map in order to the four Fixture.REMINDER_TIMES
 * entries. Labels live in a static list shared by every dialog and by labelFor. getResult writes
 * the chosen state into the fixture and returns the label under the "time" extra.
 */
package com.lanlera.fifaalarmclock.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.lanlera.fifaalarmclock.app.adapter.WheelAdapter;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.uefa.alarm.R;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.WheelView;

public class RepeatTimeDialog extends SettingDialog {

    private View view;
    private Context context;
    private Fixture fixture;
    /**
     * Filled on first use and then reused for the life of the process, so later calls see the
     * labels loaded through the first Context.
     */
    private static List<String> timeLabels;
    // the first entry stands for "no reminder"
    private static int[] repeatValues = new int[]{-1, Fixture.REMINDER_TIMES[0], Fixture.REMINDER_TIMES[1], Fixture.REMINDER_TIMES[2], Fixture.REMINDER_TIMES[3]};
    private WheelView wheel;

    WheelAdapter adapter;

    public RepeatTimeDialog(Context context, Fixture fixture, String title, DialogCallback callback) {
        super(context, title, callback);
        view = LayoutInflater.from(context).inflate(R.layout.settings_repeat_time_layout, null);
        setBody(view);
        this.context = context;
        this.fixture = fixture;
        loadLabels(context);
        wheel = (WheelView)view.findViewById(R.id.repeat_wheel);
        adapter = new WheelAdapter(this.context, timeLabels, getSelectedIndex());
        wheel.setViewAdapter(adapter);
        wheel.addChangingListener(wheelListener);
        wheel.setVisibleItems(3);
        wheel.setWheelForeground(R.drawable.wheel_foreground);
        wheel.setDrawShadows(false);
        wheel.setCyclic(true);

    }

    /**
     * A null fixture or a disabled alarm selects index 0; otherwise the stored offset is mapped
     * through indexOfValue.
     */
    private int getSelectedIndex() {
        int idx = 0;
        if (fixture != null && fixture.isAlarmEnabled()) {
            idx = indexOfValue(fixture.getReminderOffset());
        }
        return idx;
    }

    /**
     * Linear search, so REMINDER_TIMES[2] yields 3; the -1 check comes first, so that value
     * returns 0 without scanning.
     */
    private static int indexOfValue(int value) {
        if (value != -1) {
            for (int i = 0; i < repeatValues.length; i++) {
                if (repeatValues[i] == value)
                    return i;
            }
            // unknown values fall back to the first reminder time
            return 1;
        } else {
            return 0;
        }
    }

    private static void loadLabels(Context context) {
        if (timeLabels == null) {
            String[] labels = context.getResources().getStringArray(R.array.schedule_time_array);
            timeLabels = new ArrayList<String>();
            for (int i = 0; i < labels.length; i++)
                timeLabels.add(labels[i]);
        }
    }

    public static String labelFor(Context context, int value) {
        loadLabels(context);
        int idx = indexOfValue(value);
        // Covers a label array shorter than repeatValues by falling back to label 1.
        if (idx >= 0 && idx < timeLabels.size()) {
            return timeLabels.get(idx);
        } else {
            return timeLabels.get(1);
        }
    }

    @Override
    public Intent getResult() {
        Intent intent = new Intent();
        int idx = wheel.getCurrentItem();
        // Index 0 turns the alarm off and resets the offset; 1 to 4 turn it on with that offset; a
        // higher index, reachable only with more labels than repeatValues, resets the offset and
        // reports label 0 while leaving the enabled flag as is. fixture must be non-null here.
        if (idx == 0) {
            fixture.setAlarmEnabled(false);
            fixture.setReminderOffset(Fixture.REMINDER_TIMES[0]);
            intent.putExtra("time", timeLabels.get(idx));
        } else if (idx > 0 && idx < repeatValues.length) {
            fixture.setAlarmEnabled(true);
            fixture.setReminderOffset(repeatValues[idx]);
            intent.putExtra("time", timeLabels.get(idx));
        } else {
            fixture.setReminderOffset(Fixture.REMINDER_TIMES[0]);
            intent.putExtra("time", timeLabels.get(0));
        }
        return intent;
    }

    private kankan.wheel.widget.OnWheelChangedListener wheelListener = new RepeatTimeChangeListener(this);

    @Override
    public void show() {
        super.show();
        if (wheel != null)
        wheel.setCurrentItem(getSelectedIndex());
    }
}
