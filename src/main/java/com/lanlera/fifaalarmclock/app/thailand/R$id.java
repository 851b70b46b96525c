/*
 * Holds handles for view ids, passed to findViewById after a layout is inflated or set as a View's
 * id. An id constant names a view, not a layout or an image, and findViewById returns null when
 * the inflated hierarchy has no view carrying it. Values start at 2131558400 and do not follow the
 * alphabetical order of the names, so neighbouring names say nothing about neighbouring numbers.
 */
package com.lanlera.fifaalarmclock.app.thailand;

public final class R$id {
    public static final int ad_empty = 2131558552;
    public static final int alarm_date = 2131558421;
    public static final int alarm_name = 2131558467;
    public static final int alarm_time = 2131558422;
    public static final int alarm_title = 2131558420;
    public static final int anchor = 2131558481;
    public static final int base_divider_line = 2131558443;
    public static final int bottom_container = 2131558500;
    public static final int btn = 2131558404;
    /**
     * btn_menu, btn_saishi, btn_mine and btn_score hold 2131558405 to 2131558408 in that order,
     * which is not their alphabetical order; mapping a position to one of them has to list the
     * names.
     */
    public static final int btn_menu = 2131558405;
    public static final int btn_mine = 2131558407;
    public static final int btn_saishi = 2131558406;
    public static final int btn_score = 2131558408;
    public static final int calendar = 2131558493;
    public static final int competition = 2131558473;
    public static final int container = 2131558436;
    public static final int content = 2131558476;
    public static final int content_view = 2131558435;
    public static final int country_a = 2131558416;
    public static final int country_b = 2131558417;
    public static final int country_bg = 2131558415;
    public static final int country_flag = 2131558482;
    public static final int country_name = 2131558483;
    /**
     * coutry_a_img (2131558439) and coutry_b_img (2131558441) sit on either side of tip_right
     * (2131558440), so the b id is not the a id plus one.
     */
    public static final int coutry_a_img = 2131558439;
    public static final int coutry_a_name = 2131558490;
    public static final int coutry_b_img = 2131558441;
    public static final int coutry_b_name = 2131558491;
    public static final int date = 2131558437;
    public static final int date_of_month = 2131558489;
    public static final int dialog_box_base_button_id = 2131558444;
    public static final int dialog_cancel = 2131558430;
    public static final int dialog_save = 2131558431;
    public static final int dialog_title = 2131558434;
    public static final int difference = 2131558518;
    public static final int divider = 2131558446;
    public static final int down_tips = 2131558559;
    public static final int draws = 2131558515;
    public static final int empty_img = 2131558448;
    public static final int empty_tips = 2131558449;
    public static final int empty_view = 2131558429;
    public static final int error_view = 2131558450;
    public static final int fill = 2131558401;
    public static final int foot_forecast = 2131558419;
    public static final int friday = 2131558508;
    public static final int game_list_fragment_error_view = 2131558451;
    public static final int grass = 2131558492;
    public static final int group_name = 2131558413;
    public static final int guide_one = 2131558410;
    public static final int guide_two = 2131558411;
    public static final int head_bar = 2131558403;
    public static final int head_bg = 2131558412;
    public static final int head_navigation = 2131558460;
    public static final int head_title = 2131558454;
    /**
     * home_progress_bar (2131558468) and progressBar (2131558560) are different ids; a view
     * carrying one is not found by the other.
     */
    public static final int home_progress_bar = 2131558468;
    public static final int home_progress_bar_title = 2131558469;
    public static final int home_viewflow_indicator = 2131558551;
    public static final int hour = 2131558477;
    public static final int img = 2131558455;
    public static final int indicator = 2131558472;
    public static final int knockout = 2131558495;
    public static final int label = 2131558457;
    public static final int label_panel = 2131558466;
    public static final int left_line = 2131558432;
    public static final int life = 2131558474;
    public static final int list = 2131558428;
    public static final int loading_state_view = 2131558488;
    /**
     * loading_view (2131558456) and loading_state_view (2131558488) are separate ids, and
     * R$layout.loading_state_view (2130903057) is a layout with its own number and type.
     */
    public static final int loading_view = 2131558456;
    public static final int losses = 2131558516;
    public static final int main_viewpager = 2131558409;
    public static final int menu_item = 2131558470;
    public static final int menu_listview = 2131558471;
    public static final int minute = 2131558478;
    public static final int monday = 2131558504;
    public static final int my_web_view = 2131558561;
    public static final int numbers_key = 2131558400;
    public static final int place = 2131558414;
    public static final int player_name = 2131558480;
    public static final int player_rank = 2131558479;
    public static final int player_rank_list = 2131558487;
    public static final int points = 2131558519;
    public static final int progressBar = 2131558560;
    public static final int property_title = 2131558485;
    public static final int rank = 2131558512;
    public static final int refresh_container = 2131558486;
    public static final int relief_dialog_later = 2131558447;
    public static final int relief_dialog_no = 2131558445;
    public static final int repeat = 2131558425;
    public static final int repeat_panel = 2131558424;
    public static final int repeat_wheel = 2131558510;
    public static final int retry_btn = 2131558452;
    public static final int right_button = 2131558453;
    public static final int right_line = 2131558433;
    public static final int ring = 2131558427;
    public static final int ring_panel = 2131558426;
    public static final int round = 2131558513;
    public static final int saturday = 2131558509;
    public static final int score = 2131558484;
    public static final int scored_and_against = 2131558517;
    public static final int scorers = 2131558496;
    public static final int scores_viewpager = 2131558475;
    public static final int scrolle_view = 2131558418;
    /**
     * The setpage_ ids fill 2131558497 to 2131558502 except 2131558500, which belongs to
     * bottom_container.
     */
    public static final int setpage_cancle = 2131558501;
    public static final int setpage_container = 2131558497;
    public static final int setpage_main = 2131558499;
    public static final int setpage_mask = 2131558498;
    public static final int setpage_save = 2131558502;
    public static final int setting_title = 2131558423;
    public static final int sleep = 2131558558;
    public static final int slide_view = 2131558555;
    public static final int splash = 2131558511;
    public static final int standings = 2131558494;
    public static final int start = 2131558462;
    public static final int start_panel = 2131558461;
    public static final int stroke = 2131558402;
    /**
     * The weekday ids are numbered Sunday first: sunday 2131558503, monday 2131558504, up to
     * saturday 2131558509. sunday + N gives day N counting Sunday as 0, e.g. sunday + 3 =
     * 2131558506 = wednesday; an index that counts from Monday would land one day early.
     */
    public static final int sunday = 2131558503;
    public static final int thursday = 2131558507;
    public static final int time = 2131558459;
    public static final int time_bg = 2131558438;
    public static final int time_panel = 2131558463;
    public static final int times = 2131558557;
    public static final int tip_right = 2131558440;
    public static final int top_img_view = 2131558554;
    public static final int tuesday = 2131558505;
    /**
     * The umeng_ ids take the 30 values 2131558520 to 2131558549 as one block: common ids from
     * 2131558520 to 2131558527, fb ids from 2131558528 to 2131558542, update ids from 2131558543
     * to 2131558549.
     */
    public static final int umeng_common_icon_view = 2131558520;
    public static final int umeng_common_notification = 2131558524;
    public static final int umeng_common_notification_controller = 2131558521;
    public static final int umeng_common_progress_bar = 2131558527;
    public static final int umeng_common_progress_text = 2131558526;
    public static final int umeng_common_rich_notification_cancel = 2131558523;
    public static final int umeng_common_rich_notification_continue = 2131558522;
    public static final int umeng_common_title = 2131558525;
    public static final int umeng_fb_back = 2131558529;
    public static final int umeng_fb_contact_header = 2131558528;
    public static final int umeng_fb_contact_info = 2131558531;
    public static final int umeng_fb_contact_update_at = 2131558532;
    public static final int umeng_fb_conversation_contact_entry = 2131558534;
    public static final int umeng_fb_conversation_header = 2131558533;
    public static final int umeng_fb_conversation_list_wrapper = 2131558535;
    public static final int umeng_fb_conversation_umeng_logo = 2131558540;
    public static final int umeng_fb_list_reply_header = 2131558541;
    public static final int umeng_fb_reply_content = 2131558539;
    public static final int umeng_fb_reply_content_wrapper = 2131558537;
    public static final int umeng_fb_reply_date = 2131558542;
    public static final int umeng_fb_reply_list = 2131558536;
    public static final int umeng_fb_save = 2131558530;
    public static final int umeng_fb_send = 2131558538;
    public static final int umeng_update_content = 2131558545;
    public static final int umeng_update_id_cancel = 2131558548;
    public static final int umeng_update_id_check = 2131558546;
    public static final int umeng_update_id_close = 2131558544;
    public static final int umeng_update_id_ignore = 2131558549;
    public static final int umeng_update_id_ok = 2131558547;
    public static final int umeng_update_wifi_indicator = 2131558543;
    public static final int up_tips = 2131558556;
    public static final int vibration = 2131558465;
    public static final int vibration_panel = 2131558464;
    public static final int view_group = 2131558553;
    /**
     * R$id.viewflow (2131558550) is a view id; R$layout.viewflow (2130903087) is a layout, and
     * R$styleable.ViewFlow is an attribute set, each with its own value.
     */
    public static final int viewflow = 2131558550;
    public static final int vs_img = 2131558442;
    public static final int wednesday = 2131558506;
    public static final int weeks = 2131558458;
    public static final int wins = 2131558514;
}
