/*
 * Receives the weekday dialog's result. A non-null intent's "weeks" extra becomes the repeat-days
 * text on the settings screen, and the screen is told its settings changed; a null intent and
 * state changes are ignored.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Intent;

import com.lanlera.fifaalarmclock.widget.DialogCallback;

class WeekdaysResultListener implements DialogCallback {
    final LifeAlarmSettingActivity activity;

    WeekdaysResultListener(LifeAlarmSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(Intent intent) {
        if(intent != null) {
            activity.weeksView.setText(intent.getStringExtra("weeks"));
            activity.onSettingChanged();
        }
    }

    @Override
    public void onStateChanged(boolean state) {
    }
}
