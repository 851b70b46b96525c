/*
 * Holds handles for array resources; each names one whole array, whose elements are only available
 * after a lookup such as Resources.getStringArray, getIntArray or obtainTypedArray.
 */
package com.lanlera.fifaalarmclock.app.thailand;

public final class R$array {
    public static final int action_summary_entries = 2131230728;
    public static final int action_summary_values = 2131230729;
    /**
     * Numbers do not follow the names' alphabetical order: alarm_set holds the lowest value,
     * 2131230720, while action_summary_entries gets 2131230728, so no constant can be reached by
     * offset from another.
     */
    public static final int alarm_set = 2131230720;
    public static final int auto_silence_entries = 2131230721;
    /**
     * auto_silence_entries (2131230721) and auto_silence_values (2131230730) are two separate
     * arrays; nothing in these handles keeps their lengths or order matched.
     */
    public static final int auto_silence_values = 2131230730;
    public static final int grou_name = 2131230722;
    public static final int group_color = 2131230731;
    public static final int group_icon = 2131230732;
    public static final int menu_string = 2131230723;
    public static final int rintone_title = 2131230724;
    public static final int schedule_time_array = 2131230725;
    public static final int ten_array = 2131230733;
    public static final int volume_button_setting_entries = 2131230726;
    public static final int volume_button_setting_values = 2131230734;
    public static final int week_days = 2131230727;
}
