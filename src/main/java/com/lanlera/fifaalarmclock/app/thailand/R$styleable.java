/*
 * Describes, for each custom view that reads attributes, which attribute handles it asks for and
 * where each one lands in the result. Each int[] is what a view passes to
 * Context.obtainStyledAttributes; the returned TypedArray has one slot per array element in the
 * same order, and the Array_attr constants are those slot positions. The arrays are in ascending
 * numeric order, so the entries whose constants carry android_ in the name have the smaller
 * values, come first, and push the app's own attributes to later slots.
 */
package com.lanlera.fifaalarmclock.app.thailand;

public final class R$styleable {
    /**
     * CircleFlowIndicator_activeRadius is 8, and CircleFlowIndicator[8] is 2130771976, the value
     * of R$attr.activeRadius, so a TypedArray built from that array returns activeRadius at index
     * 8.
     */
    public static final int CircleFlowIndicator_activeColor = 0;
    public static final int CircleFlowIndicator_activeRadius = 8;
    public static final int CircleFlowIndicator_activeType = 6;
    public static final int CircleFlowIndicator_centered = 3;
    public static final int CircleFlowIndicator_circleSeparation = 7;
    public static final int CircleFlowIndicator_fadeOut = 4;
    public static final int CircleFlowIndicator_inactiveColor = 1;
    public static final int CircleFlowIndicator_inactiveType = 5;
    public static final int CircleFlowIndicator_radius = 2;
    public static final int GlowPadView_alwaysTrackFinger = 13;
    /**
     * GlowPadView_android_gravity takes index 0 because its entry, 16842927, is the smallest in
     * GlowPadView; the app attributes of that view start at 1, e.g. GlowPadView_innerRadius is 7
     * and GlowPadView[7] is 2130771983, R$attr.innerRadius.
     */
    public static final int GlowPadView_android_gravity = 0;
    public static final int GlowPadView_directionDescriptions = 3;
    public static final int GlowPadView_feedbackCount = 12;
    public static final int GlowPadView_glowRadius = 9;
    public static final int GlowPadView_handleDrawable = 4;
    public static final int GlowPadView_innerRadius = 7;
    public static final int GlowPadView_outerRadius = 8;
    public static final int GlowPadView_outerRingDrawable = 5;
    public static final int GlowPadView_pointDrawable = 6;
    public static final int GlowPadView_snapMargin = 11;
    public static final int GlowPadView_targetDescriptions = 2;
    public static final int GlowPadView_targetDrawables = 1;
    public static final int GlowPadView_vibrationDuration = 10;
    /**
     * The 21 android_ constants of StickyListHeadersListView use each index from 0 to 20 exactly
     * once, so the app's hasStickyHeaders and isDrawingListUnderStickyHeader land at 21 and 22;
     * StickyListHeadersListView[21] is 2130771990, R$attr.hasStickyHeaders.
     */
    public static final int StickyListHeadersListView_android_cacheColorHint = 13;
    public static final int StickyListHeadersListView_android_choiceMode = 16;
    public static final int StickyListHeadersListView_android_clipToPadding = 8;
    public static final int StickyListHeadersListView_android_divider = 14;
    public static final int StickyListHeadersListView_android_dividerHeight = 15;
    public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;
    public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;
    public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 19;
    public static final int StickyListHeadersListView_android_fastScrollEnabled = 17;
    public static final int StickyListHeadersListView_android_listSelector = 9;
    public static final int StickyListHeadersListView_android_overScrollMode = 18;
    public static final int StickyListHeadersListView_android_padding = 1;
    public static final int StickyListHeadersListView_android_paddingBottom = 5;
    public static final int StickyListHeadersListView_android_paddingLeft = 2;
    public static final int StickyListHeadersListView_android_paddingRight = 4;
    public static final int StickyListHeadersListView_android_paddingTop = 3;
    public static final int StickyListHeadersListView_android_requiresFadingEdge = 20;
    public static final int StickyListHeadersListView_android_scrollbarStyle = 0;
    public static final int StickyListHeadersListView_android_scrollbars = 6;
    public static final int StickyListHeadersListView_android_scrollingCache = 11;
    public static final int StickyListHeadersListView_android_transcriptMode = 12;
    public static final int StickyListHeadersListView_hasStickyHeaders = 21;
    public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 22;
    /**
     * TextTime_format12Hour is 0 and TextTime_format24Hour is 1, matching TextTime = {2130771992,
     * 2130771993}, the values of R$attr.format12Hour and format24Hour.
     */
    public static final int TextTime_format12Hour = 0;
    public static final int TextTime_format24Hour = 1;
    /**
     * ViewFlow has a single entry, so 0 is the only valid index into a TypedArray built from it.
     */
    public static final int ViewFlow_sidebuffer = 0;
    /**
     * Reordering or adding to one of these arrays moves the slots, so every index constant that
     * points into it has to change with it; ViewFlow[0] must stay R$attr.sidebuffer (2130771994).
     */
    public static final int[] ViewFlow = {2130771994};
    public static final int[] TextTime = {2130771992, 2130771993};
    /**
     * CircleFlowIndicator's nine entries are R$attr activeColor to activeRadius in number order,
     * which is why its index constants 0 to 8 follow the attribute values and not the alphabetical
     * order of the names.
     */
    public static final int[] CircleFlowIndicator = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976};
    /**
     * GlowPadView has 14 entries, indexes 0 to 13, and its highest index constant,
     * GlowPadView_alwaysTrackFinger, is 13.
     */
    public static final int[] GlowPadView = {16842927, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989};
    /**
     * StickyListHeadersListView has 23 entries, and its index constants 0 to 22 each point at one
     * of them with no gaps or repeats.
     */
    public static final int[] StickyListHeadersListView = {16842879, 16842965, 16842966, 16842967, 16842968, 16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843006, 16843008, 16843009, 16843049, 16843050, 16843051, 16843302, 16843457, 16843573, 16843685, 2130771990, 2130771991};
}
