/*
 * Handles for boolean resources; pass one to Resources.getBoolean to get the value, which the
 * constant itself is not.
 */
package com.lanlera.fifaalarmclock.app.thailand;

public final class R$bool {
    public static final int config_dockAppEnabled = 2131427328;
    public static final int config_requiresScreenSaver = 2131427329;
    public static final int config_rotateAlarmAlert = 2131427330;
}
