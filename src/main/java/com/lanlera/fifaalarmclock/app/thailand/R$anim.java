/*
 * Holds the int handles of the app's animation resources, for Android calls that take an animation
 * resource id, such as AnimationUtils.loadAnimation or overridePendingTransition; a constant only
 * names an animation, which is loaded when one of those calls resolves it.
 */
package com.lanlera.fifaalarmclock.app.thailand;

public final class R$anim {
    /**
     * Values climb by one in alphabetical order, from dialog_hide at 2130968576 to unhide_instant
     * at 2130968590.
     */
    public static final int dialog_hide = 2130968576;
    public static final int dialog_show = 2130968577;
    public static final int dim = 2130968578;
    public static final int dim_instant = 2130968579;
    public static final int fade_in = 2130968580;
    public static final int fade_out = 2130968581;
    public static final int hide = 2130968582;
    public static final int umeng_fb_slide_in_from_left = 2130968583;
    public static final int umeng_fb_slide_in_from_right = 2130968584;
    public static final int umeng_fb_slide_out_from_left = 2130968585;
    public static final int umeng_fb_slide_out_from_right = 2130968586;
    public static final int undim = 2130968587;
    public static final int undim_instant = 2130968588;
    public static final int unhide = 2130968589;
    public static final int unhide_instant = 2130968590;
}
