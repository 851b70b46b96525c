/*
 * Detail screen for one fixture passed in the intent under key_fixture. It shows the teams, flags,
 * venue, kick-off date and time, group label, reminder setting and ringtone. Tapping the repeat or
 * ring panel opens a RepeatTimeDialog or RingtoneDialog; each dialog gets this activity's fixture
 * and a result listener built with this activity. When the screen pauses with dirty set, the
 * fixture's pending alarm is cancelled and the row is saved. If the alarm is enabled, a new alarm
 * is then scheduled.
 */
package com.lanlera.fifaalarmclock.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.AlarmScheduler;
import com.lanlera.fifaalarmclock.alarms.AlarmStateManager;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.entity.Images;
import com.lanlera.fifaalarmclock.provider.FixtureValues;
import com.lanlera.fifaalarmclock.util.RingtoneUtil;
import com.lanlera.fifaalarmclock.widget.RepeatTimeDialog;
import com.lanlera.fifaalarmclock.widget.RingtoneDialog;
import com.uefa.alarm.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ScheduleDetailActivity extends BaseActivity implements View.OnClickListener {

    TextView ringLabel;
    /**
     * Set to false in onCreate and never set true in this class. When it is true at onPause, the
     * fixture is saved and its alarm rebuilt.
     */
    boolean dirty;
    /**
     * The fixture from the intent. The dialogs receive this same object, and onPause saves it.
     */
    private Fixture fixture;
    private TextView titleView;
    private TextView rightButton;
    private TextView groupNameView;
    private TextView countryAView;
    private TextView countryBView;
    private TextView placeView;
    private TextView alarmDateView;
    private TextView alarmTimeView;
    private View footForecastPanel;
    private View repeatPanel;
    private View ringPanel;
    TextView repeatView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_detail);

        // Precondition: the intent carries a Fixture under key_fixture, as start() puts it. The
        // lines below dereference it without a check.
        fixture = this.getIntent().getParcelableExtra("key_fixture");
        dirty = false;

        titleView = (TextView) findViewById(R.id.head_title);
        rightButton = (TextView) findViewById(R.id.right_button);
        titleView.setText(R.string.competition_detail_title);
        footForecastPanel = findViewById(R.id.foot_forecast);
        repeatPanel = findViewById(R.id.repeat_panel);
        ringPanel = findViewById(R.id.ring_panel);
        repeatPanel.setOnClickListener(this);
        ringPanel.setOnClickListener(this);
        footForecastPanel.setVisibility(View.GONE);

        // Tapping the title bar closes the screen (see onClick).
        titleView.setOnClickListener(this);
        countryAView = (TextView) findViewById(R.id.country_a);
        countryBView = (TextView) findViewById(R.id.country_b);
        countryAView.setText(fixture.getCountryA());
        countryBView.setText(fixture.getCountryB());
        // Flags are drawn only when both country codes map to a drawable id above 0. Otherwise
        // both names show without flags. A's flag sits at the end of its text and B's at the
        // start.
        if (Images.getFlagResId(fixture.getCountryACode()) > 0 && Images.getFlagResId(fixture.getCountryBCode()) > 0) {
            countryAView.setCompoundDrawablesWithIntrinsicBounds(0, 0, Images.getFlagResId(fixture.getCountryACode()), 0);
            countryBView.setCompoundDrawablesWithIntrinsicBounds(Images.getFlagResId(fixture.getCountryBCode()), 0, 0, 0);
        }
        placeView = (TextView) findViewById(R.id.place);
        placeView.setText(getString(R.string.competition_place, fixture.getPlace()));

        alarmDateView = (TextView) findViewById(R.id.alarm_date);
        alarmTimeView = (TextView) findViewById(R.id.alarm_time);
        // getStartTime() is in seconds.
        Date startDate = new Date(fixture.getStartTime() * 1000);
        // Both formats use the device's default locale and time zone. The time reads like "20 :
        // 30", and the date is a weekday name followed by yyyy-MM-dd, with a leading space.
        // Multiplying by 1000 turns seconds into milliseconds, e.g. 90 s becomes 90000 ms.
        SimpleDateFormat sdf = new SimpleDateFormat("HH : mm");
        String dateTime = sdf.format(startDate);
        alarmTimeView.setText(dateTime);
        sdf = new SimpleDateFormat(" E yyyy-MM-dd");
        dateTime = sdf.format(startDate);
        alarmDateView.setText(dateTime);

        repeatView = (TextView) findViewById(R.id.repeat);
        ringLabel = (TextView) findViewById(R.id.ring);

        groupNameView = (TextView) findViewById(R.id.group_name);
        String[] groupName = getResources().getStringArray(R.array.grou_name);
        String name = null;
        // Type 0 uses the first array entry as a format pattern filled with the group name. Any
        // other type indexes the array directly; for example, type 3 shows groupName[3]. The array
        // therefore needs an entry for every type value.
        if (fixture.getType() == 0) {
            name = String.format(groupName[0], fixture.getGroupName());
        } else {
            name = groupName[fixture.getType()];
        }
        groupNameView.setText(name);
        // A disabled alarm passes -1 to labelFor instead of its stored offset.
        int reminderOffset = fixture.isAlarmEnabled() ? fixture.getReminderOffset() : -1;
        repeatView.setText(RepeatTimeDialog.labelFor(this, reminderOffset));

        // A stored ringtone URI shows its title; an enabled alarm with no ringtone shows the
        // random label; otherwise the first ringtone is shown and its URI is stored through
        // setRingtone.
        String ring = "";
        // The last branch also runs for a disabled alarm with no ringtone. It changes the fixture
        // only in memory, and the change reaches storage only through onPause with dirty set.
        if (fixture != null && !TextUtils.isEmpty(fixture.getRingtone())) {
            ring = RingtoneUtil.getRingtoneTitle(this, Uri.parse(fixture.getRingtone()));
        } else if(fixture != null && fixture.isAlarmEnabled() && TextUtils.isEmpty(fixture.getRingtone())) {
            ring = getResources().getString(R.string.random_txt);
        } else {
            // The default is entry 0 of RingtoneUtil's list, and its title is read by the same
            // index.
            fixture.setRingtone(RingtoneUtil.getRingtoneUris().get(0).toString());
            ring = RingtoneUtil.getRingtoneTitle(0);
        }

        ringLabel.setText(ring);
    }

    /**
     * Puts the fixture into the intent as a Parcelable under key_fixture, which onCreate reads
     * back.
     */
    public static void start(Context context, Fixture fixture) {
        Intent intent = new Intent(context, ScheduleDetailActivity.class);
        intent.putExtra("key_fixture", fixture);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.foot_forecast:
                Intent intent = new Intent(Intent.ACTION_VIEW); // 系统中运行的浏览器
                intent.setData(Uri.parse(getString(R.string.forecast_url)));
                startActivity(intent);
                break;

            case R.id.repeat_panel:
                // Ids 1 and 2 are matched in onCreateDialog. showDialog builds each dialog on its
                // first use and shows the same instance on later taps.
                showDialog(1);
                break;

            case R.id.ring_panel:
                showDialog(2);
                break;

            case R.id.head_title:
                finish();
                break;
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        if (1 == id) {
            dialog = new RepeatTimeDialog(this, fixture,
                    getString(R.string.alarm_on_set), new TimePickResultListener(this));
        } else if (2 == id) {
            Intent intent = new Intent();
            intent.putExtra("title", getString(R.string.settings_ring));
            intent.putExtra("fixture", fixture);

            dialog = new RingtoneDialog(this, intent, new RingPickResultListener(this));
        } else {
            dialog = super.onCreateDialog(id);
        }

        return dialog;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cancelling first removes any alarm set for the old settings. The fixture is then saved,
        // and an alarm is rescheduled only if it is enabled, so turning the alarm off leaves none
        // pending. Dirty is not cleared here, so every later pause repeats these steps.
        if(dirty && fixture != null) {
            AlarmStateManager.cancelFixtureAlarm(this, fixture.getFixtureId());
            FixtureValues.update(getContentResolver(), fixture);

            if(fixture.isAlarmEnabled()) {
                AlarmScheduler.scheduleAlarm(this, fixture);
            }
        }
    }
}
