/*
 * Receives the time picker's result for ScheduleDetailActivity: it copies the "time" extra into
 * repeatView and sets the activity's dirty flag when the new text differs from what the view
 * showed. A null intent leaves both unchanged.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Intent;

import com.lanlera.fifaalarmclock.widget.DialogCallback;

class TimePickResultListener implements DialogCallback {
    final ScheduleDetailActivity activity;

    TimePickResultListener(ScheduleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Intent intentData) {
        if (intentData != null) {
            // The comparison runs before setText, so an unchanged pick leaves dirty as it was. A
            // missing extra counts as a change, since equals(null) is false.
            if(!activity.repeatView.getText().toString().equals(
                    intentData.getStringExtra("time")))
                activity.dirty = true;
            activity.repeatView.setText(intentData
                    .getStringExtra("time"));
        }
    }

    @Override
    public void onStateChanged(boolean toggle) {

    }
}
