/*
 * Holds one child per adapter item, each laid out a full view-width apart, and shows a child by
 * setting the horizontal scroll to its offset. setSelection jumps there, while scrollToChild
 * animates there through the Scroller and computeScroll. Both record the child through showChild,
 * which also updates the indicator. setAdapter rebuilds every child through updateViews. startFlow
 * only queues a delayed handler message, which detaching drops.
 */
package com.lanlera.fifaalarmclock.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

/**
 * Shows the adapter's views one at a time, side by side, and once started moves on to the next
 * one every few seconds, back to the first after the last.
 */
public class ViewFlow extends AdapterView<Adapter> {
    /**
     * Delay in milliseconds before the queued handler message.
     */
    private static final int FLOW_INTERVAL = 4000;

    Adapter adapter;
    /**
     * The child view shown, and the adapter position it shows: every adapter item has one child.
     */
    int currentChild;
    int currentPosition;
    /**
     * The position to show once laid out or rebuilt.
     */
    int selectedPosition;
    final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new FlowLayoutListener(this);
    private final DataSetObserver dataObserver = new FlowDataObserver(this);
    private final Handler handler = new FlowHandler(this);
    private final Scroller scroller;
    private CircleFlowIndicator indicator;

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        updateViews();
    }

    @Override
    public View getSelectedView() {
        return getChildAt(currentChild);
    }

    @Override
    public void setSelection(int position) {
        if (getChildCount() == 0) {
            return;
        }
        scroller.forceFinished(true);
        // Clamps the position to the children and stops any animation: with three children,
        // position 5 shows child 2 at scroll 2 × width. With no children the method returns early,
        // and selectedPosition keeps its value.
        showChild(Math.max(0, Math.min(position, getChildCount() - 1)));
        scrollTo(currentChild * getWidth(), 0);
    }

    private void showChild(int child) {
        currentChild = child;
        // Children map one to one onto adapter positions, so all three fields take the same value.
        currentPosition = child;
        selectedPosition = child;
        if (indicator != null) {
            indicator.onSwitched(child);
        }
    }

    /**
     * Makes one child view for every adapter item.
     */
    void updateViews() {
        // Every child is made anew with no convertView, so the adapter builds each item's view on
        // every rebuild.
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addViewInLayout(adapter.getView(i, null, this), -1,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
            }
        }
        requestLayout();
        // Before the first layout the width is 0, so this scroll lands at 0 even when another
        // child is selected.
        setSelection(selectedPosition);
    }

    void scrollToChild(int child) {
        showChild(child);
        // Animates over 500 ms from the current scroll to the child's offset. invalidate starts
        // the frames in which computeScroll applies it.
        scroller.startScroll(getScrollX(), 0, child * getWidth() - getScrollX(), 0, 500);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's position and asks for another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    public void startFlow() {
        scheduleNext();
    }

    void scheduleNext() {
        // Pending messages are removed first, so at most one stays queued however often this is
        // called.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, FLOW_INTERVAL);
    }

    public void setFlowIndicator(CircleFlowIndicator indicator) {
        this.indicator = indicator;
        // The new indicator learns the current position at once rather than at the next switch.
        indicator.onSwitched(currentPosition);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i spans i × width to (i + 1) × width, so scroll offset i × width shows child
            // i.
            getChildAt(i).layout(i * width, 0, (i + 1) * width, bottom - top);
        }
    }
}
