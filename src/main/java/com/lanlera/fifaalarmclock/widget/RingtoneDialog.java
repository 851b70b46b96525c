/*
 * Lets the user choose a ringtone for an Alarm or a Fixture, both read from the Intent extras
 * along with the title. Choices are the bundled ringtones followed by system ringtones, held in
 * two parallel lists so one wheel index picks both a name and a URI. A MediaPlayer exists only
 * between show and dismiss to preview the choice, and getResult stores the chosen URI on the
 * alarm, or else on the fixture, returning its name under "ring".
 */
package com.lanlera.fifaalarmclock.widget;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lanlera.fifaalarmclock.util.RingtoneUtil;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.app.adapter.WheelAdapter;
import com.lanlera.fifaalarmclock.provider.Alarm;
import com.uefa.alarm.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class RingtoneDialog extends SettingDialog {

    private View view;
    private Context context;
    private Alarm alarm;
    private Fixture fixture;
    private MediaPlayer player;
    private WheelView wheel;
    private List<String> ringtoneNames;
    List<Uri> ringtoneUris;

    WheelAdapter adapter;

    public RingtoneDialog(Context context, Intent extras, DialogCallback callback) {
        super(context, extras.getStringExtra("title"), callback);
        view = LayoutInflater.from(context).inflate(R.layout.settings_ring_layout, null);

        setBody(view);

        this.context = context;
        alarm = extras.getParcelableExtra("alarm");

        fixture = extras.getParcelableExtra("fixture");
        wheel = (WheelView)view.findViewById(R.id.ring);
        loadRingtones(RingtoneManager.TYPE_ALL);
        // wheelListener and scrollListener are field initializers, so they are already set before
        // this constructor body runs.
        adapter = new WheelAdapter(context, ringtoneNames, getSelectedIndex());
        wheel.setViewAdapter(adapter);
        wheel.addChangingListener(wheelListener);
        wheel.addScrollingListener(scrollListener);
        wheel.setWheelForeground(R.drawable.wheel_foreground);
        wheel.setCyclic(true);
    }

    /**
     * The alarm wins when both are present; a URI not in the list, or no source at all, selects
     * index 0. indexOf compares with Uri equality, so the fixture's text must parse to an equal
     * Uri.
     */
    private int getSelectedIndex() {
        int idx = 0;
        if (alarm != null) {
            idx = ringtoneUris.indexOf(alarm.alert);
            if (idx == -1)
                idx = 0;
        } else if (fixture != null && !TextUtils.isEmpty(fixture.getRingtone())) {
            // The fixture keeps its ringtone URI as text.
            idx = ringtoneUris.indexOf(Uri.parse(fixture.getRingtone()));
            if (idx == -1)
                idx = 0;
        }
        return idx;
    }

    private OnWheelScrollListener scrollListener = new RingtoneScrollListener(this);

    /**
     * Resets only while playing, leaving the player reusable by playPreview.
     */
    final void stopPreview() {
        if (player != null && player.isPlaying())
            player.reset();
    }

    /**
     * Does nothing before show or after dismiss, when player is null. Preparation is synchronous,
     * and an IOException from the URI is printed and the preview skipped.
     */
    void playPreview(Uri uri) {
        try {
            if (player != null) {
                player.reset();
                player.setDataSource(context, uri);
                player.prepare();
                player.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bundled entries come first, so their indices start at 0. System URIs are added by position
     * from the manager and names by walking the cursor; both cover every row, which keeps the two
     * lists aligned.
     */
    private void loadRingtones(int type) {
        ringtoneNames = new ArrayList<String>();
        ringtoneUris = new ArrayList<Uri>();

        List<Uri> bundledRings = RingtoneUtil.getRingtoneUris();
        for (int i = 0; i <bundledRings.size(); i++) {
            ringtoneUris.add(bundledRings.get(i));
            ringtoneNames.add(RingtoneUtil.getRingtoneTitle(i));
        }

        RingtoneManager manager = new RingtoneManager(context);
        manager.setType(type);
        Cursor cursor = manager.getCursor();
        if (cursor != null) {
            int count = cursor.getCount();
            for (int i = 0; i < count; i++) {
                ringtoneUris.add(manager.getRingtoneUri(i));
            }
            if (cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX);
                    ringtoneNames.add(name);
                }while (cursor.moveToNext());
            }
            cursor.close();
        }
    }

    private OnWheelChangedListener wheelListener = new RingtoneChangeListener(this);

    @Override
    public Intent getResult() {
        Intent intent = new Intent();
        // One index addresses both ringtoneNames and ringtoneUris because loadRingtones appends to
        // them in step.
        int idx = wheel.getCurrentItem();
        intent.putExtra("ring", ringtoneNames.get(idx));
        if (alarm != null) {
            alarm.alert = ringtoneUris.get(idx);
        } else if (fixture != null) {
            fixture.setRingtone(ringtoneUris.get(idx).toString());
        }
        return intent;
    }

    @Override
    public void show() {
        super.show();
        // The player lives from show to dismiss, so a dialog shown again gets a new one.
        if (player == null)
            player = new MediaPlayer();
        if (ringtoneUris != null && wheel != null) {
            wheel.setCurrentItem(getSelectedIndex());
            playPreview(ringtoneUris.get(getSelectedIndex()));
        }

    }

    @Override
    public void dismiss() {
        // Stopping and releasing before super.dismiss frees the player's native resources each
        // time the dialog closes.
        stopPreview();
        if (player != null) {
            player.release();
            player = null;
        }
        super.dismiss();
    }
}
