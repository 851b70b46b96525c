/*
 * Holds handles for style and theme resources, used through Activity.setTheme, a theme argument to
 * a Dialog constructor, TextView.setTextAppearance or a style attribute in layout XML. Android
 * writes a style whose resource name has dots with underscores in its field, so
 * TextAppearance_StatusBar_EventContent_Title stands for that nested name. Values rise by one in
 * alphabetical order with capitalised names first, from AlarmAlertFullScreenTheme (2131623936) to
 * widget_medium_thin (2131624001).
 */
package com.lanlera.fifaalarmclock.app.thailand;

public final class R$style {
    public static final int AlarmAlertFullScreenTheme = 2131623936;
    public static final int AlarmAlertFullScreenWindowTitle = 2131623937;
    /**
     * A theme passed to Activity.setTheme only shapes views inflated after the call, so it has to
     * be applied before setContentView.
     */
    public static final int AppTheme = 2131623938;
    public static final int BasicButton = 2131623939;
    public static final int DeskClockDropDownListView = 2131623940;
    public static final int HeadBarTitle = 2131623941;
    public static final int MyReliefDialog = 2131623942;
    public static final int RoundTouchButton = 2131623943;
    public static final int ScreensaverActivityTheme = 2131623944;
    public static final int TextAppearance = 2131623945;
    public static final int TextAppearance_StatusBar = 2131623946;
    public static final int TextAppearance_StatusBar_EventContent = 2131623947;
    public static final int TextAppearance_StatusBar_EventContent_Line2 = 2131623948;
    public static final int TextAppearance_StatusBar_EventContent_Time = 2131623949;
    public static final int TextAppearance_StatusBar_EventContent_Title = 2131623950;
    public static final int TimePickerDialog = 2131623951;
    public static final int TopTitle = 2131623952;
    /**
     * ZDDialogStyle (2131623953) and ZDDialogStyle_ReliefDialog (2131623954) are separate handles;
     * passing the first gives none of the settings declared only by the second.
     */
    public static final int ZDDialogStyle = 2131623953;
    public static final int ZDDialogStyle_ReliefDialog = 2131623954;
    public static final int alarm_label = 2131623955;
    public static final int alarm_label_bold = 2131623956;
    public static final int alarm_label_not_caps = 2131623957;
    public static final int alarm_list_left_column = 2131623958;
    public static final int app_tips = 2131623959;
    public static final int big_thin = 2131623960;
    public static final int body = 2131623961;
    public static final int body_bold = 2131623962;
    public static final int body_not_caps = 2131623963;
    public static final int bold_button = 2131623964;
    public static final int button = 2131623965;
    public static final int city_name = 2131623966;
    public static final int city_time = 2131623967;
    /**
     * A style handle like this one is the kind of value Window.setWindowAnimations takes; the
     * R$anim handles such as dialog_show name single animations and are not interchangeable with
     * it.
     */
    public static final int dialog_anim_style = 2131623968;
    public static final int dialog_button = 2131623969;
    public static final int dialog_style = 2131623970;
    public static final int dialpad = 2131623971;
    public static final int group_name_style = 2131623972;
    public static final int header = 2131623973;
    public static final int header_not_caps = 2131623974;
    /**
     * R$style.label (2131623975) is a style; R$id.label (2131558457) is a view id with the same
     * name.
     */
    public static final int label = 2131623975;
    public static final int label_not_caps = 2131623976;
    public static final int life_settings_item = 2131623977;
    public static final int life_settings_item_left = 2131623978;
    public static final int life_settings_item_right = 2131623979;
    public static final int list_style = 2131623980;
    public static final int medium_light = 2131623981;
    public static final int network_error = 2131623982;
    public static final int no_alarms = 2131623983;
    public static final int progress_bar = 2131623984;
    public static final int progress_bar_large = 2131623985;
    public static final int progress_bar_small = 2131623986;
    public static final int progress_text_style = 2131623987;
    public static final int property_player_style = 2131623988;
    public static final int property_score_style = 2131623989;
    public static final int property_title_style = 2131623990;
    public static final int settings_week_item = 2131623991;
    public static final int small_bold = 2131623992;
    public static final int small_light = 2131623993;
    public static final int small_thin = 2131623994;
    public static final int tab_style = 2131623995;
    public static final int timer_label = 2131623996;
    public static final int timer_setup_digit = 2131623997;
    public static final int timer_setup_label = 2131623998;
    public static final int widget_big_thin = 2131623999;
    public static final int widget_label = 2131624000;
    public static final int widget_medium_thin = 2131624001;
}
