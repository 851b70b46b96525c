package com.lanlera.fifaalarmclock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner shown while a page loads; the page hides it when its data is there.
 */
public class LoadingView extends ProgressBar {

    /**
     * Adds nothing to ProgressBar; the page sets its visibility.
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
