/*
 * Receives the ring picker's result for ScheduleDetailActivity: it copies the "ring" extra into
 * ringLabel and marks the activity dirty when that differs from the label's current text.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Intent;

import com.lanlera.fifaalarmclock.widget.DialogCallback;

class RingPickResultListener implements DialogCallback {
    final ScheduleDetailActivity activity;

    RingPickResultListener(ScheduleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Intent data) {
        if (data != null) {
            // The comparison must run before setText, after which the label would always match. A
            // missing extra counts as a change, since equals(null) is false.
            if(!activity.ringLabel.getText().toString().equals(
                    data.getStringExtra("ring")))
                activity.dirty = true;
            activity.ringLabel.setText(data.getStringExtra("ring"));
        }
    }

    @Override
    public void onStateChanged(boolean toggle) {

    }
}
