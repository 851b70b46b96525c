/*
 * Receives the result of a Umeng update check and reports it to the user. It shows a toast when
 * there is no update, no Wi-Fi or a timeout, and shows the Umeng update dialog when an update
 * exists.
 */
package com.lanlera.fifaalarmclock.util;

import android.content.Context;
import android.widget.Toast;

import com.uefa.alarm.R;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;

final class UpdateResultListener implements UmengUpdateListener {
    final Context context;

    UpdateResultListener(Context context) {
        this.context = context;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        // Any other status value shows nothing, but still reaches the reset below.
        switch (updateStatus) {
            case UpdateStatus.No:
                Toast.makeText(context, R.string.no_update_tip, Toast.LENGTH_SHORT).show();
                break;
            case UpdateStatus.NoneWifi:
                Toast.makeText(context, R.string.no_wifi_tip, Toast.LENGTH_SHORT).show();
                break;
            case UpdateStatus.Timeout:
                Toast.makeText(context, R.string.time_out_tip, Toast.LENGTH_SHORT).show();
                break;
            case UpdateStatus.Yes:
                UmengUpdateAgent.showUpdateDialog(context, updateInfo);
                break;
        }
        // Turns automatic popups back on after every result, undoing the setUpdateAutoPopup(false)
        // made in UpdateUtil.checkForUpdate.
        UmengUpdateAgent.setUpdateAutoPopup(true);
    }
}
