/*
 * Bundles the app's built-in alarm tones, stored as raw resources with titles from a string array,
 * and resolves a display title for any ringtone Uri. Static initialisation builds one
 * android.resource Uri per raw id, in the same order as rawIds. Position i of ringtoneUris is
 * therefore paired with titles[i] when titles are looked up. The class calls App.getContext()
 * while it loads, so the application context must exist before first use.
 */
package com.lanlera.fifaalarmclock.util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import com.lanlera.fifaalarmclock.App;
import com.uefa.alarm.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RingtoneUtil {
    /**
     * Needs at least as many entries as rawIds, because the Uri lookup indexes this array with
     * positions from ringtoneUris.
     */
    private static String[] titles = App.getContext().getResources().getStringArray(R.array.rintone_title);

    private static int[] rawIds = new int[]{
            R.raw.linzhiling,
            R.raw.zouxingchi,
            R.raw.tangsheng,
            R.raw.huanghou,
            R.raw.bainiangzhi,
            R.raw.xuxian,
            R.raw.zhiwei,
            R.raw.rongmomo,
            R.raw.meiya
    };

    private static List<Uri> ringtoneUris = new ArrayList<Uri>(rawIds.length);

    static {
        for (int rawId : rawIds) {
            ringtoneUris.add(Uri.parse("android.resource://" + App.getContext().getPackageName() + "/" + rawId));
        }
    }

    public static List<Uri> getRingtoneUris() {
        // Returns the shared list itself, so any change a caller makes affects every later lookup.
        return ringtoneUris;
    }

    public static String getRingtoneTitle(int index) {
        // Out-of-range indexes fall back to the first title: both -1 and titles.length give
        // titles[0].
        index = index >= 0 && index <= titles.length - 1 ? index : 0;
        return titles[index];
    }

    public static Uri getRandomRingtoneUri() {
        // Picks uniformly among the nine bundled tones.
        int index = new Random().nextInt(ringtoneUris.size());
        return ringtoneUris.get(index);
    }

    public static String getRingtoneTitle(Context context, Uri ringtoneUri) {
        String title;
        if (ringtoneUri != null) {
            for (int i = 0; i < ringtoneUris.size(); i++) {
                if (ringtoneUri.equals(ringtoneUris.get(i))) {
                    return titles[i];
                }
            }

            // After the bundled tones, the system default alarm Uri is checked, and it is shown
            // with the app's own default label.
            if (ringtoneUri.equals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))) {
                return context.getResources().getString(R.string.ring_default);
            }

            RingtoneManager ringtoneManager = new RingtoneManager(context);
            ringtoneManager.setType(RingtoneManager.TYPE_ALL);
            // A system title is looked up only for tones that RingtoneManager lists across all
            // types; -1 means the Uri is not in that list.
            int position = ringtoneManager.getRingtonePosition(ringtoneUri);
            if (position == -1) {
                title = context.getResources().getString(R.string.unknown_ring_title);
            } else {
                Ringtone ringtone = ringtoneManager.getRingtone(position);
                title = ringtone.getTitle(context);
                // A tone that is found but has an empty title still shows the unknown label.
                if (TextUtils.isEmpty(title)) {
                    title = context.getResources().getString(R.string.unknown_ring_title);
                }
            }
        } else {
            title = context.getResources().getString(R.string.no_ring_title);
        }

        return title;
    }
}
