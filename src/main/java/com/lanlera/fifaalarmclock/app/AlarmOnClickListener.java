/*
 * Turns on the alarm of one schedule row's fixture when tapped. If the app setting allows it, a
 * relief dialog is shown first. A default reminder offset is filled in when none is set, and the
 * fixture is saved through the adapter's fragment.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.widget.ReliefContentDialog;
import com.uefa.alarm.R;

class AlarmOnClickListener implements View.OnClickListener {
    final Fixture fixture;
    final ScheduleAdapter adapter;
    AlarmOnClickListener(ScheduleAdapter scheduleAdapter,Fixture fixture) {
        adapter =scheduleAdapter;
        this.fixture =fixture;
    }

    @Override
    public void onClick(View v) {
        // The dialog does not block: the alarm below is enabled and saved whatever the user picks,
        // and the two dialog listeners only change the setting or close the dialog.
        if (App.isReliefDialogEnabled()) {
            ReliefContentDialog dlg = new ReliefContentDialog(this.adapter.fragment.getActivity());
            dlg.setTitle(R.string.relief_dlg_title);
            dlg.setNoListener(new ReliefAgreeClickListener(this,dlg));
            dlg.setLaterListener(new ReliefCancelClickListener(this,dlg));
            dlg.show();
        }
        this.fixture.setAlarmEnabled(true);
        // A reminder offset of 0 means none was chosen, so the first default offset is used.
        if (this.fixture.getReminderOffset() == 0) {
            this.fixture.setReminderOffset(Fixture.REMINDER_TIMES[0]);
        }
        adapter.fragment.saveFixtureAlarm(this.fixture,true);
    }
}
