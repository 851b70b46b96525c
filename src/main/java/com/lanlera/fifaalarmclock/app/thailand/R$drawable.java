/*
 * Holds handles for the app's drawable resources, passed to calls such as
 * ImageView.setImageResource, View.setBackgroundResource or Resources.getDrawable. Each constant
 * only names a drawable; the image is loaded when one of those calls resolves it. Values mostly
 * rise by one in alphabetical order from about_icon (2130837504), and the lettered image sets
 * below differ in whether they are contiguous, which matters wherever an entry is reached by
 * adding an offset to another.
 */
package com.lanlera.fifaalarmclock.app.thailand;

public final class R$drawable {
    public static final int about_icon = 2130837504;
    public static final int about_img = 2130837505;
    /**
     * R$drawable.ad_empty (2130837506) and R$id.ad_empty (2131558552) share a name but not a
     * value; setImageResource needs this one, findViewById the other.
     */
    public static final int ad_empty = 2130837506;
    public static final int alarm_background_normal = 2130837507;
    public static final int auth_follow_cb_chd = 2130837508;
    public static final int auth_follow_cb_unc = 2130837509;
    public static final int auth_title_back = 2130837510;
    public static final int back_grass = 2130837511;
    public static final int base_dialog_button_bg = 2130837512;
    public static final int btn_back_nor = 2130837513;
    public static final int btn_cancel_back = 2130837514;
    /**
     * btn_nor (2130837515) and btn_press (2130837516) are independent drawables; switching a view
     * between them means naming both, since nothing here links one to the other.
     */
    public static final int btn_nor = 2130837515;
    public static final int btn_press = 2130837516;
    public static final int calendar_item_bg = 2130837517;
    public static final int detail_btn_bg_layout = 2130837518;
    public static final int dialog_clock_divider = 2130837519;
    public static final int edittext_back = 2130837520;
    public static final int feedback_icon = 2130837521;
    public static final int flat_cancel = 2130837522;
    public static final int flat_save = 2130837523;
    public static final int get_up_btn_divider_vertical = 2130837524;
    public static final int get_up_divider = 2130837525;
    /**
     * gq_a1 to gq_f4 are 24 consecutive values, 2130837526 to 2130837549, ordered by letter and
     * then digit. For letter index L (a as 0) and digit D (1 to 4), gq_a1 + 4*L + (D-1) lands on
     * the matching entry: gq_c3 is 2130837526 + 8 + 2 = 2130837536.
     */
    public static final int gq_a1 = 2130837526;
    public static final int gq_a2 = 2130837527;
    public static final int gq_a3 = 2130837528;
    public static final int gq_a4 = 2130837529;
    public static final int gq_b1 = 2130837530;
    public static final int gq_b2 = 2130837531;
    public static final int gq_b3 = 2130837532;
    public static final int gq_b4 = 2130837533;
    public static final int gq_c1 = 2130837534;
    public static final int gq_c2 = 2130837535;
    public static final int gq_c3 = 2130837536;
    public static final int gq_c4 = 2130837537;
    public static final int gq_d1 = 2130837538;
    public static final int gq_d2 = 2130837539;
    public static final int gq_d3 = 2130837540;
    public static final int gq_d4 = 2130837541;
    public static final int gq_e1 = 2130837542;
    public static final int gq_e2 = 2130837543;
    public static final int gq_e3 = 2130837544;
    public static final int gq_e4 = 2130837545;
    public static final int gq_f1 = 2130837546;
    public static final int gq_f2 = 2130837547;
    public static final int gq_f3 = 2130837548;
    public static final int gq_f4 = 2130837549;
    /**
     * R$drawable.grass (2130837550) has an R$id.grass twin (2131558492) that names a view, not
     * this image.
     */
    public static final int grass = 2130837550;
    public static final int gray_point = 2130837551;
    public static final int guide_one = 2130837552;
    public static final int guide_two = 2130837553;
    /**
     * head_return, head_return_normal and head_return_press take 2130837554, 2130837555 and
     * 2130837556; they are three separate drawables, and the same holds for the ic_menu and
     * sleep_img sets further down.
     */
    public static final int head_return = 2130837554;
    public static final int head_return_normal = 2130837555;
    public static final int head_return_press = 2130837556;
    public static final int ic_add_alarm = 2130837557;
    public static final int ic_add_right = 2130837558;
    public static final int ic_alarm_on = 2130837559;
    public static final int ic_checkbox = 2130837560;
    public static final int ic_checkbox_selected = 2130837561;
    public static final int ic_checkbox_unselected = 2130837562;
    public static final int ic_cup = 2130837563;
    public static final int ic_edit_label = 2130837564;
    public static final int ic_football = 2130837565;
    /**
     * The five ic_group_ entries are numbered alphabetically, eight (2130837566), final, four,
     * two, xiao (2130837570), so four comes before two; any other order must be spelled out name
     * by name.
     */
    public static final int ic_group_eight = 2130837566;
    public static final int ic_group_final = 2130837567;
    public static final int ic_group_four = 2130837568;
    public static final int ic_group_two = 2130837569;
    public static final int ic_group_xiao = 2130837570;
    public static final int ic_launcher = 2130837571;
    public static final int ic_menu = 2130837572;
    public static final int ic_menu_normal = 2130837573;
    public static final int ic_menu_press = 2130837574;
    public static final int ic_repeat = 2130837575;
    public static final int ic_right = 2130837576;
    public static final int ic_ring = 2130837577;
    public static final int ic_schedule_add = 2130837578;
    public static final int ic_start_alarm = 2130837579;
    public static final int ic_time = 2130837580;
    public static final int ic_vibration = 2130837581;
    public static final int img_cancel = 2130837582;
    public static final int item_background = 2130837583;
    public static final int knockout_default = 2130837584;
    public static final int life_alarm_null = 2130837585;
    public static final int list_page_item_divider = 2130837586;
    public static final int live_collection_item = 2130837587;
    public static final int logo_qzone = 2130837588;
    public static final int logo_sinaweibo = 2130837589;
    public static final int logo_tencentweibo = 2130837590;
    public static final int logo_wechat = 2130837591;
    public static final int logo_wechatmoments = 2130837592;
    public static final int menu_bg = 2130837593;
    public static final int menu_item_bg = 2130837594;
    public static final int network_error_image = 2130837595;
    /**
     * notification_template_icon_bg (2130837736) and notification_template_icon_low_bg
     * (2130837737) are the highest values here, placed after yc_two (2130837735) instead of in
     * their alphabetical slot between network_error_image and pin.
     */
    public static final int notification_template_icon_bg = 2130837736;
    public static final int notification_template_icon_low_bg = 2130837737;
    public static final int pin = 2130837596;
    public static final int player_null = 2130837597;
    public static final int relief_cleaned = 2130837598;
    public static final int relief_erji = 2130837599;
    public static final int relief_jingyi = 2130837600;
    public static final int relief_power_off = 2130837601;
    public static final int relief_sd = 2130837602;
    public static final int sc_detail_vs = 2130837603;
    public static final int sc_foot_forecast = 2130837604;
    public static final int sc_ic_alarm = 2130837605;
    public static final int sc_ic_setting = 2130837606;
    /**
     * schedule_alarm_off, schedule_alarm_on and schedule_alarm_past hold 2130837607, 2130837608
     * and 2130837609; choosing among them is left to whoever sets the image.
     */
    public static final int schedule_alarm_off = 2130837607;
    public static final int schedule_alarm_on = 2130837608;
    public static final int schedule_alarm_past = 2130837609;
    public static final int schedule_detail_head = 2130837610;
    public static final int schedule_right_tip = 2130837611;
    public static final int schedule_vs_img = 2130837612;
    public static final int setting_item_bg_color = 2130837613;
    public static final int share_icon = 2130837614;
    public static final int share_platform_bg = 2130837615;
    public static final int share_tb_back = 2130837616;
    public static final int share_to_friend = 2130837617;
    public static final int share_vp_back = 2130837618;
    public static final int sleep_img = 2130837619;
    public static final int sleep_img_nor = 2130837620;
    public static final int sleep_img_press = 2130837621;
    public static final int slide_img = 2130837622;
    public static final int slide_view_bg_nor = 2130837623;
    public static final int slide_view_bg_press = 2130837624;
    /**
     * splash is also the name of a layout (2130903075) and of a view id (2131558511); only this
     * value, 2130837625, refers to a drawable.
     */
    public static final int splash = 2130837625;
    public static final int ssdk_auth_title_back = 2130837626;
    public static final int ssdk_back_arr = 2130837627;
    public static final int ssdk_logo = 2130837628;
    public static final int ssdk_oks_ptr_ptr = 2130837629;
    public static final int ssdk_title_div = 2130837630;
    public static final int stat_notify_alarm = 2130837631;
    public static final int tab_bg_storke = 2130837632;
    public static final int tab_center_press_soild = 2130837633;
    public static final int tab_left_bg = 2130837634;
    public static final int tab_left_on = 2130837635;
    public static final int tab_middle_bg = 2130837636;
    public static final int tab_right_bg = 2130837637;
    public static final int tab_right_on = 2130837638;
    public static final int title_back = 2130837639;
    public static final int title_shadow = 2130837640;
    public static final int top_img = 2130837641;
    public static final int top_title_bg = 2130837642;
    public static final int top_title_left = 2130837643;
    public static final int transparent = 2130837644;
    /**
     * The umeng_ drawables form one alphabetical block, 2130837645 to 2130837699, between
     * transparent and update_icon.
     */
    public static final int umeng_common_gradient_green = 2130837645;
    public static final int umeng_common_gradient_orange = 2130837646;
    public static final int umeng_common_gradient_red = 2130837647;
    public static final int umeng_fb_arrow_right = 2130837648;
    public static final int umeng_fb_back_normal = 2130837649;
    public static final int umeng_fb_back_selected = 2130837650;
    public static final int umeng_fb_back_selector = 2130837651;
    public static final int umeng_fb_bar_bg = 2130837652;
    public static final int umeng_fb_btn_bg_selector = 2130837653;
    public static final int umeng_fb_conversation_bg = 2130837654;
    public static final int umeng_fb_gradient_green = 2130837655;
    public static final int umeng_fb_gradient_orange = 2130837656;
    public static final int umeng_fb_gray_frame = 2130837657;
    public static final int umeng_fb_list_item = 2130837658;
    public static final int umeng_fb_list_item_pressed = 2130837659;
    public static final int umeng_fb_list_item_selector = 2130837660;
    public static final int umeng_fb_logo = 2130837661;
    public static final int umeng_fb_point_new = 2130837662;
    public static final int umeng_fb_point_normal = 2130837663;
    public static final int umeng_fb_reply_left_bg = 2130837664;
    public static final int umeng_fb_reply_right_bg = 2130837665;
    public static final int umeng_fb_see_list_normal = 2130837666;
    public static final int umeng_fb_see_list_pressed = 2130837667;
    public static final int umeng_fb_see_list_selector = 2130837668;
    public static final int umeng_fb_statusbar_icon = 2130837669;
    public static final int umeng_fb_submit_selector = 2130837670;
    public static final int umeng_fb_tick_normal = 2130837671;
    public static final int umeng_fb_tick_selected = 2130837672;
    public static final int umeng_fb_tick_selector = 2130837673;
    public static final int umeng_fb_top_banner = 2130837674;
    public static final int umeng_fb_user_bubble = 2130837675;
    public static final int umeng_fb_write_normal = 2130837676;
    public static final int umeng_fb_write_pressed = 2130837677;
    public static final int umeng_fb_write_selector = 2130837678;
    public static final int umeng_update_btn_check_off_focused_holo_light = 2130837679;
    public static final int umeng_update_btn_check_off_holo_light = 2130837680;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837681;
    public static final int umeng_update_btn_check_on_focused_holo_light = 2130837682;
    public static final int umeng_update_btn_check_on_holo_light = 2130837683;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837684;
    public static final int umeng_update_button_cancel_bg_focused = 2130837685;
    public static final int umeng_update_button_cancel_bg_normal = 2130837686;
    public static final int umeng_update_button_cancel_bg_selector = 2130837687;
    public static final int umeng_update_button_cancel_bg_tap = 2130837688;
    public static final int umeng_update_button_check_selector = 2130837689;
    public static final int umeng_update_button_close_bg_selector = 2130837690;
    public static final int umeng_update_button_ok_bg_focused = 2130837691;
    public static final int umeng_update_button_ok_bg_normal = 2130837692;
    public static final int umeng_update_button_ok_bg_selector = 2130837693;
    public static final int umeng_update_button_ok_bg_tap = 2130837694;
    public static final int umeng_update_close_bg_normal = 2130837695;
    public static final int umeng_update_close_bg_tap = 2130837696;
    public static final int umeng_update_dialog_bg = 2130837697;
    public static final int umeng_update_title_bg = 2130837698;
    public static final int umeng_update_wifi_disable = 2130837699;
    public static final int update_icon = 2130837700;
    public static final int vs_disable = 2130837701;
    public static final int weeks_item_bg = 2130837702;
    public static final int wheel_bg = 2130837703;
    public static final int wheel_foreground = 2130837704;
    public static final int wheel_val = 2130837705;
    public static final int white_point = 2130837706;
    /**
     * yc_a1 to yc_d4 are contiguous (2130837707 to 2130837722), but the series is not laid out
     * like gq_: adding 16 to yc_a1 gives 2130837723, which is yc_disable, not yc_e1 (2130837724).
     */
    public static final int yc_a1 = 2130837707;
    public static final int yc_a2 = 2130837708;
    public static final int yc_a3 = 2130837709;
    public static final int yc_a4 = 2130837710;
    public static final int yc_b1 = 2130837711;
    public static final int yc_b2 = 2130837712;
    public static final int yc_b3 = 2130837713;
    public static final int yc_b4 = 2130837714;
    public static final int yc_c1 = 2130837715;
    public static final int yc_c2 = 2130837716;
    public static final int yc_c3 = 2130837717;
    public static final int yc_c4 = 2130837718;
    public static final int yc_d1 = 2130837719;
    public static final int yc_d2 = 2130837720;
    public static final int yc_d3 = 2130837721;
    public static final int yc_d4 = 2130837722;
    /**
     * yc_disable falls between yc_d4 and yc_e1 by alphabetical order, shifting the whole e group
     * up by one relative to the gq_ pattern.
     */
    public static final int yc_disable = 2130837723;
    public static final int yc_e1 = 2130837724;
    public static final int yc_e2 = 2130837725;
    public static final int yc_e3 = 2130837726;
    public static final int yc_e4 = 2130837727;
    /**
     * yc_eight (2130837728) in turn falls between yc_e4 and yc_f1, so the f group is shifted by
     * two; yc_final, yc_four and yc_two then take 2130837733 to 2130837735.
     */
    public static final int yc_eight = 2130837728;
    public static final int yc_f1 = 2130837729;
    public static final int yc_f2 = 2130837730;
    public static final int yc_f3 = 2130837731;
    public static final int yc_f4 = 2130837732;
    public static final int yc_final = 2130837733;
    public static final int yc_four = 2130837734;
    public static final int yc_two = 2130837735;
}
