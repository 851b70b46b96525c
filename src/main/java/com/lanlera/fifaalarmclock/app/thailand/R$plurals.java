package com.lanlera.fifaalarmclock.app.thailand;

/**
 * One plural string handle, resolved with Resources.getQuantityString, which picks the wording
 * from the count passed in.
 */
public final class R$plurals {
    public static final int alarm_alert_snooze_set = 2131296256;
}
