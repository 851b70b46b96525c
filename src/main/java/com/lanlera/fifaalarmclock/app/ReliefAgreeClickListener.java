/*
 * Handles the relief dialog's agree button: it turns off the app-wide relief dialog setting, so
 * later alarm taps skip the dialog, and then closes it.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.widget.ReliefContentDialog;

class ReliefAgreeClickListener implements View.OnClickListener {
    final ReliefContentDialog dialog;
    final AlarmOnClickListener parent;
    ReliefAgreeClickListener(AlarmOnClickListener alarmOnClickListener,ReliefContentDialog dlg) {
        this.parent =alarmOnClickListener;
        this.dialog=dlg;
    }

    @Override
    public void onClick(View v) {
        App.setReliefDialogEnabled(false);
        dialog.dismiss();
    }
}
