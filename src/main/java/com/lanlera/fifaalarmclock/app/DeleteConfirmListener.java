/*
 * Runs the delete once the user confirms, reaching the fragment and the alarm through the
 * long-click listener that built the dialog, then closes the dialog.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

import com.lanlera.fifaalarmclock.widget.ReliefDialog;

class DeleteConfirmListener implements View.OnClickListener {

	AlarmLongClickListener listener;
	ReliefDialog dialog;

	DeleteConfirmListener(AlarmLongClickListener listener, ReliefDialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		listener.adapter.fragment.deleteAlarm(listener.alarm);	
		dialog.dismiss();
	}
}
