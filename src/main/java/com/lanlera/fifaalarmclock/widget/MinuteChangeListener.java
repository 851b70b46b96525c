/*
 * Mirrors the hour listener for the minute wheel: on a change it animates to the new index, marks
 * it selected in the dialog's minute adapter and redraws the wheel.
 */
package com.lanlera.fifaalarmclock.widget;

import kankan.wheel.widget.WheelView;

class MinuteChangeListener implements kankan.wheel.widget.OnWheelChangedListener {

    final PickTimeDialog dialog;

    MinuteChangeListener(PickTimeDialog dialog) {

        this.dialog = dialog;

    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        wheel.setCurrentItem(newValue, true);
        dialog.minuteAdapter.setSelectedIndex(newValue);
        wheel.invalidateWheel(true);

    }
}
