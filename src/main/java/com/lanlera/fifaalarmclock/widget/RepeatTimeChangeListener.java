/*
 * Keeps the reminder wheel's highlight in step with scrolling: on a change it animates to the new
 * index, marks it selected in the dialog's adapter and redraws the wheel.
 */
package com.lanlera.fifaalarmclock.widget;

import kankan.wheel.widget.WheelView;

class RepeatTimeChangeListener implements kankan.wheel.widget.OnWheelChangedListener {
    final RepeatTimeDialog dialog;

    RepeatTimeChangeListener(RepeatTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        wheel.setCurrentItem(newValue, true);
        dialog.adapter.setSelectedIndex(newValue);
        wheel.invalidateWheel(true);

    }
}
