/*
 * Maps integer country codes to Chinese country names, using a static table that is filled once
 * when the class loads. Images uses the same 24 codes, so a code that has a name here also has a
 * flag and a badge there.
 */
package com.lanlera.fifaalarmclock.entity;

import java.util.HashMap;
import java.util.Map;

public class CountryCode {

    /**
     * A capacity of 32 holds the 24 entries without a resize at the default load factor, since 32
     * × 0.75 = 24.
     */
    private static Map<Integer, String> countryNames = new HashMap<Integer, String>(32);

    static {
        countryNames.put(76, "法国");
        countryNames.put(191, "罗马尼亚");
        countryNames.put(484, "阿尔巴尼亚");
        countryNames.put(120, "瑞士");
        countryNames.put(724, "英格兰");
        countryNames.put(528, "俄罗斯");
        countryNames.put(152, "威尔士");
        countryNames.put(36, "斯洛伐克");
        countryNames.put(170, "德国");
        countryNames.put(300, "乌克兰");
        countryNames.put(384, "波兰");
        countryNames.put(392, "北爱尔兰");
        countryNames.put(858, "西班牙");
        countryNames.put(188, "捷克");
        countryNames.put(826, "土耳其");
        countryNames.put(380, "克罗地亚");
        countryNames.put(756, "比利时");
        countryNames.put(218, "意大利");
        countryNames.put(250, "爱尔兰");
        countryNames.put(340, "瑞典");
        countryNames.put(32, "葡萄牙");
        countryNames.put(70, "冰岛");
        countryNames.put(364, "奥地利");
        countryNames.put(566, "匈牙利");
    }

    public static String getCountryName(int countryCode) {
        // Unknown codes return an empty string rather than null.
        return countryNames.containsKey(countryCode) ? countryNames.get(countryCode) : "";
    }
}
