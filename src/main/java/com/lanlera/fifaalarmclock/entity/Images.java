/*
 * Maps integer codes to drawable resource ids for badges and flags, using static maps built when
 * the class loads. The 24 country codes come in groups of four that match the a1 to f4 suffixes of
 * the resource names, and CountryCode uses the same codes. The badge map also has four extra keys,
 * 1 to 4, that have no flag. As a result, those keys give a badge from getBadgeResId but -1 from
 * getFlagResId.
 */
package com.lanlera.fifaalarmclock.entity;

import com.uefa.alarm.R;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to manage icons (flag and badge) of the countries
 */
public class Images {

    /**
     * Holds 28 entries: the 24 country codes plus keys 1 to 4.
     */
    private static Map<Integer, Integer> badgeImages;

    /**
     * Holds only the 24 country codes.
     */
    private static Map<Integer, Integer> flagImages;

    static {
        badgeImages = new HashMap<Integer, Integer>();
        badgeImages.put(76, R.drawable.yc_a1);
        badgeImages.put(191, R.drawable.yc_a2);
        badgeImages.put(484, R.drawable.yc_a3);
        badgeImages.put(120, R.drawable.yc_a4);

        badgeImages.put(724, R.drawable.yc_b1);
        badgeImages.put(528, R.drawable.yc_b2);
        badgeImages.put(152, R.drawable.yc_b3);
        badgeImages.put(36, R.drawable.yc_b4);

        badgeImages.put(170, R.drawable.yc_c1);
        badgeImages.put(300, R.drawable.yc_c2);
        badgeImages.put(384, R.drawable.yc_c3);
        badgeImages.put(392, R.drawable.yc_c4);

        badgeImages.put(858, R.drawable.yc_d1);
        badgeImages.put(188, R.drawable.yc_d2);
        badgeImages.put(826, R.drawable.yc_d3);
        badgeImages.put(380, R.drawable.yc_d4);

        badgeImages.put(756, R.drawable.yc_e1);
        badgeImages.put(218, R.drawable.yc_e2);
        badgeImages.put(250, R.drawable.yc_e3);
        badgeImages.put(340, R.drawable.yc_e4);

        badgeImages.put(32, R.drawable.yc_f1);
        badgeImages.put(70, R.drawable.yc_f2);
        badgeImages.put(364, R.drawable.yc_f3);
        badgeImages.put(566, R.drawable.yc_f4);

        // These small keys do not clash with any country code above; the smallest country code is
        // 32.
        badgeImages.put(1, R.drawable.yc_eight);
        badgeImages.put(2, R.drawable.yc_four);
        badgeImages.put(3, R.drawable.yc_two);
        badgeImages.put(4, R.drawable.yc_final);

        flagImages = new HashMap<Integer, Integer>();
        flagImages.put(76, R.drawable.gq_a1);
        flagImages.put(191, R.drawable.gq_a2);
        flagImages.put(484, R.drawable.gq_a3);
        flagImages.put(120, R.drawable.gq_a4);

        flagImages.put(724, R.drawable.gq_b1);
        flagImages.put(528, R.drawable.gq_b2);
        flagImages.put(152, R.drawable.gq_b3);
        flagImages.put(36, R.drawable.gq_b4);

        flagImages.put(170, R.drawable.gq_c1);
        flagImages.put(300, R.drawable.gq_c2);
        flagImages.put(384, R.drawable.gq_c3);
        flagImages.put(392, R.drawable.gq_c4);

        flagImages.put(858, R.drawable.gq_d1);
        flagImages.put(188, R.drawable.gq_d2);
        flagImages.put(826, R.drawable.gq_d3);
        flagImages.put(380, R.drawable.gq_d4);

        flagImages.put(756, R.drawable.gq_e1);
        flagImages.put(218, R.drawable.gq_e2);
        flagImages.put(250, R.drawable.gq_e3);
        flagImages.put(340, R.drawable.gq_e4);

        flagImages.put(32, R.drawable.gq_f1);
        flagImages.put(70, R.drawable.gq_f2);
        flagImages.put(364, R.drawable.gq_f3);
        flagImages.put(566, R.drawable.gq_f4);
    }

    /**
     * Example: 170 returns yc_c1, 1 returns yc_eight from its own entry, and 999 returns yc_eight
     * as the fallback.
     */
    public static int getBadgeResId(int countryCode) {
        // Unknown codes fall back to the yc_eight badge.
        return badgeImages != null && badgeImages.containsKey(countryCode) ? badgeImages.get(countryCode) : R.drawable.yc_eight;
    }

    public static int getFlagResId(int countryCode) {
        // Returns -1 for unknown codes and for keys 1 to 4, so callers must check for -1 before
        // using the result as a resource id.
        return flagImages != null && flagImages.containsKey(countryCode) ? flagImages.get(countryCode) : -1;
    }
}
