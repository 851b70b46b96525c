/*
 * Drives automatic paging of a ViewFlow: each message scrolls to the next child, wrapping to the
 * first, then schedules the following message.
 */
package com.lanlera.fifaalarmclock.widget;

import android.os.Handler;
import android.os.Message;

class FlowHandler extends Handler {
    final ViewFlow flow;

    FlowHandler(ViewFlow flow) {
        this.flow = flow;
    }

    @Override
    public void handleMessage(Message msg) {
        int childCount = flow.getChildCount();
        // With 3 children and currentPosition 2 this scrolls to (1+2)%3 = 0; the count check
        // avoids a modulo by zero, and scheduling continues either way.
        if (childCount > 0)
            flow.scrollToChild((1 + flow.currentPosition) % childCount);
        flow.scheduleNext();

    }
}
