/*
 * Holds handles for integer resources; each constant is the key for Resources.getInteger, not the
 * number itself. Using dim_animation_duration (2131165187) directly as milliseconds would mean
 * more than 24 days instead of the value the resource defines.
 */
package com.lanlera.fifaalarmclock.app.thailand;

public final class R$integer {
    public static final int clocks_per_row = 2131165186;
    public static final int detail_title = 2131165184;
    public static final int dim_animation_duration = 2131165187;
    public static final int dismiss_animation_duration = 2131165188;
    public static final int escape_animation_duration = 2131165189;
    public static final int fade_duration = 2131165190;
    public static final int hide_animation_duration = 2131165191;
    public static final int max_dismiss_velocity = 2131165192;
    public static final int max_escape_animation_duration = 2131165193;
    public static final int recommend_layout_size = 2131165185;
    public static final int snap_animation_duration = 2131165194;
    public static final int swipe_escape_velocity = 2131165195;
    public static final int swipe_scroll_slop = 2131165196;
    public static final int timer_column_count = 2131165197;
    public static final int world_clocks_per_row = 2131165198;
}
