/*
 * Holds handles for color resources used by the app's screens and dialogs. Each constant
 * identifies a color resource and is not itself an ARGB color. A method that takes a color int,
 * such as TextView.setTextColor(int), must be given the value resolved through Resources.getColor;
 * passing red (2131492922) directly would paint whatever color that number encodes rather than the
 * one defined for red.
 */
package com.lanlera.fifaalarmclock.app.thailand;

public final class R$color {
    /**
     * Most values climb by one in alphabetical order from action_bar_button_text_color
     * (2131492864); the entries placed out of that order are marked where they occur.
     */
    public static final int action_bar_button_text_color = 2131492864;
    public static final int add_alarm = 2131492865;
    public static final int alarm_selected_color = 2131492866;
    public static final int alarm_timeline_color = 2131492867;
    public static final int alarm_whiteish = 2131492868;
    public static final int ampm_off = 2131492869;
    public static final int ampm_on = 2131492870;
    public static final int ampm_text_color = 2131492871;
    public static final int app_list_item_moreinfo_color = 2131492872;
    public static final int app_tips_color = 2131492873;
    public static final int base_dialog_bg_color = 2131492874;
    public static final int base_dialog_divider = 2131492875;
    public static final int base_dialog_negative_btn_txt_color = 2131492876;
    public static final int base_dialog_positive_btn_txt_color = 2131492877;
    public static final int base_dialog_title_text_color = 2131492878;
    public static final int black = 2131492879;
    public static final int black_transparent = 2131492880;
    public static final int blackish = 2131492881;
    public static final int blackish_selected = 2131492882;
    public static final int blackish_trans = 2131492883;
    /**
     * calendar_item_text and calendar_today_item_text take 2131492974 and 2131492975, past white
     * (2131492973), so they sit outside the alphabetical run and their neighbours' numbers say
     * nothing about them.
     */
    public static final int calendar_item_text = 2131492974;
    public static final int calendar_today_item_text = 2131492975;
    public static final int cancel_black = 2131492884;
    public static final int clock_blue = 2131492885;
    public static final int clock_gray = 2131492886;
    public static final int clock_red = 2131492887;
    public static final int clock_white = 2131492888;
    public static final int dialog_background = 2131492889;
    public static final int dialog_gray = 2131492890;
    public static final int dialog_text_color = 2131492891;
    public static final int divider_color = 2131492892;
    public static final int grey = 2131492893;
    public static final int guide_mask = 2131492894;
    /**
     * The holo_ colors occupy one block, 2131492895 to 2131492906; each name is only a key, and
     * the color comes from the resource it points to.
     */
    public static final int holo_blue_bright = 2131492895;
    public static final int holo_blue_dark = 2131492896;
    public static final int holo_blue_light = 2131492897;
    public static final int holo_gray_bright = 2131492898;
    public static final int holo_gray_light = 2131492899;
    public static final int holo_green_dark = 2131492900;
    public static final int holo_green_light = 2131492901;
    public static final int holo_orange_dark = 2131492902;
    public static final int holo_orange_light = 2131492903;
    public static final int holo_purple = 2131492904;
    public static final int holo_red_dark = 2131492905;
    public static final int holo_red_light = 2131492906;
    public static final int lable_color = 2131492907;
    public static final int life_setting_dialog_title_color = 2131492908;
    public static final int life_setting_item_color = 2131492909;
    public static final int life_setting_right_item_color = 2131492910;
    public static final int live_collection_item_clicked = 2131492911;
    public static final int main_button_normal = 2131492912;
    public static final int main_button_red_normal = 2131492913;
    public static final int main_button_red_selected = 2131492914;
    public static final int main_button_selected = 2131492915;
    public static final int menu_item_press = 2131492916;
    public static final int menu_listview_divider = 2131492917;
    public static final int notification_bg = 2131492918;
    public static final int other_day_normal = 2131492919;
    public static final int other_day_select = 2131492920;
    public static final int platform_title = 2131492921;
    public static final int red = 2131492922;
    /**
     * The four refresh_color_ entries are numbered alphabetically: four (2131492923), one, three,
     * two (2131492926). A list of them in one-two-three-four order must name each constant rather
     * than count up from refresh_color_one.
     */
    public static final int refresh_color_four = 2131492923;
    public static final int refresh_color_one = 2131492924;
    public static final int refresh_color_three = 2131492925;
    public static final int refresh_color_two = 2131492926;
    public static final int save_white = 2131492927;
    public static final int sc_country_text = 2131492928;
    public static final int sc_date_text = 2131492929;
    public static final int sc_egiht_final_text = 2131492930;
    public static final int sc_final_text = 2131492931;
    public static final int sc_four_final_text = 2131492932;
    public static final int sc_group_text = 2131492933;
    public static final int sc_result_text = 2131492934;
    public static final int sc_time_normal = 2131492935;
    public static final int sc_time_select = 2131492936;
    public static final int sc_two_final_text = 2131492937;
    public static final int schedule_section_bg = 2131492938;
    public static final int schetime_color = 2131492939;
    public static final int screen_saver_color = 2131492940;
    public static final int screen_saver_dim_color = 2131492941;
    public static final int section_title_bg = 2131492942;
    public static final int setpage_bg = 2131492943;
    public static final int setting_item_color = 2131492944;
    public static final int tab_press_color = 2131492945;
    /**
     * tab_text_color (2131492976), top_title_color (2131492977) and weeks_text_color (2131492978)
     * also sit after white, in the same trailing group as the two calendar_ entries.
     */
    public static final int tab_text_color = 2131492976;
    public static final int tab_text_nor = 2131492946;
    public static final int tab_text_press = 2131492947;
    public static final int time_text_color = 2131492948;
    public static final int today_color_nor = 2131492949;
    public static final int today_color_press = 2131492950;
    public static final int today_normal = 2131492951;
    public static final int today_select = 2131492952;
    public static final int top_title_bg_normal = 2131492953;
    public static final int top_title_bg_press = 2131492954;
    public static final int top_title_color = 2131492977;
    public static final int top_title_color_normal = 2131492955;
    public static final int top_title_color_press = 2131492956;
    /**
     * R$color.transparent (2131492957) and R$drawable.transparent (2130837644) share a name but
     * are different resources of different types with different numbers.
     */
    public static final int transparent = 2131492957;
    public static final int transparent_white = 2131492958;
    public static final int umeng_fb_color_btn_normal = 2131492959;
    public static final int umeng_fb_color_btn_pressed = 2131492960;
    public static final int up_tips = 2131492961;
    public static final int viewflow_circle_indicator_activeColor = 2131492962;
    public static final int viewflow_circle_indicator_inactiveColor = 2131492963;
    /**
     * R$color.week_days (2131492964) is unrelated to R$array.week_days (2131230727) despite the
     * shared name; the class, not the name, decides which resource is meant.
     */
    public static final int week_days = 2131492964;
    public static final int weekdays_disable = 2131492965;
    public static final int weekdays_enable = 2131492966;
    public static final int weekend = 2131492967;
    public static final int weeks_item_selected__bg = 2131492968;
    public static final int weeks_text_color = 2131492978;
    public static final int wheel_item_color = 2131492969;
    public static final int wheel_item_selected_color = 2131492970;
    public static final int wheel_item_text_nor_bg = 2131492971;
    public static final int wheel_item_text_selected_bg = 2131492972;
    /**
     * white holds 2131492973, the end of the alphabetical run; each entry numbered higher in this
     * class was placed after it.
     */
    public static final int white = 2131492973;
}
