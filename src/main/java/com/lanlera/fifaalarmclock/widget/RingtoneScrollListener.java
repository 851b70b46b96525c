/*
 * Silences the preview while the ringtone wheel scrolls and plays the ringtone at the wheel's
 * current item once scrolling stops, looked up in the dialog's ringtoneUris list.
 */
package com.lanlera.fifaalarmclock.widget;

import kankan.wheel.widget.WheelView;

class RingtoneScrollListener implements kankan.wheel.widget.OnWheelScrollListener {
    final RingtoneDialog dialog;

    RingtoneScrollListener(RingtoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        dialog.stopPreview();
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        dialog.playPreview(dialog.ringtoneUris.get(wheel.getCurrentItem()));
    }
}
