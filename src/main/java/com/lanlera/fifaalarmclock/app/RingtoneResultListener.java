/*
 * Receives the ringtone dialog's result. A non-null intent's "ring" extra becomes the ringtone
 * text on the settings screen, and the screen is told its settings changed; a null intent and
 * state changes are ignored.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Intent;

import com.lanlera.fifaalarmclock.widget.DialogCallback;

class RingtoneResultListener implements DialogCallback {
    final LifeAlarmSettingActivity activity;

    RingtoneResultListener(LifeAlarmSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(Intent intent) {
        if(intent != null) {
            activity.ringView.setText(intent.getStringExtra("ring"));
            activity.onSettingChanged();
        }
    }

    @Override
    public void onStateChanged(boolean state) {
    }
}
