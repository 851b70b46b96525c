/*
 * Holds handles for the custom attributes the app's views accept in layout XML. Each value
 * reappears inside an int array in R$styleable, and a view reads it back from a TypedArray by its
 * position there. The numbers come in blocks that match those arrays: activeColor to activeRadius
 * (2130771968 to 2130771976) fill CircleFlowIndicator, and targetDrawables to alwaysTrackFinger
 * (2130771977 to 2130771989) fill GlowPadView after its one android_ entry.
 */
package com.lanlera.fifaalarmclock.app.thailand;

public final class R$attr {
    public static final int activeColor = 2130771968;
    public static final int activeRadius = 2130771976;
    public static final int activeType = 2130771974;
    public static final int alwaysTrackFinger = 2130771989;
    public static final int centered = 2130771971;
    public static final int circleSeparation = 2130771975;
    public static final int directionDescriptions = 2130771979;
    public static final int fadeOut = 2130771972;
    public static final int feedbackCount = 2130771988;
    public static final int format12Hour = 2130771992;
    public static final int format24Hour = 2130771993;
    public static final int glowRadius = 2130771985;
    public static final int handleDrawable = 2130771980;
    /**
     * hasStickyHeaders (2130771990) and isDrawingListUnderStickyHeader (2130771991) close the
     * StickyListHeadersListView array; format12Hour and format24Hour make up TextTime, and
     * sidebuffer is ViewFlow's only entry.
     */
    public static final int hasStickyHeaders = 2130771990;
    public static final int inactiveColor = 2130771969;
    public static final int inactiveType = 2130771973;
    public static final int innerRadius = 2130771983;
    public static final int isDrawingListUnderStickyHeader = 2130771991;
    public static final int outerRadius = 2130771984;
    public static final int outerRingDrawable = 2130771981;
    public static final int pointDrawable = 2130771982;
    public static final int radius = 2130771970;
    public static final int sidebuffer = 2130771994;
    public static final int snapMargin = 2130771987;
    public static final int targetDescriptions = 2130771978;
    public static final int targetDrawables = 2130771977;
    public static final int vibrationDuration = 2130771986;
}
