/*
 * Lays the adapter's item views side by side in one LinearLayout inside a horizontal scroll view.
 * A data observer calls bindItems on adapter changes to keep them in step. A fling becomes a
 * scroll that stops on an item boundary, computed from the first item's width.
 */
package com.lanlera.fifaalarmclock.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * A horizontal strip of the adapter's items, for items of one width. A fling lands on an item's
 * start, and the fling listener is told which item that is.
 */
public class HorizontalListLayout extends HorizontalScrollView {
    private final LinearLayout container;
    private final DataSetObserver observer = new StripDataObserver(this);
    private Adapter adapter;
    private FlingListener flingListener;

    public HorizontalListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        addView(container);
    }

    public void setOnFlingListener(FlingListener flingListener) {
        this.flingListener = flingListener;
    }

    public void setAdapter(Adapter adapter) {
        // The old adapter's observer is removed first so its changes no longer rebind this strip.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        bindItems();
    }

    /**
     * Binds every item again, handing each its current view to reuse.
     */
    void bindItems() {
        for (int i = 0; i < adapter.getCount(); i++) {
            View old = i < container.getChildCount() ? container.getChildAt(i) : null;
            View view = adapter.getView(i, old, container);
            // A new view from the adapter replaces the old one at the same index; a reused view
            // stays where it is.
            if (view != old) {
                if (old != null) {
                    container.removeViewAt(i);
                }
                container.addView(view, i);
            }
        }
        // When the adapter shrinks, surplus children come off the end: going from five items to
        // three removes children 4 and then 3.
        while (container.getChildCount() > adapter.getCount()) {
            container.removeViewAt(container.getChildCount() - 1);
        }
    }

    /**
     * Scrolls the item to the strip's start.
     */
    public void scrollToPosition(int position) {
        if (position >= 0 && position < container.getChildCount()) {
            scrollTo(container.getChildAt(position).getLeft(), 0);
        }
    }

    /**
     * Scrolls just enough to show the whole item.
     */
    public void setSelection(int position) {
        if (position < 0 || position >= container.getChildCount()) {
            return;
        }
        View item = container.getChildAt(position);
        if (item.getLeft() < getScrollX()) {
            smoothScrollTo(item.getLeft(), 0);
        } else if (item.getRight() > getScrollX() + getWidth()) {
            smoothScrollTo(item.getRight() - getWidth(), 0);
        }
    }

    @Override
    public void fling(int velocityX) {
        int itemWidth = container.getChildCount() > 0 ? container.getChildAt(0).getWidth() : 0;
        // With no children, or before the first item is laid out, the width is 0. In that case the
        // plain scroll-view fling runs with no snapping and no listener call.
        if (itemWidth == 0) {
            super.fling(velocityX);
            return;
        }
        OverScroller scroller = new OverScroller(getContext());
        // A throwaway OverScroller only predicts where a normal fling would stop, kept between 0
        // and the container's width minus this view's.
        scroller.fling(getScrollX(), 0, velocityX, 0, 0, Math.max(0, container.getWidth() - getWidth()), 0, 0);
        // Rounds that stop to the nearest item start: with items 100 wide, a predicted stop at 340
        // gives position 3 and a scroll to 300.
        int position = Math.round((float) scroller.getFinalX() / itemWidth);
        smoothScrollTo(position * itemWidth, 0);
        if (flingListener != null) {
            // The listener hears the position when the snap starts, not when it ends.
            flingListener.onItemSelected(position);
        }
    }
}
