/*
 * When the hour wheel changes, animates the wheel to the new index, records that index as selected
 * in the dialog's hour adapter and redraws the wheel so item views show the new highlight.
 */
package com.lanlera.fifaalarmclock.widget;

import kankan.wheel.widget.WheelView;

class HourChangeListener implements kankan.wheel.widget.OnWheelChangedListener {

    final PickTimeDialog dialog;

    HourChangeListener(PickTimeDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        wheel.setCurrentItem(newValue, true);
        dialog.hourAdapter.setSelectedIndex(newValue);
        wheel.invalidateWheel(true);
    }
}
