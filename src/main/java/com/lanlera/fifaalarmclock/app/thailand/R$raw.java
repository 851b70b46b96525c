/*
 * Holds handles for raw resource files, which Android keeps as they are and hands back through
 * Resources.openRawResource as an InputStream. Values run consecutively in alphabetical order from
 * bainiangzhi (2131034112) to zouxingchi (2131034130).
 */
package com.lanlera.fifaalarmclock.app.thailand;

public final class R$raw {
    public static final int bainiangzhi = 2131034112;
    public static final int fallbackring = 2131034113;
    public static final int flag_2010 = 2131034114;
    public static final int hips_do_not_lie = 2131034115;
    public static final int huanghou = 2131034116;
    public static final int in_call_alarm = 2131034117;
    public static final int linzhiling = 2131034118;
    public static final int meiya = 2131034119;
    public static final int rongmomo = 2131034120;
    /**
     * R$raw.schedule (2131034121) is a raw file; it shares nothing but the name with
     * R$layout.schedule_layout or the schedule_ drawables and ids.
     */
    public static final int schedule = 2131034121;
    public static final int tangsheng = 2131034122;
    public static final int theme_2010 = 2131034123;
    public static final int time_of_our_lives = 2131034124;
    public static final int to_be_number_one = 2131034125;
    public static final int we_are_one = 2131034126;
    public static final int we_are_the_champ = 2131034127;
    public static final int xuxian = 2131034128;
    public static final int zhiwei = 2131034129;
    public static final int zouxingchi = 2131034130;
}
