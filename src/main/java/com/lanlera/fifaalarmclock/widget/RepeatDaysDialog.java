/*
 * Edits which weekdays an alarm repeats on, using the TextViews inside the weeks container as
 * toggles whose selected state marks a chosen day. Labels come from the week_days array and the
 * starting selection from alarm.daysOfWeek.getSetDays(). Taps on a day id flip that day; other
 * clicks go to SettingDialog. getResult writes the selection back into alarm.daysOfWeek and
 * returns a readable label under the "weeks" extra.
 */
package com.lanlera.fifaalarmclock.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.provider.Alarm;
import com.lanlera.fifaalarmclock.provider.DaysOfWeek;
import com.uefa.alarm.R;

import java.util.Calendar;
import java.util.Set;

public class RepeatDaysDialog extends SettingDialog implements View.OnClickListener {

    private View view;
    private Context context;
    private Alarm alarm;
    private ViewGroup weeksContainer;
    private String[] weekNames;

    public RepeatDaysDialog(Context context, Alarm alarm, String title, DialogCallback callback) {
        super(context, title, callback);

        view = LayoutInflater.from(context).inflate(R.layout.settings_repeat_layout, null);
        setBody(view);

        this.context = context;
        this.alarm = alarm;
        weekNames = this.context.getResources().getStringArray(R.array.week_days);
        weeksContainer = (ViewGroup)view.findViewById(R.id.weeks);
        initViews();
    }

    /**
     * Child i gets weekNames[i] and starts selected when day number i + 1 is in the set, so child
     * order must match both the label array and that numbering, and weekNames needs at least as
     * many entries as there are children.
     */
    private void initViews() {
        int childCount = weeksContainer.getChildCount();
        Set<Integer> setDays = alarm.daysOfWeek.getSetDays();
        for (int i = 0; i < childCount; i++) {
            TextView day = (TextView)weeksContainer.getChildAt(i);
            day.setText(weekNames[i]);
            day.setOnClickListener(this);
            int dayNumber = i + 1;
            if (setDays.contains(dayNumber))
                day.setSelected(true);
        }
        // The per-day fields are found by id, apart from the positional loop above, and must be
        // set before any tap reaches onClick.
        sundayView = (TextView) view.findViewById(R.id.sunday);
        mondayView = (TextView) view.findViewById(R.id.monday);
        tuesdayView = (TextView) view.findViewById(R.id.tuesday);
        wednesdayView = (TextView) view.findViewById(R.id.wednesday);
        thursdayView = (TextView) view.findViewById(R.id.thursday);
        fridayView = (TextView) view.findViewById(R.id.friday);
        saturdayView = (TextView) view.findViewById(R.id.saturday);
    }


    private TextView sundayView;
    private TextView mondayView;
    private TextView tuesdayView;
    private TextView wednesdayView;
    private TextView thursdayView;
    private TextView fridayView;
    private TextView saturdayView;

    @Override
    public void onClick(View v) {

        // A tap only toggles view state; nothing reaches the alarm until getResult runs.
        switch (v.getId()){
            case R.id.sunday:
                sundayView.setSelected(!sundayView.isSelected());
                break;
            case R.id.monday:
                mondayView.setSelected(!mondayView.isSelected());
                break;
            case R.id.tuesday:
                tuesdayView.setSelected(!tuesdayView.isSelected());
                break;
            case R.id.wednesday:
                wednesdayView.setSelected(!wednesdayView.isSelected());
                break;
            case R.id.thursday:
                thursdayView.setSelected(!thursdayView.isSelected());
                break;
            case R.id.friday:
                fridayView.setSelected(!fridayView.isSelected());
                break;
            case R.id.saturday:
                saturdayView.setSelected(!saturdayView.isSelected());
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Building the label also rewrites alarm.daysOfWeek, so calling this commits the current
     * toggles to the alarm.
     */
    @Override
    public Intent getResult() {
        Intent intent = new Intent();
        intent.putExtra("weeks", getRepeatLabel());
        return intent;
    }

    /**
     * Three cases: all seven selected stores the EVERY_DAY code with the every_txt label, none
     * selected stores code 0 with the repeat_default label, and any mix sets one day at a time
     * through saveRepeatDays. For example, Monday and Wednesday alone fall to the last case and
     * set Calendar.MONDAY and Calendar.WEDNESDAY.
     */
    private String getRepeatLabel() {

        String repeat;
        if (sundayView.isSelected()
                && mondayView.isSelected()
                && thursdayView.isSelected()
                && tuesdayView.isSelected()
                && wednesdayView.isSelected()
                && fridayView.isSelected()
                && saturdayView.isSelected()) {
            alarm.daysOfWeek.clear();
            alarm.daysOfWeek.setCoded(DaysOfWeek.EVERY_DAY);
            repeat = context.getResources().getString(R.string.every_txt);
        } else if (!sundayView.isSelected()
                && !mondayView.isSelected()
                && !thursdayView.isSelected()
                && !tuesdayView.isSelected()
                && !wednesdayView.isSelected()
                && !fridayView.isSelected()
                && !saturdayView.isSelected()) {
            alarm.daysOfWeek.clear();
            alarm.daysOfWeek.setCoded(0);
            repeat = context.getResources().getString(R.string.repeat_default);
        } else
            repeat = saveRepeatDays();
        return repeat;
    }


    /**
     * Clears first so deselected days do not keep an old bit.
     */
    private String saveRepeatDays() {
        alarm.daysOfWeek.clear();
        if (sundayView.isSelected())
            alarm.daysOfWeek.setDay(true, Calendar.SUNDAY);
        if (mondayView.isSelected())
            alarm.daysOfWeek.setDay(true, Calendar.MONDAY);
        if (tuesdayView.isSelected())
            alarm.daysOfWeek.setDay(true, Calendar.TUESDAY);
        if (wednesdayView.isSelected())
            alarm.daysOfWeek.setDay(true, Calendar.WEDNESDAY);
        if (thursdayView.isSelected())
            alarm.daysOfWeek.setDay(true, Calendar.THURSDAY);
        if (fridayView.isSelected())
            alarm.daysOfWeek.setDay(true, Calendar.FRIDAY);
        if (saturdayView.isSelected())
            alarm.daysOfWeek.setDay(true, Calendar.SATURDAY);

        return alarm.daysOfWeek.toString(context, false);
    }
}
