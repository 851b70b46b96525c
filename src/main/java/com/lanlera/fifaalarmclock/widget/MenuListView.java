package com.lanlera.fifaalarmclock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the menu popup.
 */
public class MenuListView extends ListView {

    /**
     * Behaves as a plain ListView.
     */
    public MenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
