/*
 * Syncs the calendar to the fixture list only when scrolling stops: on SCROLL_STATE_IDLE it passes
 * the first visible position to ScheduleFragment.scrollToFixture. onScroll does nothing, so the
 * calendar does not follow the list in the middle of a scroll.
 */
package com.lanlera.fifaalarmclock.app;

import android.widget.AbsListView;

class ScheduleScrollListener implements AbsListView.OnScrollListener {
    final ScheduleFragment fragment;

    ScheduleScrollListener(ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            fragment.scrollToFixture(view.getFirstVisiblePosition());
        }
    }
}
