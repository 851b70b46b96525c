/*
 * Receives the time dialog's result. A non-null intent's "time" extra becomes the time text on the
 * settings screen, and the screen is told its settings changed; a null intent and state changes
 * are ignored.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Intent;

import com.lanlera.fifaalarmclock.widget.DialogCallback;

class TimeResultListener implements DialogCallback {
    final LifeAlarmSettingActivity activity;

    TimeResultListener(LifeAlarmSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(Intent intent) {
        if(intent != null) {
            activity.timeView.setText(intent.getStringExtra("time"));
            activity.onSettingChanged();
        }
    }

    @Override
    public void onStateChanged(boolean state) {
    }
}
