/*
 * Edits one everyday alarm in place. The alarm arrives as a parcelable extra, or is created with
 * defaults when none is passed. Each row opens a dialog that receives the same Alarm object
 * together with a result listener. The save button starts a background task with the application
 * context and closes the screen at once, so saving finishes after the activity is gone.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.provider.Alarm;
import com.lanlera.fifaalarmclock.util.RingtoneUtil;
import com.lanlera.fifaalarmclock.widget.PickTimeDialog;
import com.lanlera.fifaalarmclock.widget.RepeatDaysDialog;
import com.lanlera.fifaalarmclock.widget.RingtoneDialog;
import com.uefa.alarm.R;

/**
 * Sets an everyday alarm's time, repeat days and ringtone. Save stores a new alarm, or an existing
 * one that was changed, and schedules it; the title goes back without saving.
 */
public class LifeAlarmSettingActivity extends BaseActivity implements View.OnClickListener {
    TextView timeView;
    TextView weeksView;
    TextView ringView;
    /**
     * A parcelled copy, so edits here change the stored row only once a save task writes it.
     */
    private Alarm alarm;
    /**
     * True when no alarm was passed in; save then always inserts, even when nothing was changed.
     */
    private boolean newAlarm;
    /**
     * Stays false until onSettingChanged runs; for an existing alarm it decides whether save
     * writes anything.
     */
    private boolean changed;

    public static void start(Context context, Alarm alarm) {
        Intent intent = new Intent(context, LifeAlarmSettingActivity.class);
        intent.putExtra("alarm", alarm);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.life_alarm_settings);

        alarm = getIntent().getParcelableExtra("alarm");
        // Absence of the extra is the only signal that this is a new alarm.
        newAlarm = alarm == null;
        if (newAlarm) {
            alarm = new Alarm();
        }

        TextView titleView = (TextView) findViewById(R.id.head_title);
        titleView.setText(R.string.life_alarm_setting);
        titleView.setOnClickListener(this);
        findViewById(R.id.right_button).setOnClickListener(this);
        findViewById(R.id.time_panel).setOnClickListener(this);
        findViewById(R.id.repeat_panel).setOnClickListener(this);
        findViewById(R.id.ring_panel).setOnClickListener(this);

        timeView = (TextView) findViewById(R.id.time);
        // Zero-padded to two digits, so hour 7 and minute 5 show as "07:05".
        timeView.setText(String.format("%02d:%02d", alarm.hour, alarm.minutes));
        weeksView = (TextView) findViewById(R.id.repeat);
        // The repeat days are rendered as text by DaysOfWeek itself.
        weeksView.setText(alarm.daysOfWeek.toString(this, true));
        ringView = (TextView) findViewById(R.id.ring);
        ringView.setText(RingtoneUtil.getRingtoneTitle(this, alarm.alert));
    }

    /**
     * Marks the alarm as edited, so the save button will write an existing alarm back.
     */
    void onSettingChanged() {
        changed = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_panel:
                new PickTimeDialog(this, alarm, getString(R.string.settings_time), new TimeResultListener(this)).show();
                break;
            case R.id.repeat_panel:
                new RepeatDaysDialog(this, alarm, getString(R.string.settings_repeat), new WeekdaysResultListener(this)).show();
                break;
            case R.id.ring_panel:
                Intent extras = new Intent();
                extras.putExtra("title", getString(R.string.settings_ring));
                extras.putExtra("alarm", alarm);
                new RingtoneDialog(this, extras, new RingtoneResultListener(this)).show();
                break;
            case R.id.right_button:
                if (newAlarm) {
                    // Passes the application context, which stays valid after finish() ends this
                    // activity.
                    new EnableAlarmTask(this, getApplicationContext(), alarm, true).execute(new Void[0]);
                } else if (changed) {
                    new UpdateAlarmTask(this, getApplicationContext(), alarm, true).execute(new Void[0]);
                }
                finish();
                break;
            case R.id.head_title:
                // Leaves without saving; any edits made to the local copy are dropped.
                finish();
                break;
        }
    }
}
