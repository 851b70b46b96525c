/*
 * Holds handles for layout resources, passed to Activity.setContentView, LayoutInflater.inflate or
 * View.inflate to build a view tree. Values rise by one in alphabetical order from about_layout
 * (2130903040) to web_view (2130903090), 51 in all. A layout handle only selects the XML to
 * inflate; the widgets inside it are then reached through the R$id constants.
 */
package com.lanlera.fifaalarmclock.app.thailand;

public final class R$layout {
    public static final int about_layout = 2130903040;
    public static final int activity_main = 2130903041;
    public static final int activity_schedule_detail = 2130903042;
    public static final int alarm_list_layout = 2130903043;
    public static final int base_dialog_layout = 2130903044;
    public static final int calander_layout = 2130903045;
    public static final int comptition_alarm_list_layout = 2130903046;
    public static final int comptition_foot = 2130903047;
    public static final int dialog_box_base_title = 2130903048;
    public static final int dialog_relief_content = 2130903049;
    public static final int empty_layout = 2130903050;
    public static final int error_view_layout = 2130903051;
    public static final int head_bar = 2130903052;
    public static final int knockout_layout = 2130903053;
    public static final int life_alarm_head = 2130903054;
    public static final int life_alarm_item = 2130903055;
    public static final int life_alarm_settings = 2130903056;
    public static final int loading_state_view = 2130903057;
    public static final int loadint_view_layout = 2130903058;
    public static final int menu_item_layout = 2130903059;
    public static final int menu_layout = 2130903060;
    public static final int mine_layout = 2130903061;
    public static final int my_alert_dialog = 2130903062;
    public static final int pick_time_layout = 2130903063;
    public static final int player_rank_list_item = 2130903064;
    public static final int player_rank_list_layout = 2130903065;
    public static final int schedule_date_item = 2130903066;
    public static final int schedule_item = 2130903067;
    public static final int schedule_layout = 2130903068;
    public static final int score_layout = 2130903069;
    public static final int setpage_for_flat_design = 2130903070;
    public static final int settings_repeat_layout = 2130903071;
    public static final int settings_repeat_time_layout = 2130903072;
    public static final int settings_ring_layout = 2130903073;
    public static final int simple_style_dividers = 2130903074;
    /**
     * R$layout.splash (2130903075) inflates a layout; the drawable and the view id also named
     * splash are other resources with their own numbers.
     */
    public static final int splash = 2130903075;
    public static final int standings_item = 2130903076;
    public static final int standings_layout = 2130903077;
    public static final int standings_section_header = 2130903078;
    public static final int stands_item = 2130903079;
    /**
     * The umeng_ layouts take 2130903080 to 2130903086 as one block.
     */
    public static final int umeng_common_download_notification = 2130903080;
    public static final int umeng_fb_activity_contact = 2130903081;
    public static final int umeng_fb_activity_conversation = 2130903082;
    public static final int umeng_fb_list_header = 2130903083;
    public static final int umeng_fb_list_item = 2130903084;
    public static final int umeng_fb_new_reply_alert_dialog = 2130903085;
    public static final int umeng_update_dialog = 2130903086;
    public static final int viewflow = 2130903087;
    public static final int viewflow_image_item = 2130903088;
    public static final int wake_up_layout = 2130903089;
    public static final int web_view = 2130903090;
}
