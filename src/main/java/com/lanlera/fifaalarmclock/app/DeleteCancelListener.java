/*
 * Closes the delete confirmation dialog and leaves the alarm as it was.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

import com.lanlera.fifaalarmclock.widget.ReliefDialog;

class DeleteCancelListener implements View.OnClickListener {

	AlarmLongClickListener listener;
	ReliefDialog dialog;

	DeleteCancelListener(AlarmLongClickListener listener, ReliefDialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
