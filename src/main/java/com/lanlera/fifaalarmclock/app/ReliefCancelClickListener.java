/*
 * Handles the relief dialog's later button by only closing it. The app setting stays on, so the
 * next alarm-on tap shows the dialog again.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

import com.lanlera.fifaalarmclock.widget.ReliefContentDialog;

class ReliefCancelClickListener implements View.OnClickListener {
    final AlarmOnClickListener parent;
    final ReliefContentDialog dialog;
    ReliefCancelClickListener(AlarmOnClickListener alarmOnClickListener, ReliefContentDialog dlg) {
        this.parent =alarmOnClickListener;
        this.dialog=dlg;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
