/*
 * Full-screen alarm screen for a fired alarm instance whose id is in the intent's data URI. It
 * shows the current time and, when a fixture can be found, both teams with their flags. The window
 * wakes the screen and shows over the keyguard. The user drags the slide view down to snooze or up
 * to dismiss, or presses a volume, power, camera or focus key to dismiss; Back is ignored. An
 * AlarmActionReceiver listens for done, snooze and dismiss broadcasts until onDestroy.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.Logger;
import com.lanlera.fifaalarmclock.alarms.AlarmStateManager;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.entity.Images;
import com.lanlera.fifaalarmclock.provider.AlarmInstance;
import com.lanlera.fifaalarmclock.provider.FixtureValues;
import com.lanlera.fifaalarmclock.util.HandlerUtil;
import com.uefa.alarm.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WakeUpActivity extends BaseActivity implements View.OnTouchListener {
    /**
     * Converts 50 dp to pixels once, when the class loads. A drag must end more than this far from
     * its start to count as a swipe.
     */
    private static final int swipeThreshold = HandlerUtil.dpToPx(50);

    private AlarmInstance alarmInstance;
    private Fixture fixture;

    private TextView timeView;
    private TextView countryAView;
    private TextView countryBView;
    private View slideView;
    private View contentView;
    private FrameLayout.LayoutParams slideLayoutParams;

    /**
     * The finger's y within the slide view at press time. moveSlide subtracts it so the pressed
     * point stays under the finger.
     */
    private float touchOffsetY;
    private float touchStartRawY;

    /**
     * Created here, but registered only once an alarm instance is found.
     */
    private BroadcastReceiver alarmReceiver = new AlarmActionReceiver(this);

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.wake_up_layout);

        long instanceId = AlarmInstance.getId(getIntent().getData());

        alarmInstance = AlarmInstance.getInstance(getContentResolver(),
                instanceId);

        if (alarmInstance != null) {
            Logger.debug("Displaying alarm for instance: "
                    + alarmInstance);

            // Only type 1 instances look up a stored fixture by fixtureId.
            if(alarmInstance.type == 1)
                fixture = FixtureValues.getFixture(getContentResolver(), alarmInstance.fixtureId);
            // Without a stored fixture, the intent's extra decides which teams are shown.
            if (fixture == null)
                fixture = getIntent().getParcelableExtra("key_fixture");

            // The team views are made visible only when a fixture exists. Otherwise they keep
            // their layout visibility and only the time is set.
            if (fixture != null) {
                findViewById(R.id.country_bg).setVisibility(View.VISIBLE);
                countryAView = (TextView) findViewById(R.id.country_a);
                countryAView.setVisibility(View.VISIBLE);
                countryBView = (TextView) findViewById(R.id.country_b);
                countryBView.setVisibility(View.VISIBLE);
                countryAView.setText(fixture.getCountryA());
                countryBView.setText(fixture.getCountryB());
                // Flags are drawn only when both country codes map to a drawable.
                if (Images.getFlagResId(fixture.getCountryACode()) > 0 && Images.getFlagResId(fixture.getCountryBCode()) > 0) {
                    countryAView.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, Images.getFlagResId(fixture.getCountryACode()), 0);
                    countryBView.setCompoundDrawablesWithIntrinsicBounds(
                            Images.getFlagResId(fixture.getCountryBCode()), 0, 0, 0);
                }
            }

            contentView = findViewById(R.id.view_group);

            updateTime();

            slideView = findViewById(R.id.slide_view);
            slideView.setOnTouchListener(this);
            // The params are kept so moveSlide can change topMargin directly. The cast requires
            // the slide view's parent to be a FrameLayout.
            slideLayoutParams = (FrameLayout.LayoutParams) slideView.getLayoutParams();

            // These flags let the alarm turn the screen on, show above and dismiss the keyguard,
            // and keep the screen on while this window is up.
            getWindow()
                    .addFlags(
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                                    | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

            // Register to get the alarm done/snooze/dismiss intent.
            IntentFilter filter = new IntentFilter(
                    "com.android.deskclock.ALARM_DONE");
            filter.addAction("com.lanlera.fifaalarmclock.ALARM_SNOOZE");
            filter.addAction("com.lanlera.fifaalarmclock.ALARM_DISMISS");
            registerReceiver(alarmReceiver, filter);
        } else {
            Logger
                    .debug("Error displaying alarm for intent: " + getIntent());
            // With no matching instance there is nothing to show, so the screen closes at once.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is only registered when an alarm instance was found
        if (alarmInstance != null) {
            unregisterReceiver(alarmReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed, so the alarm can be answered only through the slide view or the
        // hardware keys.
        ;
    }

    /**
     * Both the down and up events of the listed keys are consumed, but only key-up dismisses, so
     * one press dismisses once. Returning true keeps these keys from other handlers. All other
     * keys get default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Logger
                .debug("AlarmActivity - dispatchKeyEvent - " + event.getKeyCode());
        boolean hadAction = true;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_POWER:
            case KeyEvent.KEYCODE_CAMERA:
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismissAlarm();
                }

                break;
            default:
                hadAction = super.dispatchKeyEvent(event);
                break;
        }

        return hadAction;
    }

    /**
     * The time is set once, at creation; nothing in this class refreshes it while the screen stays
     * up.
     */
    private void updateTime() {
        Date nowDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String dateTime = sdf.format(nowDate);
        timeView = (TextView) findViewById(R.id.times);
        timeView.setText(dateTime);
    }

    /**
     * The slide view follows the finger on each move. On release, the distance from the first
     * press decides the action. With a 150 px threshold, a press at 800 and release at 1000 gives
     * 200, a swipe down that snoozes. A release at 700 gives 100, which does nothing.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchOffsetY = event.getY();
                // touchStartRawY is set only while it is 0 and is never reset, so every later drag
                // measures from the first press on this screen.
                if (touchStartRawY == 0) {
                    touchStartRawY = event.getRawY();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                moveSlide(y);

                break;
            case MotionEvent.ACTION_UP:
                moveSlide(y);
                if (y - touchStartRawY > swipeThreshold) {
                    onSwipeDown();
                }
                else if (touchStartRawY - y > swipeThreshold) {
                    onSwipeUp();
                }

                break;

            default:
                break;
        }

        // Returning true after ACTION_DOWN keeps the rest of the gesture coming to this listener.
        return true;
    }

    private void onSwipeDown() {
        snoozeAlarm();
    }

    private void onSwipeUp() {
        dismissAlarm();
    }

    private void moveSlide(float y) {
        // The margin is the raw screen y minus the press offset inside the view. For example, a
        // finger at raw 600 that pressed 40 px into the view gives 560.
        slideLayoutParams.topMargin = (int) (y - touchOffsetY);
        // The new margin takes effect only after a layout pass, so requestLayout is called on the
        // container.
        contentView.requestLayout();
    }

    /**
     * Snooze and dismiss only hand the instance to AlarmStateManager; neither closes this screen
     * itself.
     */
    final void snoozeAlarm() {
        AlarmStateManager.setSnoozeState(this, alarmInstance);
    }

    final void dismissAlarm() {
        AlarmStateManager.setDismissState(this, alarmInstance);
    }
}
