/*
 * Asks for confirmation before deleting the long-pressed alarm. The dialog's confirm button goes
 * to DeleteConfirmListener, which deletes through the fragment, and its other button goes to
 * DeleteCancelListener.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

import com.lanlera.fifaalarmclock.provider.Alarm;
import com.lanlera.fifaalarmclock.widget.ReliefDialog;
import com.uefa.alarm.R;

class AlarmLongClickListener implements View.OnLongClickListener {
	final AlarmListAdapter adapter;

	Alarm alarm;
	
	public AlarmLongClickListener(AlarmListAdapter adapter, Alarm alarm) {
		this.adapter = adapter;
		this.alarm = alarm;
	}

	@Override
	public boolean onLongClick(View v) {
		ReliefDialog dialog = new ReliefDialog(adapter.fragment.getActivity());
		dialog.setTitle(R.string.delete_dialog_title);
		dialog.setContent(R.string.delete_dialog_content);
		dialog.setNoButton(R.string.delete_dialog_ok, new DeleteConfirmListener(this, dialog));
		dialog.setLaterButton(R.string.delete_dialog_cancel, new DeleteCancelListener(this, dialog));
		dialog.show();
		// Returning true marks the long press as handled, so the row's plain click listener does
		// not also fire.
		return true;
	}
}
